package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sub-building part of the JSON reply. Door, entrance and floor are nested SubBuildingItem
 * objects, while name is a plain string. Any part missing from the reply stays null, and unknown
 * fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("nls")
public class SubBuilding {

    @JsonProperty("door")
    private SubBuildingItem door;

    @JsonProperty("entrance")
    private SubBuildingItem entrance;

    @JsonProperty("floor")
    private SubBuildingItem floor;

    @JsonProperty("name")
    private String name;

    /**
     * @return the door
     */
    public SubBuildingItem getDoor() {
        return door;
    }

    /**
     * @return the entrance
     */
    public SubBuildingItem getEntrance() {
        return entrance;
    }

    /**
     * @return the floor
     */
    public SubBuildingItem getFloor() {
        return floor;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param argDoor
     *            the door to set
     */
    public void setDoor(SubBuildingItem argDoor) {
        door = argDoor;
    }

    /**
     * @param argEntrance
     *            the entrance to set
     */
    public void setEntrance(SubBuildingItem argEntrance) {
        entrance = argEntrance;
    }

    /**
     * @param argFloor
     *            the floor to set
     */
    public void setFloor(SubBuildingItem argFloor) {
        floor = argFloor;
    }

    /**
     * @param argName
     *            the name to set
     */
    public void setName(String argName) {
        name = argName;
    }

}
