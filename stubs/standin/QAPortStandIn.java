/* Stand-in for the SOAP address service (stubs/): answers every operation from stubs/addresses.txt. */
package standin;

import com.peltetia.ondemand_2011_03.Address;
import com.peltetia.ondemand_2011_03.AddressLineType;
import com.peltetia.ondemand_2011_03.EngineEnumType;
import com.peltetia.ondemand_2011_03.LineContentType;
import com.peltetia.ondemand_2011_03.Picklist;
import com.peltetia.ondemand_2011_03.PicklistEntryType;
import com.peltetia.ondemand_2011_03.PromptLine;
import com.peltetia.ondemand_2011_03.QAAddressType;
import com.peltetia.ondemand_2011_03.QACanSearch;
import com.peltetia.ondemand_2011_03.QAData;
import com.peltetia.ondemand_2011_03.QADataSet;
import com.peltetia.ondemand_2011_03.QAExampleAddress;
import com.peltetia.ondemand_2011_03.QAExampleAddresses;
import com.peltetia.ondemand_2011_03.QAGetAddress;
import com.peltetia.ondemand_2011_03.QAGetData;
import com.peltetia.ondemand_2011_03.QAGetExampleAddresses;
import com.peltetia.ondemand_2011_03.QAGetLayouts;
import com.peltetia.ondemand_2011_03.QAGetPromptSet;
import com.peltetia.ondemand_2011_03.QALayout;
import com.peltetia.ondemand_2011_03.QALayouts;
import com.peltetia.ondemand_2011_03.QAPicklistType;
import com.peltetia.ondemand_2011_03.QAPortType;
import com.peltetia.ondemand_2011_03.QAPromptSet;
import com.peltetia.ondemand_2011_03.QARefine;
import com.peltetia.ondemand_2011_03.QASearch;
import com.peltetia.ondemand_2011_03.QASearchOk;
import com.peltetia.ondemand_2011_03.QASearchResult;
import com.peltetia.ondemand_2011_03.VerifyLevelType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.ws.WebServiceException;

/**
 * A search gives one verified address when the Verification engine finds one address and the
 * terms hold its postal code; otherwise a picklist with an entry for each street, a street with
 * several matches as a range that needs a premise number.
 */
@WebService(endpointInterface = "com.peltetia.ondemand_2011_03.QAPortType",
        targetNamespace = "http://www.peltetia.com/OnDemand-2011-03", serviceName = "QASOnDemandIntermediary",
        portName = "QAPortType")
public class QAPortStandIn implements QAPortType {
    private final AddressData _data;

    QAPortStandIn(AddressData argData) {
        _data = argData;
    }

    @Override
    public QASearchOk doCanSearch(QACanSearch argRequest) {
        QASearchOk ok = new QASearchOk();
        boolean hasData = _data.rows.stream().anyMatch(row -> row.country.equals(argRequest.getCountry()));
        ok.setIsOk(hasData && _data.layout(argRequest.getCountry(), argRequest.getLayout()) != null);
        if (!ok.isIsOk()) {
            ok.setErrorMessage("No data or no layout [" + argRequest.getLayout() + "] for " + argRequest.getCountry());
        }
        return ok;
    }

    @Override
    public QASearchResult doSearch(QASearch argRequest) {
        List<String> terms = AddressData.terms(argRequest.getSearch(), "\\|");
        List<AddressData.Row> found = _data.search(argRequest.getCountry(), terms);
        QASearchResult result = new QASearchResult();
        if (argRequest.getEngine().getValue() == EngineEnumType.VERIFICATION && found.size() == 1
                && found.get(0).postcodeIn(terms)) {
            result.setQAAddress(address(found.get(0), argRequest.getLayout()));
            result.setVerifyLevel(VerifyLevelType.VERIFIED);
            return result;
        }
        Map<String, List<AddressData.Row>> streets = new LinkedHashMap<>();
        found.forEach(row -> streets.computeIfAbsent(row.street + "|" + row.city, key -> new ArrayList<>()).add(row));
        List<PicklistEntryType> entries = new ArrayList<>();
        streets.values().forEach(rows -> entries.add(rows.size() > 1 ? rangeEntry(rows) : entry(rows.get(0))));
        Integer threshold = argRequest.getEngine().getThreshold();
        QAPicklistType picklist = picklist(entries, threshold != null && entries.size() > threshold);
        result.setQAPicklist(picklist);
        if (entries.isEmpty()) {
            result.setVerifyLevel(VerifyLevelType.NONE);
        } else if (entries.stream().anyMatch(PicklistEntryType::getUnresolvableRange)) {
            result.setVerifyLevel(VerifyLevelType.PREMISES_PARTIAL);
        } else {
            result.setVerifyLevel(entries.size() > 1 ? VerifyLevelType.MULTIPLE : VerifyLevelType.INTERACTION_REQUIRED);
        }
        return result;
    }

