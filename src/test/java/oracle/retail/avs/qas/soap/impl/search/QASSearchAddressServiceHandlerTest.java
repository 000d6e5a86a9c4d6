/*
 * Checks how the search handler decides that a picklist entry is an unresolvable range, either
 * from the entry's own flag or from its text.
 */
package oracle.retail.avs.qas.soap.impl.search;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltetia.ondemand_2011_03.PicklistEntryType;

import org.junit.jupiter.api.Test;

class QASSearchAddressServiceHandlerTest {

    private static PicklistEntryType entry(String argPicklist, boolean argUnresolvableRange) {
        PicklistEntryType entry = new PicklistEntryType();
        entry.setPicklist(argPicklist);
        entry.setUnresolvableRange(argUnresolvableRange);
        return entry;
    }

    @Test
    void anEntryIsARangeWhenFlaggedOrWhenItsTextHoldsASpacedEllipsis() {
        QASSearchAddressServiceHandler handler = new QASSearchAddressServiceHandler();
        // With the flag false, "10 ... 30" counts as a range only because of the spaces around the
        // dots. The same text written "10...30" is not a range.
        assertTrue(handler.getUnresolvableRange(entry("10 ... 30 Main Street", false)));
        assertFalse(handler.getUnresolvableRange(entry("10...30 Main Street", false)));
        // A set flag makes the entry a range even when its text holds no dots.
        assertTrue(handler.getUnresolvableRange(entry("Main Street", true)));
    }
}
