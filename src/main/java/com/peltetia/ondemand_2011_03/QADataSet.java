package com.peltetia.ondemand_2011_03;

/**
 * A licensed data set, named by its country code.
 */
public class QADataSet {

    private String id;

    public String getID() {
        return id;
    }

    public void setID(String argID) {
        id = argID;
    }
}
