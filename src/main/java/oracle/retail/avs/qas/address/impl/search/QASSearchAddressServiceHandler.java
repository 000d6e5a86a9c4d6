/*
 * Sends a free-text address search to the QAS search endpoint and turns the suggestions into a
 * pick list. handleService builds a SearchAddressRequest with the refine term as the single
 * unspecified component and a three-letter country code. It POSTs the request as JSON with the
 * decrypted auth token and, when in range, a timeout header, then reads the body into a
 * SearchAddressResponseHolder. checkForErrors turns an error object into an AvsNoMatchesException,
 * and adaptResponse maps each suggestion to an address line keyed by its global address key.
 */
package oracle.retail.avs.qas.address.impl.search;

import dtv.service.ServiceException;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractJaxRsHandler;
import dtv.util.crypto.DtvDecrypter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.AdditionalDataTypeEnum;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsNoMatchesException;
import oracle.retail.xstore.avs.impl.response.AddressVerificationResponse;

@SuppressWarnings("nls")
public class QASSearchAddressServiceHandler extends
AbstractJaxRsHandler<IAddressVerificationRequest, IAddressVerificationResponse> {

    private static final String AUTH_TOKEN_HEADER = "Auth-Token";
    private static final String TIMEOUT_SECONDS_HEADER = "Timeout-Seconds";

    private String _authToken;
    /**
     * Zero by default, outside the 2 to 15 window that handleService accepts, so no timeout header
     * is sent until this is set.
     */
    private int _timeoutSeconds = 0;

    public String getAuthToken() {
        return _authToken;
    }

    /**
     * @return the timeout used in the "Timeout-Seconds" header.
     */
    public int getTimeoutSeconds() {
        return _timeoutSeconds;
    }

    @SuppressWarnings("resource")
	@Override
    public IAddressVerificationResponse handleService(IAddressVerificationRequest serviceRequest,
            ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> serviceType) {
        SearchAddressResponseHolder searchAddressResponse = new SearchAddressResponseHolder();
        Response rawResponse = null;
        // Locale.getISO3Country turns the two-letter code into three letters, so "GB" is sent as
        // "GBR". A null country code is sent as "USA".
        String countryISO = (serviceRequest.getCountryCode() != null) ? new Locale("", serviceRequest.getCountryCode())
                .getISO3Country() : "USA"; // $NON-NLS-1$
        //
        //create search request object
        //
        SearchAddressRequest request = new SearchAddressRequest();
        SearchComponents components = new SearchComponents();
        // The whole refine term goes in as a one-element list, with no split into separate fields.
        components.setUnspecified(Arrays.asList(serviceRequest.getSearchRefineTerm()));
        request.setComponents(components);
        request.setCountry_iso(countryISO);

        try {
            try {

                WebTarget target = getBaseWebTarget();
                Invocation.Builder build = target.request(
                        MediaType.APPLICATION_JSON).header(AUTH_TOKEN_HEADER,
                    			DtvDecrypter.getInstance("config").decryptIfEncrypted(getAuthToken()));
                //
                // If a timeout was provided, add it as a header.
                //
                if ((getTimeoutSeconds() > 1) && (getTimeoutSeconds() < 16)) {
                    build = build.header(TIMEOUT_SECONDS_HEADER, getTimeoutSeconds());
                }

                //
                // Calls the QAS address search with the defined request
                //
                rawResponse = build.post(Entity.json(request));

            } catch (Exception ex) {
                throw translateException(ex);
            }

            // The inherited check runs on the raw response before the body is parsed. The read
            // must stay inside the try so that the finally block closes the response only
            // afterwards.
            checkForExceptions(rawResponse);

            // Replaces the empty holder created above, so from here on the result comes only from
            // the parsed body.
            searchAddressResponse = rawResponse.readEntity(SearchAddressResponseHolder.class);
        } finally {
        	if (rawResponse != null) {
        		rawResponse.close();
        	}
        }

        //
        // Check the response content for any error objects
        //
        checkForErrors(searchAddressResponse);
        //
        // Adapt the raw response to an Address Response
        //
        return adaptResponse(searchAddressResponse, serviceRequest);

    }

    public void setAuthToken(String authToken) {

        _authToken = authToken;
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
     * MoreMatchesThanRequested is set true for any non-null response, whatever the count. Null
     * suggestions are skipped. Each kept entry is marked not complete and verified, and its global
     * address key becomes the address id, the same field the format handler appends to its request
     * path.
     */
    protected IAddressVerificationResponse adaptResponse(SearchAddressResponseHolder response,
            IAddressVerificationRequest serviceRequest) {

        IAddressVerificationResponse addressResponse = new AddressVerificationResponse();

        if (response != null) {
            List<SearchAddress> searchAddress = response.getResult().getSuggestions();
            ArrayList<IAddressLineAndAddressId> foundEntries = new ArrayList<IAddressLineAndAddressId>();
            addressResponse.setMoreMatchesThanRequested(true);
            for (SearchAddress entry : searchAddress) {
                IAddressLineAndAddressId lineAndId = new AddressLineAndAddressIdImpl();
                if (entry != null) {
                    lineAndId.setAddressline(entry.getText());
                    lineAndId.setAddressLineNotComplete(true);
                    lineAndId.setAddressId(entry.getGlobalAddressKey());
                    lineAndId.setRangeOfAddresses(false);
                    lineAndId.setAdditionalDataType(AdditionalDataTypeEnum.ADDRESS_VERIFIED);
                    foundEntries.add(lineAndId);
                }
            }
            addressResponse.setMatches(foundEntries);
            // Example: three usable suggestions give MULTIPLE_MATCHES. One gives
            // ADDITIONAL_DATA_NEEDED with the retrieved address marked not complete. Zero leaves
            // the search result unset and falls to the exception below.
            if (foundEntries.size() > 1) {
                addressResponse.setSearchResult(SearchResultEnum.MULTIPLE_MATCHES);
            }
            else if (foundEntries.size() == 1) {
                addressResponse.setSearchResult(SearchResultEnum.ADDITIONAL_DATA_NEEDED);
                addressResponse.setRetrievedAddressNotComplete(true);
            }
        }
        // Covers both a null holder, where matches were never set, and an empty suggestion list,
        // so a response without matches is never returned.
        if ((addressResponse.getMatches() == null) || addressResponse.getMatches().isEmpty()) {
            throw new AvsNoMatchesException("Search criteria generated no matches.", new ServiceException(
                    "No Matches"));
        }
        return addressResponse;
    }

    /**
     * Checks the raw search response object for any error objects added to the raw JSON response.
     *
     * @param response
     *            The response that will be checked
     * @throws AvsNoMatchesException
     *             If the error object is found
     */
    private void checkForErrors(SearchAddressResponseHolder response) throws AvsNoMatchesException {
        if ((response != null) && (response.getError() != null)) {
            throw new AvsNoMatchesException(response.getError().getDetail(),
                    new ServiceException(response.getError().getTitle()));
        }
    }
}
