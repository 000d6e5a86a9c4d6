/*
 * Base class for QAS SOAP handlers. It builds the EngineType sent with each search, turns returned
 * address lines back into an address, and maps between ISO and UN country codes. init must run
 * before any lookup, because it fills the three static maps from the injected
 * QASCountryConversionBean list. Each lookup method throws AvsConfigurationException for a code
 * missing from its map. setParameter stores the engine timeout and response limit, which
 * adaptEngineType copies into every engine it builds.
 */
package oracle.retail.avs.qas.soap;

import com.peltetia.ondemand_2011_03.AddressLineType;
import com.peltetia.ondemand_2011_03.EngineEnumType;
import com.peltetia.ondemand_2011_03.EngineIntensityType;
import com.peltetia.ondemand_2011_03.EngineType;
import com.peltetia.ondemand_2011_03.QAPortType;
import com.peltetia.ondemand_2011_03.VerifyLevelType;

import dtv.data2x.IDataServices;
import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;
import dtv.servicex.impl.AbstractJaxWsHandler;
import dtv.util.StringUtils;
import dtv.util.address.IMutableAddress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.avs.qas.soap.impl.QASCountryConversionBean;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.impl.exceptions.AvsConfigurationException;

public abstract class AbstractQASServiceHandler<REQ extends IServiceRequest, RESP extends IServiceResponse> extends
        AbstractJaxWsHandler<QAPortType, REQ, RESP> {

    private static final String PARAM_QAS_ENGINE_TIMEOUT = "QasEngineTimeout";
    private static final String PARAM_QAS_RESPONSE_LIMIT = "QasResponseLimit";
    /**
     * These maps are static and shared by all handler instances. Since init fills them only while
     * _beanMap is null, the first handler initialised decides their contents.
     */
    private static Map<String, QASCountryConversionBean> _beanMap;
    private static Map<String, String> _toISOMap;
    private static Map<String, String> _toUNMap;
    /**
     * Both settings stay null until setParameter receives them, and are then passed unchanged into
     * the EngineType.
     */
    private Integer _engineTimeout;
    private Integer _threshold;

    @Inject
    private List<QASCountryConversionBean> _countryConversionList;
    @Inject
    private IDataServices _dataServices;

    /**
     * Checks containsKey and throws instead of returning null, so callers never get a missing
     * bean.
     */
    public QASCountryConversionBean getCountryConversionBeanforISOCountryCode(String isoCountryCode) {
        if (!_beanMap.containsKey(isoCountryCode)) {
            throw new AvsConfigurationException("No address labels found for ISO country code [" + isoCountryCode
                    + "]. Add a QASCountryConversionBean Spring bean for this country.");
        }
        return _beanMap.get(isoCountryCode);
    }

    @Override
    public void setParameter(String argName, Object argValue) {
        // Names are matched ignoring case, and the value must be an Integer or the cast throws
        // ClassCastException. Names that don't match go to the superclass.
        if (PARAM_QAS_ENGINE_TIMEOUT.equalsIgnoreCase(argName)) {
            _engineTimeout = (Integer)argValue;
        } else if (PARAM_QAS_RESPONSE_LIMIT.equalsIgnoreCase(argName)) {
            _threshold = (Integer)argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }

    protected IMutableAddress adaptAddressLinesToLocaleInformation(List<AddressLineType> addressLines,
            IAddressVerificationRequest argServiceRequest) {

        QASCountryConversionBean bean = getCountryConversionBeanforISOCountryCode(argServiceRequest.getCountryCode());
        IMutableAddress address = bean
                .getAddressLinesToLocaleAdapter()
                .adapt(addressLines, argServiceRequest, _dataServices);

        // combine address lines as needed per local standards
        combineAddressLines(address);

        // check state/province against list of valid values including abbreviations
        address.setState(bean.getStateCodeFromStateName(address.getState()));

        return address;
    }

    /**
     * Build an EngineType for the given request type.
     * 
     * @param addressRequest the request that will be turned into a QAS Engine Type.
     * @return Returns an EngineType filled with the right settings for the right engine.
     */
    protected EngineType adaptEngineType(IAddressVerificationRequest addressRequest) {
        // Flatten and CLOSE intensity are fixed. Only the engine value comes from the request, and
        // threshold and timeout may be null if never configured.
        EngineType engine = new EngineType();
        engine.setFlatten(Boolean.TRUE);
        engine.setIntensity(EngineIntensityType.CLOSE);
        // set for appropriate engine from request type
        engine.setValue(EngineEnumType.fromValue(addressRequest.getEngineTypeValue()));
        engine.setThreshold(_threshold);
        engine.setTimeout(_engineTimeout);
        return engine;
    }

    protected boolean adaptRetrievedAddressIncomplete(IAddressVerificationRequest argServiceRequest,
            IMutableAddress argPartyLocale, VerifyLevelType verifyLevelType) {

        // The first chain stops at its first hit: an incomplete selected address line, then an
        // empty state, city or postal code. The verify-level test runs regardless. For example, an
        // address with state, city and postal code present but level VERIFIED_STREET still returns
        // true. The same address at any level outside the four listed returns false.
        boolean isIncomplete = false;

        // check for any incomplete address lines
        if (argServiceRequest.getSelectedAddress() != null
                && argServiceRequest.getSelectedAddress().isAddressLineNotComplete()) {
            isIncomplete = true;
        }
        // check for missing state/province
        else if (StringUtils.isEmpty(argPartyLocale.getState())) {
            isIncomplete = true;
        }
        // check for missing city
        else if (StringUtils.isEmpty(argPartyLocale.getCity())) {
            isIncomplete = true;
        }
        // check for missing postal code
        else if (StringUtils.isEmpty(argPartyLocale.getPostalCode())) {
            isIncomplete = true;
        }

        if (verifyLevelType != null
                && (verifyLevelType.equals(VerifyLevelType.INTERACTION_REQUIRED)
                        || verifyLevelType.equals(VerifyLevelType.MULTIPLE)
                        || verifyLevelType.equals(VerifyLevelType.VERIFIED_STREET)
                        || verifyLevelType.equals(VerifyLevelType.VERIFIED_PLACE))) {
            isIncomplete = true;
        }

        return isIncomplete;
    }

    protected void combineAddressLines(IMutableAddress argAddress) {
        if (!StringUtils.isEmpty(argAddress.getAddress3()) && !StringUtils.isEmpty(argAddress.getAddress4())) {
            // scenario 1: lines 3 and 4 populated - combine line 1 with 2 and line 3 with 4 in fields 1
            // and 2
            String line1 = argAddress.getAddress1() + ", " + argAddress.getAddress2();
            String line2 = argAddress.getAddress3() + ", " + argAddress.getAddress4();
            argAddress.setAddress1(line1);
            argAddress.setAddress2(line2);
            argAddress.setAddress3(null);
            argAddress.setAddress4(null);
        } else if (!StringUtils.isEmpty(argAddress.getAddress3())) {
            // scenario 2: line 3 populated - combine line 2 with 3 in field 2.
            String line = argAddress.getAddress2() + ", " + argAddress.getAddress3();
            argAddress.setAddress2(line);
            argAddress.setAddress3(null);
        }

        // scenario 3: no need to combine lines
    }

    protected String convertISOtoUNCountryCode(String isoCountryCode) {
        // _toUNMap is keyed by ISO code. A bean whose ISO code repeats another's replaces the
        // earlier entry, because later puts overwrite.
        if (!_toUNMap.containsKey(isoCountryCode)) {
            throw new AvsConfigurationException("No ISO to UN conversion is available for [" + isoCountryCode
                    + "]. Add a QASCountryConversionBean Spring bean for this country.");
        }
        return _toUNMap.get(isoCountryCode);
    }

    protected String convertUNtoISOCountryCode(String unCountryCode) {
        // _toISOMap is keyed by UN code, the reverse of _toUNMap.
        if (!_toISOMap.containsKey(unCountryCode)) {
            throw new AvsConfigurationException("No UN to ISO conversion is available for [" + unCountryCode
                    + "]. Add a QASCountryConversionBean Spring bean for this country.");
        }
        return _toISOMap.get(unCountryCode);
    }

    /**
     * @return the engineTimeout
     */
    protected Integer getEngineTimeout() {
        return _engineTimeout;
    }

    protected String getLayout(String isoCountryCode) {
        if (!_beanMap.containsKey(isoCountryCode)) {
            throw new AvsConfigurationException("No formatted address layout is available for [" + isoCountryCode
                    + "]. Add a QASCountryConversionBean Spring bean for this country.");

        }
        // There are two distinct failures: no bean for the country (above), or a bean whose
        // adapter or its layout is null (here).
        if (_beanMap.get(isoCountryCode).getAddressLinesToLocaleAdapter() != null
                && _beanMap.get(isoCountryCode).getAddressLinesToLocaleAdapter().getLayout() != null) {
            return _beanMap.get(isoCountryCode).getAddressLinesToLocaleAdapter().getLayout();
        } else {
            throw new AvsConfigurationException("No formatted address layout is available for [" + isoCountryCode
                    + "]. Add a LayoutToLocaleAdapter Spring bean for this country.");

        }
    }

    /**
     * @return the threshold
     */
    protected Integer getThreshold() {
        return _threshold;
    }

    protected void init() {
        // All three maps are created together inside this guard, so a non-null _beanMap means the
        // other two exist as well.
        if (_beanMap == null) {
            _beanMap = new HashMap<>();
            _toISOMap = new HashMap<>();
            _toUNMap = new HashMap<>();
            _countryConversionList.forEach(labelBean -> _beanMap.put(labelBean.getCountryISOCode(), labelBean));
            _countryConversionList.forEach(labelBean -> _toISOMap.put(labelBean.getCountryUNCode(), labelBean
                    .getCountryISOCode()));
            _countryConversionList.forEach(labelBean -> _toUNMap.put(labelBean.getCountryISOCode(), labelBean
                    .getCountryUNCode()));
        }
    }
}
