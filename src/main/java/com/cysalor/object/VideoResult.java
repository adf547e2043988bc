/*
 * Holds one video's id, title, description, thumbnail URL and a sender comment as public fields
 * with matching getters and setters, without JSON annotations or validation.
 */
package com.cysalor.object;

/**
 * This class represents a video result.
 */

public class VideoResult {
    public String videoId;
    public String videoTitle;
    public String videoDescription;
    public String videoThumbnailUrl;
    public String senderComment;

    /**
     * Leaves every field null; callers fill them through the setters or by writing the public
     * fields directly.
     */
    public VideoResult() {
    }

    /**
     * senderComment is set separately from the video fields and stays null unless a caller sets
     * it.
     */
    public String getSenderComment() {
        return senderComment;
    }

    public void setSenderComment(String senderComment) {
        this.senderComment = senderComment;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
    }
}
