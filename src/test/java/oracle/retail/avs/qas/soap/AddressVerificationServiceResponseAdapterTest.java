/*
 * Wraps raw SOAP result objects in ServiceResponseData, passes them to the adapter and reads the
 * response code it sets; a null code means the answer was accepted. Picklist results,
 * single-address results, search-ok answers and exceptions are each mapped to their own code.
 */
package oracle.retail.avs.qas.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.peltetia.ondemand_2011_03.Picklist;
import com.peltetia.ondemand_2011_03.PicklistEntryType;
import com.peltetia.ondemand_2011_03.QAAddressType;
import com.peltetia.ondemand_2011_03.QAPicklistType;
import com.peltetia.ondemand_2011_03.QASearchOk;
import com.peltetia.ondemand_2011_03.QASearchResult;
import com.peltetia.ondemand_2011_03.VerifyLevelType;

import dtv.servicex.impl.resp.ServiceResponseData;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

/**
 * The codes that the response adapter gives the service's answers.
 */
class AddressVerificationServiceResponseAdapterTest {
    private final AddressVerificationServiceResponseAdapter _adapter = new AddressVerificationServiceResponseAdapter();

    /**
     * Returns only the code; the aCountry test keeps its own ServiceResponseData to read the
     * message as well.
     */
    private String code(Object argRawResponse) {
        return _adapter.adaptResponse(new ServiceResponseData(argRawResponse)).getResponseCode();
    }

    /**
     * A picklist with at most one entry; the total is set from the entry count, so it is 0 or 1
     * and always agrees with the list.
     */
    private static QAPicklistType picklist(boolean argMaxMatches, String argPartialAddress, boolean argWarning) {
        QAPicklistType picklist = new QAPicklistType();
        picklist.setMaxMatches(argMaxMatches);
        if (argPartialAddress != null) {
            PicklistEntryType entry = new PicklistEntryType();
            entry.setPartialAddress(argPartialAddress);
            entry.setWarnInformation(argWarning);
            picklist.getPicklistEntry().add(entry);
        }
        picklist.setTotal(BigInteger.valueOf(picklist.getPicklistEntry().size()));
        return picklist;
    }

    private static QASearchResult result(QAPicklistType argPicklist) {
        QASearchResult result = new QASearchResult();
        result.setQAPicklist(argPicklist);
        return result;
    }

    @Test
    void picklistsWithTooManyNoOrOnlyAnEmptyWarnedEntryAreErrors() {
        // maxMatches wins over the entry that is present.
        assertEquals("TOO_MANY_MATCHES", code(result(picklist(true, "1 Main St", false))));
        assertEquals("NO_MATCHES", code(result(picklist(false, null, false))));
        // A single entry with an empty partial address counts as no match when it carries a
        // warning, while the same entry without a warning is accepted on the next line.
        assertEquals("NO_MATCHES", code(result(picklist(false, "", true))));
        assertNull(code(result(picklist(false, "", false))));
        // A Picklist wrapper is judged by the picklist it holds, the same way as a search result.
        Picklist refined = new Picklist();
        refined.setQAPicklist(picklist(true, "1 Main St", false));
        assertEquals("TOO_MANY_MATCHES", code(refined));
    }

    @Test
    void anAddressAtLevelNoneIsNoMatchAndAnyOtherLevelPasses() {
        // No picklist here, only an address, so the verify level decides.
        QASearchResult none = result(null);
        none.setQAAddress(new QAAddressType());
        none.setVerifyLevel(VerifyLevelType.NONE);
        assertEquals("NO_MATCHES", code(none));
        none.setVerifyLevel(VerifyLevelType.VERIFIED);
        assertNull(code(none));
    }

    @Test
    void aCountryThatCannotBeSearchedAndAFailedCallAreErrors() {
        QASearchOk notOk = new QASearchOk();
        notOk.setErrorMessage("No data");
        // The data object is kept so that both its code and its message can be checked after
        // adaptResponse.
        ServiceResponseData data = new ServiceResponseData(notOk);
        _adapter.adaptResponse(data);
        assertEquals("ADDRESS_VERIFICATION_NOT_AVAILABLE", data.getResponseCode());
        // The error text of the search-ok answer becomes the response message.
        assertEquals("No data", data.getResponseMessage());
        // The same object with isOk set is accepted, so the not-available code depends on that
        // flag.
        notOk.setIsOk(true);
        assertNull(code(notOk));
        // An exception object given as the raw response is reported as SERVICE_EXCEPTION.
        assertEquals("SERVICE_EXCEPTION", code(new IllegalStateException("down")));
    }
}
