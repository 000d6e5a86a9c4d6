package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Route service part of the JSON reply. All fields are optional strings and stay null when absent.
 * Unknown JSON fields are ignored rather than failing deserialization, so extra properties in the
 * reply do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("nls")
public class RouteService {

    /**
     * Each JsonProperty maps a snake_case JSON name onto the camelCase field.
     */
    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("service_type")
    private String serviceType;

    @JsonProperty("service_number")
    private String serviceNumber;

    @JsonProperty("delivery_name")
    private String deliveryName;

    @JsonProperty("qualifier")
    private String qualifier;

    /**
     * @return the deliveryName
     */
    public String getDeliveryName() {
        return deliveryName;
    }

    /**
     * @return the fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * @return the qualifier
     */
    public String getQualifier() {
        return qualifier;
    }

    /**
     * @return the serviceNumber
     */
    public String getServiceNumber() {
        return serviceNumber;
    }

    /**
     * @return the serviceType
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * @param argDeliveryName
     *            the deliveryName to set
     */
    public void setDeliveryName(String argDeliveryName) {
        deliveryName = argDeliveryName;
    }

    /**
     * @param argFullName
     *            the fullName to set
     */
    public void setFullName(String argFullName) {
        fullName = argFullName;
    }

    /**
     * @param argQualifier
     *            the qualifier to set
     */
    public void setQualifier(String argQualifier) {
        qualifier = argQualifier;
    }

    /**
     * @param argServiceNumber
     *            the serviceNumber to set
     */
    public void setServiceNumber(String argServiceNumber) {
        serviceNumber = argServiceNumber;
    }

    /**
     * @param argServiceType
     *            the serviceType to set
     */
    public void setServiceType(String argServiceType) {
        serviceType = argServiceType;
    }
}
