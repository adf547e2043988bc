// Stand-in for the Deezer API (api.deezer.com: search/artist and the artist pictures), answering from the artists in data.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * search/artist finds the artists whose name holds every word of q, most fans first, a page of
 * "limit" (25) from "index" (0).
 */
class Deezer implements HttpHandler {

    private final JsonArray artists;
    private final Pictures pictures;

    Deezer(JsonObject data, Pictures pictures) {
        artists = data.getAsJsonArray("artists");
        this.pictures = pictures;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.matches("/artist/\\d+/image")) {
            pictures.handle(exchange);
            return;
        }
        // Every other path gets this no-data error, artist lookups such as /artist/{id} included,
        // while Deezer answers artist, album and track lookups.
        if (!path.equals("/search/artist")) {
            StandInServer.send(exchange, 200, error("DataException", "no data", 800));
            return;
        }
        Map<String, String> parameters = StandInServer.query(exchange);
        String query = parameters.get("q");
        if (query == null || query.trim().isEmpty()) {
            StandInServer.send(exchange, 200, error("MissingParameterException", "Missing parameters: q", 501));
            return;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : artists) {
            if (StandInServer.matches(query, element.getAsJsonObject().get("name").getAsString())) {
                found.add(element.getAsJsonObject());
            }
        }
        found.sort((first, second) -> Integer.compare(second.get("fans").getAsInt(), first.get("fans").getAsInt()));

        int index = Math.max(0, StandInServer.number(parameters, "index", 0));
        int limit = Math.max(0, StandInServer.number(parameters, "limit", 25));
        JsonArray data = new JsonArray();
        for (int i = index; i < found.size() && i < index + limit; i++) {
            data.add(artist(found.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("total", found.size());
        // Only next is set; Deezer also adds prev once index is past zero.
        if (index + limit < found.size()) {
            result.addProperty("next", "https://api.deezer.com/search/artist?q="
                    + URLEncoder.encode(query, StandardCharsets.UTF_8) + "&index=" + (index + limit));
        }
        StandInServer.send(exchange, 200, result);
    }

    private static JsonObject artist(JsonObject artist) {
        String id = artist.get("id").getAsString();
        String picture = "https://api.deezer.com/artist/" + id + "/image";
        JsonObject result = new JsonObject();
        result.addProperty("id", artist.get("id").getAsInt());
        result.add("name", artist.get("name"));
        result.addProperty("link", "https://www.deezer.com/artist/" + id);
        result.addProperty("picture", picture);
        // The sized pictures lead back to this server's image path with a size parameter, while
        // Deezer points them at its image CDN.
        result.addProperty("picture_small", picture + "?size=small");
        result.addProperty("picture_medium", picture + "?size=medium");
        result.addProperty("picture_big", picture + "?size=big");
        result.addProperty("picture_xl", picture + "?size=xl");
        result.add("nb_album", artist.get("albums"));
        result.add("nb_fan", artist.get("fans"));
        result.addProperty("radio", true);
        result.addProperty("tracklist", "https://api.deezer.com/artist/" + id + "/top?limit=50");
        result.addProperty("type", "artist");
        return result;
    }

    private static JsonObject error(String type, String message, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("message", message);
        error.addProperty("code", code);
        JsonObject result = new JsonObject();
        result.add("error", error);
        return result;
    }
}
