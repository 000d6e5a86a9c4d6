/*
 * Tests the four REST handlers without a network: each handler's getBaseWebTarget is overridden to
 * return a client whose request filter records the outgoing headers and entity into this test's
 * fields, then ends the call with a 200 JSON reply built from whatever _answer holds at that
 * moment. Each check therefore sets _answer, calls handleService, then reads _headers or _entity.
 * The email and telephone handlers read their timeouts from one SysConfigAccessor that the
 * constructor injects into their private _sysConfig fields, so setting a timeout on it changes the
 * next call.
 */
package oracle.retail.avs.qas;

import static oracle.retail.avs.qas.Injection.inject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dtv.pos.common.SysConfigAccessor;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import oracle.retail.avs.qas.address.impl.format.QASFormatAddressServiceHandler;
import oracle.retail.avs.qas.address.impl.search.QASSearchAddressServiceHandler;
import oracle.retail.avs.qas.email.impl.EmailValidationRequest;
import oracle.retail.avs.qas.email.impl.QASEmailValidationServiceHandler;
import oracle.retail.avs.qas.phone.impl.QASTelephoneValidationServiceHandler;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.email.validation.IEmailValidationServiceResponse;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.exceptions.AvsNoMatchesException;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;
import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceResponse;
import oracle.retail.xstore.avs.phone.validation.impl.request.TelephoneServiceRequest;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.junit.jupiter.api.Test;

/**
 * What the REST handlers send and how they read the answer, each given a target that records the
 * request and answers with a fixed JSON body instead of calling a service.
 */
class RestHandlerRulesTest {
    /**
     * An error object with a title and a detail; the tests expect the detail as the exception
     * message and the title as the message of its cause.
     */
    private static final String ERROR = "{\"error\":{\"title\":\"Unauthorized\",\"detail\":\"Bad token\"}}";
    /**
     * One suggestion whose global_address_key is A0, the same id that request() marks as selected.
     */
    private static final String SUGGESTION = "{\"result\":{\"suggestions\":[{\"global_address_key\":\"A0\",\"text\":\"x\"}]}}";
    /**
     * The smallest format result the tests use: an address and components that are both empty
     * objects.
     */
    private static final String FORMATTED = "{\"result\":{\"address\":{},\"components\":{}}}";

    /**
     * Headers of the most recent request only, since the filter clears and refills the map on
     * every call.
     */
    private final MultivaluedMap<String, Object> _headers = new MultivaluedHashMap<>();
    /**
     * Entity of the most recent request; the email timeout is read from here because the email
     * check casts it to EmailValidationRequest.
     */
    private Object _entity;
    /**
     * Body the filter answers with; it must be set before each handler call or the previous answer
     * is reused.
     */
    private String _answer;

    /**
     * Builds a new client on every call with JacksonFeature registered, so entities are written
     * and read as JSON; abortWith supplies the response, so the URL is never contacted.
     */
    private WebTarget target() {
        return ClientBuilder.newClient().register(JacksonFeature.class).register((ClientRequestFilter) context -> {
            // Clearing first matters: putAll alone would merge with the previous request, and a
            // Timeout-Seconds header from an earlier call would still appear present.
            _headers.clear();
            _headers.putAll(context.getHeaders());
            _entity = context.getEntity();
            context.abortWith(Response.ok(_answer, MediaType.APPLICATION_JSON_TYPE).build());
        }).target("http://localhost/answered-by-the-filter");
    }

    /**
     * The anonymous subclasses change nothing but the target, so everything else runs as the
     * handler's own code.
     */
    private final QASSearchAddressServiceHandler _search = new QASSearchAddressServiceHandler() {
        @Override
        protected WebTarget getBaseWebTarget() {
            return target();
        }
    };
    private final QASFormatAddressServiceHandler _format = new QASFormatAddressServiceHandler() {
        @Override
        protected WebTarget getBaseWebTarget() {
            return target();
        }
    };
    private final QASEmailValidationServiceHandler _email = new QASEmailValidationServiceHandler() {
        @Override
        protected WebTarget getBaseWebTarget() {
            return target();
        }
    };
    private final QASTelephoneValidationServiceHandler _telephone = new QASTelephoneValidationServiceHandler() {
        @Override
        protected WebTarget getBaseWebTarget() {
            return target();
        }
    };
    /**
     * Shared by the email and telephone handlers; the setters called on it in the timeout test are
     * what those handlers read.
     */
    private final SysConfigAccessor _sysConfig = new SysConfigAccessor();

    /**
     * inject writes the private _sysConfig field declared on the named class, here the handler
     * class rather than its anonymous subclass.
     */
    RestHandlerRulesTest() {
        inject(_email, QASEmailValidationServiceHandler.class, "_sysConfig", _sysConfig);
        inject(_telephone, QASTelephoneValidationServiceHandler.class, "_sysConfig", _sysConfig);
    }

    /**
     * A US request with a refine term and a selected address with id A0, enough for both the
     * search and the format handler.
     */
    private static IAddressVerificationRequest request() {
        IAddressVerificationRequest request = new AddressVerificationRequest();
        request.setCountryCode("US");
        request.setSearchRefineTerm("Main Street");
        IAddressLineAndAddressId picked = new AddressLineAndAddressIdImpl();
        picked.setAddressId("A0");
        request.setSelectedAddress(picked);
        return request;
    }

