/*
 * Plays an audio file and records microphone audio to a file, tying both to Android audio focus
 * and to flags kept in ConfigManager. Playback runs from startPlaying to stopPlaying, onCompletion
 * or a focus loss, and each of these releases the MediaPlayer; startPlaying refuses to run while a
 * player is still held. Recording runs from startRecording to stopRecording. The recording flag in
 * ConfigManager marks an active session, so a second start is ignored. One shared instance is
 * created lazily by getInstance, though the constructor is public too.
 */
package obfuscated;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {


	/**
	 * Set only after a granted, successful player.start(); stopPlaying does nothing unless it is
	 * true.
	 */
	public boolean playerStarted = false;
	public String recordingPath = null;
	public MediaRecorder recorder = null;
	public MediaPlayer player = null;
	public int startPosition = 0;
	public static AudioPlayer instance = null;

	/**
	 * Every kind of focus loss, including the transient and duck-able kinds, stops playback
	 * outright instead of lowering the volume; regaining focus is only logged, so playback does
	 * not resume by itself.
	 */
	public AudioManager.OnAudioFocusChangeListener focusListener =
			new AudioManager.OnAudioFocusChangeListener() {
				@Override
				public void onAudioFocusChange(int focusChange) {
					AppLog.log("AudioPlayer","--------- onAudioFocusChange focusChange:"+focusChange);
						switch (focusChange) {
						case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
						case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
						case AudioManager.AUDIOFOCUS_LOSS:
							AppLog.log("AudioPlayer","--------- onAudioFocusChange AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK | AUDIOFOCUS_LOSS_TRANSIENT | AUDIOFOCUS_LOSS ");
							stopPlaying();
							break;

						case AudioManager.AUDIOFOCUS_GAIN:
							AppLog.log("AudioPlayer","--------- AUDIOFOCUS_GAIN -------");
							break;
						default:
							break;
					}
				}
			};


	
	public AudioPlayer(){
		playerStarted = false;
		player = null;
		recorder = null;
		recordingPath = null;
		startPosition = 0;
	}

	
	public static AudioPlayer getInstance(){
		if(instance==null){
			instance = new AudioPlayer();
		}
		return instance;
	}




	/**
	 * Asks for focus on the music stream with the given duration hint and returns the raw
	 * AudioManager result, which callers compare with AUDIOFOCUS_REQUEST_GRANTED.
	 */
	public int requestAudioFocus(int durationHint) {
		AppLog.log("AudioPlayer", "--------- getAudioFocus : "+durationHint);
		AudioManager audioManager = (AudioManager) AppContext.getAppContext().getSystemService(Context.AUDIO_SERVICE);
		int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
				durationHint);
		AppLog.log("AudioPlayer", "--------- requestAudioFocus : "+result);
		return result;
	}

	/**
	 * Passes the same listener object that requested focus, since AudioManager matches a focus
	 * request by its listener.
	 */
	public void abandonAudioFocus() {
		int result = 0;
		AudioManager audioManager = (AudioManager) AppContext.getAppContext().getSystemService(
				Context.AUDIO_SERVICE);

		if (focusListener != null) {
			result = audioManager.abandonAudioFocus(focusListener);
		}
		AppLog.log("AudioPlayer", "--------- abandonAudioFocus : "+result);
	}

	public  boolean startPlaying(String outputFile){
		AppLog.log("AudioPlayer","-----------startPlaying Start : "+playerStarted+"localPlayer: "+player);
		// A held player or a set flag means a session is still open, so the call only logs and
		// falls through to return false.
		if(player!=null ||playerStarted){
			AppLog.log("AudioPlayer","-------startPlaying bad state---------");
		}else{
			try{				
				player = new MediaPlayer();
				player.setDataSource(outputFile);
				player.prepare();
				player.setOnCompletionListener(this);
				setStartPosition(startPosition);			
				// Getting audio focus here and check device prefer to audio or not
				int result = requestAudioFocus(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
				// Focus is requested only after prepare() succeeds; if it is refused, the prepared
				// player is released and cleared so the next call is not rejected as a bad state.
				if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
					// Start playing here
					player.start();
					ConfigManager.getInstance().setPtxPreviewStarted(true);
					playerStarted = true;
					startPosition = 0;
					return true;
				} else {
					player.release();
					player = null;
					return false;
				}
			}
			catch(Exception ex){
				playerStarted = false;
				// Drop the failed player so that a later start is not refused as a bad state
				player = null;
				ConfigManager.getInstance().setPtxPreviewStarted(false);
				AppLog.log("AudioPlayer","-------startPlaying Exception:"+android.util.Log.getStackTraceString(ex));
			}
		} // else
		return false;
	} // startPlaying

	public void setStartPosition(int startPosition){
	}
	
	public void stopPlaying(){
		AppLog.log("AudioPlayer","-----------stopPlaying Start : "+playerStarted+"localPlayer: "+player);
		try{
			// Seeking to 0 and abandoning focus must come before release(), because the player
			// cannot be used after it is released.
			if(playerStarted && player!= null){
				player.stop();				
				player.seekTo(0);
				abandonAudioFocus();
				playerStarted = false;
				AppLog.log("AudioPlayer","-----------stopPlaying End");
				player.release();
				player = null;
			}else{
				AppLog.log("AudioPlayer","AudioPlayer Error: stopPlaying() called during invalid isPlayerStarted: "+playerStarted);
			}
				
		}
		catch(Exception ex){
			playerStarted  = false;
			AppLog.log("AudioPlayer","StopPlaying Exception:"+android.util.Log.getStackTraceString(ex));
		}
	}

	/**
	 * The recording flag is set to true before the old value is checked, so a call made while
	 * recording returns true at once and leaves the recorder untouched; every failure path below
	 * sets the flag back to false.
	 */
	public synchronized boolean startRecording(String outputFile){
		boolean result = ConfigManager.getInstance().isPtxRecordingStarted();
		AppLog.log("AudioPlayer","--------- startRecording called ---------"+result);
		ConfigManager.getInstance().setPtxRecordingStarted(true);
		if (result) {
			AppLog.log("AudioPlayer",
					"Recording already started. Ignore this request");
			return true;
		} else {
			
			// On certain device models in voicemsgfallback status, the thread pauses for 150 ms or
			// 100 ms before the recorder is created.
			if(DeviceInfo.getDeviceModel().contains("FZ-X1") &&
					MediaFileUtils.getInstance().getStatus().equalsIgnoreCase("voicemsgfallback")){
				AppLog.log("AudioPlayer", "VMF sleep start");
				try {
					Thread.sleep(150);
				} catch (Exception e) {
					e.printStackTrace();
				}
				AppLog.log("AudioPlayer", "VMF sleep end");
			} else if((DeviceInfo.getDeviceModel().contains("SM-G900V") ||
					DeviceInfo.getDeviceModel().contains("SM-G900A"))&&
					MediaFileUtils.getInstance().getStatus().equalsIgnoreCase("voicemsgfallback")){
				AppLog.log("AudioPlayer", "VMF sleep start");
				try {
					Thread.sleep(100);
				} catch (Exception e) {
					e.printStackTrace();
				}
				AppLog.log("AudioPlayer", "VMF sleep end");
			}
			try {
				AudioManagerHelper.getInstance().keepScreenOn();

				recorder = new MediaRecorder();

				// Getting audio focus here and check device prefer to audio or
				// not
				int resultd = requestAudioFocus(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
				// Without transient focus, recording is abandoned: the failure goes to the user
				// interactor with a code chosen by the fallback status, the flags are cleared and
				// false is returned.
				if (resultd != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

					AppLog.log("AudioPlayer",
							"--------- AUDIOFOCUS_REQUEST_GRANTED Not granted ----------");
					if (MediaFileUtils.getInstance().getStatus()
							.equalsIgnoreCase("voicemsgfallback")) {
						UIController
								.getInstance()
								.getUserInteractor()
								.onVoiceMessageFallbackFailure(
										9037);
					} else {
						UIController
						.getInstance()
						.getUserInteractor()
						.onStartRecordingAudioFailure(9013);
					}
					AudioManagerHelper.getInstance().clearScreenOnFlag();
					ConfigManager.getInstance().setPtxRecordingStarted(false);
					// The failure has been reported, so do not record without focus
					recorder.release();
					recorder = null;
					return false;
				}

				recordingPath = outputFile;
				// MediaRecorder needs this order: source, format, encoder settings, output file,
				// prepare, start. At 64000 bit/s, AAC adds about 8000 bytes a second, so a 10
				// second clip is near 80 KB.
				recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
				recorder.setAudioEncodingBitRate(64000);
				recorder.setAudioSamplingRate(16000);
				recorder.setOutputFile(recordingPath);
				recorder.prepare();

				recorder.start();
			} catch (Exception ex) {
				// Any setup or start exception reports the same codes as the refused-focus case
				// and clears the screen-on and recording flags.
				if (MediaFileUtils.getInstance().getStatus()
						.equalsIgnoreCase("voicemsgfallback")) {
					UIController
							.getInstance()
							.getUserInteractor()
							.onVoiceMessageFallbackFailure(
									9037);
				} else {
					UIController
					.getInstance()
					.getUserInteractor()
					.onStartRecordingAudioFailure(9013);
				}
				AppLog.log("AudioPlayer","-------startRecording Exception:"+android.util.Log.getStackTraceString(ex));
					recorder = null;
					AudioManagerHelper.getInstance().clearScreenOnFlag();
			    ConfigManager.getInstance().setPtxRecordingStarted(false);
				return false;
			}
			return true;
		}
	}

	/**
	 * Returns the file path only when an active recorder stopped without error; otherwise it
	 * returns null, including when no recording was started.
	 */
	public String stopRecording(){
		String recordedPath = null;
		AppLog.log("AudioPlayer","stopRecording() >> Stopping audio recording:"+ConfigManager.getInstance().isPtxRecordingStarted());
		CouchBaseLiteManager.getInstance().setAudioRecorder(null);
		try{
			Thread.sleep(100);
			if(recorder!=null && ConfigManager.getInstance().isPtxRecordingStarted()){
				recorder.stop();
				recordedPath = recordingPath;
			}
		}catch(Exception ex){
			UIController.getInstance().getUserInteractor().onStopRecordingAudioFailure(9013);
			AppLog.log("AudioPlayer","stopRecording() >> Exception!  onStopRecordingAudioFailure to UI"+ex.getMessage());
			AppLog.log("AudioPlayer","stopRecording() >> Exception! "+android.util.Log.getStackTraceString(ex));
			recordedPath = null;
		}finally{
			if(recorder!=null) {
				AppLog.log("AudioPlayer","stopRecording() >>  Resetting Media recorder and releasing resources.");
				recorder.reset();
				recorder.release();
				recorder = null;
			}
			if (AppContext.getInstance().getBluetoothHeadsetState2() == BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED
					&& AppSettings.getInstance().isSdkLocationAllowed()) {
				AudioRouter.getInstance(AppContext.getAppContext()).resetAudioRouting();
			}
			abandonAudioFocus();
			ConfigManager.getInstance().setPtxRecordingStarted(false);
			if(!AppSettings.isUpgradeRequired && !ConfigManager.getInstance().isVideoCallActive())
			AudioManagerHelper.getInstance().clearScreenOnFlag();
		}
		return recordedPath;
	}



	@Override
	public void onCompletion(MediaPlayer mp) {
		AppLog.log("AudioPlayer","-------on completion is calling OnStopPlayingAudioSuccess to UI ");
		UIController.getInstance().getUserInteractor().onStopPlayingAudioSuccess();
		abandonAudioFocus();
		playerStarted = false;
		if(player!=null){
			player.release();
		}
		player =null;
		ConfigManager.getInstance().setPtxPreviewStarted(false);
	}


	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		player.stop();
		player.release();
		player =null;
		return false;
	}
	
	
	
	
}   // AudioPlayer
