/* Stand-in for the host program's telephone validation response (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.phone.validation.impl.response;

import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceResponse;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class TelephoneServiceResponse implements ITelephoneServiceResponse {
    private String _telephone;
    private boolean _valid;
    private String _validationCode;
    private String _validationDesc;

    @Override
    public String getTelephone() {
        return _telephone;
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

    public void setTelephone(String argTelephone) {
        _telephone = argTelephone;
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
