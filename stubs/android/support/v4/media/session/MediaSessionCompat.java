// Stand-in for the support library's MediaSessionCompat (only its QueueItem is used).
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaSessionCompat {

    /** A queue entry (its description as a Bundle and its id, parcelled). */
    public static final class QueueItem implements Parcelable {

        public static final Creator<QueueItem> CREATOR = new Creator<QueueItem>() {
            @Override
            public QueueItem createFromParcel(Parcel in) {
                return new QueueItem(in.readBundle(QueueItem.class.getClassLoader()), in.readLong());
            }

            @Override
            public QueueItem[] newArray(int size) {
                return new QueueItem[size];
            }
        };

        /**
         * Held and parcelled as a Bundle, unlike the library's QueueItem, which holds a
         * MediaDescriptionCompat and parcels that.
         */
        private final Bundle description;
        private final long id;

        QueueItem(Bundle description, long id) {
            this.description = description;
            this.id = id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(description);
            dest.writeLong(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
