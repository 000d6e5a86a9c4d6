/*
 * Jackson target for the organization part of address components, holding department, secondary
 * department and company names as plain strings. Unknown keys are ignored, and any absent key
 * leaves its field null.
 */
package oracle.retail.avs.qas.address.impl.format;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Organization
{
    @JsonProperty("department_name")
    private String departmentName;

    /**
     * Read from its own key, separate from department_name, so both department values can be held
     * at once.
     */
    @JsonProperty("secondary_department_name")
    private String secondaryDepartmentName;

    /**
     * Independent of the department fields; any of the three may be null while the others are set.
     */
    @JsonProperty("company_name")
    private String companyName;

    public String getCompanyName()
    {
        return this.companyName;
    }

    public String getDepartmentName()
    {
        return this.departmentName;
    }

    public String getSecondaryDepartmentName()
    {
        return this.secondaryDepartmentName;
    }

    public void setCompanyName(String argCompanyName)
    {
        this.companyName = argCompanyName;
    }

    public void setDepartmentName(String argDepartmentName)
    {
        this.departmentName = argDepartmentName;
    }

    public void setSecondaryDepartmentName(String argSecondaryDepartmentName)
    {
        this.secondaryDepartmentName = argSecondaryDepartmentName;
    }
}
