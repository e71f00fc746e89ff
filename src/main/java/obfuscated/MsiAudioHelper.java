package obfuscated;

import android.content.Context;
import android.media.AudioManager;

/**
 * Audio mode handling for the LEX L11's mission-critical audio: while a call rings the mode is
 * ringMode, while the floor is held or taken it is in-communication, and when the call ends it
 * goes back to idleMode. CallsHandler saves the current mode in savedMode before restoreMode.
 */
public class MsiAudioHelper {
    public static int ringMode = AudioManager.MODE_RINGTONE;
    public static int idleMode = AudioManager.MODE_NORMAL;
    public static int savedMode = AudioManager.MODE_NORMAL;

    private static final MsiAudioHelper HANDLER = new MsiAudioHelper();

    /** Hands out the one handler; CallsHandler calls getHandler through a typed null. */
    public static class MsiAudioFocusHandler {
        public static MsiAudioHelper getHandler() {
            return HANDLER;
        }

        /** The MSI device's focus client: the one handler, which asks the platform for focus. */
        public static MsiAudioHelper getAudioFocusClient() {
            return HANDLER;
        }
    }

    /** Only the LEX L11 has this audio handling. */
    public boolean isActive() {
        return DeviceSpecificConfiguration.isLexL11Device();
    }

    public void setMode(int mode) {
        Logger.info("MsiAudioHelper", "setMode " + mode);
        AudioManager audioManager = (AudioManager) ActivityHolder.getInstance().getAppContext()
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(mode);
    }

    public void requestAudioFocus() {
        audioManager().requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public void abandonAudioFocus() {
        audioManager().abandonAudioFocus(null);
    }

    private static AudioManager audioManager() {
        return (AudioManager) ActivityHolder.getInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void restoreMode() {
        setMode(savedMode);
    }

    public void onFloorStatus(FloorStatus floorStatus) {
        if (floorStatus == FloorStatus.ENUM_FLOOR_GRANTED || floorStatus == FloorStatus.ENUM_FLOOR_TAKEN) {
            setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else if (floorStatus == FloorStatus.ENUM_FLOOR_IDLE || floorStatus == FloorStatus.ENUM_FLOOR_RELEASED
                || floorStatus == FloorStatus.ENUM_FLOOR_REVOKED) {
            setMode(idleMode);
        }
    }
}
