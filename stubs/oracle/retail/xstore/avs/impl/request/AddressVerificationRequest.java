/* Stand-in for the host program's address verification request (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl.request;

import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class AddressVerificationRequest implements IAddressVerificationRequest {
    private String _countryCode;
    private String _engineTypeValue;
    private String _searchRefineTerm;
    private IAddressLineAndAddressId _selectedAddress;

    @Override
    public String getCountryCode() {
        return _countryCode;
    }

    @Override
    public String getEngineTypeValue() {
        return _engineTypeValue;
    }

    @Override
    public String getSearchRefineTerm() {
        return _searchRefineTerm;
    }

    @Override
    public IAddressLineAndAddressId getSelectedAddress() {
        return _selectedAddress;
    }

    @Override
    public void setCountryCode(String argCountryCode) {
        _countryCode = argCountryCode;
    }

    @Override
    public void setEngineTypeValue(String argEngineTypeValue) {
        _engineTypeValue = argEngineTypeValue;
    }

    @Override
    public void setSearchRefineTerm(String argSearchRefineTerm) {
        _searchRefineTerm = argSearchRefineTerm;
    }

    @Override
    public void setSelectedAddress(IAddressLineAndAddressId argSelectedAddress) {
        _selectedAddress = argSelectedAddress;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
