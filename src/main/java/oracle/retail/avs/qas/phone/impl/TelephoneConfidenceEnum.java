package oracle.retail.avs.qas.phone.impl;

/**
 * Confidence values of the telephone validation service that the handler acts on.
 */
public enum TelephoneConfidenceEnum {
    /** The number is valid and in service. **/
    VERIFIED("Verified");

    private final String value;

    private TelephoneConfidenceEnum(String argValue) {
        value = argValue;
    }

    /**
     * @return the value the service sends for this confidence.
     */
    public String value() {
        return value;
    }
}
