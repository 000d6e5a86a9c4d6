/*
 * Runs the address services as qas-soap-services.xml wires them, fetched through StandIns, which
 * starts the local server before loading the context. Some tests go through the services facade,
 * which chooses the engine from the country; others call single handlers from the factory by
 * ServiceType. The expected addresses, prompts and lists are what the local server returns for
 * these inputs.
 */
package oracle.retail.avs.qas.soap.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;
import dtv.util.address.IMutableAddress;

import java.util.List;

import oracle.retail.avs.qas.StandIns;
import oracle.retail.avs.qas.soap.ISearchOkResponse;
import oracle.retail.avs.qas.soap.IStringListResponse;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.IAddressVerificationServices;
import oracle.retail.xstore.avs.ILicencedCountriesResponse;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsConfigurationException;
import oracle.retail.xstore.avs.impl.exceptions.AvsSelectionNotValidException;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;

import org.junit.jupiter.api.Test;

/**
 * Jobs 1 to 10: the SOAP address services as the settings join them, against the stand-in service.
 */
class SoapAddressJobsTest {
    /**
     * One settings name for both beans, so the services and the factory come from the same cached
     * context.
     */
    private static final String SETTINGS = "qas-soap-services.xml";

    /**
     * These fields are set for every test instance, but StandIns loads the context only once.
     */
    private final IAddressVerificationServices _services = StandIns.bean(SETTINGS, IAddressVerificationServices.class);
    private final IServiceHandlerFactory _factory = StandIns.bean(SETTINGS, IServiceHandlerFactory.class);

    private static IAddressVerificationRequest request(String argCountry, String argTerm) {
        IAddressVerificationRequest request = new AddressVerificationRequest();
        request.setCountryCode(argCountry);
        request.setSearchRefineTerm(argTerm);
        return request;
    }

    /**
     * The range flag decides whether getAddress formats the picked id at once or first refines it
     * with the term.
     */
    private static IAddressVerificationRequest picked(String argCountry, String argId, boolean argRange, String argTerm) {
        IAddressLineAndAddressId picked = new AddressLineAndAddressIdImpl();
        picked.setAddressId(argId);
        picked.setRangeOfAddresses(argRange);
        IAddressVerificationRequest request = request(argCountry, argTerm);
        request.setSelectedAddress(picked);
        return request;
    }

    /**
     * The service type is passed both to find the handler and to handleService itself.
     */
    private <RESP> RESP handle(ServiceType<IAddressVerificationRequest, RESP> argType, IAddressVerificationRequest argRequest) {
        return _factory.getServiceHandler(argType).handleService(argRequest, argType);
    }

    /**
     * The search result is checked first, so a wrong result type fails before any address field is
     * read.
     */
    private static void assertAddress(IAddressVerificationResponse argResponse, String argLine1, String argCity,
            String argState, String argPostalCode) {
        assertEquals(SearchResultEnum.FORMATTED_ADDRESS_AVAILABLE, argResponse.getSearchResult());
        IMutableAddress address = argResponse.getRetrievedAddress();
        assertEquals(argLine1, address.getAddress1());
        assertEquals(argCity, address.getCity());
        assertEquals(argState, address.getState());
        assertEquals(argPostalCode, address.getPostalCode());
    }

    @Test
    void verificationSearchFormatsOneMatchListsSeveralAndAsksForAPremise() {
        IAddressVerificationRequest canSearch = request("US", null);
        // Called directly through the factory, the handler does not choose an engine, so the
        // request must carry the engine type itself.
        canSearch.setEngineTypeValue("Verification");
        ISearchOkResponse ok = handle(QASServiceTypes.IS_SEARCH_OK, canSearch);
        assertTrue(ok.isSearchOk());

        IAddressVerificationResponse one = _services.searchForAddress(request("US", "5 Elm Street"));
        assertAddress(one, "5 Elm Street", "Albany", "NY", "12207-1001");
        // A single formatted match can still be flagged not complete.
        assertTrue(one.isRetrievedAddressNotComplete());

        IAddressVerificationResponse several = _services.searchForAddress(request("US", "Elm Street"));
        assertEquals(SearchResultEnum.MULTIPLE_MATCHES, several.getSearchResult());
        assertEquals(2, several.getMatches().size());

        // A street plus postal code gives a range entry, with ADDITIONAL_DATA_NEEDED asking for a
        // house number.
        IAddressVerificationResponse street = _services.searchForAddress(request("US", "Main Street, 10001"));
        assertEquals(SearchResultEnum.ADDITIONAL_DATA_NEEDED, street.getSearchResult());
        assertEquals("20 ... 24 Main Street, New York", street.getMatches().get(0).getAddressLine());
        assertTrue(street.getMatches().get(0).isRangeOfAddresses());
    }

