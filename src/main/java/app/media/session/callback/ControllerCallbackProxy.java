package app.media.session.callback;

import android.media.session.MediaController;

/**
 * The framework controller callback that stands for a ControllerCallbackListener.
 */
public class ControllerCallbackProxy<T extends ControllerCallbackListener> extends MediaController.Callback {

    public final T callback;

    public ControllerCallbackProxy(T callback) {
        this.callback = callback;
    }
}
