package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;

public class AudioChannelController {

    public SharedPreferences prefs = null;
    public static AudioChannelController instance = null;
    public static Context appContext = null;

    /**
     * Lazily creates the shared instance and captures the app context on first use. Every
     * preference read depends on appContext being non-null here.
     */
    public static AudioChannelController getInstance() {
        if (instance == null) {
            instance = new AudioChannelController();
        }
        if (appContext == null) {
            appContext = DroidApiManager.getAppContext();
        }
        return instance;
    }

    /*
     * This Method is used to get the current Speaker Pref
     */
    public boolean getSpeakerState() {

        try {
            // Preferences are opened lazily from a file named after the package. If appContext is
            // null, this throws and the catch returns the default.
            if (prefs == null) {
                prefs = PreferenceHelper.getPreferences(appContext,
                        appContext.getPackageName() + "_preferences_new");
            }

            // Defaults to true, so speaker mode is on until a value is stored. Any exception also
            // yields true.
            boolean mSpkr = prefs.getBoolean("speakerstate", true);
            Logger.log("com.fenmezo.audio.AudioChannelModeController", "get speaker state " + mSpkr);
            return mSpkr;

        } catch (Exception e) {
            Logger.logException("com.fenmezo.audio.AudioChannelModeController", e);
        }

        return true;
    }

    /*
     * This Method is used to get the Speaker Option Preference
     */
    public boolean getExtraSpeakerState() {

        try {
            if (prefs == null) {
                prefs = PreferenceHelper.getPreferences(appContext,
                        appContext.getPackageName() + "_preferences_new");
            }

            // Defaults to true when unset or on error.
            boolean mSpkr = prefs.getBoolean("extraspeakerstate", true);
            Logger.log("com.fenmezo.audio.AudioChannelModeController",
                    "getExtraSpeakerPref() >> extra speakerstate : " + mSpkr);
            return mSpkr;

        } catch (Exception e) {
            Logger.logException("com.fenmezo.audio.AudioChannelModeController", e);
        }
        return true;
    }

