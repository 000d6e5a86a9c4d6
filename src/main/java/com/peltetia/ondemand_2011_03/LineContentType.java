package com.peltetia.ondemand_2011_03;

/**
 * What an address line holds: NONE for a free address line, ADDRESS for a labelled address
 * element such as the town or the postal code.
 */
public enum LineContentType {
    NONE,
    ADDRESS
}
