/*
 * Holds the email validation service's JSON reply as Jackson binds it, dropping any property not
 * mapped here. The handler reads error first and turns a non-null one into an
 * AvsNoMatchesException. Otherwise it adapts result into the platform's email response. The
 * reference and transaction ids are bound but the handler does not read them.
 */
package oracle.retail.avs.qas.email.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import oracle.retail.avs.qas.address.impl.ResponseError;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailValidationResponse {

    @JsonProperty("reference_id")
    private String referenceId;

    @JsonProperty("transaction_id")
    private String transactionId;

    @JsonProperty("error")
    private ResponseError error;

    /**
     * The handler's adaptResponse reads this without a null check whenever error is absent.
     */
    @JsonProperty("result")
    private EmailValidationResult result;

    public ResponseError getError() {
        return error;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public EmailValidationResult getResult() {
        return result;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setError(ResponseError argError) {
        error = argError;
    }

    public void setReferenceId(String argReferenceId) {
        referenceId = argReferenceId;
    }

    public void setResult(EmailValidationResult argResult) {
        result = argResult;
    }

    public void setTransactionId(String argTransactionId) {
        transactionId = argTransactionId;
    }
}
