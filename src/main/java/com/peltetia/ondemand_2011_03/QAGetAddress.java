/*
 * Get-address request: a moniker taken from a picklist entry, and the layout to format the lines
 * in.
 */
package com.peltetia.ondemand_2011_03;

/**
 * Asks for the address of a moniker, formatted in a layout.
 */
public class QAGetAddress {

    private String moniker;
    private String layout;
    /**
     * Only moniker and layout can be read back; localisation has a setter only and is sent through
     * field binding.
     */
    private String localisation;

    public String getMoniker() {
        return moniker;
    }

    public void setMoniker(String argMoniker) {
        moniker = argMoniker;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String argLayout) {
        layout = argLayout;
    }

    public void setLocalisation(String argLocalisation) {
        localisation = argLocalisation;
    }
}
