/* Stand-in for the host program's address verification request type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs;

import dtv.service.req.IServiceRequest;

public interface IAddressVerificationRequest extends IServiceRequest {

    String getCountryCode();

    String getEngineTypeValue();

    String getSearchRefineTerm();

    IAddressLineAndAddressId getSelectedAddress();

    void setCountryCode(String argCountryCode);

    void setEngineTypeValue(String argEngineTypeValue);

    void setSearchRefineTerm(String argSearchRefineTerm);

    void setSelectedAddress(IAddressLineAndAddressId argSelectedAddress);
}
