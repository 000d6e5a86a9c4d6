/*
 * Runs a refine step against the QAS service and returns one match. handleService builds a
 * QARefine from the generic request, calls doRefine on the service port, passes the reply to
 * checkForExceptions, and then adapts it. Any exception from getting the port or from the call is
 * wrapped in an AvsException that carries the adapted request, then passed through
 * translateException. The moniker sent is the selected address's id, and the match returned
 * carries the first picklist entry's moniker as its address id, so a match from one call can be
 * selected and refined again.
 */
package oracle.retail.avs.qas.soap.impl.refine;

import com.peltetia.ondemand_2011_03.Picklist;
import com.peltetia.ondemand_2011_03.PicklistEntryType;
import com.peltetia.ondemand_2011_03.QAPortType;
import com.peltetia.ondemand_2011_03.QARefine;

import dtv.servicex.ServiceType;
import dtv.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.avs.qas.soap.AbstractQASServiceHandler;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsException;
import oracle.retail.xstore.avs.impl.response.AddressVerificationResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class QASRefineAddressServiceHandler
    extends AbstractQASServiceHandler<IAddressVerificationRequest, IAddressVerificationResponse> {

    private static final Logger _logger = LogManager.getLogger(QASRefineAddressServiceHandler.class);

    @Override
    public IAddressVerificationResponse handleService(IAddressVerificationRequest argServiceRequest,
        ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> argServiceType) {
        QARefine adaptedRequest = adaptRequest(argServiceRequest);
        Object response;
        try {
            QAPortType servicePort = getServicePort();
            // The result is kept as an Object and cast only in adaptResponse.
            response = servicePort.doRefine(adaptedRequest);
        } catch (Exception ex) {
            throw translateException(new AvsException(ex, adaptedRequest));
        }
        checkForExceptions(response);
        return adaptResponse(response);
    }

    /**
     * Build the request object to send to the web service, from the standard "generic" request object.
     * @param argAddressRequest  The generic avs request object received through this service.
     * @return                   The QAS refine request.
     */
    protected QARefine adaptRequest(IAddressVerificationRequest argAddressRequest) {
        QARefine refine = new QARefine();
        refine.setLocalisation("");
        refine.setLayout(getLayout(argAddressRequest.getCountryCode()));
        refine.setRefinement(argAddressRequest.getSearchRefineTerm());
        // getSelectedAddress must return an address, because its id is what tells the service
        // which earlier result to refine.
        refine.setMoniker(argAddressRequest.getSelectedAddress().getAddressId());
        refine.setThreshold(getThreshold());
        refine.setTimeout(getEngineTimeout());
        _logger.debug(() -> "Adapted from: " + argAddressRequest
            + StringUtils.NEW_LINE
            + " to: "
            + refine);
        return refine;
    }

    /**
     * Convert the first picklist entry of the refine result into a single match.
     * @param argResponse  The native QAS soap response object.
     * @return             The generic IAddressVerificationResponse object.
     */
    protected IAddressVerificationResponse adaptResponse(Object argResponse) {
        Picklist result = (Picklist) argResponse;
        IAddressVerificationResponse addressResponse = new AddressVerificationResponse();
        // Only the first entry is used. A picklist with no entries makes get(0) throw
        // IndexOutOfBoundsException.
        PicklistEntryType entry = result.getQAPicklist().getPicklistEntry().get(0);
        IAddressLineAndAddressId match = new AddressLineAndAddressIdImpl();

        match.setAddressline(entry.getPicklist());
        match.setAddressId(entry.getMoniker());
        match.setPostalCode(entry.getPostcode());
        match.setRangeOfAddresses(entry.getUnresolvableRange());
        List<IAddressLineAndAddressId> matches = new ArrayList<IAddressLineAndAddressId>();
        matches.add(match);
        addressResponse.setMatches(matches);
        addressResponse.setAdditionalDataPrompt(result.getQAPicklist().getPrompt());
        // The full entry count is recorded even though only one match is kept. For example, five
        // returned entries give one match and an original picklist size of five.
        addressResponse.setOriginalReponsePicklistSize(result.getQAPicklist().getPicklistEntry().size());

        // The range check comes first, so a range entry is reported as needing more data even if
        // it is also flagged as a full address. If neither flag is set, no search result is
        // assigned here.
        if (match.isRangeOfAddresses()) {
            addressResponse.setSearchResult(SearchResultEnum.ADDITIONAL_DATA_NEEDED);
        } else if (entry.getFullAddress()) {
            addressResponse.setSearchResult(SearchResultEnum.FORMATTED_ADDRESS_AVAILABLE);
        }
        _logger.debug(() -> "Adapted from: " + result
            + StringUtils.NEW_LINE
            + " to: "
            + addressResponse);
        return addressResponse;
    }

}
