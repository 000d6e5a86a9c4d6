/*
 * Checks two rules of the abstract SOAP handler through a search handler instance: how
 * combineAddressLines folds four address lines into two, and when adaptRetrievedAddressIncomplete
 * marks an address incomplete. Each address is built fresh with a fixed city, state and postal
 * code, so only the lines, the verify level and the selection vary.
 */
package oracle.retail.avs.qas.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltetia.ondemand_2011_03.VerifyLevelType;

import dtv.util.address.IMutableAddress;
import dtv.xst.dao.crm.impl.PartyLocaleInformationModel;

import oracle.retail.avs.qas.soap.impl.search.QASSearchAddressServiceHandler;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;

import org.junit.jupiter.api.Test;

/**
 * The rules every SOAP handler applies to a retrieved address: merging its lines, and the
 * incomplete flag.
 */
class AbstractQASServiceHandlerTest {
    /**
     * The type arguments are left as wildcards because only base-class methods are called.
     */
    private final AbstractQASServiceHandler<?, ?> _handler = new QASSearchAddressServiceHandler();

    /**
     * Expects exactly four arguments, each of which may be null, in the order of lines one to
     * four.
     */
    private static IMutableAddress address(String... argLines) {
        IMutableAddress address = new PartyLocaleInformationModel();
        address.setAddress1(argLines[0]);
        address.setAddress2(argLines[1]);
        address.setAddress3(argLines[2]);
        address.setAddress4(argLines[3]);
        address.setCity("Albany");
        address.setState("NY");
        address.setPostalCode("12207");
        return address;
    }

    @Test
    void combineAddressLinesMergesLinesThreeAndFourOnlyWhenLineThreeIsSet() {
        // Trace: lines one and two are joined with a comma and space into line one, lines three
        // and four into line two, and lines three and four are then cleared.
        IMutableAddress four = address("1 Main St", "Apt 2", "Bldg 3", "Floor 4");
        _handler.combineAddressLines(four);
        assertEquals("1 Main St, Apt 2", four.getAddress1());
        assertEquals("Bldg 3, Floor 4", four.getAddress2());
        assertNull(four.getAddress3());
        assertNull(four.getAddress4());

        // With no line four, line one stays as it is and line three is joined onto line two
        // instead.
        IMutableAddress three = address("1 Main St", "Apt 2", "Bldg 3", null);
        _handler.combineAddressLines(three);
        assertEquals("1 Main St", three.getAddress1());
        assertEquals("Apt 2, Bldg 3", three.getAddress2());
        assertNull(three.getAddress3());

        // With no line three nothing is merged, so line four stays in place even though it is set.
        IMutableAddress noThree = address("1 Main St", "Apt 2", null, "Floor 4");
        _handler.combineAddressLines(noThree);
        assertEquals("Apt 2", noThree.getAddress2());
        assertEquals("Floor 4", noThree.getAddress4());
    }

    @Test
    void anAddressIsIncompleteForAnIncompleteSelectionAMissingFieldOrAnUnverifiedLevel() {
        // This request has no selected address until the last check.
        IAddressVerificationRequest request = new AddressVerificationRequest();
        IMutableAddress complete = address("1 Main St", null, null, null);
        // A null verify level with every field present counts as complete, as VERIFIED does.
        assertFalse(_handler.adaptRetrievedAddressIncomplete(request, complete, null));
        assertFalse(_handler.adaptRetrievedAddressIncomplete(request, complete, VerifyLevelType.VERIFIED));
        // INTERACTION_REQUIRED and VERIFIED_STREET mark the address incomplete even though every
        // field is filled.
        assertTrue(_handler.adaptRetrievedAddressIncomplete(request, complete, VerifyLevelType.INTERACTION_REQUIRED));
        assertTrue(_handler.adaptRetrievedAddressIncomplete(request, complete, VerifyLevelType.VERIFIED_STREET));

        IMutableAddress noCity = address("1 Main St", null, null, null);
        // An empty city counts as a missing field.
        noCity.setCity("");
        assertTrue(_handler.adaptRetrievedAddressIncomplete(request, noCity, null));

        IAddressLineAndAddressId selected = new AddressLineAndAddressIdImpl();
        // A selection flagged as not complete makes even a full address incomplete.
        selected.setAddressLineNotComplete(true);
        request.setSelectedAddress(selected);
        assertTrue(_handler.adaptRetrievedAddressIncomplete(request, complete, null));
    }
}
