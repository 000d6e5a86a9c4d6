/* Stand-in for the host program's additional data kinds (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl;

public enum AdditionalDataTypeEnum {
    ADDRESS_VERIFIED,
    PREMISE_NUMBER_NEEDED,
    STREET_NUMBER_NEEDED,
    UNSPECIFIED_VALUE_NEEDED
}
