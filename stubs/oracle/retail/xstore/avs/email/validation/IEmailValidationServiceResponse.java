/* Stand-in for the host program's e-mail validation response type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.email.validation;

import dtv.service.req.IServiceResponse;

public interface IEmailValidationServiceResponse extends IServiceResponse {

    String getEmailAddress();

    String getValidationCode();

    String getValidationDesc();

    boolean isValid();
}
