/* Stand-in for the host program's search result kinds (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl;

public enum SearchResultEnum {
    ADDITIONAL_DATA_NEEDED,
    FORMATTED_ADDRESS_AVAILABLE,
    MULTIPLE_MATCHES,
    ONE_UNVERIFIED_ADDRESS_IN_LIST
}
