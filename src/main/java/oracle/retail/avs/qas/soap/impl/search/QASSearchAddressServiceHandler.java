package oracle.retail.avs.qas.soap.impl.search;

import com.peltetia.ondemand_2011_03.PicklistEntryType;
import com.peltetia.ondemand_2011_03.QAPortType;
import com.peltetia.ondemand_2011_03.QASearch;
import com.peltetia.ondemand_2011_03.QASearchResult;
import com.peltetia.ondemand_2011_03.VerifyLevelType;

import dtv.servicex.ServiceType;
import dtv.util.StringUtils;

import java.util.ArrayList;

import oracle.retail.avs.qas.soap.AbstractQASServiceHandler;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.AdditionalDataTypeEnum;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsException;
import oracle.retail.xstore.avs.impl.response.AddressVerificationResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The service that searches the QAS address lookup service for an address that needs to be verified
 * 
 */
public class QASSearchAddressServiceHandler
        extends AbstractQASServiceHandler<IAddressVerificationRequest, IAddressVerificationResponse> {
    private static final Logger LOG = LogManager.getLogger(QASSearchAddressServiceHandler.class);

    /**
     * The spaces on both sides matter: "..." without surrounding spaces is not treated as a range.
     */
    private static final String ELLIPSIS = " ... ";

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings ("boxing")
    public IAddressVerificationResponse handleService(final IAddressVerificationRequest argServiceRequest,
            ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> argServiceType) {
        Object response;
        // put the QAS application specific settings into the request
        QASearch adaptedRequest = adaptRequest(argServiceRequest);

        // perform the search passing the adapted request
        try {
            // Call the actual QAS service
            QAPortType servicePort = getServicePort();
            response = servicePort.doSearch(adaptedRequest);
        } catch (Exception ex) {
            // The adapted request is wrapped with the failure so the translated exception carries
            // what was sent. Whatever translateException returns is thrown, so no response is
            // built.
            throw translateException(new AvsException(ex, adaptedRequest));
        }

        // This runs on the raw service response before any adaptation, so the later cast only sees
        // responses that passed this check.
        checkForExceptions(response);

        // The original request is passed along so the retrieved address lines can be mapped using
        // its locale information.
        return adaptResponse(response, argServiceRequest);
    }

    /**
     * Method to adapt the internal request to the format expected by QAS.
     *
     * @param argAddressRequest - The internal address request.
     * @return the QAS search request.
     */
    @SuppressWarnings ("boxing")
    protected QASearch adaptRequest(IAddressVerificationRequest argAddressRequest) {
        QASearch searchRequest = new QASearch();

        // Search engine to use for the request
        searchRequest.setEngine(adaptEngineType(argAddressRequest));

        // The country to search in, converted from the ISO code to the UN country code.
        searchRequest.setCountry(convertISOtoUNCountryCode(argAddressRequest.getCountryCode()));

        // The layout used to describe the way addresses are displayed for the country.
        searchRequest.setLayout(getLayout(argAddressRequest.getCountryCode()));

        // Optional configuration setting for the backend QAS search engines for a specific country.
        searchRequest.setLocalisation("");

        // The user supplied address that needs to have QAS resolve. The commas separating the search terms are
        // replaced with the | separator.
        searchRequest.setSearch(argAddressRequest.getSearchRefineTerm().replace(',', '|'));

        LOG.debug(() -> "Adapted from: " + argAddressRequest + StringUtils.NEW_LINE + " to: " + searchRequest);
        return searchRequest;
    }

    /**
     * Method to take the object returned by the QAS service and place the information in the internal response object
     *
     * @param argResponse - The QAS response object.
     * @return the internal response object.
     */
    protected IAddressVerificationResponse adaptResponse(Object argResponse,
            IAddressVerificationRequest argServiceRequest) {
        // The response from doSearch is expected to be a QASearchResult; any other type fails with
        // a ClassCastException.
        QASearchResult result = (QASearchResult) argResponse;
        IAddressVerificationResponse addressResponse = new AddressVerificationResponse();
        if (result.getQAPicklist() != null) {
            ArrayList<IAddressLineAndAddressId> matches = new ArrayList<>();
            addressResponse.setMoreMatchesThanRequested(result.getQAPicklist().getMoreOtherMatches());

            for (PicklistEntryType entry : result.getQAPicklist().getPicklistEntry()) {
                IAddressLineAndAddressId lineAndId = new AddressLineAndAddressIdImpl();
                lineAndId.setAddressline(entry.getPicklist());
                lineAndId.setAddressId(entry.getMoniker());
                // The range flag must be set before isRangeOfAddresses is read below.
                lineAndId.setRangeOfAddresses(getUnresolvableRange(entry));
                if (lineAndId.isRangeOfAddresses()) {
                    // The verify level applies to the whole result, so every range entry in one
                    // picklist gets the same additional data type.
                    if (result.getVerifyLevel().equals(VerifyLevelType.PREMISES_PARTIAL)) {
                        lineAndId.setAdditionalDataType(AdditionalDataTypeEnum.PREMISE_NUMBER_NEEDED);
                    } else {
                        if (result.getVerifyLevel().equals(VerifyLevelType.STREET_PARTIAL)) {
                            lineAndId.setAdditionalDataType(AdditionalDataTypeEnum.STREET_NUMBER_NEEDED);
                        } else {
                            // We do not know which additional data is needed.
                            lineAndId.setAdditionalDataType(AdditionalDataTypeEnum.UNSPECIFIED_VALUE_NEEDED);
                        }
                    }
                    // This may be overwritten after the loop. With more than one match the result
                    // becomes MULTIPLE_MATCHES. With a single range match it stays
                    // ADDITIONAL_DATA_NEEDED.
                    addressResponse.setSearchResult(SearchResultEnum.ADDITIONAL_DATA_NEEDED);
                } else {
                    lineAndId.setAdditionalDataType(AdditionalDataTypeEnum.ADDRESS_VERIFIED);
                }
                lineAndId.setAddressLineNotComplete(entry.getIncompleteAddr());
                lineAndId.setPostalCode(entry.getPostcode());
                matches.add(lineAndId);
            }
            addressResponse.setMatches(matches);
            // A picklist with no entries leaves the search result null and the matches list empty.
            if (matches.size() > 1) {
                addressResponse.setSearchResult(SearchResultEnum.MULTIPLE_MATCHES);
            } else if (matches.size() == 1) {
                // The null check keeps ADDITIONAL_DATA_NEEDED for a single range entry. Only a
                // single non-range entry gets ONE_UNVERIFIED_ADDRESS_IN_LIST.
                if (addressResponse.getSearchResult() == null) {
                    // There is only one unverified address in the list; its full address still has to be retrieved.
                    addressResponse.setSearchResult(SearchResultEnum.ONE_UNVERIFIED_ADDRESS_IN_LIST);
                    addressResponse.setRetrievedAddressNotComplete(true);
                }
            }
        } else {
            // If there is neither a picklist nor an address, the response has no matches, no
            // retrieved address and a null search result.
            if (result.getQAAddress() != null) {
                addressResponse.setRetrievedAddress(adaptAddressLinesToLocaleInformation(result.getQAAddress()
                        .getAddressLine(), argServiceRequest));
                // This needs the retrieved address set first, because it reads it back from the
                // response.
                addressResponse.setRetrievedAddressNotComplete(
                        adaptRetrievedAddressIncomplete(argServiceRequest, addressResponse.getRetrievedAddress(),
                                result.getVerifyLevel()));
                addressResponse.setSearchResult(SearchResultEnum.FORMATTED_ADDRESS_AVAILABLE);
            }
        }
        LOG.debug(() -> "Adapted from: " + result + StringUtils.NEW_LINE + " to: " + addressResponse);
        return addressResponse;
    }

    /**
     * Method to get if the entry is flagged as a range or not.
     *
     * @param argEntry - The picklist entry to check.
     * @return true if the entry is an unresolvable range or its picklist text contains an ellipsis.
     */
    protected boolean getUnresolvableRange(PicklistEntryType argEntry) {
        if (argEntry.getUnresolvableRange()) {
            return true;
        }
        // An ellipsis in the picklist text also marks a range, even when the service did not set
        // the unresolvable flag.
        if (argEntry.getPicklist().contains(ELLIPSIS)) {
            return true;
        }
        return false;
    }
}
