/* Stand-in for the host program's e-mail validation response (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.email.validation.impl.response;

import oracle.retail.xstore.avs.email.validation.IEmailValidationServiceResponse;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class EmailValidationServiceResponse implements IEmailValidationServiceResponse {
    private String _emailAddress;
    private boolean _valid;
    private String _validationCode;
    private String _validationDesc;

    @Override
    public String getEmailAddress() {
        return _emailAddress;
    }

    @Override
    public String getValidationCode() {
        return _validationCode;
    }

    @Override
    public String getValidationDesc() {
        return _validationDesc;
    }

    @Override
    public boolean isValid() {
        return _valid;
    }

    public void setEmailAddress(String argEmailAddress) {
        _emailAddress = argEmailAddress;
    }

    public void setValid(boolean argValid) {
        _valid = argValid;
    }

    public void setValidationCode(String argValidationCode) {
        _validationCode = argValidationCode;
    }

    public void setValidationDesc(String argValidationDesc) {
        _validationDesc = argValidationDesc;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
