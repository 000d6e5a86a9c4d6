package oracle.retail.avs.qas.soap.impl.format;

import com.peltetia.ondemand_2011_03.AddressLineType;

import dtv.data2x.IDataServices;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.crm.impl.PartyLocaleInformationModel;

import java.util.List;

import oracle.retail.avs.qas.soap.AbstractLocaleAdapter;
import oracle.retail.avs.qas.soap.IAddressLinesToLocaleAdapter;
import oracle.retail.xstore.avs.IAddressVerificationRequest;

/**
 * Maps the labelled address lines 1 to 3 and takes the city, state and postal code from the
 * 4th, 5th and 6th labelled lines. The country is taken from the request.
 */
public class AltDatabaseLayoutLayoutToLocaleAdapter extends AbstractLocaleAdapter
        implements IAddressLinesToLocaleAdapter {

    /**
     * {@inheritDoc}
     */
    @Override
    public IPartyLocaleInformation adapt(List<AddressLineType> argAddressLines,
            IAddressVerificationRequest argServiceRequest, IDataServices argDataServices) {
        IPartyLocaleInformation locale = null;
        // A NullPointerException from create, as when argDataServices is null, falls back to a
        // plain PartyLocaleInformationModel, so a record is still returned.
        try {
            locale = (IPartyLocaleInformation) argDataServices.create(IPartyLocaleInformation.class);
        } catch (NullPointerException npe) {
            // Fall back to a plain model when no data services are available
            locale = new PartyLocaleInformationModel();
        }
        // One-based position of the current line in argAddressLines, incremented for every line,
        // labelled or not.
        int lineCount = 1;
        for (AddressLineType line : argAddressLines) {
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
                else if (lineCount == 4) {
                    locale.setCity(line.getLine());
                } else if (lineCount == 5) {
                    locale.setState(line.getLine());
                } else if (lineCount == 6) {
                    locale.setPostalCode(line.getLine());                    
                }
            }
            lineCount++;
        }
        locale.setCountry(argServiceRequest.getCountryCode());
        return locale;
    }


}
