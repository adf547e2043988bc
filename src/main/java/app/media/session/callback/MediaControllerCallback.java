/*
 * Bridges session callbacks to a single onSessionEvent(int, Object, Bundle) sink that subclasses
 * override. The constructor wraps this controller in a WeakCallbackStub and publishes it as stub.
 * The stub holds the controller only weakly, so a registered Binder does not keep it alive. Each
 * of the stub's callbacks converts its argument and reports a fixed event number. The class is
 * also a death recipient, and binderDied reports the same event 8 as a destroyed session.
 */
package app.media.session.callback;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MediaControllerCallback implements IBinder.DeathRecipient {

    /**
     * The Binder-side object to hand to the session; it is created once per controller in the
     * constructor.
     */
    public IMediaControllerCallback stub;

    public MediaControllerCallback() {
        int sdkInt = Build.VERSION.SDK_INT;
        WeakCallbackHolder callbackHolder = new WeakCallbackHolder(this);
        new ControllerCallbackProxy<>(callbackHolder);
        stub = new WeakCallbackStub(this);
    }

    public void onSessionReady() {
    }

    /**
     * Does nothing by default; the event number tells how obj should be read: for example, 3
     * carries MediaMetadataCompat, 5 a queue list and 8 no payload.
     */
    public void onSessionEvent(int event, Object obj, Bundle extras) {
    }

    public void onSessionDestroyedInternal() {
    }

    public void onExtrasChanged() {
    }

    public void onVolumeInfoChanged() {
    }

    public void onQueueTitleChanged() {
    }

    public void onShuffleModeChanged() {
    }

    public void onRepeatModeChanged() {
    }

    public void onCaptioningEnabledChanged() {
    }

    public static class WeakCallbackStub extends IMediaControllerCallback.Stub {

        public final WeakReference<app.media.session.callback.MediaControllerCallback> controllerRef;

        public WeakCallbackStub(MediaControllerCallback controllerCallback) {
            this.controllerRef = new WeakReference<>(controllerCallback);
        }

        @Override
        public void onSessionDestroyed() throws RemoteException {
            // Each callback below repeats this pattern: read the weak reference, then drop the
            // event if the controller is gone.
            MediaControllerCallback controllerCallback = controllerRef.get();
            if (controllerCallback != null) {
                controllerCallback.onSessionEvent(8, null, null);
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadataCompat) throws RemoteException {
            MediaControllerCallback controllerCallback = controllerRef.get();
            if (controllerCallback != null) {
                controllerCallback.onSessionEvent(3, metadataCompat, null);
            }
        }

        @Override
        public void onVolumeInfoChanged(ParcelableVolumeInfo info) throws RemoteException {
            app.media.session.callback.MediaControllerCallback controllerCallback = controllerRef.get();
            if (controllerCallback != null) {

                VolumeInfo volumeInfo = null;
                if (info != null) {
                    // Copies the five values of the parcelable into a VolumeInfo in the same
                    // order; a null info is still reported, as a null object.
                    volumeInfo = new VolumeInfo(info.c, info.d, info.e, info.f, info.g);
                }
                controllerCallback.onSessionEvent(4, volumeInfo, null);
            }
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) throws RemoteException {
            app.media.session.callback.MediaControllerCallback callback = this.controllerRef.get();
            if (callback != null) {
                callback.onSessionEvent(6, title, null);
            }
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException {
            app.media.session.callback.MediaControllerCallback mediaControllerCallback = controllerRef.get();
            if (mediaControllerCallback != null) {
                mediaControllerCallback.onSessionEvent(5, queue, null);
            }
        }

        @Override
        public void onExtrasChanged(Bundle extras) throws RemoteException {
            app.media.session.callback.MediaControllerCallback mediaControllerCallback = controllerRef.get();
            if (mediaControllerCallback != null) {
                mediaControllerCallback.onSessionEvent(7, extras, null);
            }
        }
    }

    public static class WeakCallbackHolder implements ControllerCallbackListener {

        public final WeakReference<MediaControllerCallback> controllerRef;

        public WeakCallbackHolder(MediaControllerCallback mediaControllerCallback) {
            this.controllerRef = new WeakReference<>(mediaControllerCallback);
        }
    }

    @Override
    public void binderDied() {
        // Runs when the linked remote process dies, so subclasses see it as the same event 8 that
        // onSessionDestroyed sends.
        this.onSessionEvent(8, null, null);
    }
}