    /*
     * This Method is used to save the Speaker Option Preference
     */
    public final void setExtraSpeakerState(boolean inputValue) {
        try {
            if (prefs == null) {
                prefs = PreferenceHelper.getPreferences(appContext,
                        appContext.getPackageName() + "_preferences_new");
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("extraspeakerstate", inputValue);

            if (editor.commit()) {
                Logger.log("com.fenmezo.audio.AudioChannelModeController",
                        "setExtraSpeakerStatePref() >> Extra Speaker state :" + inputValue
                        + " successfully added to Shared preference");
            } else {
                Logger.log("com.fenmezo.audio.AudioChannelModeController",
                        "setExtraSpeakerStatePref() >> Shared preference failed to add Extra Speaker state");
            }
        } catch (Exception e) {
            Logger.logException("com.fenmezo.audio.AudioChannelModeController", e);
        }
    }

    /*
     * Method to get the saved volume level for device
     */
    public int getDeviceVolumeLevel() {
        // Unlike the other getters there is no catch here, so a failure to open the preferences
        // propagates to the caller. Defaults to 3.
        if (prefs == null) {
            prefs = PreferenceHelper.getPreferences(appContext,
                    appContext.getPackageName() + "_preferences_new");
        }
        return prefs.getInt("device_volume_level", 3);
    }

    public int getBgVolumeLevel() {
        int mBGvolumeLevel = 1;
        try {
            if (prefs == null) {
                prefs = PreferenceHelper.getPreferences(appContext,
                        appContext.getPackageName() + "_preferences_new");
            }

            // Defaults to 1 when unset, and 1 is also returned if an exception occurs.
            mBGvolumeLevel = prefs.getInt("bg_volume_level", 1);
            Logger.log("com.fenmezo.audio.AudioChannelModeController",
                    "getExtraSpeakerPref() >> extra getCurrentBGVolumeLevel : " + mBGvolumeLevel);

        } catch (Exception e) {
            Logger.logException("com.fenmezo.audio.AudioChannelModeController", e);
        }
        return mBGvolumeLevel;
    }

    /*
     * This Method is used to save the background volume level
     */
    public void setBgVolumeLevel(int inputValue) {
        try {
            if (prefs == null) {
                prefs = PreferenceHelper.getPreferences(appContext,
                        appContext.getPackageName() + "_preferences_new");
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("bg_volume_level", inputValue);
            // The commit result is ignored, so a failed write is not reported.
            editor.commit();

        } catch (Exception e) {
            Logger.logException("com.fenmezo.audio.AudioChannelModeController", e);
        }
    }

    /*
     * This Method is used to save the Speaker Pref
     */
    public void saveSpeakerState(boolean inputValue) {
        try {
            // Returns before committing when the stored value already matches. Because of this,
            // the icon update and the volume refresh below run only on a real change.
            if (getSpeakerState() == inputValue) {
                return;
            }
            if (prefs == null) {
                prefs = PreferenceHelper.getPreferences(appContext,
                        appContext.getPackageName() + "_preferences_new");
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("speakerstate", inputValue);
            if (editor.commit()) {
                Logger.log("com.fenmezo.audio.AudioChannelModeController",
                        "setSpeakerSettingPref() >> Speaker state " + inputValue
                        + " successfully added to Shared preference");

                updateSpeakerOptionIcon(inputValue);
            } else {
                Logger.log("com.fenmezo.audio.AudioChannelModeController",
                        "setSpeakerSettingPref() >> Shared preference failed to add Speaker state");
            }

            // Runs whether or not the commit succeeded, so the volume is refreshed even when the
            // new state failed to persist.
            if (FeatureFlags.separateSpeakerVolume) {
                AudioController.getInstance(appContext).refreshVolume();
            }
        } catch (Exception e) {
            Logger.logException("com.fenmezo.audio.AudioChannelModeController", e);
        }
    }

    /**
     * @function : setSpeakerState()
     * @param : boolean speakerState
     * @return : none
     * @usage : Set user preferred speaker (phone/ear) mode.
     */
    public final synchronized void setSpeakerState(boolean speakerState) {
        // In mute mode only the active speaker state may change. The saved extra speaker option
        // stays as it was, so it can be restored later.
        if (GlobalSettingsAgent.getInstance().shouldPocCallVolumeMute()) {
            // extra speaker preference is left unchanged in this mode
        } else if (getExtraSpeakerState() ^ speakerState) {
            setExtraSpeakerState(speakerState);
        } else {
            Logger.log("com.fenmezo.audio.AudioChannelModeController",
                    "setSpeakerState() >> ExtraSpeakerStatePref is already set to " + speakerState);
        }

        if (getSpeakerState() ^ speakerState) {
            saveSpeakerState(speakerState);
        } else {
            Logger.log("com.fenmezo.audio.AudioChannelModeController",
                    "setSpeakerState() >> No change in speaker state; Not updating UI; speakerState = "
                    + speakerState);
        }
    }

    /**
     * @function : onBtSettingChanged()
     * @param : none
     * @return : none
     * @usage : This method should be called when the bluetooth setting changes. The speaker
     * preference is reset while a bluetooth headset is connected.
     */

    public void onBtSettingChanged() {
        Logger.log("com.fenmezo.audio.AudioChannelModeController", "onBtSettingChanged()");
        // Resets only while a Bluetooth headset is connected. Other Bluetooth state changes do
        // nothing.
        if (DroidApiManager.getInstance().getBluetoothHeadsetState2()
                .equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) {
            resetSpeakerPref();
        }
    }

    /**
     * @function : onSpeakerSettingChanged()
     * @param : boolean isEnabled
     * @return : none
     * @usage : This method should be called when user changes the speaker option.
     */
    public void onSpeakerSettingChanged(boolean isEnabled) {
        Logger.log("com.fenmezo.audio.AudioChannelModeController",
                "onSpeakerSettingChanged() >> Is enabled = " + isEnabled + "----");
        setSpeakerState(isEnabled);
    }

    /**
     * @function : onAudioRouteRefresh()
     * @param : none
     * @return : none
     * @usage : This method should be called when the audio route is refreshed and the device
     * speaker option needs to be set according to the Speaker option preference.
     */
    public void onAudioRouteRefresh() {
        resetSpeakerPref();
    }

    /**
     * @function : onAudioRouteChanged()
     * @param : int newRouteId
     * @return : none
     * @usage : This method should be called when audio route changed.
     */
    public void onAudioRouteChanged(int newRouteId) {
        // Route ids -1 and 2 skip this branch. They then reset the preference only if the
        // Bluetooth headset reports disconnected.
        if (GlobalSettingsAgent.getInstance().isSdkLocationAllowed()
                && newRouteId != -1 && newRouteId != 2) {
            // On matching models without a connected Bluetooth headset, the extra speaker option
            // is forced on first. The reset below then restores speaker mode through it.
            if (Build.MODEL.contains("MSLB-MKZ") && !DroidApiManager.getInstance()
                    .getBluetoothHeadsetState2()
                    .equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) {
                setExtraSpeakerState(true);
            }
            resetSpeakerPref();
        } else if (DroidApiManager.getInstance().getBluetoothHeadsetState2()
                .equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_DISCONNECTED)) {
            resetSpeakerPref();
        }
    }

    /**
     * @function : resetSpeakerPref()
     * @param : none
     * @return : none
     * @usage : This method should be called when the audio should route to a supported audible
     * device. This chooses any of the current audio routes as per the connected audible devices.
     */
    public synchronized void resetSpeakerPref() {
        Logger.log("com.fenmezo.audio.AudioChannelModeController", "resetSpeakerPref()");

        // Returns early so the stored speaker state and the reported audio route are left
        // untouched. This happens only when the device model and mcc value match, the speaker
        // preference is off, the SDK location setting is allowed and a Bluetooth headset is
        // connected.
        if ((DeviceSpecificConfiguration.getDeviceModel().contains("XP3900")
                || DeviceSpecificConfiguration.getDeviceModel().contains("XP5900")
                || DeviceSpecificConfiguration.getDeviceModel().contains("XP9900"))
                && GlobalSettingsAgent.mccValue.contains("APTT301526")
                && !getSpeakerState()
                && GlobalSettingsAgent.getInstance().isSdkLocationAllowed()
                && DroidApiManager.getInstance().getBluetoothHeadsetState2()
                .equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) {
            Logger.log("com.fenmezo.audio.AudioChannelModeController", "resetSpeakerPref() not done");
            return;
        }

        // Route ids sent to the status holder: 2 when the Bluetooth headset branch is taken, 1 for
        // a USB or wired headset, and 0 otherwise unless audio is active, in which case it becomes
        // 1.
        int lAudioRouteId = 0;
        // Branch order sets the priority: Bluetooth headset, then USB, then wired headset, then
        // the mute-mode rules, then the device's ear mode support. Only the first matching branch
        // saves a speaker state.
        if ((GlobalSettingsAgent.getInstance()
                .isSdkLocationAllowed() && GlobalSettingsAgent.dndState
                != 2) && DroidApiManager.getInstance().getBluetoothHeadsetState2()
                .equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) {
            // save the speaker option as false as headset is connected
            saveSpeakerState(false);
            lAudioRouteId = 2;
        } else if (DroidApiManager.getInstance().getUsbHeadsetState()
                .equals(UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED)) {
            // save the speaker option as false as headset is connected
            saveSpeakerState(false);
            lAudioRouteId = 1;
        } else if (DroidApiManager.getInstance().getWiredHeadsetState()
                .equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED)) {
            // save the speaker option as false as headset is connected
            saveSpeakerState(false);
            lAudioRouteId = 1;
        } else if (GlobalSettingsAgent.getInstance()
                .shouldPocCallVolumeMute()
                && GlobalSettingsAgent.getInstance().getMaxSubscribers()
                == 1
                && DeviceSpecificConfiguration.isEarPcModeSupported()) {
            saveSpeakerState(false);
        } else if (GlobalSettingsAgent.getInstance()
                .shouldPocCallVolumeMute()
                && GlobalSettingsAgent.getInstance().getMaxSubscribers()
                == 0) {
            saveSpeakerState(true);
        } else if (!DeviceSpecificConfiguration.isEarPcModeSupported()) {
            saveSpeakerState(true);
        } else if (!(DroidApiManager.getInstance()
                .getBluetoothHeadsetState2()
                .equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)
                && GlobalSettingsAgent.getInstance().isSdkLocationAllowed()
                && GlobalSettingsAgent.getInstance()
                .shouldPocCallVolumeMute())) {
            saveSpeakerState(getExtraSpeakerState());
        }

        // without a headset route, route 1 is reported while audio is active
        if (lAudioRouteId == 0 && DroidApiManager.getInstance().isAudioActive()) {
            lAudioRouteId = 1;
        }

        UIController.getInstance().getStatusHolder().updateAudioRoute(lAudioRouteId);
    }

