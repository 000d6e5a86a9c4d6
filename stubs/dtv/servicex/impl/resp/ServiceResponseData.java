/* Stand-in for the host program's service response data (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex.impl.resp;

import dtv.servicex.resp.IServiceResponseData;

/**
 * A raw answer (or failure) of a service with the code and message a response adapter gives it.
 */
public class ServiceResponseData implements IServiceResponseData {
    private final Object _rawResponse;
    private String _responseCode;
    private String _responseMessage;

    public ServiceResponseData(Object argRawResponse) {
        _rawResponse = argRawResponse;
    }

    @Override
    public Object getRawResponse() {
        return _rawResponse;
    }

    @Override
    public String getResponseCode() {
        return _responseCode;
    }

    @Override
    public String getResponseMessage() {
        return _responseMessage;
    }

    @Override
    public void setResponseCode(String argResponseCode) {
        _responseCode = argResponseCode;
    }

    @Override
    public void setResponseMessage(String argResponseMessage) {
        _responseMessage = argResponseMessage;
    }
}
