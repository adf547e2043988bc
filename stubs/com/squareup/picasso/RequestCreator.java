// Stand-in for Picasso's RequestCreator: into() shows a resource being loaded, else the placeholder; a path is never
// fetched. It then reports success to the callback.
package com.squareup.picasso;

import android.widget.ImageView;

public class RequestCreator {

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
        if (resourceId != 0) {
            target.setImageResource(resourceId);
        } else if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        if (callback != null) {
            callback.a();
        }
    }
}
