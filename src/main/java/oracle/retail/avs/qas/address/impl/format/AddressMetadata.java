/*
 * Jackson wrapper that binds the address_info JSON object to an AddressInfo and ignores any other
 * key.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressMetadata
{
    /**
     * The field shares its type's name; the JSON key comes only from the annotation.
     */
    @JsonProperty("address_info")
    AddressInfo AddressInfo;

    public AddressInfo getAddressInfo()
    {
        return this.AddressInfo;
    }

    public void setAddressInfo(AddressInfo argAddressInfo)
    {
        this.AddressInfo = argAddressInfo;
    }
}
