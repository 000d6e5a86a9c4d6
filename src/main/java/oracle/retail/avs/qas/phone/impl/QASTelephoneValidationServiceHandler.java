/*
 * Validates one telephone number by POSTing it as JSON to the base web target, then maps the
 * service's confidence onto the platform's telephone response. handleService converts the
 * request's country code to a three-letter ISO code. It builds an invocation with the decrypted
 * auth token and metadata flag headers, and adds a timeout header only for configured values in
 * range. It then checks for HTTP exceptions, reads the body, and closes the raw response in a
 * finally block. A service error becomes an AvsNoMatchesException; otherwise adaptResponse sets
 * validity from the VERIFIED confidence value.
 */
package oracle.retail.avs.qas.phone.impl;

import dtv.pos.common.SysConfigAccessor;
import dtv.service.ServiceException;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractJaxRsHandler;
import dtv.util.crypto.DtvDecrypter;

import java.util.Locale;

import javax.inject.Inject;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import oracle.retail.xstore.avs.impl.exceptions.AvsNoMatchesException;
import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceRequest;
import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceResponse;
import oracle.retail.xstore.avs.phone.validation.impl.response.TelephoneServiceResponse;

public class QASTelephoneValidationServiceHandler extends AbstractJaxRsHandler<ITelephoneServiceRequest, ITelephoneServiceResponse> {

    private static final String AUTH_TOKEN_HEADER     = "Auth-Token";

    private static final String TIMEOUT_SECONDS_HEADER = "Timeout-Seconds";

    private static final String ADD_METADATA_HEADER    = "Add-Metadata";

    private String _authToken;
    private boolean _includeMetadata;
    /**
     * The default of 3 is replaced from system configuration inside every handleService call
     * before it is read.
     */
    private int     _timeoutSeconds = 3;

    @Inject
    private SysConfigAccessor _sysConfig;

    
    public String getAuthToken() {
        return _authToken;
    }

    public boolean getIncludeMetadata() {
        return _includeMetadata;
    }

    public int getTimeoutSeconds() {
        return _timeoutSeconds;
    }

    @Override
    public ITelephoneServiceResponse handleService(ITelephoneServiceRequest argServiceRequest, ServiceType<ITelephoneServiceRequest, ITelephoneServiceResponse> argServiceType) {
        Response rawResponse = null;
        TelephoneValidationResponse response = null;
        TelephoneValidationRequest request = new TelephoneValidationRequest();

        // A Locale with an empty language and the given region yields the three-letter code, for
        // example "US" gives "USA". A null country code leaves the body's country_iso null. A code
        // that has no three-letter form makes getISO3Country throw MissingResourceException before
        // any request is built.
        String countryISO = argServiceRequest.getCountryCode() != null ? new Locale("", argServiceRequest.getCountryCode()).getISO3Country() : null;

        request.setNumber(argServiceRequest.getTelephone());
        request.setCountryISO(countryISO);

        try {
            try {
                WebTarget target = getBaseWebTarget();
                // The auth token passes through the config decrypter before it becomes a header,
                // and the metadata flag is sent as a header whether true or false.
                Invocation.Builder build = target.request(MediaType.APPLICATION_JSON)
                                         .header(AUTH_TOKEN_HEADER, DtvDecrypter.getInstance("config").decryptIfEncrypted(getAuthToken()))
                                         .header(ADD_METADATA_HEADER, getIncludeMetadata());
                
                // Configuration is read after the invocation is built but before posting, and it
                // replaces whatever setTimeoutSeconds stored.
                _timeoutSeconds = _sysConfig.getAVSTelephoneValidationTimeout();
                
                // This accepts 2 through 15, a floor one lower than the email handler's; for
                // example a configured 1 or 16 sends no Timeout-Seconds header at all.
                if ( _timeoutSeconds > 1 && _timeoutSeconds < 16) {
                    build = build.header(TIMEOUT_SECONDS_HEADER, getTimeoutSeconds());
                }
                
                rawResponse = build.post(Entity.json(request));
            }
            catch (Exception ex) {
                throw translateException(ex);
            }
            checkForExceptions(rawResponse);
            response = rawResponse.readEntity(TelephoneValidationResponse.class);
        }
        finally {
            if (rawResponse != null) {
                rawResponse.close();
            }
        }
        // This runs after the body is bound and the response closed, so an error reply stops here
        // before adaptResponse reads result.
        checkForErrors(response);
        return adaptResponse(response, argServiceRequest);
    }

    public void setAuthToken(String argAuthToken) {
        _authToken = argAuthToken;
    }

    public void setIncludeMetadata(boolean argIncludeMetadata) {
        _includeMetadata = argIncludeMetadata;
    }

    public void setTimeoutSeconds(int argTimeoutSeconds) {
        _timeoutSeconds = argTimeoutSeconds;
    }

    protected ITelephoneServiceResponse adaptResponse(TelephoneValidationResponse argResponse, ITelephoneServiceRequest argServiceRequest) {
        TelephoneServiceResponse telephoneResponse = new TelephoneServiceResponse();
        TelephoneValidationResult result = argResponse.getResult();

        // A null confidence compares false and is reported invalid; a verified number gets no
        // validation description set.
        if(TelephoneConfidenceEnum.VERIFIED.value().equalsIgnoreCase(result.getConfidence()))
        {
            telephoneResponse.setValid(true);
        }
        else
        {
            telephoneResponse.setValid(false);
            telephoneResponse.setValidationDesc("_avs.invalidTelephoneNumber");
        }

        // The telephone echoed back is the caller's input, not the service's validated or
        // formatted number.
        telephoneResponse.setTelephone(argServiceRequest.getTelephone());
        telephoneResponse.setValidationCode(result.getConfidence());

        return telephoneResponse;
    }

    private void checkForErrors(TelephoneValidationResponse argResponse) throws AvsNoMatchesException {
        if (argResponse != null && argResponse.getError() != null) {
            throw new AvsNoMatchesException(argResponse.getError().getDetail(), new ServiceException(argResponse.getError().getTitle()));
        }
    }

}
