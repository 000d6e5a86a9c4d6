/*
 * Can-search request: names the country, the engine and the layout to check.
 */
package com.peltetia.ondemand_2011_03;

/**
 * Asks whether a country can be searched with an engine and a layout.
 */
public class QACanSearch {

    /**
     * The engine and localisation fields have setters only; field binding still writes them into
     * the message.
     */
    private EngineType engine;
    private String country;
    private String layout;
    private String localisation;

    public void setEngine(EngineType argEngine) {
        engine = argEngine;
    }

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
