package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A door, entrance or floor of a sub-building. Its keys are not read, so all are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubBuildingItem
{
}
