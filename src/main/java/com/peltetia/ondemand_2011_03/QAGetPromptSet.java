/*
 * Prompt-set request for a country and an engine. The country can be read back; the engine, prompt
 * set and localisation are write-only, sent through field binding.
 */
package com.peltetia.ondemand_2011_03;

/**
 * Asks for the prompts of a country's search.
 */
public class QAGetPromptSet {

    private String country;
    private EngineType engine;
    /**
     * PromptSetType has the single constant OPTIMAL.
     */
    private PromptSetType promptSet;
    private String localisation;

    public String getCountry() {
        return country;
    }

    public void setCountry(String argCountry) {
        country = argCountry;
    }

    public void setEngine(EngineType argEngine) {
        engine = argEngine;
    }

    public void setPromptSet(PromptSetType argPromptSet) {
        promptSet = argPromptSet;
    }

    public void setLocalisation(String argLocalisation) {
        localisation = argLocalisation;
    }
}
