package obfuscated;

/**
 * The video call session on this side. The engineering menu's "video.debug.info" switch reaches it
 * here, so a video call shows the engine's statistics (KN video stats) only while it is on.
 */
public class VideoCallHandler {
    public static final VideoCallHandler INSTANCE = new VideoCallHandler();

    public volatile boolean videoStatsEnabled;

    public static VideoCallHandler getInstance() {
        return INSTANCE;
    }

    public void setVideoStatsEnabled(boolean enabled) {
        Logger.log("VideoCallHandler", "setVideoStatsEnabled " + enabled);
        videoStatsEnabled = enabled;
    }
}
