/*
 * JUnit tests of the REST address services and of the e-mail and telephone handlers, each wired by
 * the REST settings file. Every test instance fetches both beans again. Requests are built the way
 * AvsExample builds them, and the same service types are used. Results are checked against fixed
 * keys and values.
 */
package oracle.retail.avs.qas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;
import dtv.util.address.IMutableAddress;

import oracle.retail.avs.qas.example.AvsExample;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.IAddressVerificationServices;
import oracle.retail.xstore.avs.email.validation.IEmailValidationServiceRequest;
import oracle.retail.xstore.avs.email.validation.IEmailValidationServiceResponse;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsNoMatchesException;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;
import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceRequest;
import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceResponse;
import oracle.retail.xstore.avs.phone.validation.impl.request.TelephoneServiceRequest;

import org.junit.jupiter.api.Test;

/**
 * Jobs 11 to 14: the REST address services and the validations as the settings join them, against
 * the stand-in services.
 */
class RestAndValidationJobsTest {
    /**
     * The same file AvsExample loads for rest-, email and phone commands.
     */
    private static final String SETTINGS = "qas-rest-services.xml";
    private static final ServiceType<IEmailValidationServiceRequest, IEmailValidationServiceResponse> EMAIL =
            AvsExample.VALIDATE_EMAIL;
    private static final ServiceType<ITelephoneServiceRequest, ITelephoneServiceResponse> TELEPHONE =
            AvsExample.VALIDATE_TELEPHONE;

    /**
     * Instance fields, so each test method gets the beans afresh through StandIns.bean.
     */
    private final IAddressVerificationServices _services = StandIns.bean(SETTINGS, IAddressVerificationServices.class);
    private final IServiceHandlerFactory _factory = StandIns.bean(SETTINGS, IServiceHandlerFactory.class);

    /**
     * Always attaches a selected address, even when the key is null, so search and get requests
     * share one shape; a search passes a null key and a get passes a null term.
     */
    private static IAddressVerificationRequest request(String argCountry, String argTerm, String argKey) {
        IAddressVerificationRequest request = new AddressVerificationRequest();
        request.setCountryCode(argCountry);
        request.setSearchRefineTerm(argTerm);
        IAddressLineAndAddressId picked = new AddressLineAndAddressIdImpl();
        picked.setAddressId(argKey);
        request.setSelectedAddress(picked);
        return request;
    }

    @Test
    void searchGivesTheSuggestionsAsMatches() {
        // "Main Street" should give three suggestions; the first has key "A0" and a full one-line
        // address.
        IAddressVerificationResponse response = _services.searchForAddress(request("US", "Main Street", null));
        assertEquals(SearchResultEnum.MULTIPLE_MATCHES, response.getSearchResult());
        assertEquals(3, response.getMatches().size());
        assertEquals("A0", response.getMatches().get(0).getAddressId());
        assertEquals("20 Main Street, New York, New York 10001-1234", response.getMatches().get(0).getAddressLine());
    }

    @Test
    void getAddressFormatsAKeyWithStateCodesAndTheAlternativeLayout() {
        // A US key gives the state as the code "NY".
        IMutableAddress us = _services.getAddress(request("US", null, "A0")).getRetrievedAddress();
        assertEquals("20 Main Street", us.getAddress1());
        assertEquals("New York", us.getCity());
        assertEquals("NY", us.getState());
        assertEquals("10001-1234", us.getPostalCode());

        // The MX key gives the house number in the second line and the region as a full name, not
        // a code.
        IMutableAddress mx = _services.getAddress(request("MX", null, "A10")).getRetrievedAddress();
        assertEquals("Paseo de la Reforma", mx.getAddress1());
        assertEquals("22", mx.getAddress2());
        assertEquals("Ciudad de México", mx.getState());

        // A key the service does not know must throw AvsNoMatchesException rather than return an
        // empty address.
        assertThrows(AvsNoMatchesException.class, () -> _services.getAddress(request("US", null, "A99")));
    }

    @Test
    void emailValidation() {
        // The lambda is the whole request, returning just the address to check.
        IEmailValidationServiceResponse valid = _factory.getServiceHandler(EMAIL).handleService(() -> "jane.doe@example.com", EMAIL);
        assertTrue(valid.isValid());
        // An address ending at the @ must be invalid, with the "_avs.invalidEmailAddress"
        // description key.
        IEmailValidationServiceResponse malformed = _factory.getServiceHandler(EMAIL).handleService(() -> "jane.doe@", EMAIL);
        assertFalse(malformed.isValid());
        assertEquals("_avs.invalidEmailAddress", malformed.getValidationDesc());
    }

    @Test
    void telephoneValidation() {
        // A US-formatted number with spaces is valid, while five digits for GB is not.
        assertTrue(_factory.getServiceHandler(TELEPHONE)
                .handleService(new TelephoneServiceRequest("212 555 0100", "US"), TELEPHONE).isValid());
        assertFalse(_factory.getServiceHandler(TELEPHONE)
                .handleService(new TelephoneServiceRequest("12345", "GB"), TELEPHONE).isValid());
    }
}
