// Stand-in for the app's own user backend (/api/user/*), keeping its users, connections and reports in memory.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each endpoint takes a JSON body. create takes a MongoUser (userFirebaseId, country, city, gender,
 * age) and may also carry the user's preferences (sexPreference, minAge, maxAge); the other three take
 * a MongoCandidateUserPreferences. Fields left out, null or 0 (the app's unset int) keep what is
 * stored, so create also updates a user.
 */
class Backend implements HttpHandler {

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Who each user has seen (liked or disliked), by their ids. */
    private final Map<String, Set<String>> seen = new HashMap<>();
    /** Who reported each user, by their ids. */
    private final Map<String, Set<String>> reportedBy = new HashMap<>();

    /**
     * Starts empty, or with the users of the JSON file (an array of what create takes) named by the
     * system property cysalor.backend.file (or env CYSALOR_BACKEND_FILE).
     */
    Backend() throws IOException {
        String file = System.getProperty("cysalor.backend.file", System.getenv("CYSALOR_BACKEND_FILE"));
        if (file == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            for (JsonElement user : new JsonParser().parse(reader).getAsJsonArray()) {
                JsonObject body = user.getAsJsonObject();
                merge(users.computeIfAbsent(text(body, "userFirebaseId"), id -> new JsonObject()), body);
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!exchange.getRequestMethod().equals("POST")) {
            StandInServer.send(exchange, 405, StandInServer.message("POST only"));
            return;
        }
        JsonObject body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String userId = text(body, "userFirebaseId");
        String senderId = text(body, "senderId");
        switch (path) {
            case "/api/user/create":
                if (userId == null) {
                    StandInServer.send(exchange, 400, StandInServer.message("userFirebaseId is required"));
                    return;
                }
                boolean known = users.containsKey(userId);
                merge(users.computeIfAbsent(userId, id -> new JsonObject()), body);
                StandInServer.send(exchange, 200, StandInServer.message(known ? "user updated" : "user created"));
                return;
            case "/api/user/addConnection":
            case "/api/user/report":
                if (userId == null || senderId == null) {
                    StandInServer.send(exchange, 400, StandInServer.message("senderId and userFirebaseId are required"));
                    return;
                }
                if (path.endsWith("addConnection")) {
                    seen.computeIfAbsent(senderId, id -> new HashSet<>()).add(userId);
                    StandInServer.send(exchange, 200, StandInServer.message("connection added"));
                } else {
                    reportedBy.computeIfAbsent(userId, id -> new HashSet<>()).add(senderId);
                    StandInServer.send(exchange, 200, StandInServer.message("report received"));
                }
                return;
            case "/api/user/getCandidateUsers":
                if (userId == null) {
                    StandInServer.send(exchange, 400, StandInServer.message("userFirebaseId is required"));
                    return;
                }
                StandInServer.send(exchange, 200, candidates(userId, body));
                return;
            default:
                StandInServer.send(exchange, 404, StandInServer.message("no such endpoint: " + path));
        }
    }

    /**
     * The users the asking user has not seen yet whose country, city, gender and age fit the asking
     * user's preferences: those in the request, else those stored with the user.
     */
    private JsonObject candidates(String askingId, JsonObject request) {
        JsonObject preferences = new JsonObject();
        if (users.containsKey(askingId)) {
            merge(preferences, users.get(askingId));
        }
        merge(preferences, request);
        String country = text(preferences, "country");
        String city = text(preferences, "city");
        String sex = text(preferences, "sexPreference");
        int minAge = number(preferences, "minAge");
        int maxAge = number(preferences, "maxAge");
        Set<String> alreadySeen = seen.getOrDefault(askingId, new HashSet<>());

        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonObject> user : users.entrySet()) {
            JsonObject candidate = user.getValue();
            int age = number(candidate, "age");
            if (user.getKey().equals(askingId) || alreadySeen.contains(user.getKey())
                    || (country != null && !country.equals(text(candidate, "country")))
                    || (city != null && !city.equals(text(candidate, "city")))
                    || (sex != null && !sex.equals(text(candidate, "gender")))
                    || (minAge != 0 && age < minAge)
                    || (maxAge != 0 && age > maxAge)) {
                continue;
            }
            JsonObject found = new JsonObject();
            found.addProperty("userFirebaseId", user.getKey());
            result.add(found);
        }
        JsonObject list = new JsonObject();
        list.add("result", result);
        return list;
    }

    private static void merge(JsonObject stored, JsonObject given) {
        for (Map.Entry<String, JsonElement> field : given.entrySet()) {
            JsonElement value = field.getValue();
            boolean unset = value.isJsonNull()
                    || (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() && value.getAsDouble() == 0);
            if (!unset) {
                stored.add(field.getKey(), value);
            }
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
