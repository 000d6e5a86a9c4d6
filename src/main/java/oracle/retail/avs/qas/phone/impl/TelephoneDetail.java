/*
 * Binds the phone_detail object inside the telephone reply's metadata, mapping each snake_case
 * JSON property onto a String field and ignoring properties not listed. The fields form two
 * parallel groups, original_-prefixed and unprefixed, each covering operator name, network status,
 * home network identity, and country prefix, name and ISO code. Beside these are porting, cache
 * and email-to-SMS/MMS address fields. Every value, including is_ported and the cache day count,
 * is kept as text, so callers must parse numbers or flags themselves. The telephone handler does
 * not read this class; it is reached through TelephoneValidationResponse.getMetadata and
 * TelephoneMetadata.getPhoneDetail.
 */
package oracle.retail.avs.qas.phone.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TelephoneDetail {

    /**
     * The original_-prefixed fields sit beside the unprefixed group below under separate JSON
     * keys; the two groups are bound independently and never reconciled here.
     */
    @JsonProperty("original_operator_name")
    private String originalOperatorName;

    @JsonProperty("original_network_status")
    private String originalNetworkStatus;

    @JsonProperty("original_home_network_identity")
    private String originalHomeNetworkIdentity;

    @JsonProperty("original_country_prefix")
    private String originalCountryPrefix;

    @JsonProperty("original_country_name")
    private String originalCountryName;

    @JsonProperty("original_country_iso")
    private String originalCountryIso;
    
    /**
     * Unprefixed counterpart of the original_ group; Jackson fills each field from its own key, so
     * one group may be null while the other is set.
     */
    @JsonProperty("operator_name")
    private String operatorName;

    @JsonProperty("network_status")
    private String networkStatus;

    @JsonProperty("home_network_identity")
    private String homeNetworkIdentity;

    @JsonProperty("country_prefix")
    private String countryPrefix;

    @JsonProperty("country_name")
    private String countryName;

    @JsonProperty("country_iso")
    private String countryIso;

    /**
     * This is held as a String rather than a boolean, so the raw JSON text is stored and no
     * boolean conversion happens here.
     */
    @JsonProperty("is_ported")
    private String isPorted;

    /**
     * A day count held as text; Jackson's default coercion turns a JSON number into its String
     * form for this field.
     */
    @JsonProperty("cache_value_days")
    private String cacheValueDays;

    /**
     * Stored as the raw string from the reply, with no date parsing.
     */
    @JsonProperty("date_cached")
    private String dateCached;

    /**
     * Both addresses are plain strings, and no format check is applied when they are bound.
     */
    @JsonProperty("email_to_sms_address")
    private String emailToSmsAddress;

    @JsonProperty("email_to_mms_address")
    private String emailToMmsAddress;

    public String getCacheValueDays() {
        return cacheValueDays;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public String getDateCached() {
        return dateCached;
    }

    public String getEmailToMmsAddress() {
        return emailToMmsAddress;
    }

    public String getEmailToSmsAddress() {
        return emailToSmsAddress;
    }

    public String getHomeNetworkIdentity() {
        return homeNetworkIdentity;
    }

    public String getIsPorted() {
        return isPorted;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOriginalCountryIso() {
        return originalCountryIso;
    }

    public String getOriginalCountryName() {
        return originalCountryName;
    }

    public String getOriginalCountryPrefix() {
        return originalCountryPrefix;
    }

    public String getOriginalHomeNetworkIdentity() {
        return originalHomeNetworkIdentity;
    }

    public String getOriginalNetworkStatus() {
        return originalNetworkStatus;
    }

    public String getOriginalOperatorName() {
        return originalOperatorName;
    }

    public void setCacheValueDays(String argCacheValueDays) {
        cacheValueDays = argCacheValueDays;
    }

    public void setCountryIso(String argCountryIso) {
        countryIso = argCountryIso;
    }

    public void setCountryName(String argCountryName) {
        countryName = argCountryName;
    }

    public void setCountryPrefix(String argCountryPrefix) {
        countryPrefix = argCountryPrefix;
    }

    public void setDateCached(String argDateCached) {
        dateCached = argDateCached;
    }

    public void setEmailToMmsAddress(String argEmailToMmsAddress) {
        emailToMmsAddress = argEmailToMmsAddress;
    }

    public void setEmailToSmsAddress(String argEmailToSmsAddress) {
        emailToSmsAddress = argEmailToSmsAddress;
    }

    public void setHomeNetworkIdentity(String argHomeNetworkIdentity) {
        homeNetworkIdentity = argHomeNetworkIdentity;
    }

    public void setIsPorted(String argIsPorted) {
        isPorted = argIsPorted;
    }

    public void setNetworkStatus(String argNetworkStatus) {
        networkStatus = argNetworkStatus;
    }

    public void setOperatorName(String argOperatorName) {
        operatorName = argOperatorName;
    }

    public void setOriginalCountryIso(String argOriginalCountryIso) {
        originalCountryIso = argOriginalCountryIso;
    }

    public void setOriginalCountryName(String argOriginalCountryName) {
        originalCountryName = argOriginalCountryName;
    }

    public void setOriginalCountryPrefix(String argOriginalCountryPrefix) {
        originalCountryPrefix = argOriginalCountryPrefix;
    }

    public void setOriginalHomeNetworkIdentity(String argOriginalHomeNetworkIdentity) {
        originalHomeNetworkIdentity = argOriginalHomeNetworkIdentity;
    }

    public void setOriginalNetworkStatus(String argOriginalNetworkStatus) {
        originalNetworkStatus = argOriginalNetworkStatus;
    }

    public void setOriginalOperatorName(String argOriginalOperatorName) {
        originalOperatorName = argOriginalOperatorName;
    }

}
