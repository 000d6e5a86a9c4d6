/*
 * Bean for one picklist match. Callers take its moniker to refine or fetch the address, and read
 * the flags to decide how to treat the entry.
 */
package com.peltetia.ondemand_2011_03;

/**
 * One match of a picklist.
 */
public class PicklistEntryType {

    /**
     * The key a QARefine or QAGetAddress takes to go on from this entry.
     */
    private String moniker;
    private String picklist;
    private String partialAddress;
    private String postcode;
    /**
     * The flags are primitive booleans, so a flag that is absent from the message reads false,
     * never null.
     */
    private boolean fullAddress;
    private boolean unresolvableRange;
    /**
     * Has no setter; under the package's field binding JAXB still fills it when a message is
     * unmarshalled.
     */
    private boolean incompleteAddr;
    private boolean warnInformation;

    public String getMoniker() {
        return moniker;
    }

    public void setMoniker(String argMoniker) {
        moniker = argMoniker;
    }

    public String getPicklist() {
        return picklist;
    }

    public void setPicklist(String argPicklist) {
        picklist = argPicklist;
    }

    public String getPartialAddress() {
        return partialAddress;
    }

    public void setPartialAddress(String argPartialAddress) {
        partialAddress = argPartialAddress;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String argPostcode) {
        postcode = argPostcode;
    }

    public boolean getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(boolean argFullAddress) {
        fullAddress = argFullAddress;
    }

    public boolean getUnresolvableRange() {
        return unresolvableRange;
    }

    public void setUnresolvableRange(boolean argUnresolvableRange) {
        unresolvableRange = argUnresolvableRange;
    }

    public boolean getIncompleteAddr() {
        return incompleteAddr;
    }

    public boolean getWarnInformation() {
        return warnInformation;
    }

    public void setWarnInformation(boolean argWarnInformation) {
        warnInformation = argWarnInformation;
    }
}
