/*
 * Jackson target that breaks a formatted address into its parts. Language and country are strings;
 * postal code, sub-building, building, street, locality, organization, delivery service and route
 * service are nested objects. Two pairs reuse one type for a primary and a secondary value:
 * DeliveryService under delivery_service and secondary_delivery_service, and Street under street
 * and secondary_street. Unknown keys at this level are ignored. Any missing key leaves its field
 * null, so each nested object needs a null check before it is read.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Components
{

    @JsonProperty("language")
    private String language;

    /**
     * Country display name as read; it is independent of country_iso_3, and neither is checked
     * against the other.
     */
    @JsonProperty("country_name")
    private String countryName;

    /**
     * Stored as read, with no check of length or case.
     */
    @JsonProperty("country_iso_3")
    private String countryISO3;

    @JsonProperty("postal_code")
    private PostalCode postalCode;

    @JsonProperty("sub_building")
    private SubBuilding subBuilding;

    @JsonProperty("delivery_service")
    private DeliveryService deliveryService;

    /**
     * Same type as deliveryService, read from its own key; the two are filled independently and
     * either may be null.
     */
    @JsonProperty("secondary_delivery_service")
    private DeliveryService secondaryDeliveryService;

    @JsonProperty("building")
    private Building building;

    @JsonProperty("street")
    private Street street;

    /**
     * Read into the same Street type as street, from a separate key.
     */
    @JsonProperty("secondary_street")
    private Street secondaryStreet;

    /**
     * The Locality class has no ignore-unknown annotation, so an unknown key inside this object
     * fails deserialization under default ObjectMapper settings, unlike keys at this level.
     */
    @JsonProperty("locality")
    private Locality locality;

    @JsonProperty("organization")
    private Organization organization;

    /**
     * Unrelated to deliveryService; each key maps to its own field and type.
     */
    @JsonProperty("route_service")
    private RouteService routeService;

    public Building getBuilding()
    {
        return this.building;
    }

    public String getCountryISO3()
    {
        return this.countryISO3;
    }

    public String getCountryName()
    {
        return this.countryName;
    }

    public DeliveryService getDeliveryService()
    {
        return this.deliveryService;
    }

    public String getLanguage()
    {
        return this.language;
    }

    public Locality getLocality()
    {
        return this.locality;
    }

    public Organization getOrganization()
    {
        return this.organization;
    }

    public PostalCode getPostalCode()
    {
        return this.postalCode;
    }

    public RouteService getRouteService()
    {
        return this.routeService;
    }

    public DeliveryService getSecondaryDeliveryService()
    {
        return this.secondaryDeliveryService;
    }

    public Street getSecondaryStreet()
    {
        return this.secondaryStreet;
    }

    public Street getStreet()
    {
        return this.street;
    }

    public SubBuilding getSubBuilding()
    {
        return this.subBuilding;
    }

    public void setBuilding(Building argBuilding)
    {
        this.building = argBuilding;
    }

    public void setCountryISO3(String argCountryISO3)
    {
        this.countryISO3 = argCountryISO3;
    }

    public void setCountryName(String argCountryName)
    {
        this.countryName = argCountryName;
    }

    public void setDeliveryService(DeliveryService argDeliveryService)
    {
        this.deliveryService = argDeliveryService;
    }

    public void setLanguage(String argLanguage)
    {
        this.language = argLanguage;
    }

    public void setLocality(Locality argLocality)
    {
        this.locality = argLocality;
    }

    public void setOrganization(Organization argOrganization)
    {
        this.organization = argOrganization;
    }

    public void setPostalCode(PostalCode argPostalCode)
    {
        this.postalCode = argPostalCode;
    }

    public void setRouteService(RouteService argRouteService)
    {
        this.routeService = argRouteService;
    }

    public void setSecondaryDeliveryService(DeliveryService argSecondaryDeliveryService)
    {
        this.secondaryDeliveryService = argSecondaryDeliveryService;
    }

    public void setSecondaryStreet(Street argSecondaryStreet)
    {
        this.secondaryStreet = argSecondaryStreet;
    }

    public void setStreet(Street argStreet)
    {
        this.street = argStreet;
    }

    public void setSubBuilding(SubBuilding argSubBuilding)
    {
        this.subBuilding = argSubBuilding;
    }
}
