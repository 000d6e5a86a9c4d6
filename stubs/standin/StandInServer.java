/* Stand-in for the address, e-mail and telephone services (stubs/): one program on a loopback port. */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.xml.ws.Endpoint;

/**
 * Serves, over the data of stubs/addresses.txt: the SOAP address service at /qas (WSDL at
 * /qas?wsdl), and the REST address search (/address/search), address format
 * (/address/format/{key}), e-mail (/email) and telephone (/phone) validation. The port is avs.port
 * of qas-services.properties, or the system property of that name.
 */
public final class StandInServer {
    private static final ObjectMapper JSON = new ObjectMapper();

    private StandInServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = port();
        start(port);
        System.out.println("Stand-in services on http://localhost:" + port + " (SOAP WSDL at /qas?wsdl); Ctrl-C stops them.");
    }

    /** The port of the settings, overridden by the system property avs.port. */
    public static int port() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = StandInServer.class.getResourceAsStream("/qas-services.properties")) {
            settings.load(in);
        }
        return Integer.parseInt(System.getProperty("avs.port", settings.getProperty("avs.port")));
    }

    public static HttpServer start(int argPort) throws IOException {
        AddressData data = AddressData.load(Paths.get(System.getProperty("avs.stub.data", "stubs/addresses.txt")));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), argPort), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        Endpoint.create(new QAPortStandIn(data)).publish(server.createContext("/qas"));
        server.createContext("/address/search", exchange -> answer(exchange, body -> search(data, body)));
        server.createContext("/address/format/", exchange -> answer(exchange, body -> format(data,
                exchange.getRequestURI().getPath().substring("/address/format/".length()))));
        server.createContext("/email", exchange -> answer(exchange, StandInServer::email));
        server.createContext("/phone", exchange -> answer(exchange, StandInServer::phone));
        server.start();
        return server;
    }

    /** Reads the JSON body, if any, and writes the computed JSON answer. */
    private static void answer(HttpExchange argExchange, Function<Map<String, Object>, Map<String, Object>> argService)
            throws IOException {
        byte[] in = argExchange.getRequestBody().readAllBytes();
        @SuppressWarnings("unchecked")
        Map<String, Object> body = (in.length == 0) ? Map.of() : JSON.readValue(in, Map.class);
        byte[] out = JSON.writeValueAsBytes(argService.apply(body));
        argExchange.getResponseHeaders().add("Content-Type", "application/json");
        argExchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = argExchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Suggestions for the addresses of the country that match the comma separated terms. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> search(AddressData argData, Map<String, Object> argBody) {
        Map<String, Object> components = (Map<String, Object>) argBody.getOrDefault("components", Map.of());
        List<Object> unspecified = (List<Object>) components.getOrDefault("unspecified", List.of());
        List<String> terms = new ArrayList<>();
        unspecified.forEach(term -> terms.addAll(AddressData.terms((String) term, ",")));
        List<Map<String, Object>> suggestions = new ArrayList<>();
        argData.search((String) argBody.get("country_iso"), terms).forEach(row -> suggestions.add(Map.of(
                "global_address_key", "A" + row.index,
                "text", row.picklist() + ", " + row.state + " " + row.postcode)));
        return Map.of("result", Map.of("more_results_available", false, "suggestions", suggestions));
    }

    /** The address and its components for a global address key, or an error object. */
    private static Map<String, Object> format(AddressData argData, String argKey) {
        AddressData.Row row = argData.row(argKey);
        if (row == null || !argKey.startsWith("A")) {
            return Map.of("error", Map.of("type", "/problems/not-found", "title", "Not Found",
                    "detail", "No address for the global address key [" + argKey + "]."));
        }
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("address_line_1", row.field("line1"));
        address.put("address_line_2", row.district);
        address.put("address_line_3", "");
        address.put("locality", row.city);
        address.put("region", row.state);
        address.put("postal_code", row.postcode);
        Map<String, Object> locality = new LinkedHashMap<>();
        locality.put("region", Map.of("name", row.state));
        locality.put("town", Map.of("name", row.city));
        if (!row.district.isEmpty()) {
            locality.put("district", Map.of("name", row.district));
        }
        Map<String, Object> components = Map.of("street", Map.of("full_name", row.street),
                "building", Map.of("building_number", row.premise), "locality", locality,
                "postal_code", Map.of("full_name", row.postcode));
        return Map.of("result", Map.of("global_address_key", argKey, "confidence", "Verified match",
                "address", address, "components", components));
    }

    /** Verified for a well-formed address with a dotted domain, Illegitimate otherwise. */
    private static Map<String, Object> email(Map<String, Object> argBody) {
        String email = String.valueOf(argBody.get("email"));
        boolean wellFormed = email.matches("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+");
        return Map.of("result", Map.of("email", email, "confidence", wellFormed ? "Verified" : "Illegitimate",
                "verbose", wellFormed ? "ValidEmail" : "InvalidSyntax"));
    }

    /**
     * Verified when the count of digits fits the country: 10 or 11 for GBR, 10 for any other
     * country, 7 to 15 for none given.
     */
    private static Map<String, Object> phone(Map<String, Object> argBody) {
        String number = String.valueOf(argBody.get("number"));
        Object country = argBody.get("country_iso");
        int digits = number.replaceAll("\\D", "").length();
        boolean fits = "GBR".equals(country) ? (digits == 10 || digits == 11)
                : (country != null) ? digits == 10 : (digits >= 7 && digits <= 15);
        return Map.of("result", Map.of("number", number, "confidence", fits ? "Verified" : "Unverified"));
    }
}
