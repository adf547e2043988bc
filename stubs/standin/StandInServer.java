// Stand-in for the app's own user backend and the outside web APIs it calls (GeoNames, YouTube, Deezer, Last.fm, Spotify), on loopback.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One server on this machine (at the address stubs/standin/hosts gives the outside hosts) that answers
 * every endpoint the app calls.
 *
 * The backend listens on a free port; start() points the setting behind MainApp.getBaseUrlMongoDb()
 * (system property cysalor.baseUrlMongoDb) at it. The outside APIs listen on ports 80 (http) and 443
 * (https) and are told apart by the Host header; the JVM's hosts file (jdk.net.hosts.file) maps their
 * host names to this machine. The https side presents the key in the JVM's trust store
 * (javax.net.ssl.trustStore), so the certificate it shows is the one the JVM trusts.
 * The outside APIs answer from stubs/standin/data.json; the backend keeps its users in memory, new on
 * each start. The backend's purchase check (PurchaseCheck) answers from the billing stand-in's store.
 */
public class StandInServer {

    static final String DATA = "stubs/standin/data.json";

    private static HttpServer backend;
    private static HttpServer http;
    private static HttpsServer https;
    private static InetAddress address;

    /**
     * Starts the servers unless they run already.
     */
    public static synchronized void start() throws Exception {
        if (backend != null) {
            return;
        }
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(DATA), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        Pictures pictures = new Pictures();
        Map<String, HttpHandler> apis = new HashMap<>();
        apis.put("api.geonames.org", new GeoNames(data));
        apis.put("www.googleapis.com", new YouTube(data));
        apis.put("api.deezer.com", new Deezer(data, pictures));
        apis.put("ws.audioscrobbler.com", new LastFm(data));
        apis.put("api.spotify.com", new Spotify(data));
        apis.put("i.ytimg.com", pictures);
        apis.put("lastfm.freetls.fastly.net", pictures);
        apis.put("i.scdn.co", pictures);
        HttpHandler byHost = exchange -> {
            String host = exchange.getRequestHeaders().getFirst("Host");
            HttpHandler api = host == null ? null : apis.get(host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT));
            if (api == null) {
                send(exchange, 404, message("no such host: " + host));
            } else {
                api.handle(exchange);
            }
        };

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first among the security providers, after which the JDK's own
        // TLS classes fail to initialise; making one engine now initialises them while they still can.
        context.createSSLEngine();

        // The address the hosts file gives the outside hosts.
        address = InetAddress.getByName("api.geonames.org");
        http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        http.createContext("/", byHost);
        https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        https.createContext("/", byHost);
        backend = HttpServer.create(new InetSocketAddress(address, 0), 0);
        backend.createContext("/", new Backend());
        // The purchase check, at the path the app's setting names (as MainApp.getCheckSubMethodName()).
        String checkPath = System.getProperty("cysalor.checkSubMethodName", System.getenv("CYSALOR_CHECK_SUB_METHOD_NAME"));
        if (checkPath != null) {
            backend.createContext("/" + checkPath, new PurchaseCheck());
        }
        http.start();
        https.start();
        backend.start();
        System.setProperty("cysalor.baseUrlMongoDb", baseUrl());
    }

    /**
     * Stops the servers; the backend's users go with them.
     */
    public static synchronized void stop() {
        if (backend == null) {
            return;
        }
        backend.stop(0);
        http.stop(0);
        https.stop(0);
        backend = null;
        http = null;
        https = null;
    }

    /**
     * The backend's base URL, as MainApp.getBaseUrlMongoDb() returns it once start() has run.
     */
    public static String baseUrl() {
        return "http://" + address.getHostAddress() + ":" + backend.getAddress().getPort() + "/";
    }

    /**
     * The URL's query parameters, decoded; the first of repeated names wins.
     */
    static Map<String, String> query(HttpExchange exchange) {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    /**
     * The query parameters together with the fields of a form-encoded body.
     */
    static Map<String, String> queryAndForm(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        parameters.putAll(query(exchange));
        return parameters;
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> parameters = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return parameters;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            parameters.putIfAbsent(name, value);
        }
        return parameters;
    }

    /**
     * A whole-number parameter, or the fallback when it is absent or not a number.
     */
    static int number(Map<String, String> parameters, String name, int fallback) {
        try {
            return Integer.parseInt(parameters.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Whether every word of the query occurs in the text, ignoring case.
     */
    static boolean matches(String query, String text) {
        String lowerText = text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!lowerText.contains(word)) {
                return false;
            }
        }
        return true;
    }

    static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
