package oracle.retail.avs.qas.soap.impl.search;

import com.peltetia.ondemand_2011_03.AddressLineType;
import com.peltetia.ondemand_2011_03.QAExampleAddress;
import com.peltetia.ondemand_2011_03.QAExampleAddresses;
import com.peltetia.ondemand_2011_03.QAGetExampleAddresses;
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
 * Acquire some example address data in the appropriate layout.
 */
public class QASGetExampleAddressesServiceHandler
    extends AbstractQASServiceHandler<IAddressVerificationRequest, IStringListResponse> {

    private static final Logger LOG = LogManager.getLogger(QASGetExampleAddressesServiceHandler.class);

    @Override
    public IStringListResponse handleService(IAddressVerificationRequest argServiceRequest,
        ServiceType<IAddressVerificationRequest, IStringListResponse> argServiceType) {
        // The request is built before the try so the catch can attach it to the AvsException.
        QAGetExampleAddresses adaptedRequest = adaptRequest(argServiceRequest);
        Object response;
        try {
            QAPortType servicePort = getServicePort();
            response = servicePort.doGetExampleAddresses(adaptedRequest);
        } catch (Exception ex) {
            throw translateException(new AvsException(ex, adaptedRequest));
        }
        checkForExceptions(response);
        return adaptResponse(response);
    }

    /**
     * Build the request object to send to the web service, from the standard "generic" request object.
     * @param argAddressRequest  The generic avs request object received through this service.
     * @return                   The QAS example addresses request.
     */
    protected QAGetExampleAddresses adaptRequest(IAddressVerificationRequest argAddressRequest) {
        QAGetExampleAddresses searchRequest = new QAGetExampleAddresses();
        searchRequest.setLocalisation("");
        searchRequest.setCountry(convertISOtoUNCountryCode(argAddressRequest.getCountryCode()));
        // The layout comes from the same country lookup used by the refine and can-search
        // requests, so the examples match their format.
        searchRequest.setLayout(getLayout(argAddressRequest.getCountryCode()));
        LOG.debug(() -> "Adapted from: " + argAddressRequest
            + StringUtils.NEW_LINE
            + " to: "
            + searchRequest);
        return searchRequest;
    }

    /**
     * Flatten the example addresses into text lines, each address preceded by its comment.
     * @param argResponse  The native QAS soap response object.
     * @return             The list of text lines.
     */
    protected IStringListResponse adaptResponse(Object argResponse) {
        QAExampleAddresses result = (QAExampleAddresses) argResponse;
        IStringListResponse response = new StringListResponse();
        List<String> lines = new ArrayList<>();
        List<QAExampleAddress> addresses = result.getExampleAddress();
        // Addresses are kept in service order. With no example addresses the result is an empty
        // list.
        for (QAExampleAddress address : addresses) {
            // A COMMENT line is always written, even when the comment is null. String
            // concatenation then gives "COMMENT: null".
            lines.add("COMMENT: " + address.getComment());
            // Address lines are indented, which sets them apart from the COMMENT line before them.
            lines.addAll(getAddresslines(address.getAddress().getAddressLine()));
        }
        response.setValues(lines);
        LOG.debug(() -> "Adapted from: " + result
            + StringUtils.NEW_LINE
            + " to: "
            + response);
        return response;
    }

    /**
     * Turns address lines into indented text, dropping null or empty lines. A label "Town" with
     * line "X" gives "    Town: X". An unlabelled "X" gives "    X".
     */
    private List<String> getAddresslines(List<AddressLineType> argAddressType) {
        List<String> addressLines = new ArrayList<String>();
        for (AddressLineType addressLine : argAddressType) {
            String line = "    ";
            // skip empty lines; prefix the label when one is present
            if (addressLine.getLine() != null && addressLine.getLine().length() > 0) {
                if (addressLine.getLabel() != null && addressLine.getLabel().length() > 0) {
                    line = line + addressLine.getLabel() + ": ";
                }
                line = line + addressLine.getLine();
                addressLines.add(line);
            }
        }
        return addressLines;
    }

}
