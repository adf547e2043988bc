// Stand-in for Picasso's RequestCreator: into() shows a resource at once; a path shows the placeholder, then is loaded
// off the main thread (file: from disk, http(s) over OkHttp), decoded and shown on the main thread, with the callback's
// success, or else its error and the placeholder stays. A newer into() on the same view drops the older request.
package com.squareup.picasso;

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

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCreator {

    private static final OkHttpClient client = new OkHttpClient();
    // the newest request for each view (main thread only)
    private static final Map<ImageView, RequestCreator> requests = new WeakHashMap<>();

    private final String path;
    private final int resourceId;
    private int placeholderResId;

    RequestCreator(String path, int resourceId) {
        this.path = path;
        this.resourceId = resourceId;
    }

    // placeholder
    public RequestCreator a(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    // into
    public void a(ImageView target, Callback callback) {
        requests.put(target, this);
        if (resourceId != 0) {
            target.setImageResource(resourceId);
            if (callback != null) {
                callback.a();
            }
            return;
        }
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        if (path == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap bitmap = decode(path);
                main.post(() -> show(target, bitmap, null, callback));
            } catch (IOException e) {
                main.post(() -> show(target, null, e, callback));
            }
        }).start();
    }

    private void show(ImageView target, Bitmap bitmap, IOException error, Callback callback) {
        if (requests.get(target) != this) {
            return;
        }
        requests.remove(target);
        if (bitmap == null) {
            if (callback != null) {
                callback.onError(error);
            }
            return;
        }
        target.setImageBitmap(bitmap);
        if (callback != null) {
            callback.a();
        }
    }

    private static Bitmap decode(String path) throws IOException {
        Uri uri = Uri.parse(path);
        byte[] bytes;
        if ("file".equals(uri.getScheme())) {
            bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
        } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            try (Response response = client.newCall(new Request.Builder().url(path).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + path);
                }
                bytes = response.body().bytes();
            }
        } else {
            throw new IOException("unsupported path " + path);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        return bitmap;
    }
}
