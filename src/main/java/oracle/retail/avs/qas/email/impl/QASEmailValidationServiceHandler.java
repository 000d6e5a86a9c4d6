/*
 * Validates one email address by POSTing it as JSON to the web target supplied by the JAX-RS
 * handler base, then maps the reply onto the platform's email validation response. handleService
 * builds the request body and reads the timeout from system configuration into the shared
 * _timeoutSeconds field. It sends the call with a decrypted auth token header, checks for
 * HTTP-level exceptions, reads the body, and closes the raw response in a finally block before
 * inspecting it. A service error in the body becomes an AvsNoMatchesException; otherwise
 * adaptResponse derives validity from the confidence value.
 */
package oracle.retail.avs.qas.email.impl;

import dtv.pos.common.SysConfigAccessor;
import dtv.service.ServiceException;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractJaxRsHandler;
import dtv.util.crypto.DtvDecrypter;

import javax.inject.Inject;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import oracle.retail.xstore.avs.email.validation.IEmailValidationServiceRequest;
import oracle.retail.xstore.avs.email.validation.IEmailValidationServiceResponse;
import oracle.retail.xstore.avs.email.validation.impl.response.EmailValidationServiceResponse;
import oracle.retail.xstore.avs.impl.exceptions.AvsNoMatchesException;

public class QASEmailValidationServiceHandler extends AbstractJaxRsHandler<IEmailValidationServiceRequest, IEmailValidationServiceResponse> {
    private static final String AUTH_TOKEN_HEADER = "Auth-Token";
    private String _authToken;
    /**
     * The default of 3 is overwritten from system configuration at the start of every
     * handleService call, so a value given to setTimeoutSeconds does not reach the request.
     */
    private int    _timeoutSeconds = 3;

    @Inject
    private SysConfigAccessor _sysConfig;
    
    
    public String getAuthToken() {
        return _authToken;
    }

    public int getTimeoutSeconds() {
        return _timeoutSeconds;
    }

    @Override
    public IEmailValidationServiceResponse handleService(IEmailValidationServiceRequest argServiceRequest, ServiceType<IEmailValidationServiceRequest, IEmailValidationServiceResponse> argServiceType) {
        Response rawResponse = null;
        EmailValidationResponse response = null;
        EmailValidationRequest request = new EmailValidationRequest();

        request.setEmail(argServiceRequest.getEmailAddress());
        
        _timeoutSeconds = _sysConfig.getAVSEmailValidationTimeout();
        
        // Only 3 through 15 are copied into the body; for example a configured 2 or 20 leaves the
        // request timeout at its int default of 0.
        if ( _timeoutSeconds > 2 && _timeoutSeconds < 16 ) {
            request.setTimeout(getTimeoutSeconds());
        }

        try {
            try {
                WebTarget target = getBaseWebTarget();

                // The configured token goes through the config decrypter before it is sent as the
                // Auth-Token header.
                rawResponse = target.request(MediaType.APPLICATION_JSON)
                        .header(AUTH_TOKEN_HEADER, DtvDecrypter.getInstance("config").decryptIfEncrypted(getAuthToken()))
                        .post(Entity.json(request));
            }
            catch (Exception ex) {
                // Any failure while building or sending the request is rethrown as whatever
                // translateException returns.
                throw translateException(ex);
            }
            checkForExceptions(rawResponse);
            response = rawResponse.readEntity(EmailValidationResponse.class);
        }
        finally {
            // This runs on success and failure alike; the entity has already been bound into
            // response, so later checks work on that object.
            if (rawResponse != null) {
                rawResponse.close();
            }
        }
        // Errors are checked after the body is read, so a reply that carries an error never
        // reaches adaptResponse.
        checkForErrors(response);
        return adaptResponse(response, argServiceRequest);
    }

    public void setAuthToken(String argAuthToken) {
        _authToken = argAuthToken;
    }

    public void setTimeoutSeconds(int argTimeoutSeconds) {
        _timeoutSeconds = argTimeoutSeconds;
    }

    protected IEmailValidationServiceResponse adaptResponse(EmailValidationResponse argResponse, IEmailValidationServiceRequest argServiceRequest)
    {
        EmailValidationServiceResponse     emailResponse = new EmailValidationServiceResponse();
        final EmailValidationResult result = argResponse.getResult();

        // The match against VERIFIED ignores case; a null confidence fails it and the address is
        // reported invalid.
        if (EmailConfidenceEnum.VERIFIED.value().equalsIgnoreCase(result.getConfidence())) {
            emailResponse.setValid(true);
            emailResponse.setValidationDesc(result.getVerbose());
        }
        else {
            emailResponse.setValid(false);
            // Unverified replies get this fixed key instead of the service's verbose text.
            emailResponse.setValidationDesc("_avs.invalidEmailAddress");
        }

        emailResponse.setEmailAddress(argServiceRequest.getEmailAddress());
        emailResponse.setValidationCode(result.getConfidence());

        return emailResponse;
    }




    private void checkForErrors(EmailValidationResponse argResponse) throws AvsNoMatchesException {
        if (argResponse != null && argResponse.getError() != null) {
            throw new AvsNoMatchesException(argResponse.getError().getDetail(), new ServiceException(argResponse.getError().getTitle()));
        }
    }
}
