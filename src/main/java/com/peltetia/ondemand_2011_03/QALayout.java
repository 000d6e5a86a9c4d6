/*
 * Bean naming one layout a country offers.
 */
package com.peltetia.ondemand_2011_03;

/**
 * A layout.
 */
public class QALayout {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String argName) {
        name = argName;
    }
}
