/*
 * Engine settings carried by search, can-search and prompt-set requests. Every field is a boxed or
 * enum type, so an unset one stays null.
 */
package com.peltetia.ondemand_2011_03;

/**
 * The engine to search with and how it searches.
 */
public class EngineType {

    /**
     * flatten, intensity and timeout have setters only; the package binds fields, so any value set
     * here still goes into the message.
     */
    private Boolean flatten;
    private EngineIntensityType intensity;
    private EngineEnumType value;
    private Integer threshold;
    private Integer timeout;

    public void setFlatten(Boolean argFlatten) {
        flatten = argFlatten;
    }

    public void setIntensity(EngineIntensityType argIntensity) {
        intensity = argIntensity;
    }

    public EngineEnumType getValue() {
        return value;
    }

    public void setValue(EngineEnumType argValue) {
        value = argValue;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public void setThreshold(Integer argThreshold) {
        threshold = argThreshold;
    }

    public void setTimeout(Integer argTimeout) {
        timeout = argTimeout;
    }
}
