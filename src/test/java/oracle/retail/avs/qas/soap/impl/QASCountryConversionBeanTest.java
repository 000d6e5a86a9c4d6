/*
 * Tests the state name to code modes of QASCountryConversionBean, whose merged state maps live in
 * a static field shared by every bean. Before each test the field is saved and reset to null, and
 * init on one bean merges all listed state beans by country; after each test the saved value is
 * put back so other tests see the field as before. Lookups are then made on new beans that never
 * ran init, which read the shared maps.
 */
package oracle.retail.avs.qas.soap.impl;

import static oracle.retail.avs.qas.Injection.inject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.avs.impl.exceptions.AvsConfigurationException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The state name to code modes, over the state beans that init merges for each country.
 */
class QASCountryConversionBeanTest {
    /**
     * Holds the static maps as they were before the test, whatever that value is.
     */
    private Object _sharedMaps;

    private static QASStateNameConversionBean states(String argCountry, Map<String, String> argNameToCode) {
        QASStateNameConversionBean bean = new QASStateNameConversionBean();
        bean.setCountryISOCode(argCountry);
        bean.setNameToCodeMap(new HashMap<>(argNameToCode));
        return bean;
    }

    private static QASCountryConversionBean country(String argCountry, String argMode) {
        QASCountryConversionBean bean = new QASCountryConversionBean();
        bean.setCountryISOCode(argCountry);
        bean.setStateNameToCodeEnum(argMode);
        return bean;
    }

    @BeforeEach
    void initSharedMapsFromTheseBeans() {
        // A null target writes the static field; the previous value that inject returns is saved
        // for the restore after the test.
        _sharedMaps = inject(null, QASCountryConversionBean.class, "_stateNameToCodeMaps", null);
        // CompleteRepacement is used exactly as written, since that is the mode string the bean
        // accepts.
        QASCountryConversionBean first = country("US", "CompleteRepacement");
        // Two US beans disagree on Ohio, and MX has a bean of its own, so merging and country
        // separation are both exercised.
        inject(first, QASCountryConversionBean.class, "_stateToCodeConversionList",
                List.of(states("US", Map.of("Ohio", "OH", "Texas", "TX")), states("US", Map.of("Ohio", "O1", "Utah", "UT")),
                        states("MX", Map.of("Jalisco", "JAL"))));
        // Once init has run on this bean, the maps are filled for every country in its list, not
        // just US.
        first.init();
    }

    @AfterEach
    void restoreSharedMaps() {
        inject(null, QASCountryConversionBean.class, "_stateNameToCodeMaps", _sharedMaps);
    }

    @Test
    void beansOfOneCountryAreMergedAndTheLaterCodeWins() {
        QASCountryConversionBean us = country("US", "CompleteRepacement");
        // Ohio maps to O1, the code of the later US bean.
        assertEquals("O1", us.getStateCodeFromStateName("Ohio"));
        assertEquals("TX", us.getStateCodeFromStateName("Texas"));
        assertEquals("UT", us.getStateCodeFromStateName("Utah"));
    }

    @Test
    void anUnmappedNameIsDroppedByCompleteKeptByPartialAndEveryNameKeptByNoReplacement() {
        // Complete replacement drops a name that has no code, giving null.
        assertNull(country("US", "CompleteRepacement").getStateCodeFromStateName("Arizona"));
        // Partial replacement returns an unmapped name unchanged while still mapping the known
        // ones.
        assertEquals("Sonora", country("MX", "PartialReplacement").getStateCodeFromStateName("Sonora"));
        assertEquals("JAL", country("MX", "PartialReplacement").getStateCodeFromStateName("Jalisco"));
        // GB has no state beans at all, and NoReplacement still returns the name.
        assertEquals("Kent", country("GB", "NoReplacement").getStateCodeFromStateName("Kent"));
    }

    @Test
    void aCountryWithNoStateBeansIsAConfigurationErrorUnlessItReplacesNothing() {
        // With no state beans for CA, the partial mode fails at lookup time, not when the bean is
        // built.
        assertThrows(AvsConfigurationException.class,
                () -> country("CA", "PartialReplacement").getStateCodeFromStateName("Ontario"));
        // Complete is not a recognised mode string, so setStateNameToCodeEnum throws while the
        // bean is being built.
        assertThrows(IllegalArgumentException.class, () -> country("CA", "Complete"));
    }
}
