package com.cysalor.object.youtuberesults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A result's "id": its kind and, for a video, the video id.
 */
public class IdYoutube {

    @Expose
    @SerializedName("kind")
    public String kind;
    @Expose
    @SerializedName("videoId")
    public String videoId;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

}
