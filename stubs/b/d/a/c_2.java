// Stand-in for Glide (with, load, apply, placeholder, into); nothing is fetched: into() shows a loaded resource id or the placeholder.
package b.d.a;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.s.f_2;

public class c_2 {

    private Object model;
    private int placeholderId;

    private c_2() {
    }

    /** Starts a request for the context. */
    public static c_2 c(Context context) {
        return new c_2();
    }

    /** Loads a model: a URL string or a drawable resource id. */
    public c_2 a(Object model) {
        this.model = model;
        return this;
    }

    /** Applies request options. */
    public c_2 a(f_2 options) {
        return this;
    }

    /** Placeholder drawable. */
    public c_2 a(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    /** Shows the result in the view. */
    public void a(ImageView target) {
        if (model instanceof Integer) {
            target.setImageResource((Integer) model);
        } else if (placeholderId != 0) {
            target.setImageResource(placeholderId);
        }
    }
}
