package oracle.retail.avs.qas.soap.impl.search;

import com.peltetia.ondemand_2011_03.QAGetLayouts;
import com.peltetia.ondemand_2011_03.QALayouts;
import com.peltetia.ondemand_2011_03.QAPortType;

import dtv.servicex.ServiceType;
import dtv.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.avs.qas.soap.AbstractQASServiceHandler;
import oracle.retail.avs.qas.soap.IStringListResponse;
import oracle.retail.avs.qas.soap.impl.StringListResponse;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.impl.exceptions.AvsException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Lists the layout names the service offers for the request's country.
 */
public class QASGetAvailableLayoutsServiceHandler
    extends AbstractQASServiceHandler<IAddressVerificationRequest, IStringListResponse> {

    private static final Logger LOG = LogManager.getLogger(QASGetAvailableLayoutsServiceHandler.class);

    @Override
    public IStringListResponse handleService(IAddressVerificationRequest argServiceRequest,
        ServiceType<IAddressVerificationRequest, IStringListResponse> argServiceType) {
        // The request is built before the try so the catch can include it in the AvsException.
        QAGetLayouts adaptedRequest = adaptRequest(argServiceRequest);
        Object response;
        try {
            QAPortType servicePort = getServicePort();
            response = servicePort.doGetLayouts(adaptedRequest);
        } catch (Exception ex) {
            throw translateException(new AvsException(ex, adaptedRequest));
        }
        checkForExceptions(response);
        return adaptResponse(response);
    }

    /**
     * Build the request object to send to the web service, from the standard "generic" request object.
     * @param argAddressRequest  The generic avs request object received through this service.
     * @return                   The QAS layouts request.
     */
    protected QAGetLayouts adaptRequest(IAddressVerificationRequest argAddressRequest) {
        QAGetLayouts searchRequest = new QAGetLayouts();
        searchRequest.setLocalisation("");
        // Only the country is sent. The ISO code from the request is converted to the UN code the
        // service expects.
        searchRequest.setCountry(convertISOtoUNCountryCode(argAddressRequest.getCountryCode()));
        LOG.debug(() -> "Adapted from: " + argAddressRequest
            + StringUtils.NEW_LINE
            + " to: "
            + searchRequest);
        return searchRequest;
    }

    /**
     * Collect the names of the available layouts.
     * @param argResponse  The native QAS soap response object.
     * @return             The list of layout names.
     */
    protected IStringListResponse adaptResponse(Object argResponse) {
        // The cast happens outside the try. A response of another type fails with
        // ClassCastException, not AvsException.
        QALayouts result = (QALayouts) argResponse;
        IStringListResponse response = new StringListResponse();
        List<String> layouts = new ArrayList<String>();
        // Layout names are kept in the order the service returned them. With no layouts, the list
        // is empty.
        result.getLayout().forEach(layout -> {
            layouts.add(layout.getName());
        });
        response.setValues(layouts);

        LOG.debug(() -> "Adapted from: " + result
            + StringUtils.NEW_LINE
            + " to: "
            + response);
        return response;
    }

}
