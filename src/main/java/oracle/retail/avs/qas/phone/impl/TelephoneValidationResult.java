/*
 * Binds the result object of the telephone reply, holding every value as text and ignoring unknown
 * properties. Only confidence drives the handler: a match with TelephoneConfidenceEnum.VERIFIED
 * that ignores case marks the number valid, and the raw value becomes the validation code either
 * way. The number, the validated and formatted forms, the phone type and the ported date are bound
 * but not copied into the platform response, which echoes the caller's own number instead.
 */
package oracle.retail.avs.qas.phone.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TelephoneValidationResult {

    @JsonProperty("number")
    private String number;

    @JsonProperty("validated_phone_number")
    private String validatedPhoneNumber;

    @JsonProperty("formatted_phone_number")
    private String formattedPhoneNumber;

    @JsonProperty("phone_type")
    private String phoneType;

    @JsonProperty("ported_date")
    private String portedDate;

    /**
     * A null value never equals VERIFIED, so it yields an invalid result.
     */
    @JsonProperty("confidence")
    private String confidence;

    public String getConfidence() {
        return confidence;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public String getNumber() {
        return number;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPortedDate() {
        return portedDate;
    }

    public String getValidatedPhoneNumber() {
        return validatedPhoneNumber;
    }

    public void setConfidence(String argConfidence) {
        confidence = argConfidence;
    }

    public void setFormattedPhoneNumber(String argFormattedPhoneNumber) {
        formattedPhoneNumber = argFormattedPhoneNumber;
    }

    public void setNumber(String argNumber) {
        number = argNumber;
    }

    public void setPhoneType(String argPhoneType) {
        phoneType = argPhoneType;
    }

    public void setPortedDate(String argPortedDate) {
        portedDate = argPortedDate;
    }

    public void setValidatedPhoneNumber(String argValidatedPhoneNumber) {
        validatedPhoneNumber = argValidatedPhoneNumber;
    }
}