    /**
     * A refinement keeps the addresses of the moniker whose premise starts with it; with no
     * refinement, or none kept, the moniker's own entry comes back.
     */
    @Override
    public Picklist doRefine(QARefine argRequest) {
        AddressData.Row row = known(argRequest.getMoniker());
        boolean range = argRequest.getMoniker().startsWith("R");
        List<AddressData.Row> candidates = range ? _data.street(row) : List.of(row);
        String refinement = (argRequest.getRefinement() == null) ? "" : argRequest.getRefinement().trim();
        List<PicklistEntryType> entries = new ArrayList<>();
        candidates.stream()
                .filter(candidate -> !refinement.isEmpty() && candidate.premise.startsWith(refinement))
                .forEach(candidate -> entries.add(entry(candidate)));
        if (entries.isEmpty()) {
            entries.add(range ? rangeEntry(candidates) : entry(row));
        }
        Picklist picklist = new Picklist();
        picklist.setQAPicklist(picklist(entries, false));
        return picklist;
    }

    @Override
    public Address doGetAddress(QAGetAddress argRequest) {
        Address address = new Address();
        address.setQAAddress(address(known(argRequest.getMoniker()), argRequest.getLayout()));
        return address;
    }

    @Override
    public QALayouts doGetLayouts(QAGetLayouts argRequest) {
        QALayouts layouts = new QALayouts();
        _data.layouts.keySet().stream()
                .filter(key -> key.startsWith(argRequest.getCountry() + "|"))
                .forEach(key -> {
                    QALayout layout = new QALayout();
                    layout.setName(key.substring(key.indexOf('|') + 1));
                    layouts.getLayout().add(layout);
                });
        return layouts;
    }

    /** The first address of each street of the country, with the street as its comment. */
    @Override
    public QAExampleAddresses doGetExampleAddresses(QAGetExampleAddresses argRequest) {
        QAExampleAddresses examples = new QAExampleAddresses();
        _data.rows.stream()
                .filter(row -> row.country.equals(argRequest.getCountry()) && _data.street(row).get(0) == row)
                .forEach(row -> {
                    QAExampleAddress example = new QAExampleAddress();
                    example.setComment(row.street);
                    example.setAddress(address(row, argRequest.getLayout()));
                    examples.getExampleAddress().add(example);
                });
        return examples;
    }

    /** A data set for each country that has addresses. */
    @Override
    public QAData doGetData(QAGetData argRequest) {
        QAData data = new QAData();
        _data.rows.stream().map(row -> row.country).distinct().forEach(country -> {
            QADataSet dataSet = new QADataSet();
            dataSet.setID(country);
            data.getDataSet().add(dataSet);
        });
        return data;
    }

    @Override
    public QAPromptSet doGetPromptSet(QAGetPromptSet argRequest) {
        QAPromptSet promptSet = new QAPromptSet();
        _data.prompts.getOrDefault(argRequest.getCountry(), List.of()).forEach(prompt -> {
            PromptLine line = new PromptLine();
            line.setPrompt(prompt);
            promptSet.getLine().add(line);
        });
        return promptSet;
    }

    /** The address's lines in the layout: free lines with no content type, the others labelled. */
    private QAAddressType address(AddressData.Row argRow, String argLayout) {
        List<String[]> layout = _data.layout(argRow.country, argLayout);
        if (layout == null) {
            throw new WebServiceException("No layout [" + argLayout + "] for " + argRow.country);
        }
        QAAddressType address = new QAAddressType();
        for (String[] labelAndField : layout) {
            AddressLineType line = new AddressLineType();
            line.setLabel(labelAndField[0]);
            line.setLine(argRow.field(labelAndField[1]));
            boolean free = List.of("line1", "district", "").contains(labelAndField[1]);
            line.setLineContent(free ? LineContentType.NONE : LineContentType.ADDRESS);
            address.getAddressLine().add(line);
        }
        return address;
    }

    private PicklistEntryType entry(AddressData.Row argRow) {
        PicklistEntryType entry = new PicklistEntryType();
        entry.setMoniker("A" + argRow.index);
        entry.setPicklist(argRow.picklist());
        entry.setPartialAddress(argRow.picklist());
        entry.setPostcode(argRow.postcode);
        entry.setFullAddress(true);
        return entry;
    }

    private AddressData.Row known(String argMoniker) {
        AddressData.Row row = _data.row(argMoniker);
        if (row == null) {
            throw new WebServiceException("Unknown moniker [" + argMoniker + "]");
        }
        return row;
    }

    /** The entries with their count; a range among them asks for the premise number. */
    private QAPicklistType picklist(List<PicklistEntryType> argEntries, boolean argMaxMatches) {
        QAPicklistType picklist = new QAPicklistType();
        picklist.getPicklistEntry().addAll(argEntries);
        picklist.setTotal(BigInteger.valueOf(argEntries.size()));
        picklist.setMaxMatches(argMaxMatches);
        if (argEntries.stream().anyMatch(PicklistEntryType::getUnresolvableRange)) {
            picklist.setPrompt("Enter the premise number");
        }
        return picklist;
    }

    /** One entry for the addresses of a street, from its first premise to its last. */
    private PicklistEntryType rangeEntry(List<AddressData.Row> argRows) {
        AddressData.Row first = argRows.get(0);
        PicklistEntryType entry = entry(first);
        entry.setMoniker("R" + first.index);
        entry.setPicklist(first.premise + " ... " + argRows.get(argRows.size() - 1).picklist());
        entry.setPartialAddress(entry.getPicklist());
        entry.setFullAddress(false);
        entry.setUnresolvableRange(true);
        return entry;
    }
}
