package oracle.retail.avs.qas.soap.impl;

import dtv.servicex.ServiceType;

import oracle.retail.avs.qas.soap.ISearchOkResponse;
import oracle.retail.avs.qas.soap.IStringListResponse;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.ILicencedCountriesResponse;

/**
 * Holds only the service type keys. The type parameters fix the request and response types each
 * key carries. A key string need not equal its constant name: GET_LICENSED_COUNTRIES uses
 * "GET_AVAILABLE_COUNTRIES", so anything matching on the string must use that value.
 */
public final class QASServiceTypes {
    /**
     * The IS_SEARCH_OK Service type.
     */
    public static final ServiceType<IAddressVerificationRequest, ISearchOkResponse> IS_SEARCH_OK =
                    new ServiceType<>("IS_SEARCH_OK");
    /**
     * Service type used to request the layout descriptor information for country specified in the request.
     */
    public static final ServiceType<IAddressVerificationRequest, IStringListResponse> GET_ADDRESS_PROMPTS =
                    new ServiceType<>("GET_ADDRESS_PROMPTS");
    /**
     * The Service Type used to request an address in an unformatted Address line format in response.
     */
    public static final ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> SEARCH_ADDRESS =
                    new ServiceType<>("SEARCH_ADDRESS");
    /**
     * The Service Type use to request an address in a formatted Address Line format in response.
     * 
     * @see #SEARCH_ADDRESS
     */
    public static final ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> GET_ADDRESS =
                    new ServiceType<>("GET_ADDRESS");
    /**
     * The Service Type used to refine an address search.
     * 
     * @see #SEARCH_ADDRESS
     */
    public static final ServiceType<IAddressVerificationRequest, IAddressVerificationResponse>
    REFINE_SEARCH_ADDRESS = new ServiceType<>("REFINE_SEARCH_ADDRESS");
    /**
     * Retrieve the list of licenced countries information from the AVS server.
     */
    public static final ServiceType<IAddressVerificationRequest, ILicencedCountriesResponse>
    GET_LICENSED_COUNTRIES = new ServiceType<>("GET_AVAILABLE_COUNTRIES");
    /**
     * The Service Type use to request a list of available and valid layouts for the country specified from the external
     * address verification engine.
     */
    public static final ServiceType<IAddressVerificationRequest, IStringListResponse> GET_AVAILABLE_LAYOUTS =
                    new ServiceType<>("GET_AVAILABLE_LAYOUTS");
    /**
     * The Service Type use to request a list of available example addresses for the country specified from the external
     * address verification engine.
     */
    public static final ServiceType<IAddressVerificationRequest, IStringListResponse> GET_EXAMPLE_ADDRESSES =
                    new ServiceType<>("GET_EXAMPLE_ADDRESSES");

    /**
     * Throw an error if a caller tries to instantiate this class.
     */
    private QASServiceTypes() {
        // Throwing here means no instance can exist, even through reflection, which a private
        // constructor alone does not prevent.
        throw new IllegalAccessError();
    }


}
