/*
 * Binds the telephone service reply, ignoring unknown properties. The handler throws
 * AvsNoMatchesException when error is non-null, and otherwise reads only result's confidence
 * through adaptResponse. Metadata is bound, but the handler never inspects it.
 */
package oracle.retail.avs.qas.phone.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import oracle.retail.avs.qas.address.impl.ResponseError;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TelephoneValidationResponse {

    @JsonProperty("metadata")
    private TelephoneMetadata metadata;

    @JsonProperty("error")
    private ResponseError error;

    /**
     * The handler reads this without a null check whenever error is absent.
     */
    @JsonProperty("result")
    private TelephoneValidationResult result;

    public ResponseError getError() {
        return error;
    }

    public TelephoneMetadata getMetadata() {
        return metadata;
    }

    public TelephoneValidationResult getResult() {
        return result;
    }

    public void setError(ResponseError argError) {
        error = argError;
    }

    public void setMetadata(TelephoneMetadata argMetadata) {
        metadata = argMetadata;
    }

    public void setResult(TelephoneValidationResult argResult) {
        result = argResult;
    }
}
