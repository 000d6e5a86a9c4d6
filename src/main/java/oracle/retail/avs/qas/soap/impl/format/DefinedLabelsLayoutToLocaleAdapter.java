package oracle.retail.avs.qas.soap.impl.format;

import com.peltetia.ondemand_2011_03.AddressLineType;

import dtv.data2x.IDataServices;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.crm.impl.PartyLocaleInformationModel;

import java.util.List;

import oracle.retail.avs.qas.soap.AbstractLocaleAdapter;
import oracle.retail.avs.qas.soap.IAddressLinesToLocaleAdapter;
import oracle.retail.xstore.avs.IAddressVerificationRequest;

public class DefinedLabelsLayoutToLocaleAdapter extends AbstractLocaleAdapter
        implements IAddressLinesToLocaleAdapter {

    
    /**
     * {@inheritDoc}
     */
    @Override
    public IPartyLocaleInformation adapt(List<AddressLineType> argAddressLines,
            IAddressVerificationRequest argServiceRequest, IDataServices argDataServices) {
        IPartyLocaleInformation locale = null;
        // A NullPointerException from create, such as with a null argDataServices, falls back to a
        // plain PartyLocaleInformationModel.
        try {
            locale = (IPartyLocaleInformation) argDataServices.create(IPartyLocaleInformation.class);
        } catch (NullPointerException npe) {
            // Fall back to a plain model when no data services are available
            locale = new PartyLocaleInformationModel();
        }
        for (AddressLineType line : argAddressLines) {
            // Lines with no label, or with a label matching none of the seven, are ignored; when
            // two lines share a label, the later one overwrites the earlier.
            if (line.getLabel() != null) {
                if (line.getLabel().equalsIgnoreCase(getAddressLine1Label())) {
                    locale.setAddress1(line.getLine());
                }
                else if (line.getLabel().equalsIgnoreCase(getAddressLine2Label())) {
                    locale.setAddress2(line.getLine());
                }
                else if (line.getLabel().equalsIgnoreCase(getAddressLine3Label())) {
                    locale.setAddress3(line.getLine());
                }
                else if (line.getLabel().equalsIgnoreCase(getAddressLine4Label())) {
                    locale.setAddress4(line.getLine());
                }
                else if (line.getLabel().equalsIgnoreCase(getCityLabel())) {
                    locale.setCity(line.getLine());
                }
                else if (line.getLabel().equalsIgnoreCase(getStateLabel())) {
                    locale.setState(line.getLine());
                }
                else if (line.getLabel().equalsIgnoreCase(getPostalCodeLabel())) {
                    locale.setPostalCode(line.getLine());
                }
            }
        }
        locale.setCountry(argServiceRequest.getCountryCode());
        return locale;
    }

}
