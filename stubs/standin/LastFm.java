// Stand-in for the Last.fm API (ws.audioscrobbler.com/2.0/: user.gettopartists), answering from the users' top artists in data.json.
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Takes its parameters from the query string and a form body alike. user.gettopartists lists the
 * user's artists from data.json's "users", most played first, a page of "limit" (50) at "page" (1).
 */
class LastFm implements HttpHandler {

    private final JsonObject users;
    private final Map<String, JsonObject> artists = new HashMap<>();

    LastFm(JsonObject data) {
        users = data.getAsJsonObject("users");
        for (JsonElement artist : data.getAsJsonArray("artists")) {
            artists.put(artist.getAsJsonObject().get("name").getAsString(), artist.getAsJsonObject());
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Answers are always JSON, even without format=json, where Last.fm would send XML.
        Map<String, String> parameters = StandInServer.queryAndForm(exchange);
        if (!exchange.getRequestURI().getPath().equals("/2.0/")) {
            StandInServer.send(exchange, 404, error(3, "Invalid Method - No method with that name in this package"));
        } else if (parameters.get("api_key") == null || parameters.get("api_key").isEmpty()) {
            StandInServer.send(exchange, 403, error(10, "Invalid API key - You must be granted a valid key by last.fm"));
        } else if (!"user.gettopartists".equalsIgnoreCase(parameters.get("method"))) {
            StandInServer.send(exchange, 400, error(3, "Invalid Method - No method with that name in this package"));
        } else if (parameters.get("user") == null || !users.has(parameters.get("user").toLowerCase(Locale.ROOT))) {
            StandInServer.send(exchange, 404, error(6, "User not found"));
        } else {
            // Any period parameter is ignored, so the same playcounts come back whatever period is
            // asked for; Last.fm counts plays over that period.
            StandInServer.send(exchange, 200, topArtists(parameters.get("user"),
                    Math.max(1, StandInServer.number(parameters, "limit", 50)),
                    Math.max(1, StandInServer.number(parameters, "page", 1))));
        }
    }

    private JsonObject topArtists(String user, int limit, int page) {
        List<JsonObject> played = mostPlayed(users.getAsJsonArray(user.toLowerCase(Locale.ROOT)));
        JsonArray found = new JsonArray();
        for (int rank = (page - 1) * limit; rank < played.size() && rank < page * limit; rank++) {
            JsonObject entry = played.get(rank);
            String name = entry.get("name").getAsString();
            JsonArray images = new JsonArray();
            for (String size : new String[]{"small", "medium", "large", "extralarge", "mega"}) {
                JsonObject image = new JsonObject();
                // Links join the artist's data.json id and the size name, not Last.fm's size codes
                // and image hashes.
                image.addProperty("#text", "https://lastfm.freetls.fastly.net/i/u/"
                        + artists.get(name).get("id").getAsString() + "/" + size + ".png");
                image.addProperty("size", size);
                images.add(image);
            }
            JsonObject attributes = new JsonObject();
            attributes.addProperty("rank", String.valueOf(rank + 1));
            JsonObject artist = new JsonObject();
            artist.addProperty("name", name);
            artist.addProperty("playcount", entry.get("playcount").getAsString());
            // mbid is always empty, while Last.fm gives the artist's MusicBrainz id when it has
            // one.
            artist.addProperty("mbid", "");
            artist.addProperty("url", "https://www.last.fm/music/" + URLEncoder.encode(name, StandardCharsets.UTF_8));
            artist.addProperty("streamable", "0");
            artist.add("image", images);
            artist.add("@attr", attributes);
            found.add(artist);
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("user", user);
        attributes.addProperty("page", String.valueOf(page));
        attributes.addProperty("perPage", String.valueOf(limit));
        attributes.addProperty("totalPages", String.valueOf((played.size() + limit - 1) / limit));
        attributes.addProperty("total", String.valueOf(played.size()));
        JsonObject topArtists = new JsonObject();
        topArtists.add("artist", found);
        topArtists.add("@attr", attributes);
        JsonObject result = new JsonObject();
        result.add("topartists", topArtists);
        return result;
    }

    /**
     * A user's artists from data.json, most played first.
     */
    static List<JsonObject> mostPlayed(JsonArray played) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement entry : played) {
            sorted.add(entry.getAsJsonObject());
        }
        sorted.sort((first, second) -> Integer.compare(second.get("playcount").getAsInt(), first.get("playcount").getAsInt()));
        return sorted;
    }

    private static JsonObject error(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("error", code);
        result.addProperty("message", message);
        return result;
    }
}
