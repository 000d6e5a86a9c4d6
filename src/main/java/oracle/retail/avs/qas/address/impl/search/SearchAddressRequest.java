package oracle.retail.avs.qas.address.impl.search;

import java.util.List;

/**
 * Request body posted as JSON. There are no annotations here, so the JSON field names follow the
 * getters; renaming getCountry_iso would change the field that is sent.
 */
@SuppressWarnings("nls")
public class SearchAddressRequest {
    
    /**
     * The search handler sets a three-letter country code here.
     */
    private String country_iso;
    private SearchComponents components;
    /**
     * Left unset by the search handler, like dataset.
     */
    private String location;
    List<String> dataset;
    
    /**
     * @return the components
     */
    public SearchComponents getComponents() {
        return components;
    }
    /**
     * @return the country_iso
     */
    public String getCountry_iso() {
        return country_iso;
    }
    /**
     * @return the dataset
     */
    public List<String> getDataset() {
        return dataset;
    }
    /**
     * @return the location
     */
    public String getLocation() {
        return location;
    }
    /**
     * @param argComponents the components to set
     */
    public void setComponents(SearchComponents argComponents) {
        components = argComponents;
    }
    /**
     * @param argCountry_iso the country_iso to set
     */
    public void setCountry_iso(String argCountry_iso) {
        country_iso = argCountry_iso;
    }
    /**
     * @param argDataset the dataset to set
     */
    public void setDataset(List<String> argDataset) {
        dataset = argDataset;
    }
    /**
     * @param argLocation the location to set
     */
    public void setLocation(String argLocation) {
        location = argLocation;
    }
    

}
