package obfuscated;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_TAB_INFO;
import com.kn.jni.KN_TalkGroups_Config_Info;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.intp;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {
    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";

    public Handler handler;
    public PowerManager.WakeLock wakeLock = null;
    public final Lock lock = new ReentrantLock();
    public final Condition stateCondition = lock.newCondition();
    public boolean initialized = false;
    public int state = 1;
    public JSONObject cachedConfig = null;


    /**
     * <p>
     * This method is used to get the details of a configuration parameter
     * that starts with KN_CONFIGINFO_* type.
     * <p>
     * <p>
     * CDE internally will have defaults for these parameters. However
     * this method can be used to query the current values.
     *
     * @return Configuration value or 0 if it could not be read
     */
    @Override
    public int getConfigInfo(ConfigInfoType type) {
        int result = 0;
        try {
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();

            AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_CALL, AppLog.DIRECTION_REQUEST, "CALLED KN_GetConfigInfo");
            intp value = new intp();
            // The wrapper points at the native memory of value and does not own it, so value must
            // stay reachable until value.value() is read below.
            SWIGTYPE_p_void data = new SWIGTYPE_p_void(intp.getCPtr(value), false);
            // For a type with no case here, no engine call is made and the result depends only on
            // what errorCode already holds.
            switch (type) {
                case ENUM_HOOK_SIGNALING_CONFIG_INFO:
                    CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_CONFIG_HOOK_SIGNALLING_INFO, data, errorCode);
                    break;
                case ENUM_DISPATCH_SW_UPGRADE_INFO:
                    CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_DISPATCH_SW_UPGRADE_INFO, data, errorCode);
                    break;
                case ENUM_NETWORK_DOWN_WAIT_TIMER_INFO:
                    CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_NETWORK_DOWN_WAIT_TIMER_INFO, data, errorCode);
                    break;
                case ENUM_IPA_ALERT_TIMER_CONFIG_INFO:
                    CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_IPA_ALERT_TIMER_CONFIG_INFO, data, errorCode);
                    break;
                case ENUM_UFMI_STATUS:
                    CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_UFMI_STATUS, data, errorCode);
                    break;

                default:
                    break;
            }
            int eCode = CdeApi.get_enum_KN_ERROR(errorCode);
            AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_SUCCESS, AppLog.DIRECTION_RESPONSE, "RETURNED KN_GetConfigInfo--> errorCode : " + eCode);
            // Both KN_SUBSCRIBER_INFO_UNAVAILABLE and any other error leave result at 0, so
            // callers cannot tell a failed read from a real value of 0.
            if (KN_ERROR.swigToEnum(eCode) == KN_ERROR.KN_SUCCESS) {
                result = value.value();
                AppLog.info(logTag, "----KN_GetConfigInfo: " + result);
            } else if (KN_ERROR.swigToEnum(eCode) == KN_ERROR.KN_SUBSCRIBER_INFO_UNAVAILABLE) {
                AppLog.info(logTag, "----KN_GetConfigInfo: KN_ERROR.KN_SUBSCRIBER_INFO_UNAVAILABLE");
            } else {
                AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_FAILURE, AppLog.DIRECTION_RESPONSE, "RETURNED KN_GetConfigInfo--> errorCode : " + eCode);
            }
        } catch (Exception e) {
            AppLog.exception(logTag, e);
        }
        return result;
    }

    /**
     * Stores the map stats payload. If no thread is waiting for it, the
     * engine is asked to update the map stats; otherwise the waiting
     * thread is woken up.
     *
     * @param payload holds various data from JSON object.
     */
    @Override
    public void setMapstatsData(JSONObject payload) {
        AppLog.info(logTag, "setMapstatsData Entering");
        lock.lock();
        try {
            // The payload is cached before the branch, even when it is null, so a woken waiter
            // always sees the latest value.
            cachedConfig = payload;
            // When no thread is waiting, the engine is asked to refresh map stats, and only for a
            // non-null payload. A null payload is cached and nothing else happens.
            if (!initialized) {
                if (payload != null) {
                    SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
                    CdeApi.KN_UpdateMapStats((short) 0, errorCode);
                    AppLog.info(logTag, "KN_UpdateMapStats:" + CdeApi.get_enum_KN_ERROR(errorCode));
                    if (KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(errorCode)) != KN_ERROR.KN_SUCCESS) {
                        AppLog.info(logTag, "Failed to update mapstats");
                    }
                }
                // Returning here still releases the lock through the finally block.
                return;
            }

            // The flag is cleared before signalling so the waiting thread sees its wait as
            // satisfied. signal() wakes only one waiter.
            initialized = false;
            stateCondition.signal();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }


    /**
     * <p>
     * This method is used to get the Talk Groups Configuration.
     * On Success it returns JSON Object which has details on
     * return data, on an engine error it returns null.
     * <p>
     * Application can make use JSON Object get(key), key name
     * will be API name to get the required value, refer the below
     * keys for more details.
     *
     * @key ("maxChannels") : Maximum Channels configured.
     * @key ("channelsPerZone") : Maximum channels in each zone.
     */
    @Override
    public JSONObject getTalkGroupsConfig() {
        // The result is null on an engine error, but an empty object if an exception is thrown
        // before the puts.
        JSONObject result = new JSONObject();

        try {

            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
            KN_TalkGroups_Config_Info configInfo = new KN_TalkGroups_Config_Info();

            // The buffer wraps the native memory of configInfo without owning it, so the engine
            // fills configInfo in place.
            SWIGTYPE_p_void provided_buffer = new SWIGTYPE_p_void(KN_TalkGroups_Config_Info.getCPtr(configInfo), false);

            AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_CALL, AppLog.DIRECTION_REQUEST, "CALLED KN_GetConfigInfo KN_TALKGROUPS_CONFIG_INFO");

            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_TALKGROUPS_CONFIG_INFO, provided_buffer, errorCode);

            int eCode = CdeApi.get_enum_KN_ERROR(errorCode);

            AppLog.info(logTag, "--- KN_GetConfigInfo error code:" + eCode);

            if (KN_ERROR.swigToEnum(eCode) != KN_ERROR.KN_SUCCESS) {
                AppLog.info(logTag, "Error in Config data " + KN_ERROR.swigToEnum(eCode));
                AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_FAILURE, AppLog.DIRECTION_RESPONSE, "RETURNED KN_GetConfigInfo KN_TALKGROUPS_CONFIG_INFO--> errorCode : " + eCode);
                return null;
            }

            AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_SUCCESS, AppLog.DIRECTION_RESPONSE, "RETURNED KN_GetConfigInfo KN_TALKGROUPS_CONFIG_INFO--> errorCode : " + eCode);

            // This re-wraps the same native address, so the fields read below are the ones the
            // engine wrote.
            long ptr = SWIGTYPE_p_void.getCPtr(provided_buffer);
            configInfo = new KN_TalkGroups_Config_Info(ptr, false);

            result.put("maxChannels", configInfo.getMaxChannels());
            result.put("channelsPerZone", configInfo.getChannelsPerZone());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Starts the CDE engine.
     *
     * @return ResultCode {@link ResultCode#ENUM_SUCCESS}, {@link ResultCode#ENUM_UPDATE_CLIENT_FS_PENDING}
     * or {@link ResultCode#ENUM_FAILURE}
     */
    @Override
    public ResultCode startEngine2() {
        try {
            AppLog.info(logTag, "startEngine()");
            LoginType loginType = getDeviceLoginType2();
            AppLog.info(logTag, "---- startEngine() loginType-----" + loginType);
            // login in progress
            state = 18;

            DroidApiManager droidApiManager = DroidApiManager.getInstance();

            SubscriptionState subscrptionStatus = checkSubscriptionStatus();

            boolean currentInstaDrxStatus = false;

            if (subscrptionStatus == SubscriptionState.ENUM_SUBSCRIPTION_ENABLED) {
                boolean isInstaDrxActiveFS = PocMisc.getInstance().isInstaDrxActiveFsEnabled();
                currentInstaDrxStatus = isInstaDrxActiveFS;
                AppLog.info(logTag, "appLogin isInstaDrxActiveFS=" + isInstaDrxActiveFS);
            }

            // This is recorded before the version comparisons and whatever the subscription state
            // is.
            GlobalSettingsAgent.lastDeviceId = String.valueOf(droidApiManager.getMaxVolume());

            // Stored version older than the current one: an upgrade took place.
            if (subscrptionStatus == SubscriptionState.ENUM_SUBSCRIPTION_ENABLED && droidApiManager.getMaxVolume() < droidApiManager.getCallState()) {

                // The migration flags are set only when both a subscribed upgrade is detected and
                // this value is at least 8.3.
                if (droidApiManager.getVolumeLevel() >= 8.3) {
                    AppLog.info(logTag, "droidApiManager.getAppVersionName() >= 8.3 ===== ");
                    AlertModeManager.getInstance().setMigrateAlertModes(true);
                    AlertModeManager.getInstance().setMigrateAlertTones(true);
                    AlertModeManager.getInstance().setMigrateAlertSettings(true);

                    AlertModeManager.getInstance().setMigrateAlertPreferences(true);
                }

                GlobalSettingsAgent.getInstance().setRawContactsRemovalRequired(true);
            }


            // Unlike the block above, the upgrade flag is set here without checking the
            // subscription.
            if (droidApiManager.getCallState() > droidApiManager.getMaxVolume()) {
                GlobalSettingsAgent.getInstance().setUpgradeVersion(true);
            }
            AppLog.info(logTag, "------------ KN_StartEngine() Current Version is " + droidApiManager.getCallState() + "and Stored Version is " + droidApiManager.getMaxVolume());

            // On an upgrade with no pending client feature set, this branch only logs.
            // applyFeatureSet() runs only when a pending state is recorded. Either way, the
            // InstaDRX branch below is skipped.
            if ((subscrptionStatus == SubscriptionState.ENUM_SUBSCRIPTION_ENABLED && droidApiManager.getMaxVolume() < droidApiManager.getCallState()) || GlobalSettingsAgent.getInstance().isPendingCfsState()) {
                AppLog.info(logTag, "------------ KN_StartEngine() the New Version is Detected ------- Version is " + droidApiManager.getCallState());
                if (GlobalSettingsAgent.getInstance().isPendingCfsState()) {
                    applyFeatureSet();
                }
            }
            /*
              Update the InstaDRX feature bit when the subscription is enabled,
              the InstaDRX feature set has not yet been set after an upgrade, and
              the app's active state differs from the InstaDRX active state.
             */
            else if (subscrptionStatus == SubscriptionState.ENUM_SUBSCRIPTION_ENABLED
                    && ((AppInitManager.getInstance().isActive() && (currentInstaDrxStatus == false)
                    && !GlobalSettingsAgent.getInstance().isDrxfsSetOnFwUpgrade())
                    || (!AppInitManager.getInstance().isActive() && currentInstaDrxStatus == true
                    && !GlobalSettingsAgent.getInstance().isDrxfsSetOnFwUpgrade()))) {

                AppLog.info(logTag, "KN_StartEngine setClientFeatureSet to update InstaDRX featurebit");
                // The handled flag is raised before applying and lowered again only if applying
                // fails.
                GlobalSettingsAgent.getInstance().setHandled(true);
                if (applyFeatureSet()) {
                    AppLog.info(logTag, "Not returning for Implicit user as StartEngine is to be called by PLT");
                } else {
                    GlobalSettingsAgent.getInstance().setHandled(false);
                }
            }


            AppLog.info(logTag, "Entering ---- KN_StartEngine() -----");
            // Logs are flushed and audio is shut down before the engine starts, and this happens
            // on every start attempt.
            DroidApiManager.getInstance().flushLogs();
            DroidApiManager.getInstance().shutdownAudio();

            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();


            AppLog.event(AppLog.CATEGORY_ENGINE, AppLog.LEVEL_ENGINE_CALL, AppLog.DIRECTION_ENGINE_REQUEST, "CALLED KN_StartEngine");
            CdeApi.KN_StartEngine(errorCode);

            int eCode = CdeApi.get_enum_KN_ERROR(errorCode);
            AppLog.info(logTag, " Exiting KN_StartEngine(): " + eCode);

            if (KN_ERROR.swigToEnum(eCode) == KN_ERROR.KN_SUCCESS) {
                AppLog.event(AppLog.CATEGORY_ENGINE, AppLog.LEVEL_SUCCESS, AppLog.DIRECTION_ENGINE_RESPONSE, "RETURNED KN_StartEngine--> errorCode:" + eCode);
                return ResultCode.ENUM_SUCCESS;
            } else if (KN_ERROR.swigToEnum(eCode) == KN_ERROR.KN_PUT_CLIENT_FS_PENDING) {
                // Recording the pending state lets the next start take the applyFeatureSet() path
                // above.
                GlobalSettingsAgent.getInstance().setPendingCfsState(true);
                state = 9;
                return ResultCode.ENUM_UPDATE_CLIENT_FS_PENDING;
            } else {
                AppLog.event(AppLog.CATEGORY_ENGINE, AppLog.LEVEL_FAILURE, AppLog.DIRECTION_ENGINE_RESPONSE, "RETURNED KN_StartEngine--> errorCode : " + eCode);
            }
        } catch (Exception e) {
            AppLog.exception(logTag, e);
        }
        // Both unexpected engine errors and exceptions end here, leaving the state at 9.
        state = 9;
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * CDE API to Cancel the User Profile selection.
     */
    @Override
    public void cancelUserProfileSelection() {
        try {
            // The profile list is cleared and the state set to 3 before the engine call. Neither
            // is rolled back if the engine reports an error.
            GlobalSettingsAgent.getInstance().setUserProfilesList(new JSONArray());
            // logged in
            state = 3;
            AnalyticsTracker.getInstance().track(9);
            AppLog.info(logTag, "Cancel user profile selection");
            AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_CALL, AppLog.DIRECTION_REQUEST, "Called Cancel user profile selection");

            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
            CdeApi.KN_CancelUserProfileSelection(errorCode);
            int eCode = CdeApi.get_enum_KN_ERROR(errorCode);
            AppLog.info(logTag, "KN_CancelUserProfileSelection: " + eCode);
            AppLog.event(AppLog.CATEGORY_CDE_RESULT, AppLog.LEVEL_SUCCESS, AppLog.DIRECTION_RESPONSE, "RETURNED ->KN_CancelUserProfileSelection: " + eCode);
            // The handler is told of the cancellation whatever error code the engine returned,
            // unless an exception was thrown first.
            UIController.getInstance().getProfileSelectionHandler().onSelectionCancelled();

        } catch (Exception e) {
            AppLog.exception(logTag, e);
        }
    }

    @Override
    public String[] getCdeDialPlan() {
        try {
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();

            // Each buffer holds 10 bytes, and the same capacity is passed to the engine. The
            // returned lengths decide how many bytes become each string.
            byte[] countryCode = new byte[10];
            intp actualCountryCodeLen = new intp();

            byte[] idc = new byte[10];
            intp actualIdcLen = new intp();

            byte[] ndc = new byte[10];
            intp actualNdcLen = new intp();


            CdeApi.KN_GetCDEDialPlan(countryCode, 10, actualCountryCodeLen.cast(),
                    idc, 10, actualIdcLen.cast(),
                    ndc, 10, actualNdcLen.cast(),
                    errorCode);

            int eCode = CdeApi.get_enum_KN_ERROR(errorCode);

            // The index order is country code, IDC, then NDC.
            String[] cdeDialParts = new String[3];

            if (KN_ERROR.swigToEnum(eCode) == KN_ERROR.KN_SUCCESS) {
                // A reported length above 10 makes this throw. The exception is caught, and the
                // method then returns null.
                cdeDialParts[0] = new String(countryCode, 0, actualCountryCodeLen.value());
                cdeDialParts[1] = new String(idc, 0, actualIdcLen.value());
                cdeDialParts[2] = new String(ndc, 0, actualNdcLen.value());
                AppLog.info(logTag, "--KN_GetCDEDialPlan: CC = " + cdeDialParts[0] + "IDC = " + cdeDialParts[1] + "NDC = " + cdeDialParts[2]);
                return cdeDialParts;
            }
        } catch (Exception e) {
            AppLog.exception(logTag, e);
        }

        // null means either an engine error or an exception. No partial array is ever returned.
        return null;
    }

    @Override
    public ResultCode login() {
        try {

            int currentState = state;
            // login retry states
            if (currentState == 50 || currentState == 51 || currentState == 52) {
                AppLog.info(logTag, "mEngineState : " + state);
                if (UiEventStateMachine.getInstance().getState() == 2) {
                    AppLog.info(logTag, "Setting state as ENUM_STATE_APP_LOGGED_IN");
                    state = 3;
                } else {
                    AppLog.info(logTag, "Setting state as ENUM_STATE_APP_LOGIN_IN_PROGRESS");
                    state = 18;
                }
            }
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();

            AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_CALL, AppLog.DIRECTION_REQUEST, "CALLED knLogin()");
            CdeApi.KN_Login(errorCode);
            int eCode = CdeApi.get_enum_KN_ERROR(errorCode);

            AppLog.info(logTag, "KN_Login: " + eCode);

            // Every failure is logged here. The branches below then map the specific codes to
            // results.
            if (KN_ERROR.swigToEnum(eCode) != KN_ERROR.KN_SUCCESS) {
                AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_FAILURE, AppLog.DIRECTION_ENGINE_RESPONSE, "RETURNED appLogin--> errorCode : " + eCode);
            }


            if (KN_ERROR.swigToEnum(eCode) == KN_ERROR.KN_SUCCESS) {

                AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_SUCCESS, AppLog.DIRECTION_RESPONSE, "RETURNED appLogin--> errorCode : " + eCode);
                // This is set only after a successful login.
                LocationReporter.SingletonHolder.getInstance().setInitialLoginTriggerNotSent(true);
                return ResultCode.ENUM_SUCCESS;
            } else if (KN_ERROR.swigToEnum(eCode) == KN_ERROR.KN_PUT_CLIENT_FS_PENDING) {
                GlobalSettingsAgent.getInstance().setPendingCfsState(true);
                state = 9;
                return ResultCode.ENUM_UPDATE_CLIENT_FS_PENDING;
            } else if (KN_ERROR.swigToEnum(eCode) == KN_ERROR.KN_SUBCRIBER_CONFIG_INVALID) {
                state = 9;
                return ResultCode.ENUM_SERV_FEATURE_NOT_SUPPORTED;
            }
        } catch (Exception e) {
            AppLog.exception(logTag, e);
        }
        // Unmatched error codes and exceptions both end here with the state set to 9 and
        // ENUM_FAILURE.
        state = 9;
        return ResultCode.ENUM_FAILURE;
    }

    @Override
    public void setTabInfo(int tabInfo) {
        try {
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();

            AppLog.info(logTag, "KN_SetTabInfo: calling with Tab Info ->  " + tabInfo);
            AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_CALL, AppLog.DIRECTION_REQUEST, "CALLED KN_SetTabInfo");
            // The int is turned into a KN_TAB_INFO value before the call. Any exception from this
            // or from the call is only printed.
            CdeApi.KN_SetTabInfo(KN_TAB_INFO.swigToEnum(tabInfo), errorCode);
            int eCode = CdeApi.get_enum_KN_ERROR(errorCode);
            // This logs success whatever eCode holds. The real code appears only in the info line
            // below.
            AppLog.event(AppLog.CATEGORY_CDE_RESULT, AppLog.LEVEL_SUCCESS, AppLog.DIRECTION_RESPONSE, "RETURNED ->KN_SetTabInfo");
            AppLog.info(logTag, "KN_SetTabInfoerror :-" + eCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public JSONArray getAllTalkGroupLists() {

        JSONArray result = null;
        try {

            AppLog.info(logTag, "------ getAllTGScLists() ------");
            // If filling throws part way, the partly filled array is still returned. The result is
            // null only if the exception comes before this assignment.
            result = new JSONArray();

            fillTgscListsData(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
