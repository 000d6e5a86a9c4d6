/*
 * Jackson target for a formatted address result: the global address key, a confidence value, the
 * formatted address and its parts in Components. It is the value under the result key of
 * FormatAddressResponseHolder. Unknown keys are ignored, and missing keys leave their fields null.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FormatAddressResponse
{
    /**
     * Kept as an opaque string; nothing here parses or checks it.
     */
    @JsonProperty("global_address_key")
    private String globalAddressKey;

    /**
     * Kept as a String, so any value is accepted and none is mapped to a number or enum here.
     */
    @JsonProperty("confidence")
    private String confidence;

    @JsonProperty("address")
    private Address address;

    /**
     * May be null when the reply carries no components key, even if address is present.
     */
    @JsonProperty("components")
    private Components components;

    public Address getAddress()
    {
        return this.address;
    }

    public Components getComponents()
    {
        return this.components;
    }

    public String getConfidence()
    {
        return this.confidence;
    }

    public String getGlobalAddressKey()
    {
        return this.globalAddressKey;
    }

    public void setAddress(Address argAddress)
    {
        this.address = argAddress;
    }

    public void setComponents(Components argComponents)
    {
        this.components = argComponents;
    }

    public void setConfidence(String argConfidence)
    {
        this.confidence = argConfidence;
    }

    public void setGlobalAddressKey(String argGlobalAddressKey)
    {
        this.globalAddressKey = argGlobalAddressKey;
    }
}
