/*
 * Binds the result object of the email validation reply, dropping unknown JSON properties. The
 * handler compares confidence, ignoring case, with the VERIFIED value of EmailConfidenceEnum to
 * decide validity. It passes confidence on as the validation code either way, and uses verbose as
 * the description only for a verified address. Corrections is bound but the handler never reads
 * it.
 */
package oracle.retail.avs.qas.email.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailValidationResult {
    @JsonProperty("email")
    private String email;

    @JsonProperty("verbose")
    private String verbose;

    @JsonProperty("corrections")
    private List<String> corrections;

    @JsonProperty("confidence")
    private String confidence;

    public String getConfidence() {
        return confidence;
    }

    public List<String> getCorrections() {
        return corrections;
    }

    public String getEmail() {
        return email;
    }

    public String getVerbose() {
        return verbose;
    }

    public void setConfidence(String argConfidence) {
        confidence = argConfidence;
    }

    public void setCorrections(List<String> argCorrections) {
        corrections = argCorrections;
    }

    public void setEmail(String argEmail) {
        email = argEmail;
    }

    public void setVerbose(String argVerbose) {
        verbose = argVerbose;
    }
}
