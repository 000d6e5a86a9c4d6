/* Stand-in for the host program's service response data type (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex.resp;

public interface IServiceResponseData {

    Object getRawResponse();

    String getResponseCode();

    String getResponseMessage();

    void setResponseCode(String argResponseCode);

    void setResponseMessage(String argResponseMessage);
}
