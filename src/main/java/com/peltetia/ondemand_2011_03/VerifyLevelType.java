package com.peltetia.ondemand_2011_03;

/**
 * How far the service could verify a search.
 */
public enum VerifyLevelType {
    NONE,
    VERIFIED,
    INTERACTION_REQUIRED,
    MULTIPLE,
    VERIFIED_STREET,
    VERIFIED_PLACE,
    PREMISES_PARTIAL,
    STREET_PARTIAL
}
