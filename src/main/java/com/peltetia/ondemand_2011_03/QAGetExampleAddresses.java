/*
 * Request for the example addresses of a country, formatted in the named layout.
 */
package com.peltetia.ondemand_2011_03;

/**
 * Asks for example addresses of a country in a layout.
 */
public class QAGetExampleAddresses {

    private String country;
    private String layout;
    /**
     * Has a setter only; field binding still sends it.
     */
    private String localisation;

    public String getCountry() {
        return country;
    }

    public void setCountry(String argCountry) {
        country = argCountry;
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
