/*
 * Response holding the example addresses of a country.
 */
package com.peltetia.ondemand_2011_03;

import java.util.ArrayList;
import java.util.List;

/**
 * Example addresses of a country.
 */
public class QAExampleAddresses {

    private List<QAExampleAddress> exampleAddress;

    /**
     * The list is created on first call and returned live, so it is empty, never null, when none
     * came back.
     */
    public List<QAExampleAddress> getExampleAddress() {
        if (exampleAddress == null) {
            exampleAddress = new ArrayList<>();
        }
        return exampleAddress;
    }
}
