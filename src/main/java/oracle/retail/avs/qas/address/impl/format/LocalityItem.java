package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One level of a locality, such as the region or the district. Unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalityItem
{
    @JsonProperty("name")
    private String name;

    public String getName()
    {
        return this.name;
    }
}
