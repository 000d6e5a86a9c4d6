package oracle.retail.avs.qas.soap.impl;

/**
 * Enum type to map a configured value to a state name value used by QAS. 
 * 
 */
public enum QASStateNameToCodeEnumType {
    /** For a state code that might not be available (e.g., AZ), return the state name. **/
    PARTIAL_REPLACEMENT("PartialReplacement"),
    
    /** Return the state code associated with the state name found in the AvsResponse; logs a warning on failure. **/
    COMPLETE_REPACEMENT("CompleteRepacement"),
    
    /** Does not provide state name to state code conversion; passes state name as is to the state field. **/
    NO_REPLACEMENT("NoReplacement");

    /**
     * This is the configuration text, not the constant name. For example, PARTIAL_REPLACEMENT is
     * configured as "PartialReplacement".
     */
    private final String value;

    /**
     * Return the QASStateNameToCodeEnumType mapped by the input String value.
     * 
     * @param argValue
     *            the input value
     * @return the QASStateNameToCodeEnumType mapped by the input String value
     * @throws IllegalArgumentException
     *             if no QASStateNameToCodeEnumType is mapped by argValue.
     */
    public static QASStateNameToCodeEnumType fromValue(String argValue) {
        // The match is exact and case-sensitive. A null or unknown value, including any spelling
        // other than "CompleteRepacement", reaches the IllegalArgumentException below.
        for (QASStateNameToCodeEnumType c : QASStateNameToCodeEnumType.values()) {
            if (c.value.equals(argValue)) {
                return c;
            }
        }
        throw new IllegalArgumentException(argValue);
    }

    /**
     * Private constructor.
     * 
     * @param argValue
     *            value to set.
     */
    private QASStateNameToCodeEnumType(String argValue) {
        this.value = argValue;
    }

    /**
     * @return the value of this {@link QASStateNameToCodeEnumType}.
     */
    public String value() {
        return value;
    }
}
