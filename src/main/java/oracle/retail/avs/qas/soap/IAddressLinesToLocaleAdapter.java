package oracle.retail.avs.qas.soap;

import com.peltetia.ondemand_2011_03.AddressLineType;

import dtv.data2x.IDataServices;
import dtv.util.address.IMutableAddress;

import java.util.List;

import oracle.retail.xstore.avs.IAddressVerificationRequest;

/**
 * Converts the QAS address lines into the locale's address fields. A null layout makes the
 * handler's layout lookup throw a configuration error.
 */
public interface IAddressLinesToLocaleAdapter {

    /**
     * Adapts the address lines provided into an address.
     * 
     * @param addressLines provided address lines
     * @param serviceRequest request handled by the service
     * @param dataServices data services
     * @return the adapted address
     */
    IMutableAddress adapt(List<AddressLineType> addressLines, IAddressVerificationRequest serviceRequest,
            IDataServices dataServices);

    /**
     * Gets the layout.
     *
     * @return the layout
     */
    String getLayout();
}
