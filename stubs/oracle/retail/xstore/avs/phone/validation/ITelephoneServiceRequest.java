/* Stand-in for the host program's telephone validation request type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.phone.validation;

import dtv.service.req.IServiceRequest;

public interface ITelephoneServiceRequest extends IServiceRequest {

    String getCountryCode();

    String getTelephone();
}
