package oracle.retail.avs.qas.soap.impl.prompts;

import com.peltetia.ondemand_2011_03.PromptLine;
import com.peltetia.ondemand_2011_03.PromptSetType;
import com.peltetia.ondemand_2011_03.QAGetPromptSet;
import com.peltetia.ondemand_2011_03.QAPortType;
import com.peltetia.ondemand_2011_03.QAPromptSet;

import dtv.servicex.ServiceType;
import dtv.util.StringUtils;

import java.util.ArrayList;

import oracle.retail.avs.qas.soap.AbstractQASServiceHandler;
import oracle.retail.avs.qas.soap.IStringListResponse;
import oracle.retail.avs.qas.soap.impl.StringListResponse;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.impl.exceptions.AvsException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Acquire the full set of prompts for a search.
 */
public class QASGetAddressPromptsServiceHandler
    extends AbstractQASServiceHandler<IAddressVerificationRequest, IStringListResponse> {

    private static final Logger LOG = LogManager.getLogger(QASGetAddressPromptsServiceHandler.class);

    @Override
    public IStringListResponse handleService(IAddressVerificationRequest argServiceRequest,
        ServiceType<IAddressVerificationRequest, IStringListResponse> argServiceType) {
        // The request is built before the try so the catch can attach it to the AvsException. A
        // failure while building it is therefore not wrapped here.
        QAGetPromptSet adaptedRequest = adaptRequest(argServiceRequest);
        Object response;
        try {
            // Any exception from obtaining the port or from the call is wrapped with the request
            // and translated. Whatever translateException returns is thrown.
            QAPortType servicePort = getServicePort();
            response = servicePort.doGetPromptSet(adaptedRequest);
        } catch (Exception ex) {
            throw translateException(new AvsException(ex, adaptedRequest));
        }
        return adaptResponse(response);
    }

    /**
     * Build the request object to send to the web service, from the standard "generic" request object.
     * @param argAddressRequest  The generic avs request object received through this service.
     * @return                   The QAS prompt set request.
     */
    protected QAGetPromptSet adaptRequest(IAddressVerificationRequest argAddressRequest) {
        QAGetPromptSet getPromptSet = new QAGetPromptSet();

        getPromptSet.setEngine(adaptEngineType(argAddressRequest));
        getPromptSet.setCountry(convertISOtoUNCountryCode(argAddressRequest.getCountryCode()));

        getPromptSet.setLocalisation("");
        // Requests the OPTIMAL prompt set for the engine and UN country code taken from the
        // request.
        getPromptSet.setPromptSet(PromptSetType.OPTIMAL);
        // The supplier delays building the message until debug logging is enabled.
        LOG.debug(() -> "Adapted from: " + argAddressRequest
            + StringUtils.NEW_LINE
            + " to: "
            + getPromptSet);
        return getPromptSet;
    }

    /**
     * Collect the prompt of each line of the returned prompt set.
     * @param argResponse  The native QAS soap response object.
     * @return             The list of prompts.
     */
    protected IStringListResponse adaptResponse(Object argResponse) {
        // The cast assumes the port returned a QAPromptSet. It runs outside the try, so a
        // ClassCastException here is not turned into an AvsException.
        QAPromptSet promptSet = (QAPromptSet) argResponse;
        IStringListResponse addressResponse = new StringListResponse();
        ArrayList<String> promptList = new ArrayList<String>();
        // Adds one prompt per returned line, in service order and unchanged. A prompt set with no
        // lines yields an empty list.
        for (PromptLine line : promptSet.getLine()) {
            promptList.add(line.getPrompt());
        }
        addressResponse.setValues(promptList);
        LOG.debug(() -> "Adapted from: " + promptSet
            + StringUtils.NEW_LINE
            + " to: "
            + addressResponse);
        return addressResponse;
    }
}
