/*
 * Jackson target for address info inside metadata: a list of source strings and a household count.
 * Unknown keys are ignored.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressInfo
{

    @JsonProperty("sources")
    private List<String> sources;

    /**
     * Binds the snake_case key to a String, so the count is kept as read and never parsed as a
     * number here.
     */
    @JsonProperty("number_of_households")
    private String numberOfHouseholds;

    public String getNumberOfHouseholds()
    {
        return this.numberOfHouseholds;
    }

    public List<String> getSources()
    {
        return this.sources;
    }

    public void setNumberOfHouseholds(String argNumberOfHouseholds)
    {
        this.numberOfHouseholds = argNumberOfHouseholds;
    }

    public void setSources(List<String> argSources)
    {
        this.sources = argSources;
    }
}
