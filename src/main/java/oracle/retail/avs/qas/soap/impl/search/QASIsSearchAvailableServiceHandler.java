package oracle.retail.avs.qas.soap.impl.search;

import com.peltetia.ondemand_2011_03.QACanSearch;
import com.peltetia.ondemand_2011_03.QAPortType;
import com.peltetia.ondemand_2011_03.QASearchOk;

import dtv.servicex.ServiceType;
import dtv.util.StringUtils;

import oracle.retail.avs.qas.soap.AbstractQASServiceHandler;
import oracle.retail.avs.qas.soap.ISearchOkResponse;
import oracle.retail.avs.qas.soap.impl.SearchOkResponse;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.impl.exceptions.AvsException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Determine if searches can be performed for the given country/layout.
 */
public class QASIsSearchAvailableServiceHandler
    extends AbstractQASServiceHandler<IAddressVerificationRequest, ISearchOkResponse> {

    private static final Logger LOG = LogManager.getLogger(QASIsSearchAvailableServiceHandler.class);

    @Override
    public ISearchOkResponse handleService(IAddressVerificationRequest argServiceRequest,
        ServiceType<IAddressVerificationRequest, ISearchOkResponse> argServiceType) {
        // The request is built before the try so the catch can attach it to the AvsException.
        QACanSearch adaptedRequest = adaptRequest(argServiceRequest);
        Object response;
        try {
            QAPortType servicePort = getServicePort();
            response = servicePort.doCanSearch(adaptedRequest);
        } catch (Exception ex) {
            throw translateException(new AvsException(ex, adaptedRequest));
        }
        // The response is checked before it is cast in adaptResponse.
        checkForExceptions(response);
        return adaptResponse(response);
    }

    /**
     * Build the request object to send to the web service, from the standard "generic" request object.
     * @param argAddressRequest  The generic avs request object received through this service.
     * @return                   The QAS can-search request.
     */
    protected QACanSearch adaptRequest(IAddressVerificationRequest argAddressRequest) {
        QACanSearch searchRequest = new QACanSearch();
        // Engine, UN country code and layout all come from the request's ISO country, matching
        // what a later search for that country sends.
        searchRequest.setEngine(adaptEngineType(argAddressRequest));
        searchRequest.setCountry(convertISOtoUNCountryCode(argAddressRequest.getCountryCode()));
        searchRequest.setLayout(getLayout(argAddressRequest.getCountryCode()));
        searchRequest.setLocalisation("");
        LOG.debug(() -> "Adapted from: " + argAddressRequest
            + StringUtils.NEW_LINE
            + " to: "
            + searchRequest);
        return searchRequest;
    }

    /**
     * Wrap the search availability result.
     * @param argResponse  The native QAS soap response object.
     * @return             The search ok response.
     */
    protected ISearchOkResponse adaptResponse(Object argResponse) {
        // The cast outside the try fails with ClassCastException if the port returned anything
        // other than a QASearchOk.
        QASearchOk searchResult = (QASearchOk) argResponse;
        // The flag and the message are copied from the service's answer.
        ISearchOkResponse addressResponse = new SearchOkResponse();
        addressResponse.setSearchOk(searchResult.isIsOk());
        addressResponse.setErrorMessage(searchResult.getErrorMessage());
        LOG.debug(() -> "Adapted from: " + searchResult
            + StringUtils.NEW_LINE
            + " to: "
            + addressResponse);
        return addressResponse;
    }

}
