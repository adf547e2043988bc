// Stand-in for Android-Image-Cropper's CropImageOptions (only the crop-window options the app sets).
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.aspectRatioX = in.readInt();
            options.aspectRatioY = in.readInt();
            options.fixAspectRatio = in.readByte() != 0;
            options.initialCropWindowPaddingRatio = in.readFloat();
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean fixAspectRatio;
    public float initialCropWindowPaddingRatio = 0.1f;

    /** Throws IllegalArgumentException for options out of range. */
    public void validate() {
        // Checks only these three options, whereas the library's validate also rejects bad zoom,
        // touch radius and crop-window size settings.
        if (initialCropWindowPaddingRatio < 0 || initialCropWindowPaddingRatio >= 0.5) {
            throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        }
        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four fields are parceled.
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeFloat(initialCropWindowPaddingRatio);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
