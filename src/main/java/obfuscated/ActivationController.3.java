package obfuscated;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_ABDG_Config_Info;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_CQI_CONFIG_DISPLAY_INFO;
import com.kn.jni.KN_DEV_LOGIN_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EngineBuildInfo;
import com.kn.jni.KN_FAVORITE_TYPE;
import com.kn.jni.KN_SHUTDOWN_REASON;
import com.kn.jni.KN_UserProfile;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.intp;
import com.fenmezo.jni.JNIBridge;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {

    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";

    public static String storedText;

    public Handler handler;

    public AppCallbacks activationListener = null;

    public PowerManager.WakeLock wakeLock = null;

    public int state = 1;

    public JSONObject cachedJson = null;

    @Override
    public String getEngineBuildVersion() {
        SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();
        KN_EngineBuildInfo engineBuildInfo = new KN_EngineBuildInfo();

        Logger.trace(Logger.MODULE_ENGINE, Logger.LEVEL_ENGINE_CALL, Logger.DIR_ENGINE_CALL, "CALLED KN_GetEngineBuildInfo");
        CdeApi.KN_GetEngineBuildInfo(engineBuildInfo, errorcode);
        Logger.log(logTag, "--- KN_GetEngineBuildInfo: ---" + CdeApi.get_enum_KN_ERROR(errorcode));
        int err = CdeApi.get_enum_KN_ERROR(errorcode);
        if (KN_ERROR.swigToEnum(err) == KN_ERROR.KN_SUCCESS) {
            Logger.trace(Logger.MODULE_ENGINE, Logger.LEVEL_SUCCESS, Logger.DIR_ENGINE_RETURN, "RETURNED KN_GetEngineBuildInfo--> errorCode : " + err);
        } else {
            Logger.trace(Logger.MODULE_ENGINE, Logger.LEVEL_FAILURE, Logger.DIR_ENGINE_RETURN, "RETURNED KN_GetEngineBuildInfo--> errorCode : " + err);
        }
        // The version is built even when the engine call failed, so on error the caller gets
        // whatever the default-constructed struct holds instead of an error.
        return "" + engineBuildInfo.getMajorVersion() + "." + engineBuildInfo.getMinorVersion() + "."
                + engineBuildInfo.getPatchNum();
    }

    /**
     * <p> Sets the selected user profile in the CDE.
     *
     * @params JSONObject {"profileName":"profileA", "isSelected": true, "isDefault":false}
     */

    @Override
    public void applySelectedProfile(JSONObject obj) {
        try {

            // The logged-in flag is cleared before the profile is sent, so it stays false when the
            // engine call fails or an exception is thrown.
            GlobalSettingsAgent.getInstance().setLoggedIn(false);

            boolean isProfileUpgrade = obj.getBoolean("isDefault");
            // Alert modes are reset only when all four PTX features are enabled and the call is
            // not an upgrade that keeps the default profile. If any one PTX feature is off, the
            // existing alert modes are kept.
            if((GlobalSettingsAgent.getInstance().getUpgradeVersion() && isProfileUpgrade) || !GlobalSettingsAgent.getInstance().isPtxTextEnabled() ||
                    !GlobalSettingsAgent.getInstance().isPtxMultimediaEnabled() || !GlobalSettingsAgent.getInstance().isPtxLocationEnabled() ||
                    !GlobalSettingsAgent.getInstance().isPtxGeofenceEnabled()) {
                Logger.log(logTag, "Only if upgrade happen and default value is true");
            }else{
                Logger.log(logTag, "Neither upgrade happen not default value is true");
                AlertModeManager.getInstance().resetAlertModes();
            }


            SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();

            state = 51;

            AnalyticsTracker.getInstance().updateState(54);


            Logger.log(logTag, "setUserProfile KN_SetSelectedProfile ");

            Logger.trace(Logger.MODULE_API, Logger.LEVEL_CALL, Logger.DIR_CALL, "CALLED KN_SetSelectedProfile");

            KN_UserProfile kn_userProfile = new KN_UserProfile();
            // Booleans cross the native boundary as short values: 1 for true, 0 for false.
            kn_userProfile.setIsDefault((short) (obj.getBoolean("isDefault") ? 1 : 0));
            kn_userProfile.setIsSelected((short) (obj.getBoolean("isSelected") ? 1 : 0));

            kn_userProfile.setProfileName(obj.getString("profileName"));

            CdeApi.KN_SetSelectedProfile(kn_userProfile, errorcode);

            int err = CdeApi.get_enum_KN_ERROR(errorcode);
            Logger.log(logTag, "KN_SetSelectedProfileerror :-" + err);
            if (KN_ERROR.swigToEnum(err) != KN_ERROR.KN_SUCCESS) {

                Logger.trace(Logger.MODULE_API, Logger.LEVEL_FAILURE, Logger.DIR_RETURN, "RETURNED KN_SetSelectedProfile--> errorCode : " + err);

                // On any engine error the session is cleared with that error code, and location
                // services are left running.
                clearSession(err);
            } else {
                Logger.trace(Logger.MODULE_API, Logger.LEVEL_SUCCESS, Logger.DIR_RETURN, "RETURNED KN_SetSelectedProfile--> errorCode : " + err);

                // Location shutdown runs on a daemon thread so the caller is not blocked, and so
                // the thread cannot keep the process alive on exit.
                Thread thr = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Thread.currentThread().setName("StopLocThread");
                        DroidApiManager.getInstance().stopLocationUpdates();
                        DroidApiManager.getInstance().stopLocationService();
                        LocationReporter.SingletonHolder.getInstance().resetConfiguration2();
                    }
                });
                thr.setDaemon(true);
                thr.start();
            }
        } catch (Exception e1) {

            e1.printStackTrace();
        }
    }

    /**
     * Requests shutdown of the engine.
     * @param reason reason for shutdown
     * @return whether shutdown was successfully requested
     */
    @Override
    public ResultCode shutdownEngine(KN_SHUTDOWN_REASON reason) {

        try {
            SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();
            Logger.trace(Logger.MODULE_ENGINE, Logger.LEVEL_ENGINE_CALL, Logger.DIR_ENGINE_CALL, "CALLED appShutdown: " + reason);

            CdeApi.KN_ShutdownEngine(errorcode, reason);
            int err = CdeApi.get_enum_KN_ERROR(errorcode);
            Logger.log(logTag, "KN_AppShutdown error Codr: " + err);

            // This trace is always logged at success level, even when err reports a failure.
            Logger.trace(Logger.MODULE_ENGINE, Logger.LEVEL_SUCCESS, Logger.DIR_ENGINE_RETURN, "RETURNED appShutdown--> errorCode:" + err);
            if (KN_ERROR.swigToEnum(err) == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            }
        } catch (Exception e) {
            Logger.logException(logTag, e);
        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Fetches the KUID prefix from the CDE, or an empty string if it is not available.
     */
    @Override
    public String getKuidPrefix() {
        try {
            SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();
            // The engine writes into this fixed buffer of 10 bytes, so a longer prefix cannot be
            // returned through it.
            byte[] prefixBytes = new byte[10];
            intp prefixLength = new intp();
            CdeApi.KN_GetKUIDPrefix(prefixBytes, prefixLength.cast(), errorcode);
            int err = CdeApi.get_enum_KN_ERROR(errorcode);
            Logger.log(logTag, "KN_GetKUIDPrefix: " + err);
            if (KN_ERROR.swigToEnum(err) == KN_ERROR.KN_SUCCESS) {
                // Only the first prefixLength bytes are valid, out of a buffer of 10. For example,
                // if 4 bytes come back, only bytes 0 to 3 are decoded with the platform default
                // charset. A length above 10 makes the String constructor throw, which the catch
                // turns into an empty result.
                String prefix = new String(prefixBytes, 0, prefixLength.value());
                Logger.log(logTag, "Fetched KUIDPrefix from CDE is : " + prefix);
                return prefix;
            }
        } catch (Exception e) {
            Logger.logException(logTag, e);
        }
        return "";
    }

    /**
     * Clears the cached profile list and stores the error before handing it to the UI error
     * handler, so the handler already sees the updated state.
     */
    public final void handleActivationFailure(int errorCode) {
        AnalyticsTracker.getInstance().updateState(51);
        GlobalSettingsAgent.getInstance().setProfileList(new JSONArray());
        GlobalSettingsAgent.getInstance().setLastErrorCode(errorCode);
        UIController.getInstance().getErrorHandler().handleError(errorCode);
    }

    /**
     * To set activation string read on the server, call the SetActivationKey API to the CDE
     */
    @Override
    public ResultCode setActivationKey(String key) {

        try {
            SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();
            CdeApi.KN_SetActivationKey(key, errorcode);
            int err = CdeApi.get_enum_KN_ERROR(errorcode);
            Logger.log(logTag, "WiFi Client KN_SetActivationKey : " + err);

            if (KN_ERROR.swigToEnum(err) == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            }
        } catch (Exception e) {
            Logger.logException(logTag, e);
        }
        return ResultCode.ENUM_FAILURE;
    }

    @Override
    public JSONObject getConfigTgScInfo() {
        JSONObject obj = null;
        try {
            Logger.log(logTag, "------ getConfigTGScInfo() ------");

            obj = new JSONObject();

            // Returns an empty object, not null, when the fill adds nothing. It returns null only
            // if creating the object throws.
            fillTgscConfigInfo(obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;

    }

    @Override
    public int getMaxFavoriteCount(FavoriteType favType) {

        try {
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
            intp pMaxCount = new intp();

            // Any other favorite type skips the native call. The error holder then keeps its
            // initial value from new_KN_ERROR, so the result depends on that value, not on a real
            // lookup.
            switch (favType) {
                case ENUM_FAVOURITE_CONTACT:
                    CdeApi.KN_GetMaxFavoriteCount(KN_FAVORITE_TYPE.KN_FAVORITE_TYPE_CONTACT, pMaxCount.cast(), errorCode);
                    break;
                case ENUM_FAVOURITE_GROUP:
                    CdeApi.KN_GetMaxFavoriteCount(KN_FAVORITE_TYPE.KN_FAVORITE_TYPE_GROUP, pMaxCount.cast(), errorCode);
                    break;
                default:
                    break;

            }

            int err = CdeApi.get_enum_KN_ERROR(errorCode);

            if (KN_ERROR.swigToEnum(err) == KN_ERROR.KN_SUCCESS) {
                return pMaxCount.value();
            }

        } catch (Exception e) {
            Logger.logException(logTag, e);

        }
        // Returns 0 both on engine failure and on exceptions, so callers cannot tell "no favorites
        // allowed" apart from a failed query.
        return 0;

    }

    @Override
    public void fillAbdgConfigInfo(JSONObject obj) {
        try {
            Logger.trace(Logger.MODULE_API, Logger.LEVEL_CALL, Logger.DIR_CALL, "CALLED getABDGConfigInfo KN_GetConfigInfo");
            SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();
            KN_ABDG_Config_Info configInfo = new KN_ABDG_Config_Info();
            // The engine fills configInfo in place through this non-owning void pointer, so
            // configInfo is read directly after the call and no second wrapper is built.
            SWIGTYPE_p_void p_void = new SWIGTYPE_p_void(KN_ABDG_Config_Info.getCPtr(configInfo), false);

            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_ABDG_CONFIG_INFO, p_void, errorcode);
            int err = CdeApi.get_enum_KN_ERROR(errorcode);
            // The JSON keys are filled only on success. On KN_SUBSCRIBER_INFO_UNAVAILABLE or any
            // other error, obj is left as it was.
            if (KN_ERROR.swigToEnum(err) == KN_ERROR.KN_SUCCESS) {
                Logger.trace(Logger.MODULE_API, Logger.LEVEL_SUCCESS, Logger.DIR_RETURN,
                        "RETURNED getADBGConfigInfo KN_GetConfigInfo--> errorCode : " + err);
                obj.put("maxABDGGroups", (int) configInfo.getMaxABDG());
                obj.put("maxLargeABDGTalkGroups", (int) configInfo.getMaxLargeABDGInCorp());
                obj.put("maxUsersInLargeABDGTalkGroup", (int) configInfo.getMaxUsersInLargeABDG());
            } else if (KN_ERROR.swigToEnum(err) == KN_ERROR.KN_SUBSCRIBER_INFO_UNAVAILABLE) {
                Logger.log(logTag, "----KN_GetConfigInfo: error KN_ERROR.KN_ABDG_CONFIG_INFO");
                Logger.trace(Logger.MODULE_API, Logger.LEVEL_FAILURE, Logger.DIR_RETURN,
                        "RETURNED getADBGConfigInfo KN_GetConfigInfo--> errorCode : " + err);
            } else {
                Logger.trace(Logger.MODULE_API, Logger.LEVEL_FAILURE, Logger.DIR_RETURN,
                        "RETURNED getADBGConfigInfo KN_GetConfigInfo--> errorCode : " + err);
            }
        } catch (Exception e) {
            Logger.log(logTag, "--- getADBGConfigInfo Exception occurs!!!" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * To set if any dynamic updates are expected by API for client while music is playing the
     * tone
     *
     * @params : true, Lib_UIAPI_Music_PlayStart & Lib_UIAPI_Music_PlayFinish Music callbacks
     * required during tone play.
     * <p>
     * false, These music updates are required not required while playing tone.
     * <p>
     * KN_SetDynamicTonePlayMode()
     * <returns
     * ENUM_SUCCESS, if setting dynamic tone update is successful.
     */
    @Override
    public ResultCode setDynamicTonePlayMode(boolean state) {
        try {
            SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();
            // Booleans cross the native boundary as short values: 1 for true, 0 for false.
            short nTonePlayMode = (short) (state ? 1 : 0);
            Logger.trace(Logger.MODULE_API, Logger.LEVEL_CALL, Logger.DIR_CALL, "CALLED SetDynamicTonePlayMode" + nTonePlayMode);
            CdeApi.KN_SetDynamicTonePlayMode(nTonePlayMode, errorcode);
            int errInt = CdeApi.get_enum_KN_ERROR(errorcode);
            Logger.log(logTag, "--- SetDynamicTonePlayMode error code:" + errInt);
            Logger.trace(Logger.MODULE_CONFIG, Logger.LEVEL_SUCCESS, Logger.DIR_RETURN, "RETURNED SetDynamicTonePlayMode" + errInt);
            if (KN_ERROR.swigToEnum(errInt) == KN_ERROR.KN_SUCCESS)
                return ResultCode.ENUM_SUCCESS;
        } catch (Exception e) {
            Logger.log(logTag, "--- SetDynamicTonePlayMode Exception occurs!!!" + e.getMessage());
            e.printStackTrace();

        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Checks the activation status of the Client and notifies the listener of the next operation.
     */
    public void checkActivationStatus2() {
        Logger.log(logTag, "-------- checkActivationStatus---------");

        //CARRIER CHANGE
        if (CarrierUtils.isCrossCarrierEnabled()) {
            // The carrier type is read before the refresh so the old value can be compared with
            // the updated one. A reconnect event is posted on a separate thread only when the
            // carrier type actually changed.
            CarrierType previousNetType = GlobalSettingsAgent.getInstance().getCarrierType();
            refreshCrossCarrierSupport();

            Logger.log(logTag, "checkActivationStatus - Previous CarrierType =" + previousNetType + " Current CarrierType =" + GlobalSettingsAgent.getInstance().getCarrierType());
            if (previousNetType != GlobalSettingsAgent.getInstance().getCarrierType()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Thread.currentThread().setName("checkActivationStatusThread");

                        if (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && DroidApiManager.getInstance().isWifiUp()) {
                            // When Wi-Fi is in use and up, event 34 is sent. Otherwise event 29 is
                            // sent. These are the same numeric codes the JNI bridge receives.
                            JNIBridge.receivedEventString(34, "", "", -1L);

                            if (GlobalSettingsAgent.ptxOverDefaultNetwork && (!GlobalSettingsAgent.getInstance().mcpttAllowed)) {
                                Logger.log(getLogTag(), "Send PTX over Default Network...");
                                PocMisc.getInstance().setDefaultNetwork(null);
                                ActivityHolder.getInstance().setUseDefaultNetwork(true);
                            }

                        } else {
                            JNIBridge.receivedEventString(29, "", "", -1L);
                        }
                    }
                }).start();
            }

        } else {
            refreshCrossCarrierSupport();

        }

        // SSO re-login returns early, so neither the external-IDM check nor the device or
        // subscription checks run on this path.
        if (FeatureFlags.ssoEnabled && GlobalSettingsAgent.getInstance().getLoginIdmType() == LoginType2.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
            Logger.log(logTag, "SSO Relogin called  onAccessTokenInfoCallback() ENUM_GET_ACCESS_TOKEN");
            state = 4;
            UIController.getInstance().getSsoManager().requestUpdate(UpdateInfo.ENUM_GET_ACCESS_TOKEN);

            return;
        }

        if (FeatureFlags.externalIdmSupported || GlobalSettingsAgent.externalIdmEnabled) {
            Logger.log(logTag, "isExternalIDMSupported Client, Provide Serial no to CDE");
            state = 4;
            if (null != activationListener) {
                activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
            }
        } else {
            SubscriptionState subscriptionStatus = null;
            DevState deviceState = null;

            // Either the device state or the subscription status is queried, depending on the feature flag
            if (FeatureFlags.deviceStateEnabled) {
                deviceState = getDeviceState2();
            } else {
                subscriptionStatus = checkSubscriptionStatus();
            }
            if (FeatureFlags.deviceStateEnabled) {
                if (DevState.ENUM_DEV_STATE_ACTIVATED == deviceState) {
                    Logger.log(logTag, "KN_OnInitCompleteCB: Proceed to login " + deviceState);
                    Logger.log(logTag, "DroidApiManager.getInstance().getStoredVersionName() " + DroidApiManager.getInstance().getScaleFactor());
                    LoginType loginType = getDeviceLoginType2();
                    Logger.log(logTag, "---- checkActivationStatus() loginType-----" + loginType);

                    if (FeatureFlags.setDeviceLoginTypeEnabled) {
                        SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();
                        Logger.log(logTag, "KN_SetDeviceLoginType: calling with App state ->  " + loginType);

                        Logger.trace(Logger.MODULE_API, Logger.LEVEL_CALL, Logger.DIR_CALL, "CALLED KN_SetDeviceLoginType");

                        if (loginType == LoginType.ENUM_DEV_LOGIN_EXPLICIT) {
                            CdeApi.KN_SetDeviceLoginType(KN_DEV_LOGIN_TYPE.KN_DEV_LOGIN_EXPLICIT, errorcode);

                        } else if (loginType == LoginType.ENUM_DEV_LOGIN_IMPLICIT) {
                            CdeApi.KN_SetDeviceLoginType(KN_DEV_LOGIN_TYPE.KN_DEV_LOGIN_IMPLICIT, errorcode);
                        }
                    }


                    // Both upgrade branches need a login type other than explicit. The second
                    // branch also saves the current version and marks a pending CFS state, and the
                    // first does not.
                    if (loginType != LoginType.ENUM_DEV_LOGIN_EXPLICIT &&
                            ActivityHolder.getInstance().isFlagSet(2) && DroidApiManager.getInstance().getMaxVolume() < 150) {
                        Logger.log(logTag, "Upgrade detected in CheckActivationStatus ");
                        PocMisc.getInstance().sendGenericApi(9);
                    } else if (loginType != LoginType.ENUM_DEV_LOGIN_EXPLICIT && 0 == DroidApiManager.getInstance().getScaleFactor() && !ActivityHolder.getInstance().isFlagSet(2)) {
                        Logger.log(logTag, "Upgrade detected in CheckActivationStatus ");
                        PocMisc.getInstance().sendGenericApi(9);


                        DroidApiManager.getInstance().saveCurrentVersion();
                        GlobalSettingsAgent.getInstance().setPendingCfsState(true);
                    } else {
                        if (activationListener != null) {
                            activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
                        }
                    }
                } else if (DevState.ENUM_DEV_STATE_NOT_ACTIVATED == deviceState) {
                    Logger.log(logTag, "KN_OnInitCompleteCB: Confirm Activation " + deviceState);
                    this.state = 4;
                    if (activationListener != null) {
                        activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
                    }
                } else if (DevState.ENUM_DEV_STATE_SIM_SWAP == deviceState) {

                    Logger.log(logTag, "KN_OnInitCompleteCB: Confirm Activation SIM SWAP " + deviceState);
                    state = 4;

                    if (activationListener != null) {

                        activationListener.onOperationResult(OperationType.ENUM_OPERATION_SIM_SWAP, ResultCode.ENUM_SUCCESS);
                    }
                } else if (DevState.ENUM_DEV_STATE_DATA_RESET == deviceState) {

                    Logger.log(logTag, "--------- Data Got Reset since it got Corrupted -------");

                    if (activationListener != null) {

                        activationListener.onOperationResult(OperationType.ENUM_OPERATION_DATA_RESET, ResultCode.ENUM_SUCCESS);
                    }
                } else if (DevState.ENUM_NETWORK_ERROR == deviceState) {
                    Logger.log(logTag, "------- CDE Returned N/W Error ----------");

                    DroidApiManager apiManager = DroidApiManager.getInstance();

                    if (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && apiManager.isWifiUp()) {
                        apiManager.connectWifi();
                    } else {
                        apiManager.connectMobileData();
                    }

                    // Blocks the calling thread for 4 seconds so the connection request has time
                    // to take effect before the network is checked again. If the network is still
                    // down, no listener callback is made.
                    try {
                        Thread.sleep(4000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (DroidApiManager.getInstance().isNetworkAvailable()) {
                        if (GlobalSettingsAgent.getInstance().isSubscriptionEnabled()) {
                            // Unlike the other branches, this one does not check
                            // activationListener for null, so a null listener throws a
                            // NullPointerException here.
                            activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
                        } else {
                            activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
                        }
                    }
                } else {
                    // An unrecognized or null device state defers app start by setting a flag, and
                    // no listener is notified.
                    UIController.appStartPending = true;
                    Logger.log(logTag, "Received DeviceState" + deviceState);
                }
            } else {

                if (SubscriptionState.ENUM_SUBSCRIPTION_NOT_CONFIGURED == subscriptionStatus) {
                    Logger.log(logTag, "KN_OnInitCompleteCB: Confirm Activation " + subscriptionStatus);
                    this.state = 4;
                    if (activationListener != null) {
                        activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
                    }

                } else if (SubscriptionState.ENUM_SUBSCRIPTION_SIM_SWAP == subscriptionStatus) {

                    Logger.log(logTag, "KN_OnInitCompleteCB: Confirm Activation SIM SWAP " + subscriptionStatus);
                    state = 4;

                    if (activationListener != null) {

                        activationListener.onOperationResult(OperationType.ENUM_OPERATION_SIM_SWAP, ResultCode.ENUM_SUCCESS);
                    }
                } else if (SubscriptionState.ENUM_SUBSCRIPTION_DATA_RESET == subscriptionStatus) {

                    Logger.log(logTag, "--------- Data Got Reset since it got Corrupted -------");

                    if (activationListener != null) {

                        activationListener.onOperationResult(OperationType.ENUM_OPERATION_DATA_RESET, ResultCode.ENUM_SUCCESS);
                    }
                } else if (SubscriptionState.ENUM_NETWORK_ERROR == subscriptionStatus) {
                    Logger.log(logTag, "------- CDE Returned N/W Error ----------");

                    DroidApiManager apiManager = DroidApiManager.getInstance();

                    // Unlike the device-state path, this path prefers Wi-Fi whenever it is up,
                    // without checking the use-Wi-Fi setting.
                    if (apiManager.isWifiUp()) {
                        apiManager.connectWifi();
                    } else {
                        apiManager.connectMobileData();
                    }

                    try {
                        Thread.sleep(4000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (DroidApiManager.getInstance().isNetworkAvailable()) {
                        if (GlobalSettingsAgent.getInstance().isSubscriptionEnabled()) {
                            activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
                        } else {
                            activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
                        }
                    }
                } else {
                    if (activationListener != null) {
                        activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
                    }
                }

            }
        }
    }

    @Override
    public JSONObject getCqiConfigInfo() {
        JSONObject configObj = null;
        try {
            SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();

            KN_CQI_CONFIG_DISPLAY_INFO cqiConfigDispInfo = new KN_CQI_CONFIG_DISPLAY_INFO();
            // The void pointer wraps the address of cqiConfigDispInfo without taking ownership, so
            // the native call writes straight into that struct. cqiConfigDispInfo must stay
            // reachable until the fields are read, or its memory may be freed under the engine.
            SWIGTYPE_p_void p_void = new SWIGTYPE_p_void(KN_CQI_CONFIG_DISPLAY_INFO.getCPtr(cqiConfigDispInfo), false);
            Logger.trace(Logger.MODULE_API, Logger.LEVEL_CALL, Logger.DIR_CALL, "CALLED KN_GetConfigInfo");
            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_CQI_CONFIG_INFO, p_void, errorcode);
            int errInt = CdeApi.get_enum_KN_ERROR(errorcode);


            Logger.log(logTag, "--- KN_GetConfigInfo KN_CQI_CONFIG_INFO error code:" + errInt);
            Logger.trace(Logger.MODULE_CONFIG, Logger.LEVEL_SUCCESS, Logger.DIR_RETURN, "RETURNED KN_GetConfigInfo -->" + errInt);

            // Returns null on engine failure, and also on any exception after configObj was last
            // assigned, so callers must handle a null result.
            if ((KN_ERROR.swigToEnum(errInt)) != KN_ERROR.KN_SUCCESS) {
                Logger.log(logTag, "Error in KN_CQI_CONFIG_INFO Config data " + KN_ERROR.swigToEnum(errInt));

                return null;
            }

            // Rebuilds the Java wrapper over the same native struct that p_void points at, so the
            // getters below read what KN_GetConfigInfo filled in. The false flag means this
            // wrapper does not own the memory and will not free it.
            cqiConfigDispInfo = new KN_CQI_CONFIG_DISPLAY_INFO(SWIGTYPE_p_void.getCPtr(p_void), false);

            short selfCqiDisp = cqiConfigDispInfo.getIsSelfCqiIconDisp();
            short targetCQIDisp = cqiConfigDispInfo.getIsTargetCqiIconDisp();

            boolean selfDisp = selfCqiDisp != 0 ? true : false;
            boolean targetDisp = targetCQIDisp != 0 ? true : false;

            configObj = new JSONObject();
            configObj.put("selfCQIdisplay", selfDisp);
            configObj.put("targetCQIdisplay", targetDisp);

            Logger.log(logTag, "-----selfCQIdisplay ?-----" + selfDisp);
            Logger.log(logTag, "-----targetCQIdisplay ?-----" + targetDisp);

        } catch (Exception e) {
            Logger.log(logTag, "--- getCQIConfigInfo Exception occurs!!!" + e.getMessage());
        }
        return configObj;
    }

}