    /**
     * @function : updateSpeakerOptionIcon(boolean speakerState)
     * @param : boolean speakerState
     * @return :
     * @usage : This method should be called to update the Speaker Option Icon on app UI based on
     * respective speaker preference
     */
    public final synchronized void updateSpeakerOptionIcon(boolean speakerState) {
        Logger.log("com.fenmezo.audio.AudioChannelModeController",
                "updateSpeakerOptionIcon() >> speakerState = " + speakerState);
        try {
            // UI failures are logged and swallowed so they do not interrupt the preference update
            // that called this.
            UIController.getInstance().getStatusHolder().updateSpeakerIcon(speakerState);
        } catch (Exception e) {
            Logger.log("com.fenmezo.audio.AudioChannelModeController", "Error:" + e.getMessage());
        }
    }

    /**
     * @function : updateAppSliderVolumeLevel(int volume)
     * @param : int volume
     * @return :
     * @usage : This method should be called to update the app slider volume level based on slider
     * progress
     */
    public void updateAppSliderVolumeLevel(int volume) {
        try {
            final AudioManager audioManager = (AudioManager) appContext.getSystemService(
                    Context.AUDIO_SERVICE);
            Logger.log("com.fenmezo.audio.AudioChannelModeController",
                    "updateAppSliderVolumeLevel: actual volume level retrieved is => " + volume);
            // The update is skipped only when every condition is false. That needs: service not
            // bound, speaker off, Bluetooth SCO or A2DP on, alert mode active and the package name
            // matching.
            if (GlobalSettingsAgent.isServiceBound
                    || getInstance().isSpeakerOn()
                    || (!audioManager.isBluetoothScoOn()
                    && !audioManager.isBluetoothA2dpOn())
                    || !AlertModeManager.getInstance().isActive()
                    || !appContext.getPackageName()
                    .equals("com.bell.ptt")) {
                Logger.log("com.fenmezo.audio.AudioChannelModeController",
                        "updateAppSliderVolumeLevel: Continued for non northwind  => " + volume);

                // With stream type 0, a volume of 0 is stored as 1. For example, a slider value of
                // 0 is saved as 1.
                if (AudioController.getInstance(appContext).getStreamType() == 0 && volume == 0) {
                    volume = 1;
                    Logger.log("com.fenmezo.audio.AudioChannelModeController",
                            "updateAppSliderVolumeLevel: modified volume level is=> " + volume);
                }

                if (prefs == null) {
                    prefs = PreferenceHelper.getPreferences(appContext,
                            appContext.getPackageName() + "_preferences_new");
                }
                SharedPreferences.Editor editor = prefs.edit();
                // Speaker and earpiece volumes are kept under separate keys. The key is chosen
                // from the current speaker preference.
                if (isSpeakerOn()) {
                    editor.putInt("app_speaker_volume", volume);
                    editor.commit();
                } else {
                    editor.putInt("app_earpeice_volume", volume);
                    editor.commit();
                }

            } else {
                Logger.log("com.fenmezo.audio.AudioChannelModeController",
                        "updateAppSliderVolumeLevel: returned for northwind  => " + volume);
                return;
            }
        } catch (Exception e) {
            Logger.logException("com.fenmezo.audio.AudioChannelModeController", e);
        }
    }

