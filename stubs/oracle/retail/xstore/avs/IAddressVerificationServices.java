/* Stand-in for the host program's address verification services type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs;

public interface IAddressVerificationServices {

    IAddressVerificationResponse getAddress(IAddressVerificationRequest argRequest);

    IAddressVerificationResponse searchForAddress(IAddressVerificationRequest argRequest);
}
