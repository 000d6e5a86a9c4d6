/*
 * Binds the metadata object of the telephone reply, holding a code, a message and the nested
 * phone_detail, and ignoring unknown JSON properties. The handler sends the Add-Metadata header
 * but never reads this object, which is reachable only through
 * TelephoneValidationResponse.getMetadata.
 */
package oracle.retail.avs.qas.phone.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TelephoneMetadata {

    @JsonProperty("code")
    private String code;

    @JsonProperty("message")
    private String message;

    @JsonProperty("phone_detail")
    private TelephoneDetail phoneDetail;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TelephoneDetail getPhoneDetail() {
        return phoneDetail;
    }

    public void setCode(String argCode) {
        code = argCode;
    }

    public void setMessage(String argMessage) {
        message = argMessage;
    }

    public void setPhoneDetail(TelephoneDetail argPhoneDetail) {
        phoneDetail = argPhoneDetail;
    }

}
