/* Stand-in for the host program's address match (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl;

import oracle.retail.xstore.avs.IAddressLineAndAddressId;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class AddressLineAndAddressIdImpl implements IAddressLineAndAddressId {
    private String _addressId;
    private String _addressLine;
    private String _postalCode;
    private boolean _addressLineNotComplete;
    private boolean _rangeOfAddresses;
    private AdditionalDataTypeEnum _additionalDataType;

    @Override
    public String getAddressId() {
        return _addressId;
    }

    @Override
    public String getAddressLine() {
        return _addressLine;
    }

    @Override
    public String getPostalCode() {
        return _postalCode;
    }

    @Override
    public boolean isAddressLineNotComplete() {
        return _addressLineNotComplete;
    }

    @Override
    public boolean isRangeOfAddresses() {
        return _rangeOfAddresses;
    }

    @Override
    public void setAdditionalDataType(AdditionalDataTypeEnum argAdditionalDataType) {
        _additionalDataType = argAdditionalDataType;
    }

    @Override
    public void setAddressId(String argAddressId) {
        _addressId = argAddressId;
    }

    @Override
    public void setAddressline(String argAddressLine) {
        _addressLine = argAddressLine;
    }

    @Override
    public void setAddressLineNotComplete(boolean argNotComplete) {
        _addressLineNotComplete = argNotComplete;
    }

    @Override
    public void setPostalCode(String argPostalCode) {
        _postalCode = argPostalCode;
    }

    @Override
    public void setRangeOfAddresses(boolean argRange) {
        _rangeOfAddresses = argRange;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
