/* Stand-in for the host program's telephone validation request (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.phone.validation.impl.request;

import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceRequest;

public class TelephoneServiceRequest implements ITelephoneServiceRequest {
    private final String _telephone;
    private final String _countryCode;

    public TelephoneServiceRequest(String argTelephone, String argCountryCode) {
        _telephone = argTelephone;
        _countryCode = argCountryCode;
    }

    @Override
    public String getCountryCode() {
        return _countryCode;
    }

    @Override
    public String getTelephone() {
        return _telephone;
    }
}
