// Stand-in for the support library's PlaybackStateCompat (its state as a Bundle, parcelled).
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PlaybackStateCompat implements Parcelable {

    public static final Creator<PlaybackStateCompat> CREATOR = new Creator<PlaybackStateCompat>() {
        @Override
        public PlaybackStateCompat createFromParcel(Parcel in) {
            return new PlaybackStateCompat(in.readBundle(PlaybackStateCompat.class.getClassLoader()));
        }

        @Override
        public PlaybackStateCompat[] newArray(int size) {
            return new PlaybackStateCompat[size];
        }
    };

    /**
     * Parcelled as a single Bundle; the library writes state, position, speed and more field by
     * field.
     */
    private final Bundle bundle;

    PlaybackStateCompat(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
