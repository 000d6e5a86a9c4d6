/*
 * Search request: the engine, country and layout to search with, plus the search text.
 */
package com.peltetia.ondemand_2011_03;

/**
 * A search of a country's addresses; the terms are separated by |.
 */
public class QASearch {

    /**
     * Null until set, and also the only way to choose Singleline or Verification for a search.
     */
    private EngineType engine;
    private String country;
    private String layout;
    private String localisation;
    /**
     * Terms go in one string, for example "Main Street|10001" for a street and a postal code.
     */
    private String search;

    public EngineType getEngine() {
        return engine;
    }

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

    public String getSearch() {
        return search;
    }

    public void setSearch(String argSearch) {
        search = argSearch;
    }
}
