/*
 * Jackson target for an error object in a JSON reply, with four string fields: type, title, detail
 * and instance. Unknown keys are skipped instead of failing deserialization. Any key missing from
 * the JSON leaves its field null.
 */
package oracle.retail.avs.qas.address.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseError
{
    /**
     * The JSON keys equal the field names here, so renaming a field keeps the mapping only because
     * of these annotations.
     */
    @JsonProperty("type")
    private String type;

    @JsonProperty("title")
    private String title;

    @JsonProperty("detail")
    private String detail;

    @JsonProperty("instance")
    private String instance;

    public String getDetail()
    {
        return this.detail;
    }

    public String getInstance()
    {
        return this.instance;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getType()
    {
        return this.type;
    }

    public void setDetail(String argDetail)
    {
        this.detail = argDetail;
    }

    public void setInstance(String argInstance)
    {
        this.instance = argInstance;
    }

    public void setTitle(String argTitle)
    {
        this.title = argTitle;
    }

    public void setType(String argType)
    {
        this.type = argType;
    }

}
