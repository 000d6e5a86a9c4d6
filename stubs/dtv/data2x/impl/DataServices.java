/* Stand-in for the host program's data services (stubs/): plain, with only the members this plug-in calls. */
package dtv.data2x.impl;

import dtv.data2x.IDataServices;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.crm.impl.PartyLocaleInformationModel;

/**
 * Creates the one model this plug-in asks for.
 */
public class DataServices implements IDataServices {

    @Override
    public Object create(Class<?> argType) {
        if (argType == IPartyLocaleInformation.class) {
            return new PartyLocaleInformationModel();
        }
        throw new IllegalArgumentException("No model for " + argType);
    }
}
