/*
 * Receives hardware push-to-talk key events and routes each press or release to a floor request, a
 * call, an app launch or a sub-display action, depending on the device model and the app state.
 * The events arrive either as a broadcast intent or as a raw action with a KeyEvent.
 * handleKeyEvent is the entry point. It first drops events that login, settings or client mode
 * rule out. It then records the action, key event, lock state and call state in instance fields,
 * which handleCallFloor, requestFloor, handleLexDevices and handleNonTouchDevice read afterwards.
 * handleCallFloor builds a one-element JSON array describing the key and passes it to the call
 * handler's acquireFloor on a press or releaseFloor on a release. The object is a lazily created
 * singleton, so these fields carry over from one key event to the next.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.fenmezo.platform.IDMValidationMgr;
import com.fenmezo.ui.receivers.AlertRepeateReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are public and are overwritten near the start of each handleKeyEvent call.
 * actionDown and pttKeyEvent are the exceptions: they are written only under some conditions, so
 * their values can carry over from an earlier key event.
 */
public class PttKeyHandler2 {
    /**
     * Holds -1 when no list entry is chosen. handleKeyEvent resets it to -1 on every event, and
     * handleNonTouchDevice sets it from the EXTRA_PTT_SELECTED_INDEX extra. handleCallFloor sends
     * an empty "index" for -1 and the number itself otherwise.
     */
    public int selectedPttIndex = -1;
    /**
     * Holds the intent action, or the action argument when no intent is given. It is compared
     * case-insensitively against the recognised push-to-talk action names, and it must be non-null
     * before that comparison runs.
     */
    public String action = null;
    /**
     * Taken from the intent's KEY_EVENT extra or from the event argument. It can be null, and
     * several branches check for that before reading its action or repeat count.
     */
    public KeyEvent keyEvent = null;
    /**
     * Set to true when the keyguard or sub display is locked, or when presence is published. Some
     * branches recompute it without the presence term before using it.
     */
    public boolean screenLocked = false;
    /**
     * Snapshot of PocMisc.isActiveCall taken for each event. It selects the branches that press
     * and release the floor directly.
     */
    public boolean pocCallActive = false;
    /**
     * Snapshot of GlobalSettingsAgent.callActive taken for each event. It is used to decide
     * whether a key goes straight to floor control.
     */
    public boolean callActive = false;
    public Context context = null;
    /**
     * Set true on ACTION_DOWN and false on ACTION_UP. It survives between calls, so a release that
     * arrives later can still end a press that was recorded on an earlier event.
     */
    public boolean actionDown = false;
    /**
     * Read from the PTT_KEY_EVENT extra, defaulting to -1. It is not reset when the extra is
     * missing, so it keeps the last value it received. A value of 0 forces floor handling in the
     * direct-floor branch.
     */
    public int pttKeyEvent = -1;
    /**
     * A key code accepted by the filter near the end of handleKeyEvent, alongside the fixed codes
     * listed there.
     */
    public final int pttKeyCode;
    /**
     * The singleton, created by getInstance.
     */
    public static PttKeyHandler2 instance;
    /**
     * Cached by getInstance and read throughout. It stays null if the constructor is called
     * directly before getInstance has ever run.
     */
    public static PocMisc pocMisc;
    /**
     * True only while one handleKeyEvent call is processing a short speed-dial tel URI. While
     * true, it stops ignoreMakeCall from being added and stops the onPttKeyPressed notification.
     * The finally block of handleKeyEvent clears it.
     */
    public boolean speedDialPending;

    public PttKeyHandler2() {
        // KeyEvent.keyCodeFromString exists from API 12 onward and returns KEYCODE_UNKNOWN (0) for
        // a name it does not know, so this field can be 0. Older APIs use 228 directly.
        this.pttKeyCode = Build.VERSION.SDK_INT >= 12? KeyEvent.keyCodeFromString("KEYCODE_USER"):228;
        this.speedDialPending = false;
        // The application context, not the argument passed to handleKeyEvent. Lock checks and
        // launching the call activity use it.
        this.context = ActivityHolder.getInstance().getAppContext();
    }

    /**
     * Creates the handler on first use and also initialises AlertModeManager and caches PocMisc in
     * the static field. Callers should go through this method rather than the public constructor,
     * because every handler path reads pocMisc.
     */
    public static PttKeyHandler2 getInstance() {
        if(instance == null) {
            instance = new PttKeyHandler2();
            AlertModeManager.getInstance();
            pocMisc = PocMisc.getInstance();
        }

        return instance;
    }

