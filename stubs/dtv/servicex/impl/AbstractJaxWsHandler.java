/* Stand-in for the host program's JAX-WS service handler base (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex.impl;

import com.peltetia.ondemand_2011_03.QASOnDemandIntermediary;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.impl.resp.ExceptionResponseAdapter;
import dtv.servicex.impl.resp.ServiceResponseData;
import dtv.servicex.resp.IServiceResponseData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Reaches the address service through the plug-in's client, from the WSDL address of the
 * settings, and checks every answer with the configured response adapter.
 */
public abstract class AbstractJaxWsHandler<PORT, REQ, RESP> implements IServiceHandler<REQ, RESP> {
    private String _wsdlUrl;
    private ExceptionResponseAdapter _responseAdapter;
    private PORT _servicePort;

    /**
     * Parameters of the host's own are not stood in for, so unknown names are ignored.
     */
    public void setParameter(String argName, Object argValue) {
        // nothing to set
    }

    public void setParameters(Map<String, Object> argParameters) {
        argParameters.forEach(this::setParameter);
    }

    public void setResponseAdapter(ExceptionResponseAdapter argResponseAdapter) {
        _responseAdapter = argResponseAdapter;
    }

    public void setWsdlUrl(String argWsdlUrl) {
        _wsdlUrl = argWsdlUrl;
    }

    /**
     * Throws when the adapter gives the answer a response code.
     */
    protected void checkForExceptions(Object argRawResponse) {
        IServiceResponseData data = _responseAdapter.adaptResponse(new ServiceResponseData(argRawResponse));
        if (data.getResponseCode() != null) {
            throw new ServiceException(data.getResponseCode() + ": " + data.getResponseMessage());
        }
    }

    @SuppressWarnings("unchecked")
    protected synchronized PORT getServicePort() throws MalformedURLException {
        if (_servicePort == null) {
            _servicePort = (PORT) new QASOnDemandIntermediary(new URL(_wsdlUrl)).getQAPortType();
        }
        return _servicePort;
    }

    protected RuntimeException translateException(Exception argException) {
        IServiceResponseData data = _responseAdapter.adaptResponse(new ServiceResponseData(argException));
        return new ServiceException(data.getResponseCode() + ": " + data.getResponseMessage(), argException);
    }
}
