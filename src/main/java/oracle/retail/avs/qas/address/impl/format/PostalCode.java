package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Postal code part of the components. Its keys are not read, so all are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostalCode
{
}
