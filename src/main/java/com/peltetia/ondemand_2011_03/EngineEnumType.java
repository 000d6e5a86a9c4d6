/*
 * Pairs each engine constant with the exact string the service uses, in both directions.
 */
package com.peltetia.ondemand_2011_03;

/**
 * The search engines, by the names the service uses.
 */
public enum EngineEnumType {
    SINGLELINE("Singleline"),
    VERIFICATION("Verification");

    private final String value;

    EngineEnumType(String argValue) {
        value = argValue;
    }

    /**
     * Compares by the exact, case-sensitive string: "Singleline" gives SINGLELINE, while
     * "singleline" or null throws IllegalArgumentException carrying the argument.
     */
    public static EngineEnumType fromValue(String argValue) {
        for (EngineEnumType c : EngineEnumType.values()) {
            if (c.value.equals(argValue)) {
                return c;
            }
        }
        throw new IllegalArgumentException(argValue);
    }

    public String value() {
        return value;
    }
}
