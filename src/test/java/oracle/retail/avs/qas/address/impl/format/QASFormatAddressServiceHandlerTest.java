/*
 * Builds a FormatAddressResponse from a JSON string with Jackson, runs it through adaptResponse
 * with a request that carries only a country code, and checks the state code and line layout of
 * the resulting address. The handler's maps and country lists are set on the one handler instance
 * at the start of each test.
 */
package oracle.retail.avs.qas.address.impl.format;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.util.address.IMutableAddress;

import java.util.List;
import java.util.Map;

import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;

import org.junit.jupiter.api.Test;

/**
 * The state code of a formatted address, and the alternative layout of its lines.
 */
class QASFormatAddressServiceHandlerTest {
    private final QASFormatAddressServiceHandler _handler = new QASFormatAddressServiceHandler();

    /**
     * A null region is written as JSON null rather than a quoted string; the locality is always
     * empty and the street and building number are always Hauptstrasse and 1.
     */
    private IMutableAddress adapt(String argCountry, String argRegion, String argSubRegion) throws Exception {
        String json = "{\"address\":{\"address_line_1\":\"1 Hauptstrasse\",\"address_line_2\":\"Hof\","
                + "\"locality\":\"\",\"region\":" + (argRegion == null ? "null" : "\"" + argRegion + "\"") + "},"
                + "\"components\":{\"street\":{\"full_name\":\"Hauptstrasse\"},\"building\":{\"building_number\":\"1\"},"
                + "\"locality\":{\"sub_region\":{\"name\":\"" + argSubRegion + "\"}}}}";
        IAddressVerificationRequest request = new AddressVerificationRequest();
        request.setCountryCode(argCountry);
        return _handler.adaptResponse(new ObjectMapper().readValue(json, FormatAddressResponse.class), request)
                .getRetrievedAddress();
    }

    @Test
    void theRegionMatchesBeforeTheSubRegionIgnoringCaseAndAnUnmappedRegionStays() throws Exception {
        // The keys are in mixed case to show that matching ignores case.
        _handler.setStatesCountryMap(Map.of("DE", Map.of("Oberbayern", "OB", "BAVARIA", "BY")));
        // Region bavaria matches BAVARIA and gives BY even though the sub-region Oberbayern would
        // give OB, so the region is tried first.
        assertEquals("BY", adapt("DE", "bavaria", "Oberbayern").getState());
        // Region Bayern has no entry, so the sub-region oberbayern is tried and matches
        // Oberbayern, giving OB.
        assertEquals("OB", adapt("DE", "Bayern", "oberbayern").getState());
        // When neither name has an entry, the region text itself is kept as the state.
        assertEquals("Bayern", adapt("DE", "Bayern", "Unterfranken").getState());
        // A null region with an empty sub-region gives an empty state, not null.
        assertEquals("", adapt("DE", null, "").getState());
        // AT has no entry in the map at all, so its region passes through unchanged.
        assertEquals("Bayern", adapt("AT", "Bayern", "Oberbayern").getState());
    }

    @Test
    void alternativeLayoutCountriesTakeTheStreetAndBuildingNumberAsLinesOneAndTwo() throws Exception {
        // Only DE takes the alternative layout; AT below keeps the formatted lines.
        _handler.setAlternativeAddressLayoutCountries(List.of("DE"));
        IMutableAddress alternative = adapt("DE", "Bayern", "");
        assertEquals("Hauptstrasse", alternative.getAddress1());
        assertEquals("1", alternative.getAddress2());
        IMutableAddress formatted = adapt("AT", "Bayern", "");
        assertEquals("1 Hauptstrasse", formatted.getAddress1());
        assertEquals("Hof", formatted.getAddress2());
        // With an empty locality, the city comes out equal to the region value passed in.
        assertEquals("Bayern", formatted.getCity());
    }
}
