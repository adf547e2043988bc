// Stand-in for the GeoNames web service (api.geonames.org: countryInfoJSON, childrenJSON), answering from the countries in data.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * data.json's "countries" is a tree: each country and each place has a geonameId, a name and
 * optional "children". A place's adminName1 is the name of its first-level division, that is of the
 * country's child it lies in (itself for the country's children).
 */
class GeoNames implements HttpHandler {

    private final JsonArray countries;
    /** Every country and place by its geonameId. */
    private final Map<Integer, JsonObject> places = new HashMap<>();
    /** The country each place lies in. */
    private final Map<Integer, JsonObject> countryOf = new HashMap<>();
    /** The first-level division each place lies in. */
    private final Map<Integer, String> adminName1 = new HashMap<>();

    GeoNames(JsonObject data) {
        countries = data.getAsJsonArray("countries");
        for (JsonElement element : countries) {
            JsonObject country = element.getAsJsonObject();
            places.put(country.get("geonameId").getAsInt(), country);
            for (JsonElement child : children(country)) {
                index(child.getAsJsonObject(), country, child.getAsJsonObject().get("name").getAsString());
            }
        }
    }

    private void index(JsonObject place, JsonObject country, String division) {
        int id = place.get("geonameId").getAsInt();
        places.put(id, place);
        countryOf.put(id, country);
        adminName1.put(id, division);
        for (JsonElement child : children(place)) {
            index(child.getAsJsonObject(), country, division);
        }
    }

    private static JsonArray children(JsonObject place) {
        return place.has("children") ? place.getAsJsonArray("children") : new JsonArray();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Only username, country and geonameId are read, so countryInfoJSON's lang, which GeoNames
        // uses to translate names, changes nothing here.
        Map<String, String> parameters = StandInServer.query(exchange);
        String path = exchange.getRequestURI().getPath();
        if (parameters.get("username") == null || parameters.get("username").isEmpty()) {
            StandInServer.send(exchange, 401, status("Please add a username to each call in order for geonames to be able to identify the calling application and count the credits usage.", 10));
        } else if (path.equals("/countryInfoJSON")) {
            StandInServer.send(exchange, 200, countryInfo(parameters.get("country")));
        } else if (path.equals("/childrenJSON")) {
            JsonObject parent = places.get(StandInServer.number(parameters, "geonameId", 0));
            if (parent == null) {
                StandInServer.send(exchange, 404, status("the geoname feature does not exist.", 15));
            } else {
                StandInServer.send(exchange, 200, childrenOf(parent));
            }
        } else {
            StandInServer.send(exchange, 404, status("no such service: " + path, 11));
        }
    }

    /**
     * All countries, or only the one whose code the optional "country" parameter names.
     */
    private JsonObject countryInfo(String code) {
        JsonArray found = new JsonArray();
        for (JsonElement element : countries) {
            JsonObject country = element.getAsJsonObject();
            if (code == null || code.equalsIgnoreCase(country.get("countryCode").getAsString())) {
                // Entries carry only geonameId, countryCode and countryName; GeoNames'
                // countryInfoJSON also gives capital, population, area, languages, currency and
                // bounding box.
                JsonObject details = new JsonObject();
                details.add("geonameId", country.get("geonameId"));
                details.add("countryCode", country.get("countryCode"));
                details.add("countryName", country.get("name"));
                found.add(details);
            }
        }
        JsonObject result = new JsonObject();
        result.add("geonames", found);
        return result;
    }

    private JsonObject childrenOf(JsonObject parent) {
        JsonArray found = new JsonArray();
        for (JsonElement element : children(parent)) {
            JsonObject child = element.getAsJsonObject();
            int id = child.get("geonameId").getAsInt();
            JsonObject country = countryOf.get(id);
            // Entries carry names, ids and adminName1 only; GeoNames' childrenJSON also gives
            // coordinates, population and feature codes for each child.
            JsonObject details = new JsonObject();
            details.addProperty("geonameId", id);
            details.add("name", child.get("name"));
            details.add("toponymName", child.get("name"));
            details.add("countryCode", country.get("countryCode"));
            details.add("countryName", country.get("name"));
            details.addProperty("adminName1", adminName1.get(id));
            found.add(details);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalResultsCount", found.size());
        result.add("geonames", found);
        return result;
    }

    private static JsonObject status(String message, int value) {
        JsonObject status = new JsonObject();
        status.addProperty("message", message);
        status.addProperty("value", value);
        JsonObject result = new JsonObject();
        result.add("status", status);
        return result;
    }
}
