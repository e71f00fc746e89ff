package obfuscated;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_APP_EVENT;
import com.kn.jni.KN_AUTOLOGIN_STATE;
import com.kn.jni.KN_CDE_CHANGE_TYPE_E;
import com.kn.jni.KN_CLIENT_TYPE;
import com.kn.jni.KN_DEV_ACT_STATE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_TokenInfo;
import com.kn.jni.KN_UI_COMPONENT;
import com.kn.jni.KN_UI_EVENT;
import com.kn.jni.SWIGTYPE_p_KN_CLIENT_TYPE;
import com.kn.jni.SWIGTYPE_p_KN_DEV_ACT_STATE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivationController
implements CdeInterface {
    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
    public static ActivationController instance = null;
    public static long cachedPointer = 0L;
    public int state = 1;
    public final PlatformVendorCallback callback = new PlatformVendorCallback();
    public Handler handler;
    public HandlerThread handlerThread = null;
    public PowerManager.WakeLock wakeLock = null;
    public ActivationListener activationListener = null;

    public void setConfigData2() {
        JSONObject jSONObject = new JSONObject();
        // The login type is stored in settings before any flag is computed, so code reading
        // settings during this call sees the current type.
        DeviceLoginType deviceLoginType = this.getDeviceLoginType2();
        AppLog.log(logTag, "---- setConfigData() -----" + (Object)deviceLoginType);
        AppSettings.getInstance().setLoginType(deviceLoginType);
        try {
            AppLog.log(logTag, "---- GlobalSettingsAgent.isPrivateUserLogin -----" + AppSettings.getInstance().isPrivateUserLogin());
            if (AppSettings.getInstance().isPrivateUserLogin()) {
                AppSettings.getInstance().setPrivateUserLogin(true);
                jSONObject.put("isPrivateUserLogin", true);
            } else if (FeatureFlags.userLessLogin && deviceLoginType == DeviceLoginType.ENUM_DEV_LOGIN_IMPLICIT) {
                jSONObject.put("isPrivateUserLogin", false);
            } else if (AppSettings.getInstance().isPrivateUserLogin()) {
                jSONObject.put("isPrivateUserLogin", true);
            } else {
                jSONObject.put("isPrivateUserLogin", false);
            }
            // A licensed client is reported only for explicit logins with the userLicensedClient
            // flag on.
            if (deviceLoginType == DeviceLoginType.ENUM_DEV_LOGIN_EXPLICIT && FeatureFlags.userLicensedClient) {
                jSONObject.put("isUserLicensedClient", true);
            } else {
                jSONObject.put("isUserLicensedClient", false);
            }
            if (FeatureFlags.userLessLogin) {
                // Mode state 1 means the explicit login did not come through user-less mode; any
                // other state is reported as explicit via user-less.
                if (DeviceSharingStore.getInstance().getModeState() == 1) {
                    jSONObject.put("isExplicitViaUserLess", false);
                } else {
                    jSONObject.put("isExplicitViaUserLess", true);
                }
            }
            String string = AppSettings.getInstance().getSelfMobileNumber();
            AppLog.log(logTag, "GlobalSettingsAgent.getSingletonObject().getSelfMobileNumber() = " + string);
            CdeInterface cdeInterface = (CdeInterface)ServiceLocator.getInstance().getService(ServiceType.ENUM_CDE_INTERFACE);
            String string2 = cdeInterface.getSelfNumber();
            AppLog.log(logTag, "selfNumber :: " + string2 + "---savedSelfMobileNumber---" + string);
            // A user-less session is never a returning user. It locks the device and clears the
            // sharing state and alerts before anything else.
            if (FeatureFlags.userLessLogin && AppSettings.getInstance().isUserLessSession()) {
                jSONObject.put("isReturningUser", false);
                AppSettings.isDeviceLocked = true;
                DeviceSharingStore.getInstance().reset();
                DeviceSharingStore.getInstance().clearAlerts();
                UIController.getInstance().setBusy("");
            } else if (!string.equals("") && string.equals(string2)) {
                AppLog.log(logTag, "Is a Returing User");
                jSONObject.put("isReturningUser", true);
                AppSettings.getInstance().setReturningUser(true);
            } else {
                // A different saved number means the user changed: the device is locked, sharing
                // state is reset and, when the flag is set, all databases are wiped.
                if (!string.equals("")) {
                    AppSettings.isDeviceLocked = true;
                    DeviceSharingStore.getInstance().reset();
                    DeviceSharingStore.getInstance().clearAlerts();
                    try {
                        // Shutdown code 13 skips clearing the busy state. A non-numeric code
                        // throws, is logged here and does not stop the rest of the setup.
                        if (Integer.parseInt(UIController.getInstance().getShutdownCode()) != 13) {
                            UIController.getInstance().setBusy("");
                        }
                    }
                    catch (Exception exception) {
                        AppLog.log(logTag, "--------Exception while resetting eula version--------");
                    }
                    if (FeatureFlags.cleanDatabaseOnUserChange) {
                        AppLog.log(logTag, "--------clean all database.--------");
                        ((CblitesDatabase)ServiceLocator.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE)).cleanAllDatabases();
                    }
                }
                AppSettings.getInstance().setReturningUser(false);
                jSONObject.put("isReturningUser", false);
            }
            if (FeatureFlags.lmrClient) {
                jSONObject.put("isLmrClient", true);
            } else {
                jSONObject.put("isLmrClient", false);
            }
            jSONObject.put("isMOCClient", AppSettings.getInstance().isMocClientSupported());
            // For a new user the stored profile is replaced with an empty object before line 119
            // reads it, so the config carries an empty profile.
            if (!jSONObject.getBoolean("isReturningUser")) {
                AppSettings.getInstance().setShowLocationPermissionDialog(true);
                AppLog.log(logTag, "User is not a returning user");
                AppSettings.getInstance().saveProfile(new JSONObject());
            } else {
                AppSettings.getInstance().setShowLocationPermissionDialog(false);
                AppLog.log(logTag, "User is a returning user");
            }
            // isActivityRestarted is taken from isMapTrafficOn, as the code stands.
            jSONObject.put("isActivityRestarted", AppSettings.isMapTrafficOn);
            jSONObject.put("userprofile", AppSettings.getInstance().getUserProfile());
            jSONObject.put("activefs1", cdeInterface.getActiveFeatureSetBinary());
            AppLog.log(logTag, "Setconfigdata() = " + jSONObject.toString());
            // The config is posted before any login attempt below, so the UI queue has it first.
            UIController.getInstance().getJobQueue().postConfigData(jSONObject);
            if (!ActivationState.getInstance().getLaunchRequest()) {
                AppLog.log(logTag, "setConfigData() UI not init call KN_USER_LOGIN from PLT ");
                // Login starts here only when the UI has not asked to launch. It also needs one of
                // three things: the activation state is neither 2 nor 5, the platform is ready for
                // login, or contacts are synced.
                if (ActivationState.getInstance().getState() != 2 && ActivationState.getInstance().getState() != 5 || PocMisc.getInstance().isReadyForLogin() || AppSettings.isContactSynced) {
                    UIController.getInstance().userLogin2();
                }
            }
        }
        catch (Exception exception) {
            // Any failure leaves the config unposted if it happens before line 122; the error is
            // only logged.
            AppLog.logError(logTag, "Error in Setconfigdata() :: " + exception.getMessage());
        }
    }

    @Override
    public void recordActivityTraversal(ActivityEvent activityEvent) {
        try {
            SWIGTYPE_p__KN_ERROR sWIGTYPE_p__KN_ERROR = CdeApi.new_KN_ERROR();
            if (activityEvent == ActivityEvent.ENUM_CALLABLE_SCREEN_TRAVERSAL) {
                CdeApi.KN_TrackUserAction(KN_UI_COMPONENT.KN_UI_CALLABLE_SCREEN, KN_UI_EVENT.KN_UI_IN_FOCUS, sWIGTYPE_p__KN_ERROR);
            } else {
                CdeApi.KN_TrackUserAction(KN_UI_COMPONENT.KN_UI_APP, KN_UI_EVENT.KN_UI_IN_FOCUS, sWIGTYPE_p__KN_ERROR);
            }
            AppLog.log(logTag, "-------- recordActivityTraversal Error code:" + CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR));
        }
        catch (Exception exception) {
            AppLog.logException(logTag, exception);
        }
    }

    @Override
    public DeviceState getDeviceState2() {
        DeviceState deviceState;
        AppLog.log(logTag, "Entering ---- getDeviceState() -----");
        try {
            DeviceState deviceState2;
            SWIGTYPE_p__KN_ERROR sWIGTYPE_p__KN_ERROR = CdeApi.new_KN_ERROR();
            SWIGTYPE_p_KN_DEV_ACT_STATE sWIGTYPE_p_KN_DEV_ACT_STATE = CdeApi.new_KN_DEV_ACT_STATE();
            AppLog.trace(AppLog.TRACE_MODULE_CDE, AppLog.TRACE_CALLED, AppLog.TRACE_LEVEL_REQUEST, "CALLED KN_GetDeviceActState");
            CdeApi.KN_GetDeviceActState(sWIGTYPE_p_KN_DEV_ACT_STATE, sWIGTYPE_p__KN_ERROR);
            int n2 = CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR);
            AppLog.log(logTag, "-----------getDeviceState---------------: " + n2);
            if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_SUCCESS) {
                AppLog.trace(AppLog.TRACE_MODULE_CDE, AppLog.TRACE_RETURNED, AppLog.TRACE_LEVEL_RESULT, "RETURNED KN_GetDeviceActState--> errorCode : " + n2);
                KN_DEV_ACT_STATE kN_DEV_ACT_STATE = KN_DEV_ACT_STATE.swigToEnum(CdeApi.get_enum_KN_DEV_ACT_STATE(sWIGTYPE_p_KN_DEV_ACT_STATE));
                AppLog.log(logTag, "-----------KN_DEV_ACT_STATE-------------: " + (Object)kN_DEV_ACT_STATE);
                switch (kN_DEV_ACT_STATE) {
                    case KN_DEV_STATE_NOT_ACTIVATED: {
                        deviceState2 = DeviceState.ENUM_DEV_STATE_NOT_ACTIVATED;
                        break;
                    }
                    case KN_DEV_STATE_ACTIVATED: {
                        deviceState2 = DeviceState.ENUM_DEV_STATE_ACTIVATED;
                        break;
                    }
                    case KN_DEV_STATE_SIM_SWAP: {
                        deviceState2 = DeviceState.ENUM_DEV_STATE_SIM_SWAP;
                        break;
                    }
                    case KN_DEV_STATE_DATA_RESET: {
                        deviceState2 = DeviceState.ENUM_DEV_STATE_DATA_RESET;
                        break;
                    }
                    // Activation states not listed above map to null, not to an invalid-state
                    // value.
                    default: {
                        deviceState2 = null;
                    }
                }
            } else {
                AppLog.trace(AppLog.TRACE_MODULE_CDE, AppLog.TRACE_RETURNED_ERROR, AppLog.TRACE_LEVEL_RESULT, "RETURNED KN_GetDeviceActState--> errorCode : " + n2);
                deviceState2 = null;
            }
            // The activation-state holder is freed before any return below, so the early exits do
            // not skip it.
            CdeApi.free(new SWIGTYPE_p_void(SWIGTYPE_p_KN_DEV_ACT_STATE.getCPtr(sWIGTYPE_p_KN_DEV_ACT_STATE), false));
            // A network error yields ENUM_INVALID_DEV_ACT_STATE whether or not a listener is set.
            if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_NETWORK_ERROR) {
                return DeviceState.ENUM_INVALID_DEV_ACT_STATE;
            }
            deviceState = deviceState2;
            // On other engine errors the listener, if present, gets LOGIN_FAILED and the result is
            // ENUM_INVALID_DEV_ACT_STATE. With no listener, the null from the failed branch is
            // returned.
            if (KN_ERROR.swigToEnum(n2) != KN_ERROR.KN_SUCCESS) {
                deviceState = deviceState2;
                if (this.activationListener != null) {
                    this.activationListener.onOperationResult(ActivationOperation.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_FAILURE);
                    return DeviceState.ENUM_INVALID_DEV_ACT_STATE;
                }
            }
        }
        catch (Exception exception) {
            // An exception while querying the engine is reported as not activated rather than as
            // an error.
            deviceState = DeviceState.ENUM_DEV_STATE_NOT_ACTIVATED;
        }
        AppLog.log(logTag, "Exiting ---- getDeviceState() -----");
        return deviceState;
    }

    /**
     * handlerThread must already be assigned and started, because its looper is what runs every
     * message below. All group and contact work therefore happens off the caller's thread, one
     * message at a time.
     */
    public final void initHandler() {
        Looper looper = this.handlerThread.getLooper();
        this.handler = new Handler(looper){

            public void handleMessage(Message message) {
                AppLog.log(ActivationController.getLogTag(), " --- mHandler --- msg.what :-" + message.what);
                switch (message.what) {
                    case 101: {
                        if (message == null) break;
                        String string = (String)message.obj;
                        AppLog.log(ActivationController.getLogTag(), "-----KN_OnGroupMgmtInfoChangeCB() grpFetchthread Start-----" + string);
                        JSONArray jSONArray = JsonResponses.toJsonArray(((GroupsManager)ServiceLocator.getInstance().getService(ServiceType.ENUM_GROUPS_INTERFACE)).getGroupFromCde(string));
                        // The listener is notified only when the group fetch yields a non-empty
                        // array; a null or empty result is just logged.
                        if (jSONArray != null && jSONArray.length() > 0) {
                            ActivationController.getListener((ActivationController)ActivationController.this).onDataChanged(101, jSONArray);
                            AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB() grpFetchthread  End-----");
                            break;
                        }
                        AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB() grpFetchthread  End Data Null/empty-----");
                        break;
                    }
                    case 105: {
                        // This case is skipped entirely when no listener is registered. Unlike
                        // case 101, it sends the listener an empty array when no contact JSON is
                        // found.
                        if (message == null || ActivationController.getListener((ActivationController)ActivationController.this) == null) break;
                        String string = (String)message.obj;
                        AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB UPDATE_COMPLETE_CONTACT_CB Start-----" + string);
                        JSONObject jSONObject = ((ContactsManager)ServiceLocator.getInstance().getService(ServiceType.ENUM_CONTACTS_INTERFACE)).getContactJson(string, KN_CDE_CHANGE_TYPE_E.KN_CDE_EVENT_MODIFY.swigValue());
                        JSONArray jSONArray = new JSONArray();
                        if (jSONObject != null) {
                            jSONArray.put((Object)jSONObject);
                        }
                        ActivationController.getListener((ActivationController)ActivationController.this).onContactsUpdated(jSONArray);
                        AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB() UPDATE_COMPLETE_CONTACT_CB  End-----");
                        break;
                    }
                    case 104: {
                        AppLog.log(ActivationController.getLogTag(), "-----Entering ADDRESSBOOK_ADD-----");
                        // message.obj must be a ConcurrentHashMap, or the cast throws on the
                        // handler thread.
                        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)message.obj;
                        AddressBook.Companion.getInstance().addContacts(concurrentHashMap, false);
                        AppLog.log(ActivationController.getLogTag(), "-----Exiting ADDRESSBOOK_ADD-----");
                        break;
                    }
                    case 103: {
                        AppLog.log(ActivationController.getLogTag(), "-----Entering ADDRESSBOOK_DELETE-----");
                        // isLanguageSet is true only while the deletions below run. The flag is
                        // cleared after the loop.
                        AppSettings.isLanguageSet = true;
                        ConcurrentHashMap<String, ?> concurrentHashMap = (ConcurrentHashMap<String, ?>)message.obj;
                        for (String string : concurrentHashMap.keySet()) {
                            // Each key is removed from both the contact store and the address
                            // book, in that order.
                            ContactsManager.getInstance().deleteContact(string);
                            AddressBook.Companion.getInstance().removeContact(string);
                        }
                        AppSettings.isLanguageSet = false;
                        AppLog.log(ActivationController.getLogTag(), "-----Exiting ADDRESSBOOK_DELETE-----");
                        break;
                    }
                }
            }
        };
    }

    @Override
    public ClientMode getClientType() {
        // This stays the result whenever the engine call fails or throws.
        ClientMode clientMode = ClientMode.ENUM_INVALID_CLIENT_TYPE;
        try {
            ClientMode clientMode2;
            SWIGTYPE_p__KN_ERROR sWIGTYPE_p__KN_ERROR = CdeApi.new_KN_ERROR();
            SWIGTYPE_p_KN_CLIENT_TYPE sWIGTYPE_p_KN_CLIENT_TYPE = CdeApi.new_KN_CLIENT_TYPE();
            CdeApi.KN_GetClientType(sWIGTYPE_p_KN_CLIENT_TYPE, sWIGTYPE_p__KN_ERROR);
            int n2 = CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR);
            AppLog.log(logTag, "KN_GetClientType: " + n2);
            if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_SUCCESS) {
                KN_CLIENT_TYPE kN_CLIENT_TYPE = KN_CLIENT_TYPE.swigToEnum(CdeApi.get_enum_KN_CLIENT_TYPE(sWIGTYPE_p_KN_CLIENT_TYPE));
                AppLog.log(logTag, "CDE KN_CLIENT_TYPE: " + (Object)kN_CLIENT_TYPE);
                clientMode2 = clientMode = ClientMode.fromValue(kN_CLIENT_TYPE.swigValue());
                AppLog.log(logTag, " PLT EnumClientType Converted: " + (Object)clientMode);
            } else {
                clientMode2 = clientMode;
            }
            // The client-type holder is freed on both the success and the error path.
            CdeApi.free(new SWIGTYPE_p_void(SWIGTYPE_p_KN_CLIENT_TYPE.getCPtr(sWIGTYPE_p_KN_CLIENT_TYPE), false));
            clientMode = clientMode2;
        }
        catch (Exception exception) {
            AppLog.logException(logTag, exception);
        }
        AppLog.log(logTag, "PLT KN_CLIENT_TYPE: " + clientMode.toDisplayString());
        return clientMode;
    }

    @Override
    public ResultCode appStop2() {
        try {
            // States 14 and 8 are settled here without stopping the engine: 14 becomes 2 and 8
            // becomes 4, and both report success.
            if (this.state == 14) {
                this.state = 2;
                return ResultCode.ENUM_SUCCESS;
            }
            if (this.state == 8) {
                this.state = 4;
                return ResultCode.ENUM_SUCCESS;
            }
            SWIGTYPE_p__KN_ERROR sWIGTYPE_p__KN_ERROR = CdeApi.new_KN_ERROR();
            AppLog.trace(AppLog.TRACE_MODULE_CDE, AppLog.TRACE_CALLED, AppLog.TRACE_LEVEL_REQUEST, "CALLED appStop");
            CdeApi.KN_StopEngine(sWIGTYPE_p__KN_ERROR);
            int n2 = CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR);
            AppLog.log(logTag, "appStop error Code: " + n2);
            AppLog.trace(AppLog.TRACE_MODULE_CDE, AppLog.TRACE_RETURNED, AppLog.TRACE_LEVEL_RESULT, "RETURNED appStop--> errorCode: " + n2);
            if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_SUCCESS) {
                this.state = 2;
                return ResultCode.ENUM_SUCCESS;
            }
            // KN_LOGGED_OUT counts as a successful stop only when forceAppStop is set and no
            // secure call is active. Only then is the publishing flag raised.
            if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_LOGGED_OUT) {
                if (!FeatureFlags.forceAppStop || AppSettings.getInstance().isSecureCall()) return ResultCode.ENUM_CLIENT_LOGGED_OUT;
                this.state = 2;
                AppSettings.getInstance().setPublishingFlag(true);
                return ResultCode.ENUM_SUCCESS;
            }
            // With forceAppStop set, an internal error still moves the state to 2 and reports
            // success. The publishing flag is raised only outside a secure call.
            if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_INTERNAL_ERROR) {
                if (!FeatureFlags.forceAppStop) return ResultCode.ENUM_FAILURE;
                AppLog.log(logTag, "appStop()  KN_ERROR.KN_INTERNAL_ERROR");
                this.state = 2;
                if (AppSettings.getInstance().isSecureCall()) return ResultCode.ENUM_SUCCESS;
                AppSettings.getInstance().setPublishingFlag(true);
                return ResultCode.ENUM_SUCCESS;
            }
        }
        catch (Exception exception) {
            AppLog.logException(logTag, exception);
            return ResultCode.ENUM_FAILURE;
        }
        // Any other engine error, or an exception, leaves this.state unchanged.
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Returns the raw engine error code. Callers must compare it against KN_ERROR themselves.
     */
    public int setAutoLoginState(boolean bl) {
        SWIGTYPE_p__KN_ERROR sWIGTYPE_p__KN_ERROR = CdeApi.new_KN_ERROR();
        KN_AUTOLOGIN_STATE kN_AUTOLOGIN_STATE = KN_AUTOLOGIN_STATE.KN_AUTOLOGIN_STATE_DISABLED;
        if (bl) {
            kN_AUTOLOGIN_STATE = KN_AUTOLOGIN_STATE.KN_AUTOLOGIN_STATE_ENABLED;
        }
        CdeApi.KN_SetAutoLoginState(kN_AUTOLOGIN_STATE, sWIGTYPE_p__KN_ERROR);
        int n2 = CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR);
        AppLog.log(logTag, "KN_SetAutoLoginState:" + CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR));
        return n2;
    }

    @Override
    public void trackAppEvent(AppEvent appEvent) {
        try {
            SWIGTYPE_p__KN_ERROR sWIGTYPE_p__KN_ERROR = CdeApi.new_KN_ERROR();
            // Events not listed here make no engine call; the error holder is then read as it was
            // created.
            switch (appEvent) {
                case ENUM_EVENT_APP_DATA_INIT: {
                    CdeApi.KN_TrackAppEvent(KN_APP_EVENT.KN_EVT_APP_DATA_INIT, sWIGTYPE_p__KN_ERROR);
                    break;
                }
                case ENUM_EVENT_APP_NTWK_WAIT: {
                    CdeApi.KN_TrackAppEvent(KN_APP_EVENT.KN_EVT_APP_NTWK_WAIT, sWIGTYPE_p__KN_ERROR);
                    break;
                }
                case ENUM_EVENT_APP_UI_READY: {
                    CdeApi.KN_TrackAppEvent(KN_APP_EVENT.KN_EVT_APP_UI_READY, sWIGTYPE_p__KN_ERROR);
                    break;
                }
                case ENUM_EVENT_APP_UI_RESET: {
                    CdeApi.KN_TrackAppEvent(KN_APP_EVENT.KN_EVT_APP_UI_RESET, sWIGTYPE_p__KN_ERROR);
                    break;
                }
            }
            int n2 = CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR);
            AppLog.log(logTag, "KN_TrackAppEvent: " + n2);
            KN_ERROR.swigToEnum(n2);
        }
        catch (Exception exception) {
            AppLog.logException(logTag, exception);
        }
    }

    @Override
    public ResultCode appInit2() {
        try {
            // State 15 marks an init in progress. Both the failure path and the exception path
            // reset it to 1, so a failed init never leaves 15 behind.
            this.state = 15;
            SWIGTYPE_p__KN_ERROR sWIGTYPE_p__KN_ERROR = CdeApi.new_KN_ERROR();
            AppLog.trace(AppLog.TRACE_MODULE_CDE, AppLog.TRACE_CALLED, AppLog.TRACE_LEVEL_REQUEST, "CALLED appInit");
            CdeApi.KN_InitEngine(sWIGTYPE_p__KN_ERROR);
            int n2 = CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR);
            AppLog.trace(AppLog.TRACE_MODULE_CDE, AppLog.TRACE_RETURNED, AppLog.TRACE_LEVEL_RESULT, "RETURNED appInit--> errorCode: " + n2);
            AppLog.log(logTag, "KN_AppInit: " + n2);
            if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_SUCCESS) {
                AppLog.log(logTag, "----------appInit()->callingSetCDEGenericAPI()-----------");
                // Generic API 40 is sent only while the app is in the foreground. API 8 is sent
                // after every successful init.
                if (AppSettings.isAppForeground) {
                    AppLog.log(logTag, "----------appInit()->callingSetCDEGenericAPI() type IDM-----------");
                    PocMisc.getInstance().sendGenericApi(40);
                }
                PocMisc.getInstance().sendGenericApi(8);
                return ResultCode.ENUM_SUCCESS;
            }
        }
        catch (Exception exception) {
            AppLog.logException(logTag, exception);
        }
        this.state = 1;
        return ResultCode.ENUM_FAILURE;
    }

    public ResultCode setTokenInfo(String string, String string2) {
        try {
            long l2;
            // The length check is always true, so only a null token skips straight to
            // ENUM_FAILURE. A non-numeric or out-of-range expiry makes Long.valueOf or
            // Integer.parseInt throw, which is caught and also returns ENUM_FAILURE.
            if (string != null && string.length() >= 0) {
                SWIGTYPE_p__KN_ERROR sWIGTYPE_p__KN_ERROR = CdeApi.new_KN_ERROR();
                AppLog.trace(AppLog.TRACE_MODULE_TOKEN, AppLog.TRACE_TOKEN_CALLED, AppLog.TRACE_LEVEL_TOKEN_REQUEST, "CALLED setTokenInfo");
                long l3 = Long.valueOf(string2);
                // Seconds left until the token expires, assuming string2 is an absolute epoch time
                // in seconds. For example, an expiry 1000 s after now gives l2 = 1000.
                l2 = l3 - System.currentTimeMillis() / 1000L;
                AppLog.log(logTag, "tokenExpiryValue: " + l3 + " apocToSeconds:" + l2);
                if (FeatureFlags.commandCentralClient || AppSettings.getInstance().getLoginIdmType() == LoginMode.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
                    // 240 seconds ahead of the remaining token lifetime, in milliseconds
                    l3 = (l2 - 240L) * 1000L;
                    AppLog.log(logTag, "expiryInMillis: " + l3);
                    // Continuing the example, l2 = 1000 gives (1000 - 240) * 1000 = 760000 ms, so
                    // the holder is told to act four minutes before the token lapses.
                    ActivityHolder.getInstance().setExpiryMillis(l3);
                }
                KN_TokenInfo kN_TokenInfo = new KN_TokenInfo();
                kN_TokenInfo.setPToken(string);
                kN_TokenInfo.setITokenLength(string.length());
                // By default the engine receives the absolute expiry as given. It must fit in an
                // int, or parseInt throws.
                kN_TokenInfo.setITokenExpiry(Integer.parseInt(string2));
                // Command Central logins replace the absolute expiry with the remaining lifetime
                // in seconds (l2). The engine therefore gets a relative value on that path.
                if (FeatureFlags.commandCentralClient || AppSettings.getInstance().getLoginIdmType() == LoginMode.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
                    kN_TokenInfo.setITokenExpiry(Integer.parseInt(String.valueOf(l2)));
                }
                CdeApi.KN_SetTokenInfo(kN_TokenInfo, sWIGTYPE_p__KN_ERROR);
                int n2 = CdeApi.get_enum_KN_ERROR(sWIGTYPE_p__KN_ERROR);
                AppLog.log(logTag, "--- setTokenInfo error code:" + n2);
                AppLog.trace(AppLog.TRACE_MODULE_RESPONSE, AppLog.TRACE_RETURNED, AppLog.TRACE_LEVEL_TOKEN_RESULT, "RETURNED setTokenInfo" + n2);
                if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_SUCCESS) {
                    return ResultCode.ENUM_SUCCESS;
                }
                // Every engine result other than these two falls through to ENUM_FAILURE.
                if (KN_ERROR.swigToEnum(n2) == KN_ERROR.KN_TOKEN_ALREADY_PROCESSED) {
                    return ResultCode.ENUM_TOKEN_ALREADY_PROCESSED;
                }
            }
        }
        catch (Exception exception) {
            AppLog.log(logTag, "--- setTokenInfo Exception " + exception.getMessage());
            return ResultCode.ENUM_FAILURE;
        }
        return ResultCode.ENUM_FAILURE;
    }
}
