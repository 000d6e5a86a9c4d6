/*
 * Serves as the JSON body the telephone handler POSTs; Jackson writes number under its field name
 * and the rest under the snake_case keys given. The handler sets only number and the three-letter
 * country_iso, leaving output_format, cache_value_days and get_ported_date null. Whether those
 * nulls are written depends on the serializer configuration.
 */
package oracle.retail.avs.qas.phone.impl;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TelephoneValidationRequest {
    /**
     * This has no annotation, so its JSON key is the property name number.
     */
    private String number;

    @JsonProperty("output_format")
    private String outputFormat;

    @JsonProperty("cache_value_days")
    private String cacheValueDays;

    @JsonProperty("country_iso")
    private String countryISO;

    @JsonProperty("get_ported_date")
    private String getPortedDate;

    public String getCacheValueDays() {
        return cacheValueDays;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public String getGetPortedDate() {
        return getPortedDate;
    }

    public String getNumber() {
        return number;
    }

    public String getOutputFormat() {
        return outputFormat;
    }

    public void setCacheValueDays(String argCacheValueDays) {
        cacheValueDays = argCacheValueDays;
    }

    public void setCountryISO(String argCountryISO) {
        countryISO = argCountryISO;
    }

    public void setGetPortedDate(String argGetPortedDate) {
        getPortedDate = argGetPortedDate;
    }

    public void setNumber(String argNumber) {
        number = argNumber;
    }

    public void setOutputFormat(String argOutputFormat) {
        outputFormat = argOutputFormat;
    }
}
