/*
 * Response listing the licensed data sets.
 */
package com.peltetia.ondemand_2011_03;

import java.util.ArrayList;
import java.util.List;

/**
 * The licensed data sets.
 */
public class QAData {

    private List<QADataSet> dataSet;

    /**
     * Lazily created and never null; an answer without data sets reads as an empty list.
     */
    public List<QADataSet> getDataSet() {
        if (dataSet == null) {
            dataSet = new ArrayList<>();
        }
        return dataSet;
    }
}
