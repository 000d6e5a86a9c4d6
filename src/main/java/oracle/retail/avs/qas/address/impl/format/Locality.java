/*
 * Jackson target for the locality hierarchy, with five levels (region, sub_region, town, district
 * and sub_district), each bound to a LocalityItem. Unlike the other annotated format classes here,
 * it has no ignore-unknown annotation. Under default Jackson settings, an unknown key inside a
 * locality object therefore raises an error instead of being skipped.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Locality
{
    /**
     * All five levels share the LocalityItem type, so a change to that type affects every level at
     * once.
     */
    @JsonProperty("region")
    private LocalityItem region;

    @JsonProperty("sub_region")
    private LocalityItem subRegion;

    @JsonProperty("town")
    private LocalityItem town;

    /**
     * Filled independently of town; a reply may carry a district with no town, leaving town null.
     */
    @JsonProperty("district")
    private LocalityItem district;

    @JsonProperty("sub_district")
    private LocalityItem subDistrict;

    public LocalityItem getDistrict()
    {
        return this.district;
    }

    public LocalityItem getRegion()
    {
        return this.region;
    }

    public LocalityItem getSubDistrict()
    {
        return this.subDistrict;
    }

    public LocalityItem getSubRegion()
    {
        return this.subRegion;
    }

    public LocalityItem getTown()
    {
        return this.town;
    }

    public void setDistrict(LocalityItem argDistrict)
    {
        this.district = argDistrict;
    }

    public void setRegion(LocalityItem argRegion)
    {
        this.region = argRegion;
    }

    public void setSubDistrict(LocalityItem argSubDistrict)
    {
        this.subDistrict = argSubDistrict;
    }

    public void setSubRegion(LocalityItem argSubRegion)
    {
        this.subRegion = argSubRegion;
    }

    public void setTown(LocalityItem argTown)
    {
        this.town = argTown;
    }
}
