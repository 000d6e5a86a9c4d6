package oracle.retail.avs.qas.soap.impl;

import java.util.Map;

/**
 * This class encapsulates the mapping of a state full name to a state code for a specific country. It
 * used into a List with a country ISO code mapped to a map containing all state full name mapped to their
 * respective codes.
 */
public class QASStateNameConversionBean {

    /**
     * Several beans may carry the same country code. QASCountryConversionBean.init merges their
     * maps into the first bean's map.
     */
    private String _countryISOCode;
    private Map<String,String> _nameToCodeMap;

    /**
     * @return the country ISO code
     */
    public String getCountryISOCode() {
        return _countryISOCode;
    }

    /**
     * @return the map of state full names to state codes
     */
    public Map<String, String> getNameToCodeMap() {
        // Returns the held map itself. init writes merged entries into it, so an unmodifiable map
        // would fail there.
        return _nameToCodeMap;
    }

    /**
     * @param argCountryISOCode the country ISO code
     */
    public void setCountryISOCode(String argCountryISOCode) {
        _countryISOCode = argCountryISOCode;
    }

    /**
     * @param argNameToCodeMap the map of state full names to state codes
     */
    public void setNameToCodeMap(Map<String, String> argNameToCodeMap) {
        _nameToCodeMap = argNameToCodeMap;
    }
}
