/*
 * Runs when the shared MediaPlayer finishes a tone started by PlayToneTask, and undoes that run's
 * setup. It returns emergency tones from the earpiece route, restores normal audio mode, and lifts
 * the microphone mute at once or through a delayed handler runnable. It then resets routing and
 * audio focus, clears progress flags, closes the asset descriptor and reschedules alarms. Last, it
 * plays the first queued hot-mic tone, may chain tone 1 after an emergency tone, and stops
 * Bluetooth SCO when text-to-speech is idle. It reads the task's fields and writes its
 * toneDescriptor back to null.
 */
package obfuscated;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;

public class ToneCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * The task supplies toneId, activityHolder and toneDescriptor, so cleanup works on the same
     * tone and holder that run() used.
     */
    public final PlayToneTask playToneTask;
    public final AudioManager audioManager;
    /**
     * Captured by run() before playback, so the checks below use the ringer mode and Bluetooth
     * state that chose the routing, not their current values.
     */
    public final int ringerMode;
    public final BluetoothHeadsetState bluetoothState;

    public ToneCompletionListener(PlayToneTask playToneTask, AudioManager audioManager, int ringerMode, BluetoothHeadsetState bluetoothState) {
        this.playToneTask = playToneTask;
        this.audioManager = audioManager;
        this.ringerMode = ringerMode;
        this.bluetoothState = bluetoothState;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Logger.log("com.fenmezo.platform.APIAgent",
                "playToneTask thread setOnCompletionListener Start isGCMTonePlayInprogress: " + ActivityHolder.isGcmTonePlayInProgress);
        Logger.log("com.fenmezo.platform.APIAgent", "----- onCompletion -----id = " + playToneTask.toneId);
        Logger.logWithFlags(Logger.FLAG_TRACE, "com.fenmezo.platform.APIAgent", Logger.FLAG_CONSOLE, "----- onCompletion -----id = " + playToneTask.toneId);

        // For emergency tones left on the earpiece route, routeAlertAudioToSpeaker(false) is
        // called on completion.
        if ((playToneTask.toneId == 38L) || (playToneTask.toneId == 66L) || (playToneTask.toneId == 54L))//Emergency tones
        {
            if (AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_EARPICE)) {
                AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).routeAlertAudioToSpeaker(false);
            }
        }

        // Returns the audio mode to normal on the device type where run() may have forced
        // in-communication mode during SCO setup.
        if (DeviceInfo.isLexL11Device() && audioManager.getMode() != AudioManager.MODE_NORMAL) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            Logger.log("com.fenmezo.platform.APIAgent", "setMode MODE_NORMAL completed");
        }

        AppSettings.isRetryPending = false;

        // On most models an active mute is lifted at once. The exception is tone 66 while alert
        // mode is active and hot-mic tones are queued, where the mute stays. Two model pairs are
        // excluded here and handled by the delayed branch below.
        boolean isMicrophoneMute = audioManager.isMicrophoneMute();
        if ((isMicrophoneMute)
                && (!(Build.MODEL.contains("RG220") ||
                Build.MODEL.contains("RG500")))
                && (!(Build.MODEL.contains("LG-H850") ||
                Build.MODEL.contains("LG-V520")))) {
            if ((playToneTask.toneId != 66L)
                    || !AlertModeManager.getInstance().isAlertModeActive()
                    || (playToneTask.activityHolder.hotMicTonesQueue.size() <= 0)) {
                audioManager.setMicrophoneMute(false);
                Logger.log("com.fenmezo.platform.APIAgent", "----- unMuteMicrophone() >> Microphone unmuted -----");
                Logger.logWithFlags(Logger.FLAG_TRACE, "com.fenmezo.platform.APIAgent", Logger.FLAG_CONSOLE, "----- unMuteMicrophone() >> Microphone unmuted -----");
            } else {
                Logger.log("com.fenmezo.platform.APIAgent", "----- unMuteMicrophone() >> Microphone not unmuted -----");
                Logger.logWithFlags(Logger.FLAG_TRACE, "com.fenmezo.platform.APIAgent", Logger.FLAG_CONSOLE, "----- unMuteMicrophone() >> Microphone not unmuted -----");
            }
        } else if (isMicrophoneMute) {
            // These models unmute through a delayed runnable
            if (Build.MODEL.contains("RG220") ||
                    Build.MODEL.contains("RG500")
            ) {
                playToneTask.activityHolder.handler.removeCallbacks(ActivityHolder.getUnmuteRunnable(playToneTask.activityHolder));
                playToneTask.activityHolder.handler.postDelayed(ActivityHolder.getUnmuteRunnable(playToneTask.activityHolder), 200L);
                Logger.log("com.fenmezo.platform.APIAgent", "----- unMuteMicrophone() >> Microphone unmuted -----");
                Logger.logWithFlags(Logger.FLAG_TRACE, "com.fenmezo.platform.APIAgent", Logger.FLAG_CONSOLE, "----- unMuteMicrophone() >> Microphone unmuted -----");
            } else {
                playToneTask.activityHolder.handler.removeCallbacks(ActivityHolder.getUnmuteRunnable(playToneTask.activityHolder));
                playToneTask.activityHolder.handler.postDelayed(ActivityHolder.getUnmuteRunnable(playToneTask.activityHolder), 150L);
                Logger.log("com.fenmezo.platform.APIAgent", "----- unMuteMicrophone() >> Microphone unmuted -----");
                Logger.logWithFlags(Logger.FLAG_TRACE, "com.fenmezo.platform.APIAgent", Logger.FLAG_CONSOLE, "----- unMuteMicrophone() >> Microphone unmuted -----");
            }
        }
        // Routing reset and audio focus release happen only when setMode has not been called. Tone
        // 21 with a connected headset, and emergency tones while the feature flag is on or a video
        // call is active, keep their routing when SDK location is allowed, and are reset
        // otherwise.
        if (!ActivityHolder.isSetModeCalled()) {
            if (((playToneTask.toneId != 21L) ||
                    (DroidApiManager.getInstance().getBluetoothHeadsetState2() != BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED))
                    && (((playToneTask.toneId != 38L) &&
                    (playToneTask.toneId != 66L)
                    && (playToneTask.toneId != 54L)) || (!AppSettings.isFeatureEnabled && !PocMisc.getInstance().isVideoCallActive()))) {
                Logger.log("com.fenmezo.platform.APIAgent", "---------------Reset audio routing ------------------");
                AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).resetAudioRouting();
                audioManager.abandonAudioFocus(null);
            } else {
                if (AppSettings.getInstance().isSdkLocationAllowed()) {
                    Logger.log("com.fenmezo.platform.APIAgent", "---------------Not doing audio reset for VMF ------------------");
                } else {
                    Logger.log("com.fenmezo.platform.APIAgent", "---------------Reset audio routing ------------------");
                    AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).resetAudioRouting();
                    audioManager.abandonAudioFocus(null);
                }
            }
        } else {
            Logger.log("com.fenmezo.platform.APIAgent", "---------------Not Resetting audio routing as set mode is called------------------");
        }

        // Both flags are cleared on every completion, whatever routing path was taken above.
        ActivityHolder.isToneInProgress = false;

        ActivityHolder.isGcmTonePlayInProgress = false;
        Logger.log("com.fenmezo.platform.APIAgent", "--------------- isGCMTonePlayInprogress after completion ------------------" + ActivityHolder.isGcmTonePlayInProgress);

        // Undoes the ambient-call speaker routing from run(). It checks the same ringer mode and
        // call-tone conditions plus isVoiceRoutingActive, then clears the routing state.
        if (PocMisc.getInstance().isAmbientCallActive()) {
            if ((ringerMode == AudioManager.RINGER_MODE_NORMAL) && (!playToneTask.activityHolder.isCallTone(playToneTask.toneId)) && (ActivityHolder.isVoiceRoutingActive(playToneTask.activityHolder))) {
                AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).routeAlertAudioToSpeaker(false);

                ActivityHolder.setAudioRoutingState(playToneTask.activityHolder, false);
            }
        }

        try {
            // Nulling the field after close makes a second completion skip the close. A close
            // failure still clears the hot-mic and tone flags.
            AssetFileDescriptor audioDescriptor = playToneTask.toneDescriptor;
            if (audioDescriptor != null) {
                audioDescriptor.close();
                playToneTask.toneDescriptor = null;
            }
        } catch (IOException e) {
            ActivityHolder.isHotMicPending = false;
            //Make tone not in progress
            ActivityHolder.isToneInProgress = false;
            e.printStackTrace();
        }

        // Network down (22) and network up (53) tones reset the holder's alarm once they finish.
        if ((playToneTask.toneId == 22L) || (playToneTask.toneId == 53L)) {
            Logger.log("com.fenmezo.platform.APIAgent", "-----Set alarm aftert N/w down and connect ----");
            playToneTask.activityHolder.resetAlarm();
        }

        ActivityHolder.isNetworkUpAlarmResetPending = false;

        Logger.log("com.fenmezo.platform.APIAgent", "Tone id: " + playToneTask.toneId);

        // While ringing with an active call (id not -1), ring and dial tones 55, 56, 57 and 64
        // schedule their alarm by tone id if either alarm setting is on. Otherwise a pending alarm
        // time stored on the holder is scheduled. The pending time is cleared to 0 afterwards in
        // all cases.
        if (((AppSettings.getInstance().isRingToneAlarmEnabled()) || (AppSettings.getInstance().isDialToneAlarmEnabled()))
                && ((playToneTask.toneId == 55L) || (playToneTask.toneId == 56L) ||
                (playToneTask.toneId == 57L) || (playToneTask.toneId == 64L)) && (AppSettings.isRinging())) {
            long activeCallId = CallsHandler.getInstance().getActiveCallId();
            if (activeCallId != -1L) {
                Logger.log("com.fenmezo.platform.APIAgent", "-----Set alarm for Dialing or Ringing tone ----" + activeCallId);
                playToneTask.activityHolder.scheduleToneAlarm(playToneTask.toneId);
            }
        } else if ((ActivityHolder.getPendingAlarmTime(playToneTask.activityHolder) != 0L) && (AppSettings.isRinging())) {
            long activeCallId = CallsHandler.getInstance().getActiveCallId();
            if (activeCallId != -1L) {
                Logger.log("com.fenmezo.platform.APIAgent", "-----Set alarm for Dialing or Ringing tone ----" + activeCallId);
                playToneTask.activityHolder.scheduleToneAlarm(ActivityHolder.getPendingAlarmTime(playToneTask.activityHolder));
            }
        }

        ActivityHolder.setPendingAlarmTime(playToneTask.activityHolder, 0L);

        Logger.log("com.fenmezo.platform.APIAgent", "hotMicTonesQueue.size() " + playToneTask.activityHolder.hotMicTonesQueue.size());

        if (playToneTask.activityHolder.hotMicTonesQueue.size() > 0) {
            Logger.log("com.fenmezo.platform.APIAgent", "first element is " + (playToneTask.activityHolder.hotMicTonesQueue.get(0)));
        }

        Logger.log("com.fenmezo.platform.APIAgent", "hotMicTonesQueue isEmpty?? " + (playToneTask.activityHolder.hotMicTonesQueue.isEmpty()));

        // Only the first queued hot-mic tone is played, after the audio channel is set up, and the
        // whole queue is then cleared. For example, a queue holding 17 then 9 plays 17 and drops
        // 9. With no queue, hot-mic settings still set up the channel.
        if (!(playToneTask.activityHolder.hotMicTonesQueue).isEmpty()) {
            ActivityHolder.isHotMicPending = false;
            AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).establishAudioChannel(audioManager, false);
            DroidApiManager.getInstance().playTone3(playToneTask.activityHolder.hotMicTonesQueue.firstElement());
            playToneTask.activityHolder.hotMicTonesQueue.clear();
        } else if ((AppSettings.getInstance().isHotMic()) && (AppSettings.isHotMicEnabled)) {
            ActivityHolder.isHotMicPending = false;
            AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).establishAudioChannel(audioManager, false);
        }

        ActivityHolder.isHotMicPending = false;

        // After an emergency tone, tone 1 is played once if a call was placed, no emergency flag
        // is set, no video or GSM call is active, and any active call is an ambient one.
        // isCallPlaced is cleared so it is not played again.
        if (((playToneTask.toneId == 38L) ||
                (playToneTask.toneId == 66L) ||
                (playToneTask.toneId == 54L))
                && (!AlertFlags.emergencyFlag) && (!PocMisc.getInstance().isActiveCall() ||
                (PocMisc.getInstance().isActiveCall() && PocMisc.getInstance().isAmbientCallActive())) &&
                !PocMisc.getInstance().isVideoCallActive() && !PocMisc.getInstance().isDeviceOnGsmCall()
                && AppSettings.isCallPlaced
        ) {
            DroidApiManager.getInstance().playTone2(1L);
            AppSettings.isCallPlaced = false;
        }

        AppSettings.getInstance();
        Logger.log("com.fenmezo.platform.APIAgent", "Checking isSpeaking() after IPA tone play--" + AppSettings.textToSpeech.isSpeaking());
        // Bluetooth SCO is stopped and routing reset only when setMode was not called, the
        // captured headset state was connected and SDK location is allowed. Even then it waits for
        // text-to-speech to be silent, so speech in progress keeps its route.
        if (!ActivityHolder.isSetModeCalled()
                && bluetoothState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)
                && AppSettings.getInstance().isSdkLocationAllowed()) {
            AppSettings.getInstance();
            if (!AppSettings.textToSpeech.isSpeaking()) {
                Logger.log("com.fenmezo.platform.APIAgent", "---playToneTask :: onCompletion()---Turn OFF BT SCO.");
                AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).stopBluetoothRouting();
                AudioRouter.getInstance(ActivityHolder.getContext(playToneTask.activityHolder)).resetAudioRouting();
            }
        }
        Logger.log("com.fenmezo.platform.APIAgent", "playToneTask thread setOnCompletionListener End isGCMTonePlayInprogress: " + ActivityHolder.isGcmTonePlayInProgress);
    }
}
