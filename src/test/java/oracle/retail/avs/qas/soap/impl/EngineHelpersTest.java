/*
 * Drives the Verification engine helper's getAddress against a subclass of
 * AddressVerificationServicesImpl whose refine and search calls are replaced by queued answers, so
 * the helper's decisions can be seen without a server. The last test sets the services' private
 * country and helper lists through inject and checks what init and getAddress reject. Refinement
 * answers are consumed in the order they were queued.
 */
package oracle.retail.avs.qas.soap.impl;

import static oracle.retail.avs.qas.Injection.inject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.avs.qas.soap.IAddressVerificationSearchEngineHelper;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsConfigurationException;
import oracle.retail.xstore.avs.impl.exceptions.AvsSelectionNotValidException;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;
import oracle.retail.xstore.avs.impl.response.AddressVerificationResponse;

import org.junit.jupiter.api.Test;

/**
 * How the services pick an engine helper, and how the Verification helper treats a refined range.
 */
class EngineHelpersTest {

    /** Answers the refinements in turn and records the search that follows them. */
    private static final class RefiningServices extends AddressVerificationServicesImpl {
        /**
         * Answers to refineSearchForAddress, taken from the front; if the helper refines more
         * often than answers were queued, remove(0) throws.
         */
        private final List<IAddressVerificationResponse> _refinements = new ArrayList<>();
        /**
         * The request of the most recent search, or null if the helper never searched.
         */
        private IAddressVerificationRequest _search;

        @Override
        protected IAddressVerificationResponse refineSearchForAddress(IAddressVerificationRequest argRequest) {
            return _refinements.remove(0);
        }

        @Override
        protected IAddressVerificationResponse searchForAddressQAS(IAddressVerificationRequest argRequest) {
            _search = argRequest;
            return new AddressVerificationResponse();
        }
    }

    /**
     * One match with id A1 and the given line and postal code; the picklist size is what the
     * helper compares between refinements.
     */
    private static IAddressVerificationResponse refined(int argPicklistSize, String argLine, String argPostalCode) {
        IAddressLineAndAddressId match = new AddressLineAndAddressIdImpl();
        match.setAddressId("A1");
        match.setAddressline(argLine);
        match.setPostalCode(argPostalCode);
        IAddressVerificationResponse response = new AddressVerificationResponse();
        response.setMatches(List.of(match));
        response.setOriginalReponsePicklistSize(argPicklistSize);
        response.setSearchResult(SearchResultEnum.FORMATTED_ADDRESS_AVAILABLE);
        return response;
    }

    /**
     * The selected address R0 is flagged as a range, so getAddress refines with the term instead
     * of formatting directly.
     */
    private static IAddressVerificationRequest pickedRange(String argCountry, String argTerm) {
        IAddressLineAndAddressId range = new AddressLineAndAddressIdImpl();
        range.setAddressId("R0");
        range.setRangeOfAddresses(true);
        IAddressVerificationRequest request = new AddressVerificationRequest();
        request.setCountryCode(argCountry);
        request.setSelectedAddress(range);
        request.setSearchRefineTerm(argTerm);
        return request;
    }

    private static QASCountryConversionBean country(String argCountry, String argEngineType) {
        QASCountryConversionBean bean = new QASCountryConversionBean();
        bean.setCountryISOCode(argCountry);
        bean.setEngineType(argEngineType);
        return bean;
    }

    /**
     * Both refinements report a picklist of 3; the first is a range and the second a single line,
     * and the helper rejects the term 99, while the next test accepts a second refinement whose
     * picklist size is 1.
     */
    @Test
    void aRefineTermThatTheRefinementDidNotNarrowIsRejected() {
        RefiningServices services = new RefiningServices();
        services._refinements.add(refined(3, "20 ... 24 Main Street", "10001"));
        services._refinements.add(refined(3, "20 Main Street", "10001"));
        assertThrows(AvsSelectionNotValidException.class, () -> new AddressVerificationVerificatonEngineHelperImpl()
                .getAddress(pickedRange("US", "99"), services));
    }

    /**
     * Both cases use country US, so the cut depends on the postal code's form and not on the
     * country.
     */
    @Test
    void theSearchAfterARefinementCutsAZipPlusFourToFiveDigitsOnly() {
        // The search term is the refined line, a comma and space, then the postal code: 10001-1234
        // becomes 10001, while SW1A 2AA is kept whole.
        for (String[] postalCodeAndTerm : new String[][] {{"10001-1234", "22 Main Street, 10001"},
                {"SW1A 2AA", "22 Main Street, SW1A 2AA"}}) {
            RefiningServices services = new RefiningServices();
            services._refinements.add(refined(3, "20 ... 24 Main Street", postalCodeAndTerm[0]));
            services._refinements.add(refined(1, "22 Main Street", postalCodeAndTerm[0]));
            new AddressVerificationVerificatonEngineHelperImpl().getAddress(pickedRange("US", "22"), services);
            assertEquals(postalCodeAndTerm[1], services._search.getSearchRefineTerm());
        }
    }

    @Test
    void initRejectsAnEngineTypeOfNeitherKindAndAnEngineWithNoHelperIsAConfigurationError() {
        AddressVerificationServicesImpl services = new AddressVerificationServicesImpl();
        // Typedown is neither of the engine kinds init accepts, so init throws before any helper
        // list is needed.
        inject(services, AddressVerificationServicesImpl.class, "_conversionList", List.of(country("US", "Typedown")));
        assertThrows(AvsConfigurationException.class, services::init);

        IAddressVerificationSearchEngineHelper verification = new AddressVerificationVerificatonEngineHelperImpl();
        // MX asks for MexVerification, yet only a Verification helper is supplied next; init still
        // succeeds, so the missing helper only shows at request time.
        inject(services, AddressVerificationServicesImpl.class, "_conversionList",
                List.of(country("US", "Verification"), country("MX", "MexVerification")));
        inject(services, AddressVerificationServicesImpl.class, "_engineHelperList", List.of(verification));
        services.init();
        IAddressVerificationRequest mx = pickedRange("MX", "22");
        // The failure comes from getAddress for MX, after init has passed.
        assertThrows(AvsConfigurationException.class, () -> services.getAddress(mx));
        // After the failed call the request's engine type value reads Verification.
        assertEquals("Verification", mx.getEngineTypeValue());
    }
}
