/*
 * Jackson target for a delivery service entry, holding a full name and a service type string.
 * Components reads this one class for both its primary and secondary delivery service keys.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryService
{
    /**
     * Package-private, so classes in this package can reach the field directly without the
     * accessors.
     */
    @JsonProperty("full_name")
    String fullName;

    @JsonProperty("service_type")
    String serviceType;

    public String getFullName()
    {
        return this.fullName;
    }

    public String getServiceType()
    {
        return this.serviceType;
    }

    public void setFullName(String argFullName)
    {
        this.fullName = argFullName;
    }

    public void setServiceType(String argServiceType)
    {
        this.serviceType = argServiceType;
    }
}