    /**
     * The null second argument is passed as the service type.
     */
    private IEmailValidationServiceResponse email(String argAnswer) {
        _answer = argAnswer;
        return _email.handleService(() -> "jane.doe@example.com", null);
    }

    private ITelephoneServiceResponse telephone(String argAnswer) {
        _answer = argAnswer;
        return _telephone.handleService(new TelephoneServiceRequest("2125550100", "US"), null);
    }

    @Test
    void aTimeoutIsSentOnlyWithinEachHandlersRange() {
        // Values on each side of each range; reading the columns, 1 sends nothing anywhere, 2
        // sends the header but an email timeout of 0, 3 and 15 reach every handler, and 16 again
        // sends nothing.
        int[] seconds = {1, 2, 3, 15, 16};
        // Expected presence of the Timeout-Seconds header for search, format and telephone at each
        // value.
        boolean[] addressHeader = {false, true, true, true, false};
        // Expected timeout in the email request body; 0 stands for a value outside the email
        // handler's range.
        int[] emailTimeout = {0, 0, 3, 15, 0};
        for (int i = 0; i < seconds.length; i++) {
            _search.setTimeoutSeconds(seconds[i]);
            _answer = SUGGESTION;
            _search.handleService(request(), null);
            assertEquals(addressHeader[i], _headers.containsKey("Timeout-Seconds"), "search " + seconds[i]);

            _format.setTimeoutSeconds(seconds[i]);
            _answer = FORMATTED;
            _format.handleService(request(), null);
            assertEquals(addressHeader[i], _headers.containsKey("Timeout-Seconds"), "format " + seconds[i]);

            _sysConfig.setAVSEmailValidationTimeout(seconds[i]);
            email("{\"result\":{}}");
            // The email handler puts its timeout in the body entity instead of a header, which is
            // why this check casts the recorded entity.
            assertEquals(emailTimeout[i], ((EmailValidationRequest) _entity).getTimeout(), "email " + seconds[i]);

            _sysConfig.setAVSTelephoneValidationTimeout(seconds[i]);
            telephone("{\"result\":{}}");
            // The telephone handler follows the same header rule as the address handlers at every
            // checked value.
            assertEquals(addressHeader[i], _headers.containsKey("Timeout-Seconds"), "telephone " + seconds[i]);
        }
    }

    @Test
    void aVerifiedConfidenceInAnyCaseIsValidAndAnyOtherIsInvalidWithItsDescription() {
        // The confidence comparison ignores case: lower-case verified here and upper-case VERIFIED
        // for the telephone both count as valid.
        IEmailValidationServiceResponse verified = email("{\"result\":{\"confidence\":\"verified\",\"verbose\":\"ValidEmail\"}}");
        assertTrue(verified.isValid());
        assertEquals("ValidEmail", verified.getValidationDesc());
        // The validation code keeps the confidence string exactly as received.
        assertEquals("verified", verified.getValidationCode());
        IEmailValidationServiceResponse other = email("{\"result\":{\"confidence\":\"Illegitimate\",\"verbose\":\"x\"}}");
        assertFalse(other.isValid());
        // For an invalid address the description becomes this message key; the verbose text x is
        // dropped.
        assertEquals("_avs.invalidEmailAddress", other.getValidationDesc());
        // A result with no confidence at all is treated as invalid.
        assertFalse(email("{\"result\":{}}").isValid());

        ITelephoneServiceResponse number = telephone("{\"result\":{\"confidence\":\"VERIFIED\"}}");
        assertTrue(number.isValid());
        // A verified telephone number carries no description, unlike a verified email, which keeps
        // its verbose text.
        assertNull(number.getValidationDesc());
        ITelephoneServiceResponse unverified = telephone("{\"result\":{\"confidence\":\"Unverified\"}}");
        assertFalse(unverified.isValid());
        assertEquals("_avs.invalidTelephoneNumber", unverified.getValidationDesc());
        assertEquals("Unverified", unverified.getValidationCode());
    }

    @Test
    void anErrorObjectBecomesNoMatchesWithItsDetailAndTitle() {
        // Set once for all four calls; email() and telephone() set the same body again themselves.
        _answer = ERROR;
        for (Runnable call : new Runnable[] {() -> _search.handleService(request(), null),
                () -> _format.handleService(request(), null), () -> email(ERROR), () -> telephone(ERROR)}) {
            // Each handler turns the error object into AvsNoMatchesException, with the detail as
            // its message and the title wrapped as its cause.
            AvsNoMatchesException ex = assertThrows(AvsNoMatchesException.class, call::run);
            assertEquals("Bad token", ex.getMessage());
            assertEquals("Unauthorized", ex.getCause().getMessage());
        }
        // For search, an empty suggestions list also ends in AvsNoMatchesException, without any
        // error object.
        _answer = "{\"result\":{\"suggestions\":[]}}";
        assertThrows(AvsNoMatchesException.class, () -> _search.handleService(request(), null));
    }
}
