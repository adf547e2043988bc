/*
 * Receives media-session callbacks over Binder and turns each transaction into a call on a
 * controller callback. Stub.onTransact checks the interface token and unpacks the arguments for
 * the transaction code. For codes 2 and 4 to 8 it then calls one of the six abstract methods. For
 * codes 1, 3, 9, 11, 12 and 13 it instead casts itself to MediaControllerCallback.WeakCallbackStub
 * and calls onSessionEvent on the weakly held controller. Nullable objects arrive as an int flag,
 * and the object follows only when that flag is nonzero.
 */
package app.media.session.callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public interface IMediaControllerCallback extends IInterface {


    /**
     * Binder stub that unpacks incoming calls and forwards them to the controller callback.
     */
    public abstract class Stub extends Binder implements IMediaControllerCallback {


        /**
         * Registers this object under the interface descriptor, so a caller in the same process
         * that queries the binder for that descriptor gets this object back instead of a proxy.
         */
        public Stub() {
            this.attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        }

        /**
         * Returns true for every code handled below, even when no controller is left to receive
         * the event; any other code falls through to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            MediaControllerCallback.WeakCallbackStub weakCallbackStub;
            MediaControllerCallback controllerCallback;

            switch (code) {
                // Answers the framework's descriptor query by writing the interface name into the
                // reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
                    return true;
                }

                case 1: {
                    // Reads the interface token the sender wrote first and throws
                    // SecurityException when it is not this descriptor, so the reads that follow
                    // start at the first real argument.
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    String event = data.readString();
                    // Example: a flag of 0 gives a null bundle and nothing more is read; any
                    // nonzero flag means a Bundle follows in the parcel.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // This cast requires the stub to be a WeakCallbackStub; any other subclass
                    // that receives codes 1, 3, 9, 10, 11, 12 or 13 gets a ClassCastException.
                    weakCallbackStub = (MediaControllerCallback.WeakCallbackStub) this;
                    // Null once the controller has been garbage-collected, in which case the event
                    // is skipped without error.
                    controllerCallback = weakCallbackStub.controllerRef.get();
                    if (controllerCallback != null) {
                        // Forwarded as event 1, with the event name as the object and the parsed
                        // bundle as extras.
                        controllerCallback.onSessionEvent(1, event, bundle);
                    }
                    return true;
                }

                case 2: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // WeakCallbackStub turns this into event 8, the same number binderDied uses.
                    onSessionDestroyed();
                    return true;
                }

                case 3: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    PlaybackStateCompat state = data.readInt() != 0 ? PlaybackStateCompat.CREATOR.createFromParcel(data) : null;
                    weakCallbackStub = (MediaControllerCallback.WeakCallbackStub) this;
                    controllerCallback = weakCallbackStub.controllerRef.get();
                    if (controllerCallback != null) {
                        // The numbers shift here: transaction 3 reaches onSessionEvent as event 2,
                        // carrying the playback state or null.
                        controllerCallback.onSessionEvent(2, state, null);
                    }
                    return true;
                }

                case 4: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // Routed through onMetadataChanged, which WeakCallbackStub reports as event 3.
                    onMetadataChanged(data.readInt() != 0 ? MediaMetadataCompat.CREATOR.createFromParcel(data) : null);
                    return true;
                }

                case 5: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // No null flag is read here; the list goes through onQueueChanged and is
                    // reported as event 5.
                    onQueueChanged(data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
                    return true;
                }

                case 6: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // The CharSequence creator keeps styled text; WeakCallbackStub reports the
                    // title as event 6.
                    onQueueTitleChanged(data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null);
                    return true;
                }

                case 7: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    onExtrasChanged(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    return true;
                }

                case 8: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // WeakCallbackStub copies this into a VolumeInfo before reporting event 4.
                    onVolumeInfoChanged(data.readInt() != 0 ? ParcelableVolumeInfo.CREATOR.createFromParcel(data) : null);
                    return true;
                }

                case 9: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    int value = data.readInt();
                    weakCallbackStub = (MediaControllerCallback.WeakCallbackStub) this;
                    controllerCallback = weakCallbackStub.controllerRef.get();
                    if (controllerCallback != null) {
                        controllerCallback.onSessionEvent(9, value, null);
                    }
                    return true;
                }

                case 10: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // Value is read but not forwarded
                    data.readInt();
                    weakCallbackStub = (MediaControllerCallback.WeakCallbackStub) this;
                    return true;
                }

                case 11: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    int flag = data.readInt();
                    weakCallbackStub = (MediaControllerCallback.WeakCallbackStub) this;
                    controllerCallback = weakCallbackStub.controllerRef.get();
                    if (controllerCallback != null) {
                        // Any nonzero int becomes true, so 1 and 2 both arrive as Boolean true.
                        controllerCallback.onSessionEvent(11, flag != 0, null);
                    }
                    return true;
                }

                case 12: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    int mode = data.readInt();
                    weakCallbackStub = (MediaControllerCallback.WeakCallbackStub) this;
                    controllerCallback = weakCallbackStub.controllerRef.get();
                    if (controllerCallback != null) {
                        controllerCallback.onSessionEvent(12, mode, null);
                    }
                    return true;
                }

                case 13: {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    weakCallbackStub = (MediaControllerCallback.WeakCallbackStub) this;
                    controllerCallback = weakCallbackStub.controllerRef.get();
                    if (controllerCallback != null) {
                        // Carries no payload: both the object and the extras are null.
                        controllerCallback.onSessionEvent(13, null, null);
                    }
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override  // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * onTransact dispatches codes 2, 4, 5, 6, 7 and 8 to these six methods; implementations
     * receive null wherever the sender's flag was 0.
     */
    void onSessionDestroyed() throws RemoteException;

    void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException;

    void onVolumeInfoChanged(ParcelableVolumeInfo info) throws RemoteException;

    void onQueueTitleChanged(CharSequence title) throws RemoteException;

    void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException;

    void onExtrasChanged(Bundle extras) throws RemoteException;
}
