// Stand-in for Glide (with, load, apply, placeholder, into): into() shows the placeholder, then loads the model off the
// main thread (a drawable resource id, a file: path from disk, an http(s) URL over OkHttp), decodes it, applies the
// options' transformation and shows it on the main thread; a failed load leaves the placeholder. A newer into() on the
// same view drops the older request.
package b.d.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;

import b.d.a.s.f_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class c_2 {

    private static final OkHttpClient client = new OkHttpClient();
    // the newest request for each view (main thread only)
    private static final Map<ImageView, c_2> requests = new WeakHashMap<>();

    private final Resources resources;
    private Object model;
    private f_2 options;
    private int placeholderId;

    private c_2(Context context) {
        resources = context.getResources();
    }

    /** Starts a request for the context. */
    public static c_2 c(Context context) {
        return new c_2(context);
    }

    /** Loads a model: a URL string or a drawable resource id. */
    public c_2 a(Object model) {
        this.model = model;
        return this;
    }

    /** Applies request options. */
    public c_2 a(f_2 options) {
        this.options = options;
        return this;
    }

    /** Placeholder drawable. */
    public c_2 a(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    /** Shows the result in the view. */
    public void a(ImageView target) {
        requests.put(target, this);
        if (placeholderId != 0) {
            target.setImageResource(placeholderId);
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = decode();
            if (bitmap != null && options != null) {
                bitmap = options.transformation.a(bitmap);
            }
            Bitmap shown = bitmap;
            main.post(() -> {
                if (requests.get(target) == this) {
                    requests.remove(target);
                    if (shown != null) {
                        target.setImageBitmap(shown);
                    }
                }
            });
        }).start();
    }

    private Bitmap decode() {
        try {
            if (model instanceof Integer) {
                return BitmapFactory.decodeResource(resources, (Integer) model);
            }
            Uri uri = Uri.parse(String.valueOf(model));
            byte[] bytes;
            if ("file".equals(uri.getScheme())) {
                bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
            } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                try (Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
                    if (!response.isSuccessful()) {
                        return null;
                    }
                    bytes = response.body().bytes();
                }
            } else {
                return null;
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }
}
