/* Stand-in for the address services' data (stubs/): the layouts, prompts and addresses of stubs/addresses.txt. */
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The records of the data file, and the search over them that both stand-in services share.
 */
final class AddressData {

    /**
     * One address; its moniker (and global address key) is A or R with its index: A for the
     * address itself, R for the range of its street.
     */
    static final class Row {
        final int index;
        final String country;
        final String premise;
        final String street;
        final String district;
        final String city;
        final String state;
        final String postcode;

        Row(int argIndex, String[] argFields) {
            index = argIndex;
            country = argFields[1];
            premise = argFields[2];
            street = argFields[3];
            district = argFields[4];
            city = argFields[5];
            state = argFields[6];
            postcode = argFields[7];
        }

        String field(String argName) {
            switch (argName) {
                case "line1":
                    return premise + " " + street;
                case "district":
                    return district;
                case "city":
                    return city;
                case "state":
                    return state;
                case "postcode":
                    return postcode;
                default:
                    return "";
            }
        }

        String picklist() {
            return premise + " " + street + ", " + city;
        }

        /** Whether every term starts a word of this address, ignoring case. */
        boolean matches(List<String> argTerms) {
            String text = (" " + String.join(" ", premise, street, district, city, state, postcode) + " ")
                    .toLowerCase(Locale.ROOT);
            return argTerms.stream().allMatch(term -> text.contains(" " + term.toLowerCase(Locale.ROOT)));
        }

        /** Whether the terms name this address's postal code, a ZIP+4 code by its first five digits. */
        boolean postcodeIn(List<String> argTerms) {
            return argTerms.stream().anyMatch(term -> postcode.equalsIgnoreCase(term)
                    || postcode.startsWith(term + "-"));
        }
    }

    final List<Row> rows = new ArrayList<>();
    /** Layout lines, label and field, by country and layout name. */
    final Map<String, List<String[]>> layouts = new LinkedHashMap<>();
    final Map<String, List<String>> prompts = new LinkedHashMap<>();

    static AddressData load(Path argFile) throws IOException {
        AddressData data = new AddressData();
        for (String line : Files.readAllLines(argFile, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\\|", -1);
            if (line.startsWith("layout|")) {
                List<String[]> lines = new ArrayList<>();
                for (String labelAndField : fields[3].split(",")) {
                    lines.add(labelAndField.split(":", -1));
                }
                data.layouts.put(fields[1] + "|" + fields[2], lines);
            } else if (line.startsWith("prompt|")) {
                data.prompts.computeIfAbsent(fields[1], country -> new ArrayList<>()).add(fields[2]);
            } else if (line.startsWith("address|")) {
                data.rows.add(new Row(data.rows.size(), fields));
            }
        }
        return data;
    }

    /** Splits a search on the separator into trimmed, non-empty terms. */
    static List<String> terms(String argSearch, String argSeparatorRegex) {
        List<String> terms = new ArrayList<>();
        for (String term : (argSearch == null ? "" : argSearch).split(argSeparatorRegex)) {
            if (!term.isBlank()) {
                terms.add(term.trim());
            }
        }
        return terms;
    }

    List<String[]> layout(String argCountry, String argLayout) {
        return layouts.get(argCountry + "|" + argLayout);
    }

    /** The address a moniker names; an unknown moniker has none. */
    Row row(String argMoniker) {
        if (argMoniker == null || !argMoniker.matches("[AR]\\d+")) {
            return null;
        }
        int index = Integer.parseInt(argMoniker.substring(1));
        return index < rows.size() ? rows.get(index) : null;
    }

    /** The addresses of a country that match every term; no term matches nothing. */
    List<Row> search(String argCountry, List<String> argTerms) {
        return rows.stream()
                .filter(row -> !argTerms.isEmpty() && row.country.equals(argCountry) && row.matches(argTerms))
                .collect(Collectors.toList());
    }

    /** The addresses of a row's street, in file order. */
    List<Row> street(Row argRow) {
        return rows.stream()
                .filter(row -> row.country.equals(argRow.country) && row.street.equals(argRow.street)
                        && row.city.equals(argRow.city))
                .collect(Collectors.toList());
    }
}
