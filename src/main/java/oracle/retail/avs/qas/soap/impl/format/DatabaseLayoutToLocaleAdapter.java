package oracle.retail.avs.qas.soap.impl.format;

import com.peltetia.ondemand_2011_03.AddressLineType;
import com.peltetia.ondemand_2011_03.LineContentType;

import dtv.data2x.IDataServices;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.crm.impl.PartyLocaleInformationModel;

import java.util.List;

import oracle.retail.avs.qas.soap.AbstractLocaleAdapter;
import oracle.retail.avs.qas.soap.IAddressLinesToLocaleAdapter;
import oracle.retail.xstore.avs.IAddressVerificationRequest;

public class DatabaseLayoutToLocaleAdapter extends AbstractLocaleAdapter
        implements IAddressLinesToLocaleAdapter {

    /**
     * Tracks which address slot the next non-empty NONE line fills; it only moves forward, from
     * Address1 to Address4.
     */
    private static enum AddressIdEnum {
        Address1,
        Address2,
        Address3,
        Address4;        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPartyLocaleInformation adapt(List<AddressLineType> argAddressLines,
            IAddressVerificationRequest argServiceRequest, IDataServices argDataServices) {
        IPartyLocaleInformation locale = null;
        // A NullPointerException from create, as with a null argDataServices, falls back to a
        // plain PartyLocaleInformationModel.
        try {
            locale = (IPartyLocaleInformation) argDataServices.create(IPartyLocaleInformation.class);
        } catch (NullPointerException npe) {
            // Fall back to a plain model when no data services are available
            locale = new PartyLocaleInformationModel();
        }
        AddressIdEnum addressLineToFill = AddressIdEnum.Address1;
        for (AddressLineType line : argAddressLines) {
            // Example: NONE lines "", "12 Main St" and "Apt 4" give address1 "12 Main St" and
            // address2 "Apt 4", because the empty line leaves addressLineToFill at Address1.
            if (line.getLineContent().equals(LineContentType.NONE)) {
                if (addressLineToFill == AddressIdEnum.Address1
                        && !StringUtils.isEmpty(line.getLine())) {
                    locale.setAddress1(line.getLine());
                    addressLineToFill = AddressIdEnum.Address2;
                }
                else if (addressLineToFill == AddressIdEnum.Address2
                        && !StringUtils.isEmpty(line.getLine())) {
                    locale.setAddress2(line.getLine());
                    addressLineToFill = AddressIdEnum.Address3;
                }
                else if (addressLineToFill == AddressIdEnum.Address3
                        && !StringUtils.isEmpty(line.getLine())) {
                    locale.setAddress3(line.getLine());
                    addressLineToFill = AddressIdEnum.Address4;
                }
                else if (addressLineToFill == AddressIdEnum.Address4
                        && !StringUtils.isEmpty(line.getLine())) {
                    locale.setAddress4(line.getLine());
                }
            }
            else if (line.getLabel() != null) {
                if (line.getLabel().equalsIgnoreCase(getCityLabel())) {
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
