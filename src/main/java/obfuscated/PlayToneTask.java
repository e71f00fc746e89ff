/*
 * Plays one tone, chosen by a numeric id, through the MediaPlayer shared on ActivityHolder. run()
 * resets that player. It then maps the id to a bundled asset, or for settings-driven alert tones
 * to a stored device ringtone URI, and sets the data source. Next it picks a stream type and an
 * output route (speaker, Bluetooth, USB or wired headset) from headset state, ringer mode and
 * settings, may mute the microphone, and prepares and starts playback. Cleanup after playback
 * belongs to a ToneCompletionListener, which reads this task's toneId, activityHolder and
 * toneDescriptor. On any exception run() undoes its own mute, clears the shared progress flags and
 * may replace the player.
 */
package obfuscated;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class PlayToneTask implements Runnable {

    /**
     * Tone identifier. Each branch of run() compares it with fixed values to choose the asset,
     * stream, routing, delays and microphone mute, and the completion listener compares it again
     * for cleanup.
     */
    public final long toneId;
    /**
     * Asset descriptor opened by run() for every id that maps to a file. run() closes it after
     * starting playback, and the completion listener closes it too and sets it back to null.
     */
    public AssetFileDescriptor toneDescriptor;
    public final ActivityHolder activityHolder;
    /**
     * Set only when a settings value of the form 99;id;uri names a device ringtone. run() plays
     * this URI only if getToneMappings has an entry that accepts it, otherwise the asset is
     * played.
     */
    public Uri ringtoneUri;
    public String ringtoneId;
    /**
     * Last settings value split on ';'. Index 0 holds the marker compared with "99", index 1 the
     * ringtone id and index 2 the URI.
     */
    public String[] dataBaseParts;

    /**
     * toneDescriptor starts null and is filled by run(), so a call-tone id with no matching asset
     * leaves it null.
     */
    public PlayToneTask(ActivityHolder activityHolder, long toneId) {
        this.activityHolder = activityHolder;
        this.toneId = toneId;
        toneDescriptor = null;
    }

    @Override
    public void run() {
        // Records whether this run muted the microphone itself, so the catch block only lifts a
        // mute it made and leaves an earlier mute alone.
        boolean isMicMutedForTone = false;
        try {
            Logger.log("com.fenmezo.platform.APIAgent", "---Playing Tone PlayTonetask-------" + toneId);
            Logger.log("com.fenmezo.platform.APIAgent", "playToneTask thread isGCMTonePlayInprogress : " + ActivityHolder.isGcmTonePlayInProgress);
            Logger.log("com.fenmezo.platform.APIAgent", "playToneTask. ThreadID:" + Thread.currentThread().getId());

            AudioManager audioManager = (AudioManager) (ActivityHolder.getContext(activityHolder).getSystemService(Context.AUDIO_SERVICE));
            // Read once here. It decides whether call tones get a stream type, and it is passed to
            // the completion listener so cleanup uses the same value.
            int ringerMode = audioManager.getRingerMode();

            // Stream type is chosen per tone id by DeviceInfo and reused below for
            // setAudioStreamType and applyToneStreamType.
            int lStreamType = DeviceInfo.getToneStreamType(toneId);
            Logger.log("com.fenmezo.platform.APIAgent", "----- lStreamType -----" + lStreamType);

            // The player is shared by all tasks, so it is created lazily. reset() then returns it
            // to the idle state, because setDataSource fails on a player still holding an earlier
            // source.
            if (ActivityHolder.getMediaPlayer() == null) {
                ActivityHolder.setMediaPlayer(new MediaPlayer());
            }
            if (ActivityHolder.getMediaPlayer() != null) {
                ActivityHolder.getMediaPlayer().reset();
                // Index into the bundled alert tones; stays "0" when a device ringtone is configured
                String alertToneIndex = "0";
                // Fixed ids map straight to bundled wav assets, and several ids share a file. For
                // example, 3 and 37 both open error.wav, 4 and 8 both open CallSuspend.wav, and 52
                // opens FloorAcquired.wav like call tone 9.
                if (toneId == 3L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("error.wav");
                } else if (toneId == 2L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("success.wav");
                } else if (toneId == 4L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("CallSuspend.wav");
                } else if (toneId == 6L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("first.wav");
                } else if (toneId == 7L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("mid.wav");
                } else if (toneId == 35L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("mid_channel.wav");
                } else if (toneId == 36L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("last_channel.wav");
                } else if (toneId == 34L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("first_channel.wav");
                } else if (toneId == 23L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("BTLE_Connected.wav");
                } else if (toneId == 24L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("BTLE_Disconnected.wav");
                } else if (toneId == 38L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("emrgAlert.wav");
                } else if (toneId == 66L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("emrgAlertShort.wav");
                } else if (toneId == 8L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("CallSuspend.wav");
                } else if (toneId == 53L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("Network_Up.wav");
                } else if (toneId == 22L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("Network_Down.wav");
                } else if (toneId == 55L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("pvtCallRingTone.wav");
                } else if (toneId == 57L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("phoneCallRingTone.wav");
                } else if (toneId == 56L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("pvtCallDialTone.wav");
                } else if (toneId == 64L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("phoneCallDialTone.wav");
                } else if (toneId == 18L) {
                    // The message alert tone comes from settings. A value such as 99;<id>;<uri>
                    // stores the URI and id and leaves alertToneIndex at 0. Any other value, for
                    // example "2", is used as the index. Either way an alert_tones asset is
                    // opened, so there is a file to fall back on if the ringtone is rejected.
                    String alertMessageTone = AlertModeManager.getInstance().getSetting(SettingKey.ENUM_SETTINGS_MESSAGE_ALERT);
                    dataBaseParts = alertMessageTone.split(";");
                    if (alertMessageTone.contains(";") && (dataBaseParts[0].equals("99"))) {
                        if (dataBaseParts[0] != null && dataBaseParts[2] != null) {
                            ringtoneUri = Uri.parse(dataBaseParts[2]);
                            ringtoneId = dataBaseParts[1];
                        }
                    } else
                        alertToneIndex = alertMessageTone;
                    // The index selects an entry of getAlertTones(), and its alertName names the
                    // asset. A value that is not a number makes parseInt throw, which lands in the
                    // outer catch and skips playback.
                    JSONObject alertObj = (JSONObject) (AppSettings.getInstance().getAlertTones().get(Integer.parseInt(alertToneIndex)));
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("alert_tones/" + alertObj.getString("alertName"));
                } else if (toneId == 19L) {
                    // The geofence alert setting is parsed exactly like the message alert above:
                    // the 99 marker selects a ringtone URI, anything else is an index into the
                    // alert tone list.
                    String geofenceAlertTone = AlertModeManager.getInstance().getSetting(SettingKey.ENUM_SETTINGS_GEOFENCE_ALERT);
                    dataBaseParts = geofenceAlertTone.split(";");
                    if (geofenceAlertTone.contains(";") && dataBaseParts[0].equals("99")) {
                        if (dataBaseParts[0] != null && dataBaseParts[2] != null) {
                            ringtoneUri = Uri.parse(dataBaseParts[2]);
                            ringtoneId = dataBaseParts[1];
                        }
                    } else {
                        alertToneIndex = geofenceAlertTone;
                    }
                    JSONObject alertObj = (JSONObject) (AppSettings.getInstance().getAlertTones().get(Integer.parseInt(alertToneIndex)));
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("alert_tones/" + alertObj.getString("alertName"));
                } else if (toneId == 21L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("vm_permit.wav");
                } else if (toneId == 32L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("alert_sent.wav");
                } else if (toneId == 33L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("sendAlertFailure.wav");
                } else if (toneId == 37L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("error.wav");
                } else if (toneId == 40L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("Video_success_tone.wav");
                } else if (toneId == 41L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("IncomingVideoTone.wav");
                } else if (toneId == 51L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("IncomingConfirmPullVideoTone.wav");
                } else if (toneId == 52L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("FloorAcquired.wav");
                } else if (toneId == 48L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("AmbientStart.wav");
                } else if (toneId == 49L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("MessageSendSuccess.wav");
                } else if (toneId == 50L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("MessageSendFailure.wav");
                } else if (toneId == 54L) {
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("emrgError.wav");
                } else if (activityHolder.isCallTone(toneId)) {
                    if (toneId == 17L) {
                        toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("IncomingCall.wav");
                    } else if (toneId == 39L) {
                        toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("emrgIncomingCall.wav");
                    } else if (toneId == 9L) {
                        toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("FloorAcquired.wav");
                    } else if (toneId == 5L) {
                        toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("floorbusy.wav");
                    } else if (toneId == 16L) {
                        toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("FloorFree.wav");
                    } else if (toneId == 20L) {
                        toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("IncomingCall-Pri1.wav");
                    } else if (toneId == 25L) {
                        toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("endcall.wav");
                    }
                } else {
                    // Every other id falls back to the default alert tone setting, which is parsed
                    // the same way as the message and geofence settings.
                    String ringtoneTone = AlertModeManager.getInstance().getDefaultAlertTone();
                    dataBaseParts = ringtoneTone.split(";");
                    if (ringtoneTone.contains(";") && dataBaseParts[0].equals("99")) {
                        if (dataBaseParts[0] != null && dataBaseParts[2] != null) {
                            ringtoneUri = Uri.parse(dataBaseParts[2]);
                            ringtoneId = dataBaseParts[1];
                        }
                    } else {
                        alertToneIndex = ringtoneTone;
                    }
                    JSONObject alertObj = (JSONObject) (AppSettings.getInstance().getAlertTones().get(Integer.parseInt(alertToneIndex)));
                    toneDescriptor = ActivityHolder.getContext(activityHolder).getAssets().openFd("alert_tones/" + alertObj.getString("alertName"));
                    Logger.log("com.fenmezo.platform.APIAgent", "----- alert_tones being selected-----" + alertObj.getString("alertName"));
                }

                // A stored ringtone is used only if a mapping key occurs in the URI text and that
                // entry's value contains ringtoneId. For example, key "media" with value "12,15"
                // accepts a URI containing "media" when ringtoneId is "15". The first match ends
                // the search.
                Map<String, String> map = activityHolder.getToneMappings();
                boolean isRingTonesAvailable = false;
                if (ringtoneUri != null) {
                    Iterator<Map.Entry<String, String>> entries =
                            map.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, String> entry = entries.next();
                        if (ringtoneUri.toString().contains(entry.getKey())) {
                            if (entry.getValue().contains(ringtoneId)) {
                                isRingTonesAvailable = true;
                                break;
                            }
                        }

                    }
                }
                // If the ringtone URI cannot be set as the source, the catch falls back to the
                // asset opened above, so tones 18, 19 and the default path still play something.
                try {
                    if (isRingTonesAvailable) {
                        ActivityHolder.getMediaPlayer().setDataSource(ActivityHolder.getContext(activityHolder), ringtoneUri);

                    } else {
                        long lAssetOffset = toneDescriptor.getStartOffset();
                        long lAssetTotal = toneDescriptor.getLength();

                        if (toneDescriptor != null) {

                            ActivityHolder.getMediaPlayer().setDataSource(toneDescriptor.getFileDescriptor(), lAssetOffset, lAssetTotal);
                        }
                    }
                } catch (Exception e) {
                    Logger.log("com.fenmezo.platform.APIAgent", e.getMessage() + "Selected Native tone has been deleted to handel that,Need to play application default Alert-1.");
                    long lAssetOffset = toneDescriptor.getStartOffset();
                    long lAssetTotal = toneDescriptor.getLength();

                    if (toneDescriptor != null) {

                        ActivityHolder.getMediaPlayer().setDataSource(toneDescriptor.getFileDescriptor(), lAssetOffset, lAssetTotal);
                    }
                }

                // A level of 0 is treated as unset and becomes full volume 1.0. On devices that
                // pass the check below, the level is read later, just before setVolume, so the
                // value here stays 0 until then.
                float toneVolumeLevel = 0.0f;

                if (!DeviceInfo.isPixel3Device()) {
                    toneVolumeLevel = AppSettings.getInstance().getToneVolumeLevel2();
                    Logger.log("com.fenmezo.platform.APIAgent", "----- toneVolumeLevel-----" + toneVolumeLevel);
                    if (toneVolumeLevel == 0.0 || toneVolumeLevel == 0.0f) {
                        toneVolumeLevel = 1.00f;
                    }
                }

                // Headset states are read once and used by every routing branch below. The
                // Bluetooth state is also handed to the completion listener.
                BluetoothHeadsetState bluetoothState = DroidApiManager.getInstance().getBluetoothHeadsetState2();
                WiredHeadsetState wiredState = DroidApiManager.getInstance().getWiredHeadsetState();
                UsbHeadsetState usbState = DroidApiManager.getInstance().getUsbHeadsetState();

                // In normal ringer mode every tone gets its stream type. In silent or vibrate
                // mode, call tones keep the player's current stream and only other tones are
                // switched.
                if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    ActivityHolder.getMediaPlayer().setAudioStreamType(lStreamType);
                } else {
                    if (!activityHolder.isCallTone(toneId)) {
                        ActivityHolder.getMediaPlayer().setAudioStreamType(lStreamType);
                    }
                }

                // Emergency tones 38, 66 and 54 are applied against the alarm stream, and all
                // others against the music stream.
                if ((toneId == 38L) ||
                        (toneId == 66L) ||
                        (toneId == 54L)) {
                    ActivityHolder.applyToneStreamType(activityHolder, audioManager, lStreamType, AudioManager.STREAM_ALARM);
                } else {
                    ActivityHolder.applyToneStreamType(activityHolder, audioManager, lStreamType, AudioManager.STREAM_MUSIC);
                }

                // The branches are tried in this order: speaker on, prioritized Bluetooth, USB
                // headset, wired headset, plain Bluetooth, ambient call, default. The label lets
                // the Bluetooth branches leave early with break and skip their SCO wait.
                toneRouting:
                if (AudioChannelController.getInstance().isSpeakerOn()) {
                    if (activityHolder.isCallTone(toneId)) { //Call tone handling.
                        // On certain models call tones are not rerouted, only delayed before
                        // playback: tones 9 and 40 wait 200 ms, and tone 17 waits 100 ms on one
                        // model. An interrupt is logged and playback goes on.
                        if (Build.MODEL.contains("RG310") ||
                                Build.MODEL.contains("RG500") ||
                                Build.MODEL.contains("RG160") ||
                                Build.MODEL.contains("DH-B310K") ||
                                Build.MODEL.contains("RG220")
                        ) {
                            Logger.log(getClass().getName(), "---playToneTask 2-------" + toneId);
                            try {
                                if ((toneId == 9L) ||
                                        (toneId == 40L)) {
                                    Thread.sleep(200);
                                }
                                if ((Build.MODEL.contains("RG220")) &&
                                        (toneId == 17L)) {
                                    Thread.sleep(100);
                                }
                            } catch (InterruptedException e) {
                                Logger.logException("com.fenmezo.platform.APIAgent", e);
                            }
                        }
                    } else {
                        // Non-call tones go to the speaker unless the device is one of three
                        // models with Bluetooth alert routing enabled and a connected headset.
                        // Only in that case are they routed to Bluetooth.
                        if (!(((((DeviceInfo.getDeviceModel().contains("XP3900"))) ||
                                (DeviceInfo.getDeviceModel().contains("XP5900")) ||
                                (DeviceInfo.getDeviceModel().contains("XP9900"))
                        ) && (AlertModeManager.getInstance().isBluetoothAlertRoutingEnabled())) && (bluetoothState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)))) {
                            AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToSpeaker(true);
                            Logger.log("com.fenmezo.platform.APIAgent", "DEVICE_MODEL_SONIM_XP3900 NOT BT Routing");
                        } else {
                            AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToBluetooth();
                            Logger.log("com.fenmezo.platform.APIAgent", "DEVICE_MODEL_SONIM_XP3900 BT Routing");
                        }
                    }
                } else if ((DeviceInfo.isBtRoutingPrioritized()) && (bluetoothState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)
                        && (AppSettings.getInstance().isSdkLocationAllowed()))) {
                    // The tone id is recorded on PlayToneManager as an int before Bluetooth
                    // routing starts.
                    PlayToneManager.getInstance().currentToneId = (int) toneId;
                    AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToBluetooth();

                    /****
                     * Override Delay for LTE PTT tone while phone call is active.
                     */
                    if (AppSettings.isFeatureEnabled) {
                        // With the feature flag set, the short emergency tones 66 and 38 leave the
                        // routing block at once and play without waiting for SCO.
                        if ((toneId == 66L) ||
                                (toneId == 38L)) {
                            Logger.log("com.fenmezo.platform.APIAgent", "Short tone play in progress while PTT call is active, so avoid delay");
                            break toneRouting;
                        }
                    }
                    try {
                        // Waits getSleepDuration() for the Bluetooth SCO link. On devices that
                        // need it, a second period is waited if SCO is still not connected. Once
                        // SCO is connected on one device type, the audio mode is forced to
                        // in-communication, and the completion listener later returns it to
                        // normal.
                        Thread.sleep(DeviceInfo.getSleepDuration());
                        if (DeviceInfo.isBtOptimisationNeeded() || DeviceInfo.getDeviceModel().contains("SM-G889F")) {
                            if (AppSettings.getInstance().getBtScoConnectedState() != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                                Logger.log("com.fenmezo.platform.APIAgent", "SCO_CONNECTED not recevied in 700ms ,again waiting for 700ms");
                                Thread.sleep(DeviceInfo.getSleepDuration());
                                Logger.log("com.fenmezo.platform.APIAgent", "Extra waiting for SCO_CONNECT Completed ");
                            }
                            if (AppSettings.getInstance().getBtScoConnectedState() == AudioManager.SCO_AUDIO_STATE_CONNECTED && DeviceInfo.isLexL11Device()) {
                                Logger.log("com.fenmezo.platform.APIAgent", "SCO_CONNECTED received");

                                if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                    Logger.log("com.fenmezo.platform.APIAgent", "setMode MODE_IN_COMMUNICATION completed");
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        Logger.logException("com.fenmezo.platform.APIAgent", e);
                    }
                } else if (usbState.equals(UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED)) {
                    Logger.log("com.fenmezo.platform.APIAgent", "Inside USB connected state");
                    // For a USB headset the audio mode is set to normal before routing, and
                    // playback waits 100 ms after routing.
                    AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).setAudioMode(AudioManager.MODE_NORMAL);
                    AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToWiredHeadset();

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Logger.logException("com.fenmezo.platform.APIAgent", e);
                    }
                } else if ((wiredState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED))) {
                    // A wired headset gets its route with a 300 ms pause before playback.
                    AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToWiredHeadset();

                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        Logger.logException("com.fenmezo.platform.APIAgent", e);
                    }
                } else if ((bluetoothState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) && (AppSettings.getInstance().isSdkLocationAllowed())) {
                    // This repeats the prioritized Bluetooth branch, including the early exit for
                    // short emergency tones and the SCO wait. It is reached only after the USB and
                    // wired headsets are ruled out.
                    PlayToneManager.getInstance().currentToneId = (int) toneId;
                    AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToBluetooth();

                    /****
                     * Override Delay for LTE PTT tone while phone call is active.
                     */
                    if (AppSettings.isFeatureEnabled) {
                        if ((toneId == 66L) ||
                                (toneId == 38L)) {

                            Logger.log("com.fenmezo.platform.APIAgent", "Short tone play in progress while PTT call is active, so avoid delay");
                            break toneRouting;
                        }
                    }

                    try {
                        Thread.sleep(DeviceInfo.getSleepDuration());
                        if (DeviceInfo.isBtOptimisationNeeded() || DeviceInfo.getDeviceModel().contains("SM-G889F")) {
                            if (AppSettings.getInstance().getBtScoConnectedState() != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                                Logger.log("com.fenmezo.platform.APIAgent", "SCO_CONNECTED not recevied in 700ms ,again waiting for 700ms");
                                Thread.sleep(DeviceInfo.getSleepDuration());
                                Logger.log("com.fenmezo.platform.APIAgent", "Extra waiting for SCO_CONNECT Completed ");
                            }
                            if (AppSettings.getInstance().getBtScoConnectedState() == AudioManager.SCO_AUDIO_STATE_CONNECTED && DeviceInfo.isLexL11Device()) {
                                Logger.log("com.fenmezo.platform.APIAgent", "SCO_CONNECTED received");

                                if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                    Logger.log("com.fenmezo.platform.APIAgent", "setMode MODE_IN_COMMUNICATION completed");
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        Logger.logException("com.fenmezo.platform.APIAgent", e);
                    }
                } else if ((PocMisc.getInstance().isAmbientCallActive()) && (ringerMode == AudioManager.RINGER_MODE_NORMAL) && (!activityHolder.isCallTone(toneId))) {
                    // During an ambient call in normal ringer mode, non-call tones go to the
                    // speaker. The routing state is marked so the completion listener can switch
                    // it back.
                    ActivityHolder.setAudioRoutingState(activityHolder, true);
                    AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToSpeaker(true);
                } else {
                    // The default branch clears any pending retry. When setMode has been called,
                    // only tone 1 and the emergency tones go to the speaker, and only with the
                    // speaker off in normal ringer mode. Otherwise every tone goes to the speaker.
                    if (AppSettings.isRetryPending) {
                        AppSettings.isRetryPending = false;
                    }
                    if (ActivityHolder.isSetModeCalled()) {
                        if (((toneId == 1L) ||
                                (toneId == 38L) ||
                                (toneId == 66L) ||
                                (toneId == 54L))
                                && !AudioChannelController.getInstance().isSpeakerOn() && (ringerMode == AudioManager.RINGER_MODE_NORMAL)) {

                            AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToSpeaker(true);
                        }
                    } else
                        AudioRouter.getInstance(ActivityHolder.getContext(activityHolder)).routeAlertAudioToSpeaker(true);
                }

                //Register for Media tone errors.
                ActivityHolder.getMediaPlayer().setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    // On a player error the retry flag is cleared and a muted microphone is
                    // unmuted. Returning false tells MediaPlayer the error was not handled, so the
                    // completion listener is called as well.
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Logger.log("com.fenmezo.platform.APIAgent", "playToneTask thread onError isGCMTonePlayInprogress: " + ActivityHolder.isGcmTonePlayInProgress);
                        AppSettings.isRetryPending = false;
                        if (audioManager.isMicrophoneMute()) {
                            Logger.log("com.fenmezo.platform.APIAgent", "Microphone is unmuted..");
                            audioManager.setMicrophoneMute(false);
                        }
                        return false;
                    }
                });

                // The listener receives this task, plus the ringer mode and Bluetooth state read
                // above. Its cleanup follows the choices made in this run, not later changes.
                ActivityHolder.getMediaPlayer().setOnCompletionListener(new ToneCompletionListener(this, audioManager, ringerMode, bluetoothState));

                // Tones 9, 21, 38, 40 and 66 mute the microphone while they play, except on one
                // device family and one model. The microphone is muted only if it is not already
                // muted, so isMicMutedForTone marks only a mute this run made.
                if (((toneId == 9L) || (toneId == 21L) ||
                        (toneId == 38L) ||
                        (toneId == 40L) ||
                        (toneId == 66L))) {
                    if (!DeviceInfo.isPixel4Device()) {
                        if ((!audioManager.isMicrophoneMute()) &&
                                !(DeviceInfo.getDeviceModel().contains("XP9900"))
                        ) {
                            audioManager.setMicrophoneMute(true);
                            isMicMutedForTone = true;
                            Logger.log("com.fenmezo.platform.APIAgent", "----- MuteMicrophone() >> Microphone muted -----");
                            Logger.logWithFlags(Logger.FLAG_TRACE, "com.fenmezo.platform.APIAgent", Logger.FLAG_CONSOLE, "----- MuteMicrophone() >> Microphone muted -----");
                        }
                    } else {
                        Logger.log("com.fenmezo.platform.APIAgent", "----- MuteMicrophone() >> Microphone not muted -----");
                        Logger.logWithFlags(Logger.FLAG_TRACE, "com.fenmezo.platform.APIAgent", Logger.FLAG_CONSOLE, "----- MuteMicrophone() >> Microphone not muted -----");
                    }
                }

                // Devices that skipped the earlier volume read take it here. A level of 0 again
                // becomes 1.0.
                if (DeviceInfo.isPixel3Device()) {
                    toneVolumeLevel = AppSettings.getInstance().getToneVolumeLevel2();
                    Logger.log("com.fenmezo.platform.APIAgent", "----- toneVolumeLevel-----" + toneVolumeLevel);
                    if (toneVolumeLevel == 0.0 || toneVolumeLevel == 0.0f) {
                        toneVolumeLevel = 1.00f;
                    }
                }

                Logger.log("com.fenmezo.platform.APIAgent", "----- toneVolumeLevel after-----" + toneVolumeLevel);

                // The same level is applied to the left and right channels.
                ActivityHolder.getMediaPlayer().setVolume(toneVolumeLevel, toneVolumeLevel);

                // prepare() is synchronous, so start() can follow at once. A failure in either
                // reaches the outer catch, which restores the flags.
                ActivityHolder.getMediaPlayer().prepare();
                ActivityHolder.getMediaPlayer().start();

                // On two device models the player may not report playing right after start(), so
                // restartIfStalled is asked to deal with it.
                if (((DeviceInfo.getDeviceModel().contains("E4810")) ||
                        (DeviceInfo.getDeviceModel().contains("E4830"))) &&
                        !ActivityHolder.getMediaPlayer().isPlaying()) {
                    ActivityHolder.restartIfStalled(activityHolder, ActivityHolder.getMediaPlayer());
                }
                Logger.log("com.fenmezo.platform.APIAgent", "---playToneTask thread Played Tone-------" + toneId);
                Logger.logWithFlags(Logger.FLAG_TRACE, "com.fenmezo.platform.APIAgent", Logger.FLAG_CONSOLE, "Played Tone------ id = " + toneId);
                Logger.log("com.fenmezo.platform.APIAgent", "---Played Tone------- ThreadID: " + Thread.currentThread().getId());
                Logger.log("com.fenmezo.platform.APIAgent", "Tone Length is: " + ActivityHolder.getMediaPlayer().getDuration());
                // Closed once playback has started. The completion listener closes the same
                // descriptor again and then nulls the field.
                if (toneDescriptor != null) {
                    toneDescriptor.close();
                }
            }
        } catch (Exception e) {
            // Any failure above ends here. A mute made by this run is lifted, and the hot-mic,
            // tone and notification tone flags are cleared, as the completion listener would clear
            // them.
            e.printStackTrace();

            if (isMicMutedForTone) {
                ((AudioManager) ActivityHolder.getContext(activityHolder).getSystemService(Context.AUDIO_SERVICE)).setMicrophoneMute(false);
            }
            ActivityHolder.isHotMicPending = false;
            ActivityHolder.isToneInProgress = false;
            // Recreate the media player unless the device keeps it for emergency tones
            if ((!DeviceInfo.isMedPlayerResetRequired()) ||
                    ((toneId != 38L) && (toneId != 66L)
                            && (toneId != 54L))) {
                // Dropping the shared player discards whatever state the failure left it in. For
                // example, tone 3 always gets a new player, while tone 38 keeps the old one where
                // isMedPlayerResetRequired() is true.
                ActivityHolder.setMediaPlayer(null);
                ActivityHolder.setMediaPlayer(new MediaPlayer());
            }
            // Cleared in every failure case so the flag does not stay set without a completion
            // callback.
            ActivityHolder.isGcmTonePlayInProgress = false;
            Logger.log("com.fenmezo.platform.APIAgent", "playToneTask thread Exception isGCMTonePlayInprogress: " + ActivityHolder.isGcmTonePlayInProgress);
        }
    }
}
