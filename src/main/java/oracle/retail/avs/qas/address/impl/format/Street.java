package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Street part of the components. Unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Street
{
    @JsonProperty("full_name")
    private String fullName;

    public String getFullName()
    {
        return this.fullName;
    }
}
