/* Stand-in for the host program's address match type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs;

import oracle.retail.xstore.avs.impl.AdditionalDataTypeEnum;

public interface IAddressLineAndAddressId {

    String getAddressId();

    String getAddressLine();

    String getPostalCode();

    boolean isAddressLineNotComplete();

    boolean isRangeOfAddresses();

    void setAdditionalDataType(AdditionalDataTypeEnum argAdditionalDataType);

    void setAddressId(String argAddressId);

    void setAddressline(String argAddressLine);

    void setAddressLineNotComplete(boolean argNotComplete);

    void setPostalCode(String argPostalCode);

    void setRangeOfAddresses(boolean argRange);
}
