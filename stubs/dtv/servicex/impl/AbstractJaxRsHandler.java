/* Stand-in for the host program's JAX-RS service handler base (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex.impl;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.jackson.JacksonFeature;

/**
 * Gives its handler a JSON target for the address of the settings.
 */
public abstract class AbstractJaxRsHandler<REQ, RESP> implements IServiceHandler<REQ, RESP> {
    private String _url;
    private Client _client;

    public void setUrl(String argUrl) {
        _url = argUrl;
    }

    /**
     * Throws when the HTTP status is not a success.
     */
    protected void checkForExceptions(Response argResponse) {
        if (argResponse.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL) {
            throw new ServiceException("HTTP " + argResponse.getStatus() + " from " + _url);
        }
    }

    protected synchronized WebTarget getBaseWebTarget() {
        if (_client == null) {
            _client = ClientBuilder.newClient().register(JacksonFeature.class);
        }
        return _client.target(_url);
    }

    protected RuntimeException translateException(Exception argException) {
        return (argException instanceof ServiceException) ? (ServiceException) argException
                : new ServiceException(argException);
    }
}
