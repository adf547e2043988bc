// Stand-in for the support library's ParcelableVolumeInfo.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableVolumeInfo implements Parcelable {

    public static final Creator<ParcelableVolumeInfo> CREATOR = new Creator<ParcelableVolumeInfo>() {
        @Override
        public ParcelableVolumeInfo createFromParcel(Parcel in) {
            return new ParcelableVolumeInfo(in);
        }

        @Override
        public ParcelableVolumeInfo[] newArray(int size) {
            return new ParcelableVolumeInfo[size];
        }
    };

    /** Volume type. */
    public int c;
    /** Audio stream. */
    public int d;
    /** Volume control type. */
    public int e;
    /** Max volume. */
    public int f;
    /** Current volume. */
    public int g;

    /**
     * Package-private here; the support library's constructors, including one taking the five
     * values, are public.
     */
    ParcelableVolumeInfo(Parcel in) {
        c = in.readInt();
        d = in.readInt();
        e = in.readInt();
        f = in.readInt();
        g = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(d);
        dest.writeInt(e);
        dest.writeInt(f);
        dest.writeInt(g);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
