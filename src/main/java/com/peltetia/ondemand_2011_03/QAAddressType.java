/*
 * Bean for the ordered lines of one address.
 */
package com.peltetia.ondemand_2011_03;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of an address.
 */
public class QAAddressType {

    private List<AddressLineType> addressLine;

    /**
     * Creates the list on first call and returns that same live list, never null; callers add
     * lines to it directly.
     */
    public List<AddressLineType> getAddressLine() {
        if (addressLine == null) {
            addressLine = new ArrayList<>();
        }
        return addressLine;
    }
}
