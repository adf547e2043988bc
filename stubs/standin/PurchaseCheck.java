// Stand-in for the store's verification of a Play subscription purchase, which the app's backend answers at its purchase-check path.
package standin;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Takes the app's JSON body (userId, subscription: the purchase token, sku) and looks the purchase up
 * in the local store (the billing stand-in): only a subscription the store holds for that product,
 * under that token, is verified. The answer is the purchase under "data", with its expiry: a monthly
 * subscription that renews, so it ends a month from now. Any other purchase is refused (404).
 */
class PurchaseCheck implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            StandInServer.send(exchange, 405, StandInServer.message("POST only"));
            return;
        }
        JsonObject body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        Purchase purchase = BillingClient.heldPurchase("subs");
        if (purchase == null || !purchase.getSku().equals(text(body, "sku"))
                || !purchase.getPurchaseToken().equals(text(body, "subscription"))) {
            StandInServer.send(exchange, 404, StandInServer.message("no such purchase"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("expiryTimeMillis", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        StandInServer.send(exchange, 200, answer);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
