package app.media.session.callback;

/**
 * What a controller callback proxy forwards to. MediaControllerCallback.WeakCallbackHolder is
 * the only implementation.
 */
public interface ControllerCallbackListener {
}
