package oracle.retail.avs.qas.email.impl;

/**
 * Confidence values of the e-mail validation service that the handler acts on.
 */
public enum EmailConfidenceEnum {
    /** The address exists and accepts mail. **/
    VERIFIED("Verified");

    private final String value;

    private EmailConfidenceEnum(String argValue) {
        value = argValue;
    }

    /**
     * @return the value the service sends for this confidence.
     */
    public String value() {
        return value;
    }
}