    public int getAppSliderVolumeLevel(AudioManager audioManager) {
        int volume;
        if (prefs == null) {
            prefs = PreferenceHelper.getPreferences(appContext,
                    appContext.getPackageName() + "_preferences_new");
        }
        // common volume for earpiece and speaker
        volume = audioManager.getStreamVolume(
                DeviceSpecificConfiguration.getAudioStreamForProfile());
        // When the flag is off, one common stream volume is returned for both outputs. When it is
        // on, the stored per-output value is used, falling back to the current volume of the
        // controller's stream type if nothing was stored.
        if (FeatureFlags.separateSpeakerVolume) {
            if (isSpeakerOn()) {
                volume = prefs.getInt("app_speaker_volume",
                        audioManager.getStreamVolume(AudioController.getInstance(appContext).getStreamType()));
                Logger.log("com.fenmezo.audio.AudioChannelModeController",
                        "getAppSliderVolumeLevel speakers : " + volume);
            } else {
                volume = prefs.getInt("app_earpeice_volume",
                        audioManager.getStreamVolume(AudioController.getInstance(appContext).getStreamType()));
                Logger.log("com.fenmezo.audio.AudioChannelModeController",
                        "getAppSliderVolumeLevel earpeice : " + volume);
            }
        }
        return volume;
    }

    public boolean isSpeakerOn() {
        return getSpeakerState();
    }

    public void onBtRouteRefresh() {

        resetSpeakerPref();

    }

    /**
     * Android plays to the earpiece only in a call mode, so a tone that is not on the speaker
     * needs communication mode on devices that have an earpiece mode.
     */
    public boolean isCommunicationModeRequired() {
        return !isSpeakerOn() && DeviceSpecificConfiguration.isEarPcModeSupported();
    }

    /**
     * Gives back the call's audio channel once the call is cleared: routing is reset (SCO and the
     * speaker, when no call is left) and the audio focus is abandoned.
     */
    public void releaseChannel() {
        AudioRouter router = AudioRouter.getInstance(appContext);
        router.resetAudioRouting();
        router.abandonAudioFocus();
    }

}
