package oracle.retail.avs.qas.soap.impl.format;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.peltetia.ondemand_2011_03.AddressLineType;
import com.peltetia.ondemand_2011_03.LineContentType;

import dtv.util.address.IMutableAddress;

import java.util.List;

import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;

import org.junit.jupiter.api.Test;

/**
 * The three ways a country's address lines become the locale's fields.
 */
class LocaleAdaptersTest {

    /**
     * Builds one service line from a label, its text and a content kind. City, state and postal
     * code lines are given ADDRESS content, and street lines NONE.
     */
    private static AddressLineType line(String argLabel, String argLine, LineContentType argContent) {
        AddressLineType line = new AddressLineType();
        line.setLabel(argLabel);
        line.setLine(argLine);
        line.setLineContent(argContent);
        return line;
    }

    /**
     * Each adapt call gets a new request that carries only the country code US.
     */
    private static IAddressVerificationRequest request() {
        IAddressVerificationRequest request = new AddressVerificationRequest();
        request.setCountryCode("US");
        return request;
    }

    @Test
    void databaseLayoutFillsFreeLinesInOrderSkippingEmptyOnesAndTakesTheRestByLabel() {
        DatabaseLayoutToLocaleAdapter adapter = new DatabaseLayoutToLocaleAdapter();
        adapter.setCityLabel("City");
        adapter.setStateLabel("State");
        adapter.setPostalCodeLabel("ZIP Code");
        // The first line has an empty label and empty text, and the assertions show it is skipped.
        // That is why "1 Main St" becomes address 1 and not address 2.
        IMutableAddress address = adapter.adapt(List.of(line("", "", LineContentType.NONE),
                line("", "1 Main St", LineContentType.NONE), line("", "Apt 2", LineContentType.NONE),
                line("CITY", "Albany", LineContentType.ADDRESS), line("State", "New York", LineContentType.ADDRESS),
                line("ZIP Code", "12207", LineContentType.ADDRESS)), request(), null);
        assertEquals("1 Main St", address.getAddress1());
        assertEquals("Apt 2", address.getAddress2());
        // Only two unlabelled lines hold text, so address 3 is left null.
        assertNull(address.getAddress3());
        assertEquals("Albany", address.getCity());
        assertEquals("New York", address.getState());
        assertEquals("12207", address.getPostalCode());
    }

    @Test
    void definedLabelsMapsEveryFieldByLabelInAnyOrder() {
        DefinedLabelsLayoutToLocaleAdapter adapter = new DefinedLabelsLayoutToLocaleAdapter();
        adapter.setAddressLine1Label("Line 1");
        adapter.setAddressLine4Label("Line 4");
        adapter.setCityLabel("Town");
        adapter.setPostalCodeLabel("Postcode");
        IMutableAddress address = adapter.adapt(List.of(line("Postcode", "SW1A 2AA", LineContentType.ADDRESS),
                line("line 4", "Flat 1", LineContentType.NONE), line(null, "ignored", LineContentType.NONE),
                line("Town", "London", LineContentType.ADDRESS), line("Line 1", "10 Downing Street", LineContentType.NONE)),
                request(), null);
        assertEquals("10 Downing Street", address.getAddress1());
        assertEquals("Flat 1", address.getAddress4());
        assertEquals("London", address.getCity());
        assertEquals("SW1A 2AA", address.getPostalCode());
        assertNull(address.getAddress2());
    }

    @Test
    void altDatabaseLayoutTakesCityStateAndPostalCodeByPositionCountingUnlabelledLines() {
        AltDatabaseLayoutLayoutToLocaleAdapter adapter = new AltDatabaseLayoutLayoutToLocaleAdapter();
        adapter.setAddressLine1Label("Calle");
        adapter.setAddressLine2Label("Colonia");
        // Only the two street labels are configured. "Ciudad", "Estado" and "CP" match nothing set
        // on this adapter, so the city, state and postal code asserted below cannot come from
        // label matching. An unlabelled line sits among the street lines before them.
        IMutableAddress address = adapter.adapt(List.of(line("Calle", "Reforma 22", LineContentType.NONE),
                line(null, "unlabelled", LineContentType.NONE), line("Colonia", "Juárez", LineContentType.NONE),
                line("Ciudad", "Guadalajara", LineContentType.ADDRESS), line("Estado", "Jalisco", LineContentType.ADDRESS),
                line("CP", "44100", LineContentType.ADDRESS)), request(), null);
        assertEquals("Reforma 22", address.getAddress1());
        // The unlabelled line between "Calle" and "Colonia" is not taken as address 2; the line
        // labelled "Colonia" is.
        assertEquals("Juárez", address.getAddress2());
        assertEquals("Guadalajara", address.getCity());
        assertEquals("Jalisco", address.getState());
        assertEquals("44100", address.getPostalCode());
    }
}
