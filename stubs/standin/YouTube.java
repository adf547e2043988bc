// Stand-in for the YouTube Data API's search (www.googleapis.com/youtube/v3/search), answering from the videos in data.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

/**
 * Finds the videos whose title, channel or description holds every word of q, in data.json's order,
 * at most maxResults (5) of them. A type without "video" finds nothing, as data.json holds only
 * videos; the snippet comes only when part names it.
 */
class YouTube implements HttpHandler {

    private final JsonArray videos;

    YouTube(JsonObject data) {
        videos = data.getAsJsonArray("videos");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = StandInServer.query(exchange);
        if (!exchange.getRequestURI().getPath().equals("/youtube/v3/search")) {
            StandInServer.send(exchange, 404, error(404, "Not Found"));
            return;
        }
        if (parameters.get("key") == null || parameters.get("key").isEmpty()) {
            StandInServer.send(exchange, 403, error(403, "The request is missing a valid API key."));
            return;
        }
        if (parameters.get("part") == null || parameters.get("part").isEmpty()) {
            StandInServer.send(exchange, 400, error(400, "Required parameter: part"));
            return;
        }
        String query = parameters.getOrDefault("q", "");
        // The type defaults to video here, whereas the API's search covers videos, channels and
        // playlists when no type is given.
        String type = parameters.getOrDefault("type", "video");
        boolean snippet = parameters.get("part").contains("snippet");
        // No upper bound is set here and pageToken is never read, so later pages cannot be
        // fetched, whereas the API accepts 0 to 50 and pages through nextPageToken.
        int maxResults = Math.max(0, StandInServer.number(parameters, "maxResults", 5));

        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonElement element : videos) {
            JsonObject video = element.getAsJsonObject();
            String text = video.get("title").getAsString() + " " + video.get("channelTitle").getAsString()
                    + " " + video.get("description").getAsString();
            if (!type.contains("video") || !StandInServer.matches(query, text)) {
                continue;
            }
            total++;
            if (items.size() < maxResults) {
                items.add(item(video, snippet));
            }
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", total);
        pageInfo.addProperty("resultsPerPage", maxResults);
        JsonObject result = new JsonObject();
        result.addProperty("kind", "youtube#searchListResponse");
        result.add("pageInfo", pageInfo);
        result.add("items", items);
        StandInServer.send(exchange, 200, result);
    }

    private static JsonObject item(JsonObject video, boolean withSnippet) {
        String videoId = video.get("videoId").getAsString();
        JsonObject id = new JsonObject();
        id.addProperty("kind", "youtube#video");
        id.addProperty("videoId", videoId);
        JsonObject item = new JsonObject();
        item.addProperty("kind", "youtube#searchResult");
        item.add("id", id);
        if (withSnippet) {
            JsonObject thumbnails = new JsonObject();
            thumbnails.add("default", thumbnail(videoId, "default", 120, 90));
            thumbnails.add("medium", thumbnail(videoId, "mqdefault", 320, 180));
            thumbnails.add("high", thumbnail(videoId, "hqdefault", 480, 360));
            JsonObject snippet = new JsonObject();
            snippet.add("publishedAt", video.get("publishedAt"));
            snippet.add("title", video.get("title"));
            snippet.add("description", video.get("description"));
            snippet.add("thumbnails", thumbnails);
            snippet.add("channelTitle", video.get("channelTitle"));
            snippet.addProperty("liveBroadcastContent", "none");
            item.add("snippet", snippet);
        }
        return item;
    }

    private static JsonObject thumbnail(String videoId, String name, int width, int height) {
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", "https://i.ytimg.com/vi/" + videoId + "/" + name + ".jpg");
        thumbnail.addProperty("width", width);
        thumbnail.addProperty("height", height);
        return thumbnail;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", error);
        return result;
    }
}
