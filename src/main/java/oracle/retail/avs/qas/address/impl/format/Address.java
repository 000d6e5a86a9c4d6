/*
 * Jackson target for the formatted lines of one address, read back through plain getters.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The formatted lines of one address. Unknown keys are ignored and missing ones stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address
{
    /**
     * Jackson fills each private field from its annotated key, so the class needs no setters; for
     * example, "address_line_1" fills addressLine1, and each of the five other fields has its own
     * key.
     */
    @JsonProperty("address_line_1")
    private String addressLine1;

    @JsonProperty("address_line_2")
    private String addressLine2;

    @JsonProperty("address_line_3")
    private String addressLine3;

    @JsonProperty("locality")
    private String locality;

    @JsonProperty("region")
    private String region;

    @JsonProperty("postal_code")
    private String postalCode;

    /**
     * Each getter returns its field as read, with no trimming or defaults.
     */
    public String getAddressLine1()
    {
        return this.addressLine1;
    }

    public String getAddressLine2()
    {
        return this.addressLine2;
    }

    public String getAddressLine3()
    {
        return this.addressLine3;
    }

    public String getLocality()
    {
        return this.locality;
    }

    public String getPostalCode()
    {
        return this.postalCode;
    }

    public String getRegion()
    {
        return this.region;
    }
}
