/*
 * Jackson target for the building part of address components: name, number, secondary number and
 * allotment number, all plain strings with no parsing. Unknown keys are ignored, and any key
 * absent from the JSON stays null.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Building
{
    @JsonProperty("building_name")
    private String buildingName;

    /**
     * Held as a String, so a value such as 12A binds without error, and a bare JSON number such as
     * 12 is coerced to the text "12" under default Jackson settings.
     */
    @JsonProperty("building_number")
    private String buildingNumber;

    /**
     * Stored under its own key, separate from building_number, so both can be present at once.
     */
    @JsonProperty("secondary_number")
    private String secondaryNumber;

    /**
     * Has no link to the other number fields; each key binds independently.
     */
    @JsonProperty("allotment_number")
    private String allotmentNumber;

    public String getAllotmentNumber()
    {
        return this.allotmentNumber;
    }

    public String getBuildingName()
    {
        return this.buildingName;
    }

    public String getBuildingNumber()
    {
        return this.buildingNumber;
    }

    public String getSecondaryNumber()
    {
        return this.secondaryNumber;
    }

    public void setAllotmentNumber(String argAllotmentNumber)
    {
        this.allotmentNumber = argAllotmentNumber;
    }

    public void setBuildingName(String argBuildingName)
    {
        this.buildingName = argBuildingName;
    }

    public void setBuildingNumber(String argBuildingNumber)
    {
        this.buildingNumber = argBuildingNumber;
    }

    public void setSecondaryNumber(String argSecondaryNumber)
    {
        this.secondaryNumber = argSecondaryNumber;
    }
}
