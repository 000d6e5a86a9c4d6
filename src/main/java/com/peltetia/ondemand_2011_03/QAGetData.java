package com.peltetia.ondemand_2011_03;

/**
 * Asks for the licensed data sets.
 */
public class QAGetData {

    private String localisation;

    public void setLocalisation(String argLocalisation) {
        localisation = argLocalisation;
    }
}
