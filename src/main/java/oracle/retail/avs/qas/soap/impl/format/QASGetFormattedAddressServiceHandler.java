package oracle.retail.avs.qas.soap.impl.format;

import com.peltetia.ondemand_2011_03.Address;
import com.peltetia.ondemand_2011_03.AddressLineType;
import com.peltetia.ondemand_2011_03.QAGetAddress;
import com.peltetia.ondemand_2011_03.QAPortType;

import dtv.servicex.ServiceType;
import dtv.util.StringUtils;

import java.util.List;

import oracle.retail.avs.qas.soap.AbstractQASServiceHandler;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsException;
import oracle.retail.xstore.avs.impl.response.AddressVerificationResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class QASGetFormattedAddressServiceHandler retrieves a formatted address from a unique ID (MONIKER).
 */
public class QASGetFormattedAddressServiceHandler extends
        AbstractQASServiceHandler<IAddressVerificationRequest, IAddressVerificationResponse> {

    /** The Constant LOG. */
    private static final Logger LOG = LogManager.getLogger(QASGetFormattedAddressServiceHandler.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public IAddressVerificationResponse handleService(IAddressVerificationRequest argServiceRequest,
            ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> argServiceType) {
        Object response;
        // Built before the try so the request can be attached to the AvsException. A failure while
        // building it propagates unwrapped.
        QAGetAddress adaptedRequest = adaptRequest(argServiceRequest);
        try {
            QAPortType servicePort = getServicePort();
            response = servicePort.doGetAddress(adaptedRequest);
        } catch (Exception ex) {
            // translateException returns the exception to throw, so this always ends the method.
            throw translateException(new AvsException(ex, adaptedRequest));
        }
        // Outside the try, so whatever checkForExceptions throws is not rewrapped as an
        // AvsException.
        checkForExceptions(response);
        return adaptResponse(response, argServiceRequest);
    }

    /**
     * The method to adapt an Address'ID (MONIKER) into a recognizable format for the QAS service.
     * 
     * @param argAddressRequest
     *            An Address Verification Request
     * 
     * @return QAGetAddress A QAS specific service request
     */
    protected QAGetAddress adaptRequest(IAddressVerificationRequest argAddressRequest) {
        QAGetAddress address = new QAGetAddress();
        // Requires a selected address, normally from an earlier search. Its id is the moniker QAS
        // resolves.
        address.setMoniker(argAddressRequest.getSelectedAddress().getAddressId());
        address.setLocalisation("");
        // The layout is chosen per country and must match what the configured locale adapter
        // expects.
        address.setLayout(getLayout(argAddressRequest.getCountryCode()));

        // The supplier defers building the message until debug logging is enabled.
        LOG.debug(() -> "Adapted from: " + argAddressRequest + StringUtils.NEW_LINE
                + " to: " + address);

        return address;
    }

    /**
     * Adapts the QAS formatted address into an address verification response.
     * 
     * @param argResponse
     *            the QAS address returned by the service
     * @param argServiceRequest
     *            the original Address Verification Request
     * 
     * @return the address verification response holding the retrieved address
     */
    protected IAddressVerificationResponse adaptResponse(Object argResponse,
            IAddressVerificationRequest argServiceRequest) {
        // Assumes doGetAddress returned an Address. Any other type throws ClassCastException.
        Address result = (Address) argResponse;
        IAddressVerificationResponse addressResponse = new AddressVerificationResponse();
        List<AddressLineType> addressLines = result.getQAAddress().getAddressLine();
        addressResponse.setRetrievedAddress(adaptAddressLinesToLocaleInformation(addressLines, argServiceRequest));
        // Must follow setRetrievedAddress, because it reads the adapted address back from the
        // response.
        addressResponse.setRetrievedAddressNotComplete(
                adaptRetrievedAddressIncomplete(argServiceRequest, addressResponse.getRetrievedAddress(), null));
        // Set even when the address is flagged incomplete.
        addressResponse.setSearchResult(SearchResultEnum.FORMATTED_ADDRESS_AVAILABLE);
        LOG.debug(() -> "Adapted from: " + result + StringUtils.NEW_LINE 
        + " to: " + addressResponse);

        return addressResponse;
    }
}
