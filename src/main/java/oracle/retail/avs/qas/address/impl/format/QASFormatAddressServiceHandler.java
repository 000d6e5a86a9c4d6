/*
 * Turns one address id into a complete, verified address by calling the QAS format endpoint over
 * JAX-RS. handleService sends a GET to the base target with the id appended, plus the decrypted
 * auth token, an add-components flag and, when in range, a timeout header, then reads the JSON
 * into a FormatAddressResponseHolder. An error object in the body becomes an
 * AvsNoMatchesException. Otherwise adaptResponse maps the address lines and components into a
 * VerifiedAddress, and getStateCode turns the region into a state value through the per-country
 * map. The token, state map, timeout and layout-country list come from setters called before use.
 */
package oracle.retail.avs.qas.address.impl.format;

import dtv.service.ServiceException;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractJaxRsHandler;
import dtv.util.StringUtils;
import dtv.util.address.IMutableAddress;
import dtv.util.crypto.DtvDecrypter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.VerifiedAddress;
import oracle.retail.xstore.avs.impl.exceptions.AvsNoMatchesException;
import oracle.retail.xstore.avs.impl.response.AddressVerificationResponse;

@SuppressWarnings("nls")
public class QASFormatAddressServiceHandler extends
        AbstractJaxRsHandler<IAddressVerificationRequest, IAddressVerificationResponse> {

    private static final String AUTH_TOKEN_HEADER = "Auth-Token";
    private static final String TIMEOUT_SECONDS_HEADER = "Timeout-Seconds";
    private static final String ADD_COMPONENTS = "add-components";

    private String _authToken;
    /**
     * The outer key is the request's country code, matched exactly. The inner map goes from a
     * region or sub-region name, matched ignoring case, to the state value stored on the address.
     * A country with no entry keeps the raw region.
     */
    private Map<String, Map<String, String>> _statesCountryMap = new HashMap<String, Map<String, String>>();
    /**
     * Zero by default, which is outside the accepted range, so no timeout header is sent until a
     * setter supplies one.
     */
    private int _timeoutSeconds = 0;
    private List<String> _alternativeAddressLayoutCountries = new ArrayList<String>();

    public String getAuthToken() {
        return _authToken;
    }

    public Map<String, Map<String, String>> getStatesCountryMap() {
        return _statesCountryMap;
    }

    /**
     * @return the timeout used in the "Timeout-Seconds" header.
     */
    public int getTimeoutSeconds() {
        return _timeoutSeconds;
    }

    @Override
    public IAddressVerificationResponse handleService(IAddressVerificationRequest serviceRequest,
            ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> serviceType) {
        Response rawResponse = null;
        FormatAddressResponseHolder formatAddressResponse = null;

        try {
            try {
                WebTarget target = getBaseWebTarget();
                // The address id becomes the last path segment. Any exception thrown while
                // building or sending the request, including here, goes through
                // translateException.
                target = target.path(serviceRequest.getSelectedAddress().getAddressId());
                // decryptIfEncrypted runs on every call, so the stored token may be kept
                // encrypted. add-components is always true, and adaptResponse reads the components
                // part of the result for street, building, district and sub-region.
                Invocation.Builder build = target.request(
                        MediaType.APPLICATION_JSON).header(AUTH_TOKEN_HEADER, DtvDecrypter.getInstance("config").decryptIfEncrypted(getAuthToken()))
                        .header(ADD_COMPONENTS, true);
                //
                // If a timeout was provided, add it as a header.
                //
                if ((getTimeoutSeconds() > 1) && (getTimeoutSeconds() < 16)) {
                    build = build.header(TIMEOUT_SECONDS_HEADER, getTimeoutSeconds());
                }
                //
                // Calls the QAS address format with the defined request
                //
                rawResponse = build.get();

            } catch (Exception ex) {
                throw translateException(ex);
            }

            checkForExceptions(rawResponse);

            // The body must be read inside the try, because the finally block closes the response
            // and a closed response can no longer give its entity.
            formatAddressResponse = rawResponse.readEntity(FormatAddressResponseHolder.class);
        } finally {
        	if (rawResponse != null) {
        		rawResponse.close();
        	}
        }
        
        //
        // Check the response content for any error objects
        //
        checkForErrors(formatAddressResponse);
        //
        // Adapt the raw response to an Address Response
        //
        return adaptResponse(formatAddressResponse.getResult(), serviceRequest);
    }

    public void setAlternativeAddressLayoutCountries(List<String> alternativeAddressLayoutCountries) {

        _alternativeAddressLayoutCountries = alternativeAddressLayoutCountries;
    }

    public void setAuthToken(String authToken) {

        _authToken = authToken;
    }

    public void setStatesCountryMap(Map<String, Map<String, String>> statesCountryMap) {
        _statesCountryMap = statesCountryMap;
    }

    /**
     * Set the timeout value (in seconds) used for the "Timeout-Seconds" header.  Must be between 2 and 15 inclusive.  All other values
     * will be ignored.
     * @param timeoutSeconds The timeout value to use in the "Timeout-Seconds" header of QAS requests.
     */
    public void setTimeoutSeconds(int timeoutSeconds) {
        _timeoutSeconds = timeoutSeconds;
    }

    /**
     * Always builds a single-entry response with picklist size 1, result
     * FORMATTED_ADDRESS_AVAILABLE and the address marked complete, whatever fields came back
     * empty.
     */
    protected IAddressVerificationResponse adaptResponse(FormatAddressResponse response,
            IAddressVerificationRequest serviceRequest) {
        IAddressVerificationResponse addressResponse = new AddressVerificationResponse();
        Address entry = response.getAddress();
        IMutableAddress address = new VerifiedAddress();
        addressResponse.setOriginalReponsePicklistSize(1);
        // always respond with formatted address available
        addressResponse.setSearchResult(SearchResultEnum.FORMATTED_ADDRESS_AVAILABLE);
        Components addressComponents = response.getComponents();
        // if POS requires Street Name and Building number,
        // set Street to Address1 and Building number to Address2
        // if some of these fields are missing...fields are left unset.
        if (_alternativeAddressLayoutCountries.contains(serviceRequest.getCountryCode())) {
            if (addressComponents.getStreet() != null) {
                address.setAddress1(addressComponents.getStreet().getFullName());
            }
            if (addressComponents.getBuilding() != null) {
                address.setAddress2(addressComponents.getBuilding().getBuildingNumber());
            }
        }
        else {
            // set address lines 1 and 2 from the formatted address.
            address.setAddress1(entry.getAddressLine1());
            address.setAddress2(entry.getAddressLine2());
        }

        //set neighborhood
        if ((addressComponents.getLocality() != null) && (addressComponents.getLocality().getDistrict() != null)) {
            address.setNeighborhood(addressComponents.getLocality().getDistrict().getName());
        }
        address.setAddress3(entry.getAddressLine3());
        address.setCountry(serviceRequest.getCountryCode());
        address.setPostalCode(entry.getPostalCode());
        //set city
        if (!StringUtils.isEmpty(entry.getLocality())) {
            address.setCity(entry.getLocality());
        }
        else {
            address.setCity(entry.getRegion());
        }
        address.setState(getStateCode(entry, addressComponents, serviceRequest.getCountryCode()));
        addressResponse.setRetrievedAddress(address);
        addressResponse.setRetrievedAddressNotComplete(false);
        return addressResponse;
    }

    /**
     * Checks the raw formatAddressResponse object for any error objects added to the raw JSON response.
     *
     * @param response
     *            The response that will be checked
     * @throws AvsNoMatchesException
     *             If the error object is found
     */
    private void checkForErrors(FormatAddressResponseHolder response) throws AvsNoMatchesException {
        if ((response != null) && (response.getError() != null)) {
            throw new AvsNoMatchesException(response.getError().getDetail(),
                    new ServiceException(response.getError().getTitle()));
        }
    }

    /**
     * Starts from the response region, or an empty string when it is absent, and compares it with
     * each key of the country's map in upper case. A key matching the region wins and ends the
     * scan. A sub-region match is only remembered and is used when no region key matches. Example:
     * region "California" with the map {"california"→"CA"} gives "CA". With no map for the
     * country, or an empty mapped value, the raw region is returned.
     */
    private String getStateCode(Address entry, Components components, String countryISO) {
        String stateCode = (entry.getRegion() != null) ? entry.getRegion() : "";
        String subRegionCode = "";
        Locale countryLocale = null;
        Map<String, String> statesMap = _statesCountryMap.get(countryISO);
        String stateFromMap = null;
        String stateFromSubRegion = null;

        if ((components.getLocality() != null) && (components.getLocality().getSubRegion() != null)) {
            subRegionCode = components.getLocality().getSubRegion().getName();
        }
        if (statesMap != null) {
            // A null country falls back to the US locale, which is used only for the upper-case
            // comparisons.
            countryLocale = (countryISO != null) ? new Locale("", countryISO) : new Locale("", "US");
            Set<String> mapKeys = statesMap.keySet();
            for (String key : mapKeys) {
                if (key.toUpperCase(countryLocale).equals(stateCode.toUpperCase(countryLocale))) {
                    stateFromMap = statesMap.get(key);
                    break;
                }
                // There is no break here, so if several keys match the sub-region, the last one in
                // the map's iteration order is kept.
                if (key.toUpperCase(countryLocale).equals(subRegionCode.toUpperCase(countryLocale))) {
                    stateFromSubRegion = statesMap.get(key);
                }
            }
            if (!StringUtils.isEmpty(stateFromMap)) {
                stateCode = stateFromMap;
            }
            else if (!StringUtils.isEmpty(stateFromSubRegion)) {
                stateCode = stateFromSubRegion;
            }
        }
        return stateCode;
    }
}