    @Test
    void singlelineSearchFormatsOneMatch() {
        // GB is wired to the singleline engine, which also fills line two.
        IAddressVerificationResponse response = _services.searchForAddress(request("GB", "10 Downing Street"));
        assertAddress(response, "10 Downing Street", "London", "Greater London", "SW1A 2AA");
        assertEquals("Westminster", response.getRetrievedAddress().getAddress2());
    }

    @Test
    void verificationGetAddressFormatsAMatchAndSearchesAgainForARefinedRange() {
        // A picked id that is not a range is formatted as it is, with no refine term needed.
        assertAddress(_services.getAddress(picked("US", "A3", false, null)), "5 Elm Street", "Albany", "NY",
                "12207-1001");
        // The range R0 refined with 22 is searched again and formatted; the full ZIP+4 comes back
        // in the address, although the search term itself used five digits.
        assertAddress(_services.getAddress(picked("US", "R0", true, "22")), "22 Main Street", "New York", "NY",
                "10001-1234");
    }

    @Test
    void singlelineGetAddressRefinesARangeTwiceThenFormats() {
        // The GB range takes two refinements before the final format.
        assertAddress(_services.getAddress(picked("GB", "R7", true, "223")), "223 Baker Street", "London",
                "Greater London", "NW1 6XE");
    }

    @Test
    void mexVerificationGetAddressRefinesOnceAndRejectsAnAmbiguousRefinement() {
        IAddressVerificationResponse response = _services.getAddress(picked("MX", "R9", true, "22"));
        assertAddress(response, "22 Paseo de la Reforma", "Ciudad de México", "Ciudad de México", "06600");
        assertEquals("Juárez", response.getRetrievedAddress().getAddress2());
        // Term 2 is ambiguous within the MX range, so the refinement is rejected instead of
        // guessing a match.
        assertThrows(AvsSelectionNotValidException.class, () -> _services.getAddress(picked("MX", "R9", true, "2")));
    }

    @Test
    void addressPrompts() {
        IAddressVerificationRequest request = request("US", null);
        request.setEngineTypeValue("Verification");
        // The engine type is set here for the same reason as in the search-ok check.
        IStringListResponse response = handle(QASServiceTypes.GET_ADDRESS_PROMPTS, request);
        assertEquals(List.of("Street address", "City", "ZIP Code"), response.getValues());
    }

    @Test
    void availableLayouts() {
        // No engine type is set for this MX request, and the layouts still come back.
        IStringListResponse response = handle(QASServiceTypes.GET_AVAILABLE_LAYOUTS, request("MX", null));
        assertEquals(List.of("AltDatabaseLayout"), response.getValues());
    }

    @Test
    void exampleAddresses() {
        List<String> lines = handle(QASServiceTypes.GET_EXAMPLE_ADDRESSES, request("GB", null)).getValues();
        // Each example begins with a COMMENT line followed by indented field lines; the first six
        // lines are the first example, and the seventh starts the next.
        assertEquals(List.of("COMMENT: Downing Street", "    Address Line 1: 10 Downing Street",
                "    Address Line 2: Westminster", "    Town: London", "    County: Greater London",
                "    Postcode: SW1A 2AA"), lines.subList(0, 6));
        assertEquals("COMMENT: Baker Street", lines.get(6));
    }

    @Test
    void licensedCountriesSkipADataSetWithNoConfiguredCountry() {
        // No country is given; the three configured countries come back in this order, and a data
        // set that matches no configured country is left out.
        ILicencedCountriesResponse response = handle(QASServiceTypes.GET_LICENSED_COUNTRIES, request(null, null));
        assertEquals(List.of("US", "GB", "MX"), response.getLicencedCountries());
    }

    @Test
    void noMatchAnUnconfiguredCountryAndAnEmptySearchReachTheCallerAsErrors() {
        ServiceException noMatch = assertThrows(ServiceException.class,
                () -> _services.searchForAddress(request("US", "Nowhere Road")));
        // A no-match answer surfaces as a ServiceException whose message begins with the
        // NO_MATCHES code.
        assertTrue(noMatch.getMessage().startsWith("NO_MATCHES"), noMatch.getMessage());
        // FR is not configured, which is a configuration error rather than a service error.
        assertThrows(AvsConfigurationException.class, () -> _services.searchForAddress(request("FR", "x")));
        // A search with no term also ends in a ServiceException.
        assertThrows(ServiceException.class, () -> _services.searchForAddress(request("US", null)));
    }
}
