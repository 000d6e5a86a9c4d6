/*
 * Top-level Jackson target for a format address JSON reply, binding result, metadata and error
 * each to its own type. Nothing here requires exactly one of result or error to be present. With
 * unknown keys ignored, any missing key leaves its field null, so a reader must null-check both
 * getError and getResult.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import oracle.retail.avs.qas.address.impl.ResponseError;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FormatAddressResponseHolder
{
    @JsonProperty("result")
    private FormatAddressResponse result;

    @JsonProperty("metadata")
    private AddressMetadata metadata;

    /**
     * Filled only when the reply has an error key; it stays null otherwise.
     */
    @JsonProperty("error")
    private ResponseError error;

    public ResponseError getError()
    {
        return this.error;
    }

    public AddressMetadata getMetadata()
    {
        return this.metadata;
    }

    public FormatAddressResponse getResult()
    {
        return this.result;
    }

    public void setError(ResponseError argError)
    {
        this.error = argError;
    }

    public void setMetadata(AddressMetadata argMetadata)
    {
        this.metadata = argMetadata;
    }

    public void setResult(FormatAddressResponse argResult)
    {
        this.result = argResult;
    }
}
