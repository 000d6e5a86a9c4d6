/*
 * Refine response wrapping one QAPicklistType, null until it is set or unmarshalled.
 */
package com.peltetia.ondemand_2011_03;

/**
 * A refine answer.
 */
public class Picklist {

    private QAPicklistType qaPicklist;

    public QAPicklistType getQAPicklist() {
        return qaPicklist;
    }

    public void setQAPicklist(QAPicklistType argQAPicklist) {
        qaPicklist = argQAPicklist;
    }
}
