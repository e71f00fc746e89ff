/*
 * Turns app-level broadcasts from a BLE push-to-talk accessory into call actions: link up or down,
 * PTT key press and release, and SOS key press and release. onReceive filters key events by device
 * radio state, client type, foreground state, GSM call, lock state, active POC call, alert and
 * landing-page settings. It then calls handleCallFloor, launches the call activity through
 * launchAppInBackground, or plays a tone. handleCallFloor sets BleConnectionManager's floor flag,
 * sends a JSON payload to the UI call handler's acquireFloor or releaseFloor, and updates
 * notifiers, engine app state and repeating alerts.
 */
package com.fenmezo.ble;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.kn.jni.KN_APP_STATE;
import com.fenmezo.platform.MotoLexPTTDevices;
import com.fenmezo.ui.receivers.AlertRepeateReceiver;

import obfuscated.ActivityHolder;
import obfuscated.AlertModeManager;
import obfuscated.AppContext;
import obfuscated.AppInitManager;
import obfuscated.BleConnectionManager;
import obfuscated.CarrierState;
import obfuscated.CdeInterface;
import obfuscated.ClientMode;
import obfuscated.DeviceSpecificConfiguration;
import obfuscated.DroidApiManager;
import obfuscated.EmergencyController;
import obfuscated.FeatureFlags;
import obfuscated.GlobalSettingsAgent;
import obfuscated.InterfaceType;
import obfuscated.KeyEventType;
import obfuscated.LandingPageAction;
import obfuscated.Logger;
import obfuscated.PocMisc;
import obfuscated.PttKeyDispatcher;
import obfuscated.PttKeyType;
import obfuscated.ServiceRegistry;
import obfuscated.UIController;
import obfuscated.UiEventStateMachine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BLEPTTEventReceiver extends BroadcastReceiver {
    public static final String TAG = BLEPTTEventReceiver.class.getName();

    /**
     * This function launches the app while it is in the background.
     */
    public final void launchAppInBackground(Context launchContext) {
        Logger.log(TAG, "-----------------Application in Backgroud Launching the app-------------");
        // When launchSuppressed is set, nothing is launched and the emergency-state step at the
        // end is skipped as well; only the entry log is written.
        if (FeatureFlags.launchSuppressed) {
            return;
        }
        // A launcher-style MAIN intent for the call activity class: NEW_TASK is required because
        // the caller passes an application context rather than an activity, and CLEAR_TOP drops
        // any activities above an existing instance.
        Intent intent = new Intent(launchContext, GlobalSettingsAgent.getCallActivityClass());
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            PendingIntent pendingIntent;
            // Launch the app using pending Intent
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31 every PendingIntent must declare its mutability, so FLAG_MUTABLE is
                // added there; request code 0 with FLAG_UPDATE_CURRENT reuses the same
                // PendingIntent for each launch and refreshes its intent.
                pendingIntent = PendingIntent.getActivity(launchContext.getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(launchContext.getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // send() starts the activity through the PendingIntent; a cancelled PendingIntent is
            // only logged, and the method still goes on to the emergency step below.
            pendingIntent.send();
            Logger.log(TAG, "-----Launch app using pendingIntent.send() in XP5S-----");

        } catch (PendingIntent.CanceledException e) {
            Logger.log(BLEPTTEventReceiver.TAG, "-------Exception while Launch app using pendingIntent.send()-------"
                + e.getMessage());
        }
        // With emergency support on and the activity still not in the foreground right after the
        // launch request, the call handle, if one exists, is put into state 1.
        if (FeatureFlags.emergencyEnabled && !ActivityHolder.getInstance().isForeground()) {
            if (AppContext.AppContextHolder.getInstance().getCallHandle() != null)
                AppContext.AppContextHolder.getInstance().getCallHandle()
                    .setState(1);
        }
    }

    /**
     * acquire selects acquireFloor or releaseFloor; the second flag is sent as isPhoneScreenLocked
     * and also gates the clearing of repeating alerts at the end. Every caller in onReceive passes
     * either its isLockScreen value or isDeviceLocked here.
     */
    public final void handleCallFloor(boolean acquire, boolean unlockScreen) {
        try {
            // do not make call to UIController when the client type is
            // of MOC
            if (GlobalSettingsAgent.getInstance().isMocClientSupported()) {
                Logger.log(TAG, "returning without handling as this is MOC client");
                return;
            }
            int callId = 0;
            Logger.log(TAG, "----------Inside handleCallFloor()------");

            // The manager's floor flag is set before the UI is told, and it stays set even if
            // building the JSON payload fails below.
            BleConnectionManager.getInstance().setFloor(acquire);

            JSONObject jobToSend;
            JSONArray props = null;

            try {
                props = new JSONArray();
                jobToSend = new JSONObject();
                jobToSend.put("isPhoneScreenLocked", unlockScreen);
                jobToSend.put("accessoryType", 4);

                // ignoreMakeCall is added only on acquire when canMakeCallToCde is true; releases
                // never carry it.
                if (acquire && GlobalSettingsAgent.canMakeCallToCde()) {
                    jobToSend.put("ignoreMakeCall", true);
                }

                if (FeatureFlags.indexSelectionEnabled && GlobalSettingsAgent.isChatEnabled) {
                    // The index key is sent only with index selection and chat both on:
                    // indexOverride forces 0, otherwise the selected handle's index is used, and a
                    // missing handle also gives 0. For example, override off and a selected index
                    // of 3 sends index 3.
                    if (FeatureFlags.indexOverride) {
                        callId = 0;
                    } else {
                        callId = (AppContext.AppContextHolder.getInstance().getSelectedHandle() != null) ? AppContext.AppContextHolder
                            .getInstance().getSelectedHandle().getSelectedIndex() : 0;
                    }
                    Logger.log(TAG, "Selected Index Value is " + callId);
                    jobToSend.put("index", callId);
                }
                props.put(jobToSend);
            } catch (JSONException ex) {
                Logger.log(TAG, "handleCallFloor-> PTT_KEY_PRESSED_PHONE Exception while making Json data to send it to UI ex="
                    + ex.toString());
            }
            if (acquire) {
                Logger.logEvent(Logger.SUBSYSTEM, Logger.MODULE, Logger.EVENT, "CALLED acquireFloor");

                UIController.getInstance().getCallHandler().acquireFloor(props);

                // Only acquire logs the key-to-floor time taken by recordTimestamp; a release has none.
                PocMisc.getInstance().logKodPerf();
            } else {
                Logger.logEvent(Logger.SUBSYSTEM, Logger.MODULE, Logger.EVENT, "CALLED releaseFloor");

                UIController.getInstance().getCallHandler().releaseFloor(props);
            }
            // Notifiers hear of the press or release only when a call has been triggered;
            // otherwise the floor call above is the only UI signal.
            if (acquire) {
                if (GlobalSettingsAgent.isCallTriggered()) {
                    UIController.getInstance().getCallHandler().uiNotifier.onPttKeyPressed(null);
                }
            } else if (GlobalSettingsAgent.isCallTriggered()) {
                // The key's release, the pair of its press.
                UIController.getInstance().getCallHandler().uiNotifier.onPttKeyReleased(null);
            }
            // Off-carrier, with no call up, a press tells the engine the app is in the foreground
            // and a release that it is back in the background.
            if (!GlobalSettingsAgent.isFeatureEnabled) {
                // The engine interface is looked up on each call, and when the registry has none
                // the state change is simply not sent.
                CdeInterface cdeInterface = (CdeInterface) ServiceRegistry.getInstance().getService(
                    InterfaceType.ENUM_CDE_INTERFACE);
                if (acquire && cdeInterface != null && GlobalSettingsAgent.getInstance().getCarrier() == CarrierState.ENUM_OFF_CARRIER) {
                    cdeInterface.setAppState(KN_APP_STATE.KN_APP_NON_CALL_STATE_FOREGROUND);
                }
                if (!acquire && cdeInterface != null && GlobalSettingsAgent.getInstance().getCarrier() == CarrierState.ENUM_OFF_CARRIER) {
                    cdeInterface.setAppState(KN_APP_STATE.KN_APP_NON_CALL_STATE_BACKGROUND);
                }
            }
            // Repeating alerts are cleared only when the repeat feature is on, the repeat counter
            // is non-zero, alert mode or alert state equals 1, and the screen-lock flag passed in
            // is true; the alarm is cancelled after the alert is cleared.
            if (FeatureFlags.alertRepeatEnabled) {
                if (AlertRepeateReceiver.repeatCounter != 0) {
                    if ((AlertModeManager.getInstance().getAlertMode() == 1)
                        || AlertModeManager.getInstance().getAlertState() == 1) {
                        if (unlockScreen) {
                            ActivityHolder.clearAlert();
                            UIController.getInstance().cancelAlertRepeatAlarm();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, and steps already done, such as setFloor, are
            // not undone.
            Logger.log(TAG, "handleCallFloor() -> " + e.toString());
        }
    }

    /**
     * This function verifies whether device is in locked(Phone in sleep mode) position or not.
     * 
     * @param context
     *            - instance of Android context
     * @result true, if device in locked state otherwise false
     */
    public final boolean isDeviceLocked(Context context) {
        boolean isLocked = false;
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // KeyguardManager.isKeyguardLocked is true while the keyguard is showing.
        isLocked = myKM.isKeyguardLocked();
        Logger.log(TAG, "----------------isDeviceLock ::---------------" + isLocked);
        return isLocked;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            String action = intent.getAction();
            // Link up only records presence, sets failureCount to 2 and registers a BLE key press
            // with the dispatcher; no floor call is made on connect.
            if (action.equalsIgnoreCase("com.fenmezo.ui.action.ble_ptt_connected")) {
                Logger.log(TAG, "------------ACTION_BLE_PTT_CONNECTED---------------");
                GlobalSettingsAgent.getInstance().isSelfPresence = true;
                Logger.log(TAG, "isBLEDeviceConnected: " + GlobalSettingsAgent.getInstance().isSelfPresence);
                GlobalSettingsAgent.failureCount = 2;
                PttKeyDispatcher.getInstance().press(PttKeyType.ENUM_PTT_KEY_BLE, true);
            } else if (action.equalsIgnoreCase("com.fenmezo.ui.action.ble_ptt_disconnected")) {
                Logger.log(TAG, "------------ACTION_BLE_PTT_DISCONNECTED ---------------");
                Logger.log(TAG, "isBLEDeviceConnected: " + GlobalSettingsAgent.getInstance().isSelfPresence);
                GlobalSettingsAgent.failureCount = 0;
                PttKeyDispatcher.getInstance().release(PttKeyType.ENUM_PTT_KEY_BLE, false);
                // On link loss the floor is released only after startup or while the accessory was
                // marked present. Presence is cleared first, so a repeated disconnect before
                // startup changes nothing more, while one after startup releases again.
                if (GlobalSettingsAgent.isStartupDone || GlobalSettingsAgent.getInstance().isSelfPresence) {
                    Logger.log(TAG, "setting the isBLEDeviceConnected as false");
                    GlobalSettingsAgent.getInstance().isSelfPresence = false;
                    handleCallFloor(false, isDeviceLocked(context));
                }
            } else if (action.equalsIgnoreCase("com.fenmezo.ui.action.ble_ptt_button")) {
                Logger.log(TAG, "------------BLE PTT  Key Action ---------------");

                // The key extra is 1 for press and 0 for release; a missing extra gives -1, and -1
                // or any other value leads to no floor call in any branch below.
                int receivedKey = intent.getIntExtra("com.fenmezo.ui.extra.ble_ptt_data", -1);
                Logger.log(TAG, "Key Received ====" + receivedKey);

                // When both the device check and its radio check pass, the key is dropped before
                // any other state is read.
                if (DeviceSpecificConfiguration.isMotoLexDevice() && MotoLexPTTDevices.getInstance().isRadioActive()) {
                    Logger.log(TAG, "MOTO_LEX_L11 devices if Radio Service ON... key action ignored");
                    return;
                }
                boolean appState = DroidApiManager.getInstance().isAppInForeground();
                boolean isDeviceOnGsmCall = PocMisc.getInstance().isDeviceOnGsmCall();
                // isPDRClient is true only for the ENUM_INTER_OP_DONOR_RADIO client type, and such
                // clients have keys ignored in both foreground and background.
                boolean isPDRClient = ((GlobalSettingsAgent.getInstance().getClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO) ? true
                    : false);

                Logger.log(TAG, "is in Foreground=" + appState + " is GSM Call active " + isDeviceOnGsmCall
                    + " Is PDR client " + isPDRClient);
                Logger.log(TAG, "--------- GlobalSettingsAgent.IS_SCREEN_DISPLAY_OFF 1-----------" + GlobalSettingsAgent.isPresencePublished);
                // isPresencePublished latches: while false it is set from the screen being
                // non-interactive, and once true this method never clears it, so later key presses
                // still count as locked.
                if (!GlobalSettingsAgent.isPresencePublished) {
                    GlobalSettingsAgent.isPresencePublished = !AppInitManager.getInstance().isScreenInteractive();
                }
                boolean isLockScreen = false;

                // isLockScreen already includes that flag, so later checks of isLockScreen or
                // isPresencePublished reduce to isLockScreen.
                if (isDeviceLocked(context) || GlobalSettingsAgent.isPresencePublished) {
                    isLockScreen = true;
                }
                Logger.log(TAG, "is LockScreen state=" + isLockScreen);
                // Foreground keys skip the invalid-key and GSM-call checks used for background
                // keys; only the client type can block them.
                if (appState) {
                    Logger.log(TAG, "App is in Foreground");
                    if (isPDRClient) {
                        return;
                    }
                    Logger.log(TAG, "----- key code is: " + receivedKey);
                    if (receivedKey == 1) {/*
                                             * Received Key is 1 if
                                             * pressed
                                             */
                        Logger.log(TAG, Logger.KEY_LABEL + " Key DOWN Code: " + receivedKey);
                        Logger.logEvent(Logger.TRACE_CATEGORY, TAG, Logger.KEY_LABEL, " Key DOWN Code: " + receivedKey);
                        PocMisc.recordTimestamp();
                        handleCallFloor(true, isLockScreen);
                    } else if (receivedKey == 0) {/*
                                                    * Received Key is 0 if
                                                    * Released
                                                    */
                        Logger.log(TAG, "Key UP Code: " + receivedKey);
                        handleCallFloor(false, isLockScreen);
                    }
                } else {
                    Logger.log(TAG, "App is in Background");
                    if ((receivedKey == -1)) {
                        // if PTT key received from BLE is invalid..
                        // ignore Invalid values received..
                        return;
                    }

                    if (isDeviceOnGsmCall) {
                        // if gsm call is running in device..ignore the ptt
                        // key..
                        return;
                    }
                    if (isPDRClient) {
                        return;
                    }
                    // During an active POC call a background key maps straight onto acquire or
                    // release, with no app launch.
                    if (PocMisc.getInstance().isActiveCall()) {
                        Logger.log(TAG, "POC call is active Key action is " + receivedKey);
                        if (receivedKey == 1) {
                            handleCallFloor(true, isLockScreen);
                            Logger.log(TAG, "Floor acquired from BLE");
                        } else if (receivedKey == 0) {
                            handleCallFloor(false, isLockScreen);
                            Logger.log(TAG, "Floor released from BLE");
                        }
                    } else {
                        // app is in background
                        // and no active POC is running... so
                        // start the appication...
                        // based app modes the action shall
                        // be taken..
                        if (receivedKey == 1) {
                            Logger.log(TAG, Logger.KEY_LABEL + " POC call is not active  and PTT key down Key action is "
                                + receivedKey);
                            Logger.logEvent(Logger.TRACE_CATEGORY, TAG, Logger.KEY_LABEL,
                                " POC call is not active  and PTT key down Key action is " + receivedKey);
                            PocMisc.recordTimestamp();
                            // With PKA mode or alert repeat on and a landing-page action other
                            // than normal, the press acquires the floor directly, whatever the
                            // lock state. The exception is a UI state machine reporting -1: then
                            // the app is launched only when the screen is not locked, and the
                            // press goes no further.
                            if ((PocMisc.getInstance().isPkaModeSet() && (GlobalSettingsAgent.landingPageAction != LandingPageAction.ENUM_ACTION_NORMAL))
                                || (FeatureFlags.alertRepeatEnabled && (GlobalSettingsAgent.landingPageAction != LandingPageAction.ENUM_ACTION_NORMAL))) {
                                Logger.log(TAG, "----- pttKeyAssignmentSupported ---");
                                if (UiEventStateMachine.getInstance().getState() == -1) {
                                    Logger.log(TAG, "----- BLE Logged out state bring app to foreground ---");
                                    if (!isLockScreen) {
                                        launchAppInBackground(DroidApiManager.getAppContext());
                                    }
                                    return;
                                }
                                handleCallFloor(true, isLockScreen);
                            } else {
                                // isUserClient is true for handset, Wi-Fi-only and cross-carrier
                                // client types; every other type takes the else branch of the
                                // alert-repeat check below.
                                boolean isUserClient = false;
                                ClientMode mode = GlobalSettingsAgent.getInstance().getClientType();
                                if ((mode == ClientMode.ENUM_HANDSET_CLIENT) || (mode == ClientMode.ENUM_WIFI_ONLY_CLIENT)
                                    || (mode == ClientMode.ENUM_CROSS_CARRIER_CLIENT)) {
                                    isUserClient = true;
                                }
                                if (FeatureFlags.alertRepeatEnabled) {
                                    // For user clients with a normal landing action and a UI state
                                    // other than -1, a repeating alert is cleared when locked.
                                    // After that, a non-DRX device may take the floor, while any
                                    // other device only plays the error tone.
                                    if (isUserClient && (GlobalSettingsAgent.landingPageAction == LandingPageAction.ENUM_ACTION_NORMAL)
                                        && (UiEventStateMachine.getInstance().getState() != -1)) {
                                        if (AlertRepeateReceiver.repeatCounter != 0) {
                                            if ((AlertModeManager.getInstance().getAlertMode() == 1)
                                                || AlertModeManager.getInstance().getAlertState() == 1) {
                                                if (isLockScreen) {
                                                    ActivityHolder.clearAlert();
                                                    UIController.getInstance().cancelAlertRepeatAlarm();
                                                }
                                            }                             
                                        }
                                        if (AppInitManager.getInstance().isNonDrxDevice()) {
                                            // On a non-DRX device the floor is taken only when the
                                            // screen counts as locked; when unlocked, the press is
                                            // just logged.
                                            if (isLockScreen || GlobalSettingsAgent.isPresencePublished) {
                                                handleCallFloor(true, isLockScreen);
                                            }
                                            Logger.log(TAG, "---Non DRX device: Handling None button action----");
                                        } else {
                                            // ignore the PTT if it is not DRX
                                            // and alert target.
                                            Logger.log(TAG, "---Ignoring key pressed : Handling None button action----");
                                            DroidApiManager.getInstance().playTone2(3L);
                                            Logger.log(TAG, "ErrorTone played for OTC ACTION: NONE");
                                        }
                                    } else {

                                        Logger.log(TAG,
                                            "--------- GlobalSettingsAgent.IS_SCREEN_DISPLAY_OFF 2-----------" + GlobalSettingsAgent.isPresencePublished);
                                        // Every other press without a call acquires the floor when
                                        // locked, enables PTX, and then launches the app. No
                                        // launch happens only when an alert is active with
                                        // tracking on and emergency not suppressed. Example: alert
                                        // active, tracking on and suppressEmergency false gives no
                                        // launch, while with no alert active the app is launched,
                                        // locked or not.
                                        if (isLockScreen || GlobalSettingsAgent.isPresencePublished) {
                                            handleCallFloor(true, isLockScreen);
                                        }
                                        PocMisc.getInstance().setPtxEnabled(true);
                                        if (AlertModeManager.getInstance().isAlertActive()) {
                                            if (!GlobalSettingsAgent.isTrackingEnabled
                                                || EmergencyController.suppressEmergency) {
                                                launchAppInBackground(DroidApiManager.getAppContext());

                                                Logger.log(TAG, "App brings to foreground ");
                                            }
                                        } else {
                                            launchAppInBackground(DroidApiManager.getAppContext());

                                            Logger.log(TAG, "App brings to foreground ");
                                        }
                                    }
                                } else {
                                    Logger.log(TAG,
                                        "--------- GlobalSettingsAgent.IS_SCREEN_DISPLAY_OFF 2-----------" + GlobalSettingsAgent.isPresencePublished);
                                    // With alert repeat off, the same acquire, PTX and launch
                                    // steps run for every client type and landing action that
                                    // reach here.
                                    if (isLockScreen || GlobalSettingsAgent.isPresencePublished) {
                                        handleCallFloor(true, isLockScreen);
                                    }
                                    PocMisc.getInstance().setPtxEnabled(true);
                                    if (AlertModeManager.getInstance().isAlertActive()) {
                                        if (!GlobalSettingsAgent.isTrackingEnabled
                                            || EmergencyController.suppressEmergency) {
                                            launchAppInBackground(DroidApiManager.getAppContext());

                                            Logger.log(TAG, "App brings to foreground ");
                                        }
                                    } else {
                                        launchAppInBackground(DroidApiManager.getAppContext());

                                        Logger.log(TAG, "App brings to foreground ");
                                    }
                                }
                            }
                        } else if (receivedKey == 0) {
                            Logger.log(TAG, "POC call is not active  and PTT key up Key action is " + receivedKey);
                            // Release without a call: with neither PKA mode nor alert repeat on,
                            // release only when the screen counts as locked, matching the press
                            // path that only acquired then. With either on, always release,
                            // because those press paths can acquire while unlocked.
                            if ((!PocMisc.getInstance().isPkaModeSet()) && (!FeatureFlags.alertRepeatEnabled)) {
                                if (isLockScreen || GlobalSettingsAgent.isPresencePublished) {
                                    handleCallFloor(false, isLockScreen);
                                }
                            } else {
                                Logger.log(TAG, "----- pttKeyAssignmentSupported ---");
                                handleCallFloor(false, isLockScreen);
                            }
                        }
                    }// else if received key != invalid ENDS
                }
            } else if (action.equalsIgnoreCase("com.fenmezo.ui.action.ble_sos_button")) {

                // The SOS button uses the same extra and encoding: 1 dispatches KEYDOWN, 0
                // dispatches KEYUP, and -1 or any other value does nothing.
                int receivedKey = intent.getIntExtra("com.fenmezo.ui.extra.ble_ptt_data", -1);
                Logger.log(TAG, "----- ACTION_BLE_SOS_BUTTON --entry @-" + receivedKey);

                if (receivedKey == 0) {
                    // On release with an alert active and tracking on, isBroadcastRegistered is
                    // set before the key-up is dispatched to the emergency handler.
                    if (AlertModeManager.getInstance().isAlertActive()) {
                        if (GlobalSettingsAgent.isTrackingEnabled) {
                            GlobalSettingsAgent.isBroadcastRegistered = true;
                        }
                    }
                    Logger.log(TAG, "----- ACTION_BLE_SOS_BUTTON --entry 1@ =>" + receivedKey);
                    Logger.logEvent(Logger.SUBSYSTEM, Logger.MODULE, Logger.EVENT, "CALLED onEmrgKeyPresssed");
                    UIController.getInstance().getEmergencyHandler().dispatchEvent(KeyEventType.ENUM_EVENT_KEYUP.getValue());
                } else if (receivedKey == 1) {
                    Logger.log(TAG, "----- ACTION_BLE_SOS_BUTTON --entry 2@ =>" + receivedKey);
                    Logger.logEvent(Logger.SUBSYSTEM, Logger.MODULE, Logger.EVENT, "CALLED onEmrgKeyPresssed");
                    UIController.getInstance().getEmergencyHandler().dispatchEvent(KeyEventType.ENUM_EVENT_KEYDOWN.getValue());
                }
            }

        } catch (Exception ex) {
            // Any exception during handling, including one from a null action, is logged and
            // dropped.
            Logger.log(TAG, "Exception on BLEPTTEventReceiver ex=" + ex.toString());
        }
    }

}
