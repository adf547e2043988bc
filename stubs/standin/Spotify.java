// Stand-in for the Spotify Web API (api.spotify.com/v1/me/top/artists), answering from the users' top artists in data.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The bearer token names the user: one of data.json's "users". me/top/artists lists that user's
 * artists, most played first, a page of "limit" (20, at most 50) from "offset" (0).
 */
class Spotify implements HttpHandler {

    private final JsonObject users;
    private final Map<String, JsonObject> artists = new HashMap<>();

    Spotify(JsonObject data) {
        users = data.getAsJsonObject("users");
        for (JsonElement artist : data.getAsJsonArray("artists")) {
            artists.put(artist.getAsJsonObject().get("name").getAsString(), artist.getAsJsonObject());
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String user = authorization == null ? null : authorization.replaceFirst("^Bearer ", "").toLowerCase(Locale.ROOT);
        if (!exchange.getRequestURI().getPath().equals("/v1/me/top/artists")) {
            StandInServer.send(exchange, 404, error(404, "Service not found"));
        } else if (authorization == null) {
            StandInServer.send(exchange, 401, error(401, "No token provided"));
        } else if (!users.has(user)) {
            StandInServer.send(exchange, 401, error(401, "Invalid access token"));
        } else {
            Map<String, String> parameters = StandInServer.query(exchange);
            // Out-of-range values are clamped here (limit to 1–50, a negative offset to 0), and
            // time_range is never read, so every request gets the same ranking, whereas Spotify's
            // endpoint uses time_range to pick the listening period.
            int limit = Math.min(50, Math.max(1, StandInServer.number(parameters, "limit", 20)));
            int offset = Math.max(0, StandInServer.number(parameters, "offset", 0));
            StandInServer.send(exchange, 200, topArtists(user, limit, offset));
        }
    }

    private JsonObject topArtists(String user, int limit, int offset) {
        List<JsonObject> played = LastFm.mostPlayed(users.getAsJsonArray(user));
        JsonArray items = new JsonArray();
        for (int i = offset; i < played.size() && i < offset + limit; i++) {
            items.add(artist(artists.get(played.get(i).get("name").getAsString())));
        }
        String href = "https://api.spotify.com/v1/me/top/artists?limit=" + limit + "&offset=";
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("total", played.size());
        result.addProperty("limit", limit);
        result.addProperty("offset", offset);
        result.addProperty("href", href + offset);
        if (offset + limit < played.size()) {
            result.addProperty("next", href + (offset + limit));
        } else {
            result.add("next", JsonNull.INSTANCE);
        }
        if (offset > 0) {
            result.addProperty("previous", href + Math.max(0, offset - limit));
        } else {
            result.add("previous", JsonNull.INSTANCE);
        }
        return result;
    }

    private static JsonObject artist(JsonObject artist) {
        // Ids here are the data.json number zero-padded to 22 decimal digits, for example 42
        // becomes twenty zeros followed by 42, whereas Spotify's ids are 22-character base-62
        // strings.
        String id = String.format("%022d", artist.get("id").getAsInt());
        JsonArray images = new JsonArray();
        for (int size : new int[]{640, 320, 160}) {
            JsonObject image = new JsonObject();
            image.addProperty("url", "https://i.scdn.co/image/" + id + "/" + size);
            image.addProperty("height", size);
            image.addProperty("width", size);
            images.add(image);
        }
        JsonObject externalUrls = new JsonObject();
        externalUrls.addProperty("spotify", "https://open.spotify.com/artist/" + id);
        JsonObject followers = new JsonObject();
        followers.add("href", JsonNull.INSTANCE);
        followers.add("total", artist.get("fans"));
        JsonObject result = new JsonObject();
        result.add("external_urls", externalUrls);
        result.add("followers", followers);
        result.add("genres", artist.get("genres"));
        result.addProperty("href", "https://api.spotify.com/v1/artists/" + id);
        result.addProperty("id", id);
        result.add("images", images);
        result.add("name", artist.get("name"));
        // Popularity here is fans divided by 100,000, capped at 100, so 2,500,000 fans give 25,
        // whereas Spotify works it out from listening.
        result.addProperty("popularity", Math.min(100, artist.get("fans").getAsInt() / 100000));
        result.addProperty("type", "artist");
        result.addProperty("uri", "spotify:artist:" + id);
        return result;
    }

    private static JsonObject error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", error);
        return result;
    }
}
