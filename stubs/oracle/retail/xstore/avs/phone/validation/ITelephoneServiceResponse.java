/* Stand-in for the host program's telephone validation response type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.phone.validation;

import dtv.service.req.IServiceResponse;

public interface ITelephoneServiceResponse extends IServiceResponse {

    String getTelephone();

    String getValidationCode();

    String getValidationDesc();

    boolean isValid();
}
