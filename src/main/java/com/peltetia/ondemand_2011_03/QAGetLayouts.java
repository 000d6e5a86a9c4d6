/*
 * Request for the layouts of a country; localisation can be set but not read back.
 */
package com.peltetia.ondemand_2011_03;

/**
 * Asks for the layouts of a country.
 */
public class QAGetLayouts {

    private String country;
    private String localisation;

    public String getCountry() {
        return country;
    }

    public void setCountry(String argCountry) {
        country = argCountry;
    }

    public void setLocalisation(String argLocalisation) {
        localisation = argLocalisation;
    }
}
