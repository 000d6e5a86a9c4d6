/* Stand-in for the host program's party locale type (stubs/): plain, with only the members this plug-in calls. */
package dtv.xst.dao.crm;

import dtv.util.address.IMutableAddress;

public interface IPartyLocaleInformation extends IMutableAddress {
}
