/* Stand-in for the host program's response adapter (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex.impl.resp;

import dtv.servicex.resp.IServiceResponseData;

/**
 * Gives a failed call the code SERVICE_EXCEPTION and the failure's message; other answers pass.
 */
public class ExceptionResponseAdapter {

    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData) {
        if (argResponseData.getRawResponse() instanceof Exception) {
            argResponseData.setResponseCode("SERVICE_EXCEPTION");
            argResponseData.setResponseMessage(((Exception) argResponseData.getRawResponse()).getMessage());
        }
        return argResponseData;
    }
}