    @SuppressLint({"WrongConstant"})
    public final void bringAppToForeground(Context context) {
        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "-----------------Application in Backgroud Launching the app-------------");
        if(AppContextHolder.Companion.get().getAppLauncher() != null) {
            AppContextHolder.Companion.get().getAppLauncher().launch(context);
        }

    }

    /**
     * Handles one key event from start to finish. A non-null intent takes priority, and the action
     * and event arguments are then ignored. Any exception, including one from a missing key event
     * or intent, is logged and ends handling. The finally block always clears speedDialPending, so
     * the flag never carries over to the next event.
     */
    public void handleKeyEvent(Context context, Intent intent, String action, KeyEvent event) {
        try {
            // Drops the key while the IDM service is available but its user is not logged in.
            // Nothing else runs in that case.
            if(!AlertModeManager.getInstance().isIdmLoggedIn() && IDMValidationMgr.getInstance().isIdmServiceAvailable()) {
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "For MOTO_LEX_L11 || MOTO_LEX_L11e, IdmService is available but mission locker is not logged in ");
                return;
            }

            // A global switch that makes this handler ignore every push-to-talk key.
            if(GlobalSettingsAgent.ignorePttKeys) {
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "returning without handling");
                return;
            }

            // Clients that support MOC skip push-to-talk key handling entirely.
            if (GlobalSettingsAgent.getInstance().isMocClientSupported()) {
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "returning without handling as this is MOC client");
                return;
            }
            // Clears any list index chosen earlier. Only handleNonTouchDevice sets it again, from
            // its intent extras.
            selectedPttIndex = -1;
            // Published presence counts as locked even when the keyguard is off. This affects
            // every later handleCallFloor call that receives this value.
            this.screenLocked = this.isDeviceLocked(this.context) || GlobalSettingsAgent.isPresencePublished ;
            if(intent != null) {
                this.action = intent.getAction();
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "Action :=> " + this.action);
                // Missing extras give a null key event. Branches that do not check for null depend
                // on the surrounding catch.
                this.keyEvent = (KeyEvent)intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                if(intent.hasExtra("PTT_KEY_EVENT")) {
                    // Only written when the extra is present; otherwise the previous value stays
                    // in the field.
                    this.pttKeyEvent = intent.getIntExtra("PTT_KEY_EVENT", -1);
                    Logger.log("PTTKEY", "SMG PTT key intent Val of extra param::PTT_KEY_EVENT is:" + this.pttKeyEvent);
                } else {
                    Logger.log("PTTKEY", "SMG PTT key intent no extra param:PTT_KEY_EVENT");
                }
            } else {
                this.action = action;
                this.keyEvent = event;
            }

            // An intent carrying both extras requests a call directly. The request is forwarded as
            // JSON, and then processing continues into the normal key handling instead of
            // returning.
            if(intent != null && intent.hasExtra("EXTRA_PTT_URI") && intent.hasExtra("EXTRA_PTT_TYPE")) {
                String pttJsonData = intent.getStringExtra("EXTRA_PTT_URI");
                int pttType = intent.getIntExtra("EXTRA_PTT_TYPE", -1);
                // getIntExtra returns the -1 default when the value is not an int. Such a request
                // is logged and dropped, together with the rest of the key handling.
                if(pttType == -1) {
                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "EXTRA_PTT_TYPE:" + pttType + " is not valid");
                    return;
                }

                JSONObject actionObject = new JSONObject();
                JSONObject dataObject = new JSONObject();
                // Type 1 sends a tel URI and type 2 sends a group id. Any other type sends only
                // callScreen. Example: type 2 with data "g1" builds
                // [{"action":2,"data":{"id":"g1","groupName":"","callScreen":"0"}}].
                if(pttType == 1) {
                    dataObject.put("teluri", pttJsonData);
                    dataObject.put("subsName", "");
                } else if(pttType == 2) {
                    dataObject.put("id", pttJsonData);
                    dataObject.put("groupName", "");
                }

                dataObject.put("callScreen", "0");
                actionObject.put("action", pttType);
                actionObject.put("data", dataObject);
                JSONArray jsonArrayPttData = new JSONArray();
                jsonArrayPttData.put(actionObject);
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "Json data sent is " + jsonArrayPttData.toString(4));
                // CallManager receives the array wrapped inside one more array, [[{...}]], while
                // the activation handler receives only the inner object.
                CallManager.sendPttData(new JSONArray().put(jsonArrayPttData));
                UIController.getInstance().getActivationHandler().sendCallData(jsonArrayPttData.getJSONObject(0));
            }

            // 0 matches KeyEvent.ACTION_DOWN and 1 matches ACTION_UP. The value stays 0 when there
            // is no key event.
            int androidKeyAction = 0;
            if(this.keyEvent != null) {
                androidKeyAction = this.keyEvent.getAction();
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getAction() ----" + androidKeyAction);
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getKeyCode ----" + this.keyEvent.getKeyCode());
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getKeyCode ----" + this.keyEvent.toString());
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getEventTime ----" + this.keyEvent.getEventTime());
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getDownTime ----" + this.keyEvent.getDownTime());
                // Extra diagnostics for one model, detected by a substring of the model name.
                if(ActivityHolder.getInstance().getModelName().contains("SM-G889F")) {
                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getRepeatCount() ----" + this.keyEvent.getRepeatCount());
                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getRepeatCount() ----" + this.keyEvent.isCanceled());
                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getKeyCode() ----" + this.keyEvent.getKeyCode());
                }
            }

            // On devices where isEvolveOrIqn5000 is true, actionDown is tracked here, before any
            // filtering. Other devices track it later, only after the direct-floor branch has been
            // passed.
            if(DeviceSpecificConfiguration.isEvolveOrIqn5000()) {
                if(this.keyEvent != null && androidKeyAction == 0) {
                    this.actionDown = true;
                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX + " PTT Key Action_Down :=> " + this.keyEvent.getAction());
                    Logger.logPrefixed(Logger.LOG_TYPE, "com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX, " PTT Key Action_Down :=> " + this.keyEvent.getAction());
                } else if(this.keyEvent != null && androidKeyAction == 1) {
                    this.actionDown = false;
                }
            }

            // Both call flags are captured once per event, and the branches below test these
            // captured values.
            this.pocCallActive = pocMisc.isActiveCall();
            this.callActive = GlobalSettingsAgent.callActive;
            // Only these action names, matched without regard to case, are treated as push-to-talk
            // keys. Any other action does nothing beyond the JSON forwarding above.
            if(this.action.equalsIgnoreCase("com.mcx.intent.action.CRITICAL_COMMUNICATION_CONTROL_KEY") || this.action.equalsIgnoreCase("com.fenmezo.intent.action.PTT_BUTTON") || this.action.equalsIgnoreCase("com.zalvidor.intent.action.ACTION_PTT_BUTTON_DOWN") || this.action.equalsIgnoreCase("com.zalvidor.intent.action.ACTION_PTT_BUTTON_UP") || this.action.equalsIgnoreCase("com.android.phone.kptt_key") || this.action.equalsIgnoreCase("android.intent.action.PTT.down") || this.action.equalsIgnoreCase("android.intent.action.PTT.up") || this.action.equalsIgnoreCase("com.fenmezo.intent.action.EXTERNAL_FUNC1_KEY_BUTTON") || this.action.equalsIgnoreCase("cn.ruggear.customkey.MyAction") || this.action.equalsIgnoreCase("com.fenmezo.intent.action.KEYCODE_HEADSETHOOK_PTT")) {
                GlobalSettingsAgent.pttKeyPressed = true;
                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------PTT Key Action ------action " + this.action + " & IS_WINDOW_FOCUSED = " + GlobalSettingsAgent.isWindowFocused);
                ClientMode mode = GlobalSettingsAgent.getInstance().getClientType();
                // The idle-key rule below applies only to handset, Wi-Fi-only and cross-carrier
                // clients.
                boolean deviceCheck = mode == ClientMode.ENUM_HANDSET_CLIENT || mode == ClientMode.ENUM_WIFI_ONLY_CLIENT || mode == ClientMode.ENUM_CROSS_CARRIER_CLIENT;
                // With one-touch calling on, no call of either kind, the key mode set to normal,
                // posted-alert calls off and a known UI state, the key has no call action of its
                // own. Only a non-DRX device, or an intent that carries a phone number, continues
                // past this block.
                if(FeatureFlags.oneTouchCallEnabled && deviceCheck && !this.callActive && !this.pocCallActive && GlobalSettingsAgent.pttKeyCurrentMode == LandingPageAction.ENUM_ACTION_NORMAL && !GlobalSettingsAgent.postedAlertCallEnabled && UiEventStateMachine.getInstance().getState() != -1) {
                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "---Ignoring key pressed : Handling None button action----");
                    AlertModeManager alertModeManager = AlertModeManager.getInstance();
                    // A key press while locked stops a repeating or traffic alert that has already
                    // repeated at least once.
                    if(AlertRepeateReceiver.repeatCounter != 0 && (alertModeManager.getRepeatMode() == 1 || alertModeManager.getTrafficMode() == 1) && this.screenLocked) {
                        ActivityHolder.resetAlertState();
                        UIController.getInstance().cancelAlertRepeatAlarm();
                    }

                    String teluri = null;
                    // The phone number is read only when PTT intents or speed dial are supported.
                    // Otherwise teluri stays null and the key is rejected below.
                    if(DeviceSpecificConfiguration.isPttIntentSupported() || FeatureFlags.speedDialEnabled) {
                        teluri = intent != null ? intent.getStringExtra("android.intent.extra.PHONE_NUMBER") : null;
                    }

                    if(AppInitManager.getInstance().isNonDrxDevice()) {
                        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "---Non DRX device: Handling None button action----");
                    } else if(teluri == null || teluri.equals("")) {
                        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "---Touch device / Non touch with teluri null---");
                        if(this.keyEvent.getAction() == 0) {
                            // The error tone plays only on the press. The matching release is
                            // dropped silently by the same return.
                            DroidApiManager.getInstance().playTone2(3L);
                            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "ErrorTone played for OTC ACTION: NONE");
                        }

                        return;
                    }
                }

                // LEX devices are handled by handleLexDevices()
                if(!DeviceSpecificConfiguration.isLexL11Device()) {
                    // Three more models, matched by substrings of Build.MODEL, skip this block
                    // just as isLexL11Device does, and reach handleLexDevices at the end.
                    if(!Build.MODEL.contains("LEX L10ig") && !Build.MODEL.contains("LEX C10") && !Build.MODEL.contains("LEX L10i")) {
                        // Read only for three models and false for all others. It tells the
                        // custom-key branch whether this is a press or a release, because that
                        // action carries no usable KeyEvent action.
                        boolean customKeyDown = false;
                        if(Build.MODEL.contains("RG310") || Build.MODEL.contains("RG160") || Build.MODEL.contains("IS520_1")) {
                            customKeyDown = intent.getBooleanExtra("CUSTOMKEYE_KEYCODE_IS_Down", false);
                            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX + " ------------CUSTOMKEYE_KEYCODE_IS_Down ---------------" + customKeyDown);
                            Logger.logPrefixed(Logger.LOG_TYPE, "com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX, " ------------CUSTOMKEYE_KEYCODE_IS_Down ---------------" + customKeyDown);
                        }

                        // On one model, a PTT.down with no active call only enables PTX and brings
                        // the app forward. No floor request is made.
                        if(Build.MODEL.contains("RG220") && this.action.equalsIgnoreCase("android.intent.action.PTT.down") && !this.callActive) {
                            this.bringAppToForeground(this.context);
                            pocMisc.setPtxEnabled(true);
                            return;
                        }

                        // Used twice below: once to choose the flip-phone route and once to decide
                        // whether a GSM call forces direct floor handling.
                        boolean isDeviceOnGSMCall = pocMisc.isDeviceOnGsmCall();
                        String tel_num = intent != null ? intent.getStringExtra("android.intent.extra.PHONE_NUMBER") : null;
                        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "...Check for tel_num uri from ptt key intent...." + tel_num);
                        // The flip-phone routes below are considered only when the key intent
                        // carries no phone number.
                        if(FeatureFlags.flipPhoneSupported && tel_num == null) {
                            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "IS_FLIP_OPENED : " + GlobalSettingsAgent.isFlipOpened);
                            // The key goes to the sub-display handler in either of two cases. The
                            // first is the headset-hook action together with a handled tel-call
                            // intent. The second is any other action while the sub display is
                            // supported, the flip is closed and there is no GSM call.
                            if((DeviceSpecificConfiguration.isTelCallIntentHandled(intent, isDeviceOnGSMCall) && this.action.equalsIgnoreCase("com.fenmezo.intent.action.KEYCODE_HEADSETHOOK_PTT")) || (GlobalSettingsAgent.subDisplaySupported && !GlobalSettingsAgent.isFlipOpened && !isDeviceOnGSMCall && !this.action.equalsIgnoreCase("com.fenmezo.intent.action.KEYCODE_HEADSETHOOK_PTT"))) {
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "fetch the lock state");
                                // The lock state is recomputed here without the published-presence
                                // term, so the sub-display handler sees only the real keyguard or
                                // sub-display lock.
                                this.screenLocked = this.isDeviceLocked(this.context);
                                // The app is brought forward only when its activity is not
                                // running, the floor is not idle and the device is unlocked.
                                if(!ActivityHolder.getInstance().isActivityRunning() && !AlertModeManager.getInstance().isFloorIdle() && !this.isDeviceLocked(this.context)) {
                                    this.bringAppToForeground(this.context);
                                }

                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "handleKyoceraNonTouchDevice");
                                // The work runs on a separate thread, so this method returns
                                // before the sub-display action has completed.
                                this.handleNonTouchDevice(this.context, intent, this.screenLocked);
                                return;
                            }

                            tel_num = intent != null ? intent.getStringExtra("android.intent.extra.PHONE_NUMBER") : null;
                            // Three device models, matched through getDeviceModel, with no phone
                            // number and a known UI state, skip all later rules. A press acquires
                            // the floor, and every other key action releases it.
                            if((DeviceSpecificConfiguration.getDeviceModel().contains("XP3900") || DeviceSpecificConfiguration.getDeviceModel().contains("XP5900") || DeviceSpecificConfiguration.getDeviceModel().contains("XP9900")) && tel_num == null && UiEventStateMachine.getInstance().getState() != -1) {
                                // The app is brought forward first if the service is not ready
                                // yet.
                                if(!DroidApiManager.getInstance().isServiceReady()) {
                                    this.bringAppToForeground(this.context);
                                }

                                if(this.keyEvent.getAction() == 0) {
                                    this.handleCallFloor(true, this.screenLocked);
                                } else {
                                    this.handleCallFloor(false, this.screenLocked);
                                }

                                return;
                            }
                        }

                        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "isActionDown " + this.actionDown);
                        GlobalSettingsAgent settingsAgent = GlobalSettingsAgent.getInstance();
                        boolean interOpDonor = settingsAgent.getEnumClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO;
                        // Any one of these conditions sends the key straight to floor control: a
                        // missing key event on a device that is not an RG-supported device, an
                        // active call, a GSM call without background PTT (both only when
                        // background-only handling is off), or an inter-op donor radio client.
                        // This branch always returns.
                        if((!DeviceSpecificConfiguration.isRgSupportedDevice() && this.keyEvent == null) || (!DeviceSpecificConfiguration.isBgPttKeyHandlingOnly() && this.callActive) || (!DeviceSpecificConfiguration.isBgPttKeyHandlingOnly() && isDeviceOnGSMCall && !GlobalSettingsAgent.backgroundPttEnabled) || interOpDonor) {
                            // A release that follows a press recorded on an earlier event ends the
                            // floor, even if the press itself took another route.
                            if(this.actionDown && this.keyEvent != null && androidKeyAction == 1) {
                                this.actionDown = false;
                                this.handleCallFloor(false, this.screenLocked);
                            }

                            // The floor is pressed or released only when PTT_KEY_EVENT was 0, or
                            // when a call is active and the app is unfocused, background PTT is
                            // on, the device reports key intents in both background and
                            // foreground, or the action is the critical-communication key.
                            if(this.pttKeyEvent == 0 || (this.callActive && (!GlobalSettingsAgent.isWindowFocused || GlobalSettingsAgent.backgroundPttEnabled)) || (this.callActive && (DeviceSpecificConfiguration.isPttKeyIntentInBgFg() || this.action.equals("com.mcx.intent.action.CRITICAL_COMMUNICATION_CONTROL_KEY")))) {
                                Logger.log("PTTKEY", "SMG PTT key intent received:KeyEvent is:" + androidKeyAction);
                                if(this.keyEvent != null) {
                                    if(androidKeyAction == 0) {
                                        this.handleCallFloor(true, this.screenLocked);
                                    } else {
                                        this.handleCallFloor(false, this.screenLocked);
                                    }
                                } else {
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "KeyEvent is NULL");
                                }
                            }

                            return;
                        }

                        // For devices where isEvolveOrIqn5000 is false, the press and release
                        // state is tracked here. The direct-floor branch above never sees this
                        // value.
                        if(!DeviceSpecificConfiguration.isEvolveOrIqn5000() && this.keyEvent != null) {
                            if(androidKeyAction == 0) {
                                this.actionDown = true;
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX + "Set PTT Key Action_Down for Non Vail devices :=> " + this.keyEvent.getAction());
                                Logger.logPrefixed(Logger.LOG_TYPE, "com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX, "Set PTT Key Action_Down for Non Vail devices :=> " + this.keyEvent.getAction());
                            } else if(androidKeyAction == 1) {
                                this.actionDown = false;
                            }
                        }

                        if(DeviceSpecificConfiguration.isPttIntentSupported() || FeatureFlags.speedDialEnabled) {
                            // Per the log, UI state -1 means the app is not yet initialised. In
                            // that state it is brought forward, but only when the device is
                            // unlocked.
                            if(UiEventStateMachine.getInstance().getState() == -1) {
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "----Bring app to Foreground if application is not initialized---");
                                if(!this.screenLocked) {
                                    this.bringAppToForeground(this.context);
                                }
                            }

                            String repeatData = intent != null ? intent.getStringExtra("android.intent.extra.PHONE_NUMBER") : null;
                            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", ".....Tel uri from ptt key intent...." + repeatData);
                            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------keyEvent.getKeyCode() 1----" + this.keyEvent.getKeyCode());
                            // A repeat count of 0 limits the call to the first press, so
                            // auto-repeat events do not start another one.
                            int repeatCount = this.keyEvent.getRepeatCount();
                            // A call to the tel URI is prepared only on the first press of a
                            // non-empty number, while calls are not restricted and either no
                            // emergency call is active or an ambient call is.
                            if(repeatData != null && !repeatData.equals("") && !GlobalSettingsAgent.isCallRestricted() && (!GlobalSettingsAgent.emergencyCallActive || PocMisc.getInstance().isAmbientCallActive()) && androidKeyAction == 0 && repeatCount == 0) {
                                JSONArray makeCallData = null;

                                try {
                                    makeCallData = new JSONArray();
                                    JSONObject data = new JSONObject();
                                    data.put("telURI", repeatData);
                                    data.put("isAddrBook", false);
                                    data.put("isPhoneScreenLocked", this.screenLocked);
                                    // The accessory type depends only on this key code: 290 gives
                                    // type 1 and any other code gives type 3.
                                    if(this.keyEvent.getKeyCode() == 290) {
                                        data.put("accessoryType", 1);
                                    } else {
                                        data.put("accessoryType", 3);
                                    }

                                    makeCallData.put(data);
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", " JSON array data = " + makeCallData);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Stored as a string for the repeat helper. Example: number "5",
                                // unlocked, key code 27 gives
                                // [{"telURI":"5","isAddrBook":false,"isPhoneScreenLocked":false,"accessoryType":3}].
                                UIController.getInstance().getRepeatHelper().setRepeatData("" + makeCallData.toString());
                                // && binds tighter than ||. So the method returns when the
                                // speed-dial feature is off, when the agent's speed dial is off on
                                // a device that is not fake-DRX, or when the number has three or
                                // more characters. Example: "12" continues, while "123" returns.
                                if(!FeatureFlags.speedDialEnabled || !settingsAgent.isSpeedDialEnabled() && !DeviceSpecificConfiguration.isFakeDrxDevice() || repeatData.length() >= 3) {
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "--- Returning as Speed dial feature is not enabled/Legacy/tel uri more than 3 digits-----");
                                    return;
                                }

                                // A short tel URI is a speed dial index
                                int speedDialIndex;
                                try {
                                    // Text that is not a number, for example "*1", falls back to
                                    // index 0 instead of aborting.
                                    speedDialIndex = Integer.parseInt(repeatData);
                                } catch (Exception e) {
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "---Error while parsing tel URI---");
                                    speedDialIndex = 0;
                                }

                                // The index must be below the configured capacity. With a capacity
                                // of 10, "9" is accepted and "12" is rejected.
                                if(speedDialIndex >= settingsAgent.getSpeedDialCapacity()) {
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "--- Returning as telURI is not within Speed dial capacity -----" + speedDialIndex);
                                    return;
                                }

                                // Marks the rest of this event as a speed-dial press.
                                // handleCallFloor then neither adds ignoreMakeCall nor sends
                                // onPttKeyPressed.
                                this.speedDialPending = true;
                            } else if(!GlobalSettingsAgent.emergencyCallActive && androidKeyAction == 1 && repeatCount == 0) {
                                this.handleCallFloor(false, false);
                            }
                        }

                        // The custom-key branch in the else part runs only when the model is one
                        // of the six listed, the action is the custom-key action, a call is active
                        // and the window is unfocused. Every other combination enters this branch.
                        if(!Build.MODEL.contains("RG310") && !Build.MODEL.contains("RG160") && !Build.MODEL.contains("RG740") && !Build.MODEL.contains("RG500") && !Build.MODEL.contains("DH-B310K") && !Build.MODEL.contains("IS520_1") || !this.action.equalsIgnoreCase("cn.ruggear.customkey.MyAction") || !this.callActive || GlobalSettingsAgent.isWindowFocused) {
                            // One model is handled entirely here and always returns. During a PoC
                            // call it presses or releases the floor; otherwise it requests the
                            // floor directly.
                            if(Build.MODEL.contains("RG730")) {
                                pocMisc.setPtxEnabled(true);
                                int repeatCount = this.keyEvent.getRepeatCount();
                                // Only the first press and the first release act; repeats are
                                // ignored.
                                if(this.pocCallActive) {
                                    if(androidKeyAction == 0 && repeatCount == 0) {
                                        this.handleCallFloor(true, this.screenLocked);
                                    } else if(androidKeyAction == 1 && repeatCount == 0) {
                                        this.handleCallFloor(false, this.screenLocked);
                                    }

                                    return;
                                }

                                // Without PKA mode, the floor is requested directly with fixed
                                // call data instead of through handleCallFloor.
                                if(!pocMisc.isPkaModeSet() && (Build.MODEL.contains("RG730") || Build.MODEL.contains("RG720"))) {
                                    CallManager2 callsInterface = (CallManager2)ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CALLS_INTERFACE);
                                    // With call state 0, per the log there is no call history to
                                    // return to, so nothing is requested.
                                    if(callsInterface.getCallState() == 0) {
                                        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "---------mHeadSetPTTPressedReceiver -----------History is NULL");
                                        return;
                                    }

                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "----------Inside acquireFloor()------");
                                    JSONArray makeCallData = null;

                                    try {
                                        makeCallData = new JSONArray();
                                        JSONObject data = new JSONObject();
                                        // The screen is always reported as locked, and the
                                        // accessory type is fixed at 1 on this path.
                                        data.put("isPhoneScreenLocked", true);
                                        data.put("accessoryType", 1);
                                        // Only a press that is not a speed dial, made while a call
                                        // is already in progress, is marked ignoreMakeCall.
                                        if(androidKeyAction == 0 && !this.speedDialPending && GlobalSettingsAgent.isCallInProgress()) {
                                            data.put("ignoreMakeCall", true);
                                        }

                                        // On flip phones with a sub display, an empty index is
                                        // sent.
                                        if(FeatureFlags.flipPhoneSupported && GlobalSettingsAgent.subDisplaySupported) {
                                            data.put("index", "");
                                        }

                                        makeCallData.put(data);
                                        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", " JSON array data = " + makeCallData);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // The floor is acquired only on the first press, but the app
                                    // is brought forward on every event that reaches this point.
                                    if(androidKeyAction == 0 && repeatCount == 0) {
                                        Logger.logPrefixed(Logger.KPI_LOG_TYPE, Logger.KPI_TAG, Logger.KPI_PREFIX, "CALLED acquireFloor");
                                        UIController.getInstance().getCallHandler().acquireFloor(makeCallData);
                                        if(!this.speedDialPending && GlobalSettingsAgent.isCallTriggered()) {
                                            // The UI is notified only for a triggered call that is
                                            // not a speed dial, the same rule handleCallFloor
                                            // uses.
                                            UIController.getInstance().getCallHandler().uiNotifier.onPttKeyPressed(null);
                                        }

                                        PocMisc.getInstance().logKodPerf();
                                    }

                                    this.bringAppToForeground(this.context);
                                    return;
                                }

                                this.bringAppToForeground(this.context);
                                return;
                            }
                        } else {
                            // Reached only for the listed models sending the custom-key action
                            // during an unfocused active call. The press or release comes from
                            // customKeyDown, not from the KeyEvent.
                            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "Handling cn.ruggear.customkey.MyAction for RG devices");
                            pocMisc.setPtxEnabled(true);
                            // During a PoC call the extra alone selects press or release.
                            if(this.pocCallActive) {
                                if(customKeyDown) {
                                    this.handleCallFloor(true, this.screenLocked);
                                } else {
                                    this.handleCallFloor(false, this.screenLocked);
                                }
                            } else if(!this.screenLocked && !GlobalSettingsAgent.isPresencePublished || !DroidApiManager.getInstance().getWiredHeadsetState().equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED)) {
                                pocMisc.setPtxEnabled(true);
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", " POCMisc.getInstance().isPKAModeSet() = " + pocMisc.isPkaModeSet());
                                // Floor handling here needs PKA mode, or one-touch calling on one
                                // model. Otherwise the event ends with only PTX enabled.
                                if((FeatureFlags.oneTouchCallEnabled && Build.MODEL.contains("IS520_1")) || pocMisc.isPkaModeSet()) {
                                    this.screenLocked = this.isDeviceLocked(this.context);
                                    boolean callHandler;
                                    if(GlobalSettingsAgent.isPresencePublished) {
                                        callHandler = true;
                                    } else {
                                        callHandler = false;
                                    }

                                    // Published presence counts as locked, matching the rule used
                                    // at the start of the method.
                                    this.screenLocked = this.screenLocked || callHandler;
                                    // If the app is not initialised and the device is unlocked, it
                                    // is only brought forward, and no floor request is made.
                                    if(UiEventStateMachine.getInstance().getState() == -1 && !this.screenLocked) {
                                        this.bringAppToForeground(this.context);
                                        return;
                                    }

                                    // Outside UI state 2, with the network up and the device
                                    // unlocked, the app is brought forward before the floor call.
                                    if(UiEventStateMachine.getInstance().getState() != 2 && DroidApiManager.getInstance().isNetworkUp() && !this.screenLocked) {
                                        this.bringAppToForeground(this.context);
                                    }

                                    if(customKeyDown) {
                                        this.handleCallFloor(true, this.screenLocked);
                                    } else {
                                        this.handleCallFloor(false, this.screenLocked);
                                    }
                                }
                            } else {
                                // Locked or presence-published with a wired headset connected: the
                                // floor is requested directly. The key action is not checked
                                // first.
                                CallManager2 callsInterface = (CallManager2)ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CALLS_INTERFACE);
                                if(callsInterface.getCallState() == 0) {
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "---------mHeadSetPTTPressedReceiver -----------History is NULL");
                                    return;
                                }

                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "----------Inside acquireFloor()------");
                                JSONArray makeCallData = null;

                                try {
                                    makeCallData = new JSONArray();
                                    JSONObject data = new JSONObject();
                                    data.put("isPhoneScreenLocked", true);
                                    data.put("accessoryType", 1);
                                    // With the flip closed and presence published, ignoreMakeCall
                                    // is written as false. Otherwise the usual press rule applies.
                                    if(!GlobalSettingsAgent.isFlipOpened && GlobalSettingsAgent.isPresencePublished) {
                                        data.put("ignoreMakeCall", false);
                                    } else if(androidKeyAction == 0 && !this.speedDialPending && GlobalSettingsAgent.isCallInProgress()) {
                                        data.put("ignoreMakeCall", true);
                                    }

                                    if(FeatureFlags.flipPhoneSupported && GlobalSettingsAgent.subDisplaySupported) {
                                        data.put("index", "");
                                    }

                                    makeCallData.put(data);
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", " JSON array data = " + makeCallData);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Logger.logPrefixed(Logger.KPI_LOG_TYPE, Logger.KPI_TAG, Logger.KPI_PREFIX, "CALLED acquireFloor");
                                UIController.getInstance().getCallHandler().acquireFloor(makeCallData);
                                CallStatus ringingState = CallStatus.ENUM_RINGING;
                                if(!this.speedDialPending && GlobalSettingsAgent.isCallTriggered()) {
                                    UIController.getInstance().getCallHandler().uiNotifier.onPttKeyPressed(null);
                                }

                                PocMisc.getInstance().logKodPerf();
                                this.bringAppToForeground(this.context);
                            }
                        }

                        // The key-code filter below needs a key event. Without one, handling stops
                        // here.
                        if(this.keyEvent == null) {
                            return;
                        }

                        int keyCode = this.keyEvent.getKeyCode();
                        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------PTT Key code --------------" + keyCode);
                        // On API 21 and later, when KEYCODE_PTT is known to the platform, the
                        // reported code is replaced with 228, so the filter below accepts the key.
                        if(Build.VERSION.SDK_INT >= 21 && KeyEvent.keyCodeFromString("KEYCODE_PTT") != 0) {
                            keyCode = 228;
                        }

                        // Only the listed key codes, the constructor's pttKeyCode, or the
                        // critical-communication action pass this filter.
                        if(keyCode != 228 && keyCode != 27 && keyCode != 231 && keyCode != 181 && keyCode != 286 && keyCode != this.pttKeyCode && !this.action.equalsIgnoreCase("com.mcx.intent.action.CRITICAL_COMMUNICATION_CONTROL_KEY")) {
                            return;
                        }

                        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------PTT Key Action 2---------------");
                        int repeatCount = this.keyEvent.getRepeatCount();
                        // During a PoC call, except on one model, the first press and the first
                        // release go straight to the floor.
                        if(this.pocCallActive && !Build.MODEL.contains("RG500")) {
                            pocMisc.setPtxEnabled(true);
                            if(androidKeyAction == 0 && repeatCount == 0) {
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX + " ------------PTT Key Down --------------0");
                                Logger.logPrefixed(Logger.LOG_TYPE, "com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX, " ------------PTT Key Down --------------0");
                                this.handleCallFloor(true, this.screenLocked);
                            } else if(androidKeyAction == 1 && repeatCount == 0) {
                                this.handleCallFloor(false, this.screenLocked);
                            }
                        } else if(androidKeyAction == 0 && repeatCount == 0) {
                            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX + " ------------PTT Key Action 3---------------0");
                            Logger.logPrefixed(Logger.LOG_TYPE, "com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX, " ------------PTT Key Action 3---------------0");
                            pocMisc.setPtxEnabled(true);
                            // Without PKA mode, there are three possible routes. A background-only
                            // device whose service is ready requests the floor. An unlocked device
                            // only brings the app forward. A locked device with a wired headset
                            // requests the floor.
                            if(!pocMisc.isPkaModeSet()) {
                                if(DeviceSpecificConfiguration.isBgPttKeyHandlingOnly() && DroidApiManager.getInstance().isServiceReady()) {
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "---------Iniate call for isPTTKeyIntentHandlingOnlyDevice()----------");
                                    this.handleCallFloor(true, this.screenLocked);
                                } else if(!this.screenLocked) {
                                    this.bringAppToForeground(this.context);
                                } else if((this.screenLocked) && (DroidApiManager.getInstance().getWiredHeadsetState().equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED))) {
                                    this.handleCallFloor(true, this.screenLocked);
                                }
                            } else {
                                // With PKA mode, the lock state is recomputed with presence
                                // counted as locked before a route is chosen.
                                this.screenLocked = this.isDeviceLocked(this.context);
                                boolean callHandler;
                                if(GlobalSettingsAgent.isPresencePublished) {
                                    callHandler = true;
                                } else {
                                    callHandler = false;
                                }

                                this.screenLocked = this.screenLocked || callHandler;
                                // An uninitialised app that is unlocked is only brought forward.
                                // In every other case the floor is requested.
                                if(UiEventStateMachine.getInstance().getState() == -1 && !this.screenLocked) {
                                    this.bringAppToForeground(this.context);
                                } else {
                                    // UI states 2 and 5 do not bring the app forward before the
                                    // floor request.
                                    if(UiEventStateMachine.getInstance().getState() != 2 && UiEventStateMachine.getInstance().getState() != 5 && DroidApiManager.getInstance().isNetworkUp() && !this.screenLocked) {
                                        this.bringAppToForeground(this.context);
                                    }

                                    this.handleCallFloor(true, this.screenLocked);
                                }
                            }
                        } else if(androidKeyAction == 1 && repeatCount == 0) {
                            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "------------PTT Key Action 4---------------");
                            if(pocMisc.isPkaModeSet()) {
                                this.handleCallFloor(false, this.screenLocked);
                            }
                        }

                        // Models handled in this block return here, so handleLexDevices never runs
                        // for them.
                        return;
                    }
                }

                // Reached only for isLexL11Device or the three models excluded at the top of this
                // block.
                this.handleLexDevices();
            }
        } catch (Exception e) {
            // Any failure during handling is logged, and the key event is then dropped.
            Logger.logError("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "Error!", e.getMessage());
            e.printStackTrace();
        } finally {
            // Clearing the flag in finally keeps it from affecting the next event's
            // handleCallFloor calls, whichever way this event ended.
            if(this.speedDialPending) {
                this.speedDialPending = false;
            }

        }

    }

    /**
     * Runs on a new thread for each call, so the caller does not wait. It reads the key event
     * again from the intent, chooses a sub-display state from the alert, UI and lock state, acts
     * on that state, and then updates the sub display. Failures, such as a missing key event, are
     * logged and dropped.
     */
    public final void handleNonTouchDevice(final Context context, final Intent intent, final boolean lockState) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("handleKyoceraNonTouchDevice Thread");

                try {
                    final KeyEvent keyEvent = (KeyEvent)intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                    Bundle extra = intent.getExtras();
                    if(extra.containsKey("EXTRA_PTT_SELECTED_INDEX")) {
                        // This writes the shared field from the worker thread. handleCallFloor
                        // then sends the chosen index with the call.
                        selectedPttIndex = extra.getInt("EXTRA_PTT_SELECTED_INDEX");
                    }

                    int repeatCount = keyEvent.getRepeatCount();
                    int pressAction = keyEvent.getAction();
                    CallAlertData alertData = AlertPreferences.getInstance().getCurrentAlert();
                    int currentUiState = UiEventStateMachine.getInstance().getState();
                    SubLcdListener currentListener = AppContextHolder.Companion.get().getSubLcdListener();
                    // Stays null when no sub-display listener is registered. Each later use checks
                    // for that first.
                    SubLcdListener subLcd = null;
                    if(currentListener != null) {
                        subLcd = AppContextHolder.Companion.get().getSubLcdListener();
                    }

                    // Sub-display text is read only when the sub LCD is enabled and a listener
                    // exists.
                    String str = !FeatureFlags.subLcdDisabled && subLcd != null?subLcd.getSubLcdText():null;
                    AppInitManager appInitManager = AppInitManager.getInstance();
                    boolean deviceActive = appInitManager.isActive();
                    // 1: PTT call, 2: posted alert, 3: history, 4: sub LCD text, 5: sub LCD menu
                    int subLcdState;
                    // While no emergency call or alert is in progress, the state is chosen from
                    // the UI state and the key mode. Otherwise only text or a call is possible.
                    if(!GlobalSettingsAgent.emergencyCallActive && !AlertFlags.alertInProgress) {
                        // Text that is on screen takes priority on an unlocked press in UI state
                        // 2.
                        if(str != null && str.length() > 0 && currentUiState == 2 && !lockState && pressAction == 0) {
                            subLcdState = 4;
                        } else if(alertData != null && currentUiState == 2 && GlobalSettingsAgent.alertPending) {
                            subLcdState = 2;
                        } else {
                            // A press on a locked device is dropped and the sub display is reset,
                            // unless an alert is active and the key mode calls for it.
                            if(isDeviceLocked(context) && pressAction == 0 && (!AlertModeManager.getInstance().isAlertActive() || GlobalSettingsAgent.pttKeyCurrentMode == LandingPageAction.ENUM_ACTION_NORMAL || (GlobalSettingsAgent.pttKeyCurrentMode == LandingPageAction.ENUM_ACTION_LANDING_PAGE && !FeatureFlags.landingPageCallEnabled))) {
                                if(!FeatureFlags.subLcdDisabled && subLcd != null) {
                                    subLcd.resetSubLcd();
                                }

                                return;
                            }

                            // The same press is dropped, under the same alert and mode rule, while
                            // the sub display is off.
                            if(GlobalSettingsAgent.subLcdDisplayOff && pressAction == 0 && (!AlertModeManager.getInstance().isAlertActive() || GlobalSettingsAgent.pttKeyCurrentMode == LandingPageAction.ENUM_ACTION_NORMAL || (GlobalSettingsAgent.pttKeyCurrentMode == LandingPageAction.ENUM_ACTION_LANDING_PAGE && !FeatureFlags.landingPageCallEnabled))) {
                                Logger.log("[SUB-LCD]com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "...Ignoring PTT key press for Sub LCD Display off...");
                                return;
                            }

                            // A call is chosen in UI state 2 when the sub-LCD key and one-touch
                            // calling are on. It also needs a key mode other than normal or
                            // landing page, or a landing-page call with items present, the device
                            // unlocked or an alert active, the device active, and speed dial
                            // enabled.
                            if(currentUiState == 2 && currentUiState != 5 && GlobalSettingsAgent.subLcdKeyEnabled && FeatureFlags.oneTouchCallEnabled && (GlobalSettingsAgent.pttKeyCurrentMode != LandingPageAction.ENUM_ACTION_NORMAL && GlobalSettingsAgent.pttKeyCurrentMode != LandingPageAction.ENUM_ACTION_LANDING_PAGE || FeatureFlags.landingPageCallEnabled && AppContextHolder.Companion.get().getSubLcdListener() != null && AppContextHolder.Companion.get().getSubLcdListener().getSubLcdItems().size() > 0 && (AlertModeManager.getInstance().isAlertActive() && lockState || !lockState) && deviceActive && GlobalSettingsAgent.getInstance().isSpeedDialEnabled())) {
                                Logger.log("[SUB-LCD]com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "...GlobalSettingsAgent.PTT_KEY_CURRENTMODE...." + GlobalSettingsAgent.pttKeyCurrentMode);
                                subLcdState = 1;
                            } else if(currentUiState == 2 && currentUiState != 5 && GlobalSettingsAgent.subLcdKeyEnabled && GlobalSettingsAgent.pttKeyCurrentMode != LandingPageAction.ENUM_ACTION_NORMAL) {
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "----------------History Notification ::---------------");
                                subLcdState = 3;
                            } else if(currentUiState == 2 && GlobalSettingsAgent.pttKeyCurrentMode == LandingPageAction.ENUM_ACTION_NORMAL) {
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "Ignore PTT key press if OTC is set to None");
                                if(keyEvent.getAction() == 0) {
                                    DroidApiManager.getInstance().playTone2(3L);
                                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "ErrorTone played for OTC ACTION: NONE");
                                }

                                return;
                            } else if(PttKeyHandler2.pocMisc.isAppInit()) {
                                subLcdState = 5;
                            } else {
                                subLcdState = 0;
                            }
                        }
                    } else if(str != null && str.length() > 0 && !ActivityHolder.getInstance().isPttCallActive()) {
                        subLcdState = 4;
                    } else {
                        Logger.log("[SUB-LCD]com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "...emergency call from sub lcd||PTT call active...");
                        subLcdState = 1;
                    }

                    switch(subLcdState) {
                        case 1:
                            Logger.log("[SUB-LCD]com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "...POC Call Active....");
                            // Only first presses and first releases reach the floor.
                            if(pressAction == 0 && repeatCount == 0) {
                                handleCallFloor(true, lockState);
                            } else if(pressAction == 1 && repeatCount == 0) {
                                handleCallFloor(false, lockState);
                            }
                            break;
                        case 2:
                            // Without posted-alert calls, the alert itself is shown, using the
                            // emergency form for emergency alerts. The method returns before the
                            // sub display is updated.
                            if(!GlobalSettingsAgent.postedAlertCallEnabled) {
                                if(AlertPreferences.getInstance().getCurrentAlert().getAlertType() != AlertType.ENUM_ALERT_TYPE_EMERGENCY) {
                                    ActivityHolder.getInstance().showAlertDialog();
                                } else {
                                    // The cast is reached only for emergency alerts, and it takes
                                    // the emergency type from the current alert.
                                    ActivityHolder.getInstance().showEmergencyAlert(KN_EMERGENCY_ALERT_TYPE.swigToEnum(((EmergencyAlertInfo)alertData).getEmergencyType()));
                                }

                                return;
                            }

                            // The press starts the call and sets pttCallInitiated, so that the
                            // release is handled once after the switch.
                            if(pressAction == 0 && repeatCount == 0) {
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", ".....Intiating PTT call to  Posted Alert....");
                                handleCallFloor(true, lockState);
                                GlobalSettingsAgent.pttCallInitiated = true;
                            }
                            break;
                        case 3:
                            // With no selected index, history opens and repeat starts; the app is
                            // brought forward first if the service is not ready. With a selected
                            // index, a call starts to that entry.
                            int index = selectedPttIndex;
                            if(index == -1 && pressAction == 0 && repeatCount == 0) {
                                if(!AlertFlags.alertInProgress && !FeatureFlags.subLcdDisabled && subLcd != null) {
                                    subLcd.showSubLcdHistory();
                                }

                                if(!DroidApiManager.getInstance().isServiceReady()) {
                                    bringAppToForeground(context);
                                }
                                UIController.getInstance().getRepeatHelper().startRepeat();
                            } else if(index >= 0 && pressAction == 0 && repeatCount == 0) {
                                Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", ".....Intiate PTT call to selected index ...." + selectedPttIndex);
                                if(pressAction == 0 && repeatCount == 0) {
                                    handleCallFloor(true, lockState);
                                    GlobalSettingsAgent.pttCallInitiated = true;
                                }
                            }
                            break;
                        case 4:
                            // Only the first press switches the sub display to mode 4.
                            if(pressAction == 0 && repeatCount == 0 && !FeatureFlags.subLcdDisabled) {
                                subLcd.setSubLcdMode(4);
                            }
                            break;
                        case 5:
                            if(!FeatureFlags.subLcdDisabled && subLcd != null) {
                                subLcd.showSubLcdMenu();
                            }
                    }

                    // Cases 2 and 3 act only on a press. The matching release ends the call here
                    // and clears the flag, so it is released only once.
                    if(GlobalSettingsAgent.pttCallInitiated && pressAction == 1 && repeatCount == 0) {
                        GlobalSettingsAgent.pttCallInitiated = false;
                        handleCallFloor(false, lockState);
                    }

                    // The display shows the chosen state. Branches that returned earlier skip this
                    // update.
                    if(!FeatureFlags.subLcdDisabled && subLcd != null) {
                        subLcd.updateSubLcd(subLcdState);
                    }
                } catch (Exception e) {
                    Logger.logError("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "...Exception in handling PTT key in flip closed state...." + e.toString());
                }

            }
        });
        thread.start();
    }

    /**
     * Turns one press or release into a single-element JSON array. A press goes to the call
     * handler's acquireFloor and a release to its releaseFloor. It then stops repeating alerts
     * when the device is locked. Errors are logged, and nothing is thrown to the caller.
     */
    public final void handleCallFloor(boolean isActionDown, boolean isScreenLocked) {
        try {
            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "----------Inside handleCallFloor()------");
            JSONArray makeCallData = null;

            try {
                makeCallData = new JSONArray();
                JSONObject data = new JSONObject();
                // The lock flag sent with the call comes from the sub display when the flip is
                // closed and the sub LCD is active, and from AlertUiManager otherwise. The
                // isScreenLocked argument only controls alert cancellation further down.
                if(!GlobalSettingsAgent.isFlipOpened && AppContextHolder.Companion.get().getSubLcdListener().isSubLcdActive()) {
                    data.put("isPhoneScreenLocked", this.isDeviceLocked(this.context));
                } else {
                    data.put("isPhoneScreenLocked", AlertUiManager.getInstance().isLocked());
                }

                // The make-call-to-alert flag is sent only while the flip is closed.
                if(!GlobalSettingsAgent.isFlipOpened) {
                    data.put("ismakeCallToAlert", GlobalSettingsAgent.makeCallToAlert);
                    Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "ACTION_SUB_SCREEN_OFF :--handleCallFloor():" + GlobalSettingsAgent.makeCallToAlert);
                }

                // Key code 290 gives accessory type 1, except on models whose name contains either
                // of the two strings. Any other key, or no key event at all, gives type 3.
                if(this.keyEvent != null && this.keyEvent.getKeyCode() == 290 && !DeviceSpecificConfiguration.getDeviceModel().contains("EVOLVE") && !DeviceSpecificConfiguration.getDeviceModel().contains("MSLB-MKZ")) {
                    data.put("accessoryType", 1);
                } else {
                    data.put("accessoryType", 3);
                }

                // A press made during a call that is already in progress is marked ignoreMakeCall,
                // except for a speed-dial press.
                if(isActionDown && !this.speedDialPending && GlobalSettingsAgent.isCallInProgress()) {
                    data.put("ignoreMakeCall", true);
                }

                // Flip phones with a sub display always send an index. Example: a selectedPttIndex
                // of 2 sends "index":2, and -1 sends "index":"".
                if(FeatureFlags.flipPhoneSupported && GlobalSettingsAgent.subDisplaySupported) {
                    if(this.selectedPttIndex == -1) {
                        data.put("index", "");
                    } else {
                        data.put("index", this.selectedPttIndex);
                    }
                }

                makeCallData.put(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(isActionDown) {
                // The floor is acquired only when a call handler exists. The press notification
                // below is sent whenever its own condition holds.
                if(UIController.getInstance().getCallHandler() != null) {
                    UIController.getInstance().getCallHandler().acquireFloor(makeCallData);
                }

                if(!this.speedDialPending && GlobalSettingsAgent.isCallTriggered()) {
                    UIController.getInstance().getCallHandler().uiNotifier.onPttKeyPressed(null);
                }

                // Performance logging happens on every press.
                PocMisc.getInstance().logKodPerf();
            } else if(UIController.getInstance().getCallHandler() != null) {
                UIController.getInstance().getCallHandler().releaseFloor(makeCallData);
                // The key's release, the pair of the press above.
                if(!this.speedDialPending && GlobalSettingsAgent.isCallTriggered()) {
                    UIController.getInstance().getCallHandler().uiNotifier.onPttKeyReleased(null);
                }
            }

            // Like the check at the start of handleKeyEvent, a locked key press stops an alert
            // that is repeating in repeat or traffic mode.
            if(AlertRepeateReceiver.repeatCounter != 0 && (AlertModeManager.getInstance().getRepeatMode() == 1 || AlertModeManager.getInstance().getTrafficMode() == 1) && isScreenLocked) {
                ActivityHolder.resetAlertState();
                UIController.getInstance().cancelAlertRepeatAlarm();
            }
        } catch (Exception e) {
            Logger.logError("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "Error in handlecallfloor", e.getMessage());
        }

    }

    /**
     * Used by handleLexDevices for presses when no PoC call is active. It reads the screenLocked
     * field, not an argument, and in some cases it only brings the app forward instead of touching
     * the floor.
     */
    public final void requestFloor(boolean isActionDown, boolean isCallActive) {
        // In PKA mode, the floor is always requested, except when the app is uninitialised and the
        // device is unlocked; then the app is only brought forward.
        if(pocMisc.isPkaModeSet()) {
            if(UiEventStateMachine.getInstance().getState() == -1) {
                if(!this.screenLocked) {
                    this.bringAppToForeground(this.context);
                    return;
                }

                this.handleCallFloor(isActionDown, this.screenLocked);
            } else {
                this.handleCallFloor(isActionDown, this.screenLocked);
            }
        } else if(isCallActive) {
            if(!this.screenLocked) {
                this.bringAppToForeground(this.context);
                return;
            }

            this.handleCallFloor(isActionDown, this.screenLocked);
        } else if(isActionDown) {
            this.bringAppToForeground(this.context);
        } else {
            this.handleCallFloor(isActionDown, this.screenLocked);
        }

    }

    /**
     * With the flip closed and the external lock API supported, the sub display's active state
     * counts as the lock state. Otherwise the keyguard's isKeyguardLocked is used, read through
     * the given context.
     */
    public final boolean isDeviceLocked(Context context) {
        if(!GlobalSettingsAgent.isFlipOpened && DeviceSpecificConfiguration.isExtLockStatusApiSupported()) {
            return AppContextHolder.Companion.get().getSubLcdListener().isSubLcdActive();
        }

        KeyguardManager mKeyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean rv = mKeyguardManager.isKeyguardLocked();

        Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "----------------isDeviceLock ::---------------" + rv);
        return rv;
    }

    /**
     * Handles models whose keys send separate down and up actions. Only the down action counts as
     * a press. The generic PTT button can also open the call activity, after which it follows the
     * release route.
     */
    public final void handleLexDevices() {
        boolean isActionDown = false;
        // A press enables PTX before the floor decision below.
        if(this.action.equalsIgnoreCase("com.zalvidor.intent.action.ACTION_PTT_BUTTON_DOWN")) {
            isActionDown = true;
            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX + " --------------  LEX devices -------- PTTPressed");
            Logger.logPrefixed(Logger.LOG_TYPE, "com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", Logger.LOG_PREFIX, " --------------  LEX devices -------- PTTPressed");
            pocMisc.setPtxEnabled(true);
        } else if(this.action.equalsIgnoreCase("com.zalvidor.intent.action.ACTION_PTT_BUTTON_UP")) {
            Logger.log("com.fenmezo.ui.pttkeyhandler.PTTHardKeyEventProcessor", "--------------  LEX devices -------- PTTreleased");
        } else if(this.action.equalsIgnoreCase("com.fenmezo.intent.action.PTT_BUTTON") && !this.screenLocked && !FeatureFlags.skipCallActivityLaunch) {
            Intent intent = new Intent(this.context, GlobalSettingsAgent.getCallActivityClass());
            intent.setFlags(PreferenceKeys.getLaunchIntentFlags());
            this.context.startActivity(intent);
            if(FeatureFlags.launcherActionEnabled && !ActivityHolder.getInstance().isActivityRunning() && AppContextHolder.Companion.get().getAppLauncher() != null) {
                AppContextHolder.Companion.get().getAppLauncher().performAction(1);
            }
        }

        // A press during a PoC call goes straight to the floor, and any other press goes through
        // requestFloor. A release reaches the floor only during a PoC call or in PKA mode.
        if(isActionDown) {
            if(this.pocCallActive) {
                this.handleCallFloor(isActionDown, this.screenLocked);
            } else {
                this.requestFloor(isActionDown, this.callActive);
            }
        } else if(this.pocCallActive) {
            this.handleCallFloor(isActionDown, this.screenLocked);
        } else if(pocMisc.isPkaModeSet() ) {
            this.handleCallFloor(isActionDown, this.screenLocked);
        }

    }
}
