/* Stand-in for the host program's e-mail validation request type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.email.validation;

import dtv.service.req.IServiceRequest;

public interface IEmailValidationServiceRequest extends IServiceRequest {

    String getEmailAddress();
}
