package app.media.session.callback;

/**
 * A session's playback volume: its type, audio stream, volume control, maximum and current
 * volume, in the order of ParcelableVolumeInfo.
 */
public class VolumeInfo {

    public final int playbackType;
    public final int audioStream;
    public final int volumeControl;
    public final int maxVolume;
    public final int currentVolume;

    public VolumeInfo(int playbackType, int audioStream, int volumeControl, int maxVolume, int currentVolume) {
        this.playbackType = playbackType;
        this.audioStream = audioStream;
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }
}
