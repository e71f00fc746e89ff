package obfuscated;

import android.content.Context;
import android.media.AudioManager;

/**
 * The volume of PTT audio: which stream carries it, key and accessory volume steps, and the
 * app's own slider volume, applied again when the call audio starts or the output changes.
 */
public class AudioController {
	/** adjustVolume direction codes sent by a KAP accessory. */
	private static final int VOLUME_UP = 1000;
	private static AudioController instance;
	private final Context context;
	private final AudioManager audioManager;

	private AudioController(Context context) {
		this.context = context.getApplicationContext();
		this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
	}

	public static synchronized AudioController getInstance(Context context) {
		if (instance == null) {
			instance = new AudioController(context);
		}
		return instance;
	}

	/**
	 * The voice call stream (0) while the audio is in call or communication mode, the music
	 * stream otherwise.
	 */
	public int getStreamType() {
		int mode = audioManager.getMode();
		return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
				? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
	}

	/**
	 * An accessory reports the volume it wants; a value outside the stream's range is taken as a
	 * single step up (1000) or down.
	 */
	public void adjustVolume(int direction, boolean showUi, int volume) {
		int stream = getStreamType();
		int flags = showUi ? AudioManager.FLAG_SHOW_UI : 0;
		if (volume >= 0 && volume <= audioManager.getStreamMaxVolume(stream)) {
			audioManager.setStreamVolume(stream, volume, flags);
		} else {
			audioManager.adjustStreamVolume(stream, direction == VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, flags);
		}
	}

	/** Applies the app's slider volume for the current output to the PTT stream. */
	public void refreshVolume() {
		int volume = AudioChannelController.getInstance().getAppSliderVolumeLevel(audioManager);
		audioManager.setStreamVolume(getStreamType(), volume, 0);
	}

	public void onCallAudioStarted() {
		refreshVolume();
	}

	public void onAudioDeviceChanged() {
		refreshVolume();
	}

	/** Puts the audio mode back to normal after a call. */
	public void resetAudio() {
		AudioRouter.getInstance(context).resetAudioMode();
	}
}
