/* Stand-in for the host program's verified address (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl;

import dtv.xst.dao.crm.impl.PartyLocaleInformationModel;

/**
 * An address as the address service gave it; it holds the same fields as a party locale.
 */
public class VerifiedAddress extends PartyLocaleInformationModel {
}
