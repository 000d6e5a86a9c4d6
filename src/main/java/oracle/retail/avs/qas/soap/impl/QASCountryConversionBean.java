package oracle.retail.avs.qas.soap.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import oracle.retail.avs.qas.soap.IAddressLinesToLocaleAdapter;
import oracle.retail.xstore.avs.impl.exceptions.AvsConfigurationException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class encapsulates myriad aspects of a QAS country and its configuration.
 */
public class QASCountryConversionBean {

    private static final Logger _logger = LogManager.getLogger(QASCountryConversionBean.class);
    /**
     * Static, so one map keyed by country ISO code is shared by every instance. The first instance
     * whose init runs builds it, and later instances reuse it.
     */
    private static Map<String, QASStateNameConversionBean> _stateNameToCodeMaps;

    private String _countryUNCode;
    private String _countryISOCode;
    private String _engineType;

    private IAddressLinesToLocaleAdapter _addressLinesToLocaleAdapter;
    private QASStateNameToCodeEnumType _stateNameToCodeEnum;

    @Inject
    private List<QASStateNameConversionBean> _stateToCodeConversionList;

    /**
     * @return the adapter used to convert the address lines returned by QAS
     */
    public IAddressLinesToLocaleAdapter getAddressLinesToLocaleAdapter() {
        return _addressLinesToLocaleAdapter;
    }

    /**
     * @return the country ISO code
     */
    public String getCountryISOCode() {
        return _countryISOCode;
    }

    /**
     * @return the country UN code
     */
    public String getCountryUNCode() {
        return _countryUNCode;
    }

    /**
     * @return the country engine type
     */
    public String getEngineType() {
        return _engineType;
    }

    /**
     * Return the state code (province code for Canada) associated with the state name identified by argStateName.
     * 
     * @param argStateName
     * @return the state/province code
     */
    public String getStateCodeFromStateName(String argStateName) {

        // NO_REPLACEMENT returns the name before the shared map is touched, so a country in this
        // mode needs no QASStateNameConversionBean.
        if (_stateNameToCodeEnum == QASStateNameToCodeEnumType.NO_REPLACEMENT) {
            return argStateName;
        }

        // Every other mode needs a mapping for this country. If it is missing, this is treated as
        // a configuration error and thrown rather than falling back to the name.
        if (!_stateNameToCodeMaps.containsKey(_countryISOCode)) {
            _logger.error("No State name to State code mapping has been configured for [" + _countryISOCode
                    + "]. Add a QASStateNameConversionBean Spring bean for this country.");
            throw new AvsConfigurationException("No State name to State code mapping has been configured for ["
                    + _countryISOCode + "]. Add a QASStateNameConversionBean Spring bean for this country.");
        }

        QASStateNameConversionBean bean = _stateNameToCodeMaps.get(_countryISOCode);
        String stateCode = bean.getNameToCodeMap().get(argStateName);
        // An unmapped name returns null under COMPLETE_REPACEMENT (after a warning) and returns
        // the name itself under PARTIAL_REPLACEMENT. For example, an unmapped "Arizona" gives null
        // in the first mode and "Arizona" in the second. If no mode was set, it returns null
        // without logging.
        if (stateCode == null) {
            if (_stateNameToCodeEnum == QASStateNameToCodeEnumType.COMPLETE_REPACEMENT) {
                _logger.warn("Required state/provence code is not available for state name " + argStateName
                        + " for country code " + _countryISOCode + ".");
            }
            else if (_stateNameToCodeEnum == QASStateNameToCodeEnumType.PARTIAL_REPLACEMENT) {
                _logger.info("Optional state/provence code is not available for state name " + argStateName
                        + " for country code " + _countryISOCode + ".");
                stateCode = argStateName;
            }
        }
        return stateCode;
    }

    /**
     * @param argAddressLinesToLocaleAdapter the adapter used to convert the address lines returned by QAS
     */
    public void setAddressLinesToLocaleAdapter(IAddressLinesToLocaleAdapter argAddressLinesToLocaleAdapter) {
        _addressLinesToLocaleAdapter = argAddressLinesToLocaleAdapter;
    }

    /**
     * @param argCountryISOCode the country ISO code
     */
    public void setCountryISOCode(String argCountryISOCode) {
        _countryISOCode = argCountryISOCode;
    }

    /**
     * @param argCountryUNCode the country UN code
     */
    public void setCountryUNCode(String argCountryUNCode) {
        _countryUNCode = argCountryUNCode;
    }

    /**
     * @param argEngineType the engine type
     */
    public void setEngineType(String argEngineType) {
        _engineType = argEngineType;
    }

    /**
     * @param argConvertStateToCode the configured state name to state code replacement mode
     */
    public void setStateNameToCodeEnum(String argConvertStateToCode) {
        _stateNameToCodeEnum = QASStateNameToCodeEnumType.fromValue(argConvertStateToCode);
    }

    /**
     * Initialization method to combine any country-specific state name-to-code mappings
     * that have been injected into this instance. Any injected mapping will be merged with
     * any mapping already loaded for the same country. 
     * <p>
     * This init method must be called after the _stateToCodeConversionList field has been 
     * initialized with the injected QASStateNameConversionBean instances. 
     */
    protected void init() {
        // Only the first call builds the map. Later instances keep the existing shared map, and
        // their injected list is not read.
        if (_stateNameToCodeMaps == null) {
            _stateNameToCodeMaps = new HashMap<String, QASStateNameConversionBean>();
            for (QASStateNameConversionBean bean : _stateToCodeConversionList) {
                // A second bean for the same country is merged into the first bean's own map, so
                // that map must be mutable.
                if (_stateNameToCodeMaps.containsKey(bean.getCountryISOCode())) {
                    mergeNameToCodeMaps(bean.getNameToCodeMap(),
                            _stateNameToCodeMaps.get(bean.getCountryISOCode()).getNameToCodeMap());
                }
                else {
                    _stateNameToCodeMaps.put(bean.getCountryISOCode(), bean);
                }
            }
        }
        // Once the map has been initialized, we no longer need access to the input list
        _stateToCodeConversionList = null;
    }

    /**
     * Copies every entry of argNewCodeMap into currentCodeMap, and the new value wins on a
     * duplicate name. For example, {Ohio=OH} merged with {Ohio=O1, Utah=UT} gives {Ohio=O1,
     * Utah=UT}.
     */
    private void mergeNameToCodeMaps(Map<String, String> argNewCodeMap, Map<String, String> currentCodeMap) {
        Set<String> set = argNewCodeMap.keySet();
        for (String key : set) {
            if (currentCodeMap.containsKey(key)) {
                currentCodeMap.replace(key, argNewCodeMap.get(key));
            }
            else{
                currentCodeMap.put(key, argNewCodeMap.get(key));
            }
        }        
    }
    
}
