/*
 * A contract for engine-specific helpers. Each helper reports its engine type and runs searches
 * and address retrievals through the services implementation passed in by the caller.
 */
package oracle.retail.avs.qas.soap;

import oracle.retail.avs.qas.soap.impl.AddressVerificationServicesImpl;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;

public interface IAddressVerificationSearchEngineHelper {

    String VERIFICATION = "Verification";
    String MEX_VERIFICATION = "MexVerification";
    String SINGLELINE = "Singleline";

    IAddressVerificationResponse getAddress(IAddressVerificationRequest request,
            AddressVerificationServicesImpl services);

    String getEngineType();

    IAddressVerificationResponse searchForAddress(IAddressVerificationRequest request,
            AddressVerificationServicesImpl services);
}
