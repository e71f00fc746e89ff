package obfuscated;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_AUTOLOGIN_STATE;
import com.kn.jni.KN_CARRIER_TYPE;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_ClientConfigInfo;
import com.kn.jni.KN_DEV_LOGIN_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_PDS_ConfigInfo;
import com.kn.jni.KN_UserCheckConfigInfo;
import com.kn.jni.SWIGTYPE_p_KN_AUTOLOGIN_STATE;
import com.kn.jni.SWIGTYPE_p_KN_CARRIER_TYPE;
import com.kn.jni.SWIGTYPE_p_KN_DEV_LOGIN_TYPE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.intp;
import com.kn.jni.unsigned_intp;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {
    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
    public ActivationListener activationListener = null;
    public int state = 1;

    public void initAlarmEngine() {
        try {
            SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
            final int connectionFlag = 1;
            AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_CALLED_LOCAL, AppLog.LEVEL_HIGH, "CALLED KN_InitAlarmEngine with value" + connectionFlag);
            // The flag is narrowed to short to match the native parameter; errors are only logged
            // and never reach the caller.
            CdeApi.KN_InitAlarmEngine((short) connectionFlag, error_code);
            int error = CdeApi.get_enum_KN_ERROR(error_code);
            AppLog.logDebug(logTag, "KN_InitAlarmEngine: " + error);
            AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_MEDIUM, "RETURNED KN_InitAlarmEngine--> errorCode:" + error);

        } catch (Exception ex) {
            AppLog.logException(logTag, ex);
        }

    }

    @Override
    public void fetchUserProfiles() {
        try {
            // Profiles are fetched only while the subscription is enabled; otherwise this call
            // does nothing but log.
            if (checkSubscriptionStatus() == SubscriptionState.ENUM_SUBSCRIPTION_ENABLED) {
                AppLog.logDebug(logTag, "SUBSCRIPTION is ENABLED calling fetch profiles");
                SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
                AppLog.logDebug(logTag, "fetchUserProfiles KN_FetchUserProfiles ");
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_CALLED, AppLog.LEVEL_LOW, "CALLED KN_FetchUserProfiles");
                CdeApi.KN_FetchUserProfiles(error_code);
                int error = CdeApi.get_enum_KN_ERROR(error_code);
                AppLog.logDebug(logTag, "KN_FetchUserProfileserror :-" + error);
                if (KN_ERROR.swigToEnum(error) != KN_ERROR.KN_SUCCESS) {
                    AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_ERROR, AppLog.LEVEL_DEFAULT, "RETURNED KN_FetchUserProfiles--> errorCode : " + error);
                    // A failed profile fetch passes its native error code on to reset the session
                    // state.
                    resetSessionState(error);
                } else {
                    AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_DEFAULT, "RETURNED KN_FetchUserProfiles--> errorCode : " + error);
                }
            } else {
                AppLog.logDebug(logTag, "Not calling fetch profiles as SUBSCRIPTION is not ENABLED");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    //----------------------- information access interfaces --------private/public methods
    public final KN_AUTOLOGIN_STATE getAutologinState() {

        SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
        AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_CALLED_LOCAL, AppLog.LEVEL_HIGH, "CALLED getAutologinState");
        SWIGTYPE_p_KN_AUTOLOGIN_STATE autoLoginStateSwig = CdeApi.new_KN_AUTOLOGIN_STATE();
        // The state holder is read even when the native call fails, so on error the returned enum
        // comes from whatever the holder contains.
        CdeApi.KN_GetAutoLoginState(autoLoginStateSwig, error_code);
        int error = CdeApi.get_enum_KN_ERROR(error_code);
        if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
            AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_MEDIUM, "RETURNED getAutologinState--> errorCode: " + error);
        } else {
            AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_ERROR, AppLog.LEVEL_MEDIUM, "RETURNED getAutologinState--> errorCode : " + error);
        }

        AppLog.logDebug(logTag, "KN_GetAutoLoginState: " + error);

        AppLog.logDebug(logTag, "autoLoginState:" + CdeApi.get_enum_KN_AUTOLOGIN_STATE(autoLoginStateSwig));

        return KN_AUTOLOGIN_STATE.swigToEnum(CdeApi.get_enum_KN_AUTOLOGIN_STATE(autoLoginStateSwig));
    }

    @Override
    public int getEngineState() {
        AppLog.logDebug(logTag, "---------getEngineState------ " + state);
        return state;
    }

    public String getClientConfigInfo() {
        try {
            SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
            KN_ClientConfigInfo clientConfigInfo = new KN_ClientConfigInfo();
            // The native call writes config text into a string of this many NUL chars, so the
            // length caps how much content can come back; shrinking it truncates the file content.
            char[] pFileContent = new char[8192];
            String JSONString = new String(pFileContent);
            clientConfigInfo.setPFileContent(JSONString);
            // The wrapper is built with ownership false, so the void pointer aliases the struct
            // owned by clientConfigInfo and releasing it stays with that object.
            SWIGTYPE_p_void clientConfigInfoPointer = new SWIGTYPE_p_void(KN_ClientConfigInfo.getCPtr(clientConfigInfo), false);
            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_CLIENT_CONFIG_INFO, clientConfigInfoPointer, error_code);
            int error = CdeApi.get_enum_KN_ERROR(error_code);
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                clientConfigInfo.getFileLen();
                String result = clientConfigInfo.getPFileContent();
                // Only the success path returns content; any other error, including a missing
                // subscriber, falls through and the method returns null.
                return result;

            } else if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUBSCRIBER_INFO_UNAVAILABLE) {
                AppLog.logDebug(logTag, "----KN_GetConfigInfo: KN_ERROR.KN_SUBSCRIBER_INFO_UNAVAILABLE");
            }
        } catch (Exception ex) {
            AppLog.logDebug(logTag, "--- getClientConfigInfo Exception occurs!!!" + ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public JSONObject getPDSConfigInfo2() {
        JSONObject config = null;
        try {
            AppLog.logDebug(logTag, "------Entering getPDSConfigInfo() ------");
            config = new JSONObject();
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
            KN_PDS_ConfigInfo pdsConfigInfo = new KN_PDS_ConfigInfo();
            SWIGTYPE_p_void profileInfoPointer = new SWIGTYPE_p_void(KN_PDS_ConfigInfo.getCPtr(pdsConfigInfo), false);
            AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_CALLED, AppLog.LEVEL_LOW, "CALLED KN_GetConfigInfo");
            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_PDS_CONFIG_INFO, profileInfoPointer, errorCode);
            int error_code = CdeApi.get_enum_KN_ERROR(errorCode);
            AppLog.logDebug(logTag, "--- KN_GetConfigInfo error code:" + error_code);
            if (KN_ERROR.swigToEnum(error_code) == KN_ERROR.KN_SUCCESS) {
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetConfigInfo--> errorCode : " + error_code);
                // The native side fills the struct behind the pointer, so a fresh non-owning view
                // over the same address is read here instead of a copy.
                long cPtr = SWIGTYPE_p_void.getCPtr(profileInfoPointer);
                KN_PDS_ConfigInfo objpdsConfigInfo = new KN_PDS_ConfigInfo(cPtr, false);
                config.put("maxPageSize", objpdsConfigInfo.getMaxPageSize());
                config.put("minCharPDS", objpdsConfigInfo.getMinCharForPDS());
                config.put("isPDSEnabled", objpdsConfigInfo.getIsPDSEnabled());

            } else {
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_ERROR, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetConfigInfo--> errorCode : " + error_code);
                AppLog.logDebug(logTag, "Error in PDS Config data " + KN_ERROR.swigToEnum(error_code));
                // On a native error this returns null, but an exception thrown after the
                // JSONObject was created returns that object, possibly empty or partly filled;
                // callers must handle both null and missing keys.
                return null;
            }
            AppLog.logDebug(logTag, "------Exiting getPDSConfigInfo() ------");
        } catch (Exception ex) {
            AppLog.logDebug(logTag, "---Error in getPDSConfigInfo()---" + ex.getMessage());
        }
        return config;
    }


    public CarrierType getCarrierType() {
        CarrierType carrierType = CarrierType.ENUM_INVALID_CARRIER;

        try {
            SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();

            SWIGTYPE_p_KN_CARRIER_TYPE carrierTypeSwig = CdeApi.new_KN_CARRIER_TYPE();
            CdeApi.KN_GetCarrierType(carrierTypeSwig, error_code);
            AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_CALLED_LOCAL, AppLog.LEVEL_HIGH,
                    "CALLED " + "KN_GetCarrierType");
            int error = CdeApi.get_enum_KN_ERROR(error_code);
            AppLog.logDebug(logTag, "-----------KN_GetCarrierType---------------: " + error);
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_OK,
                        AppLog.LEVEL_MEDIUM, "RETURNED KN_GetCarrierType--> errorCode: " + error);
                KN_CARRIER_TYPE knCarrierType = KN_CARRIER_TYPE.swigToEnum(CdeApi.get_enum_KN_CARRIER_TYPE(carrierTypeSwig));
                AppLog.logDebug(logTag, "-----------KN_CARRIER_TYPE-------------: " + knCarrierType);
                // Any native carrier value other than off or on leaves the result at
                // ENUM_INVALID_CARRIER, which is also what an error or exception returns.
                switch (knCarrierType) {
                    case KN_OFF_CARRIER:
                        carrierType = CarrierType.ENUM_OFF_CARRIER;
                        break;
                    case KN_ON_CARRIER:
                        carrierType = CarrierType.ENUM_ON_CARRIER;
                        break;
                    default:
                        break;
                }
            } else {
                AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_ERROR,
                        AppLog.LEVEL_MEDIUM, "RETURNED KN_GetCarrierType--> errorCode : " + error);
            }
            // The carrier holder from new_KN_CARRIER_TYPE is freed through a non-owning void view;
            // this runs on success and error but is skipped if an exception is thrown earlier in
            // the try.
            SWIGTYPE_p_void carrrierRelease = new SWIGTYPE_p_void(SWIGTYPE_p_KN_CARRIER_TYPE.getCPtr(carrierTypeSwig), false);
            CdeApi.free(carrrierRelease);
        } catch (Exception error) {
            AppLog.logException(logTag, error);
        }
        return carrierType;
    }

    @Override
    public String getActiveFeatureSetBinary() {

        SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
        final int MAX_BUFFER = 1024;
        // The native call fills up to 1024 bytes and reports the used length separately, so only
        // that many bytes become the string.
        byte[] w_active_featureSet = new byte[MAX_BUFFER];
        intp w_active_featureLen = new intp();
        String featureSet = null;

        AppLog.logDebug(logTag, "getActiveFeatureSetBinary:");

        CdeApi.KN_GetActiveFeatureSet(w_active_featureSet, w_active_featureLen.cast(), error_code);
        AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_CALLED, AppLog.LEVEL_LOW, "CALLED KN_GetActiveFeatureSet");
        int error = CdeApi.get_enum_KN_ERROR(error_code);

        if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
            AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetActiveFeatureSet--> errorCode : " + error);
            // Bytes are decoded with the platform default charset; the length from the native side
            // must not exceed the buffer size or the String constructor throws.
            featureSet = new String(w_active_featureSet, 0, w_active_featureLen.value());
            AppLog.logDebug(logTag, "getActiveFeatureSetBinary: value" + featureSet);
        } else
            AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_ERROR, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetActiveFeatureSet--> errorCode : " + error);

        // Returns null whenever the native call reports an error.
        return featureSet;
    }

    public DeviceLoginType getDeviceLoginType2() {
        AppLog.logDebug(logTag, "Entering ---- enumGetDeviceLoginType() -----");

        DeviceLoginType LoginType = null;
        try {
            SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
            SWIGTYPE_p_KN_DEV_LOGIN_TYPE devLoginTypeSwg = CdeApi.new_KN_DEV_LOGIN_TYPE();
            AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_CALLED_LOCAL, AppLog.LEVEL_HIGH,
                    "CALLED " + "KN_GetDeviceLoginType");
            CdeApi.KN_GetDeviceLoginType(devLoginTypeSwg, error_code);
            int error = CdeApi.get_enum_KN_ERROR(error_code);
            AppLog.logDebug(logTag, "-----------getDeviceLoginType---------------: " + error);

            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_OK,
                        AppLog.LEVEL_MEDIUM, "RETURNED KN_GetDeviceLoginType--> errorCode : " + error);
            } else {
                AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_ERROR,
                        AppLog.LEVEL_MEDIUM, "RETURNED KN_GetDeviceLoginType--> errorCode : " + error);
            }


            // The login type is read even when the native call failed, so on error the switch
            // still maps whatever value the holder contains.
            KN_DEV_LOGIN_TYPE devLoginType = KN_DEV_LOGIN_TYPE.swigToEnum(CdeApi.get_enum_KN_DEV_LOGIN_TYPE(devLoginTypeSwg));
            AppLog.logDebug(logTag, "-----------KN_DEV_LOGIN_TYPE-------------: " + devLoginType);
            switch (devLoginType) {
                case KN_DEV_LOGIN_IMPLICIT:
                    LoginType = DeviceLoginType.ENUM_DEV_LOGIN_IMPLICIT;
                    // Implicit and explicit results update the explicit-user setting only when the
                    // feature flag is on, while an invalid result always clears it.
                    if (FeatureFlags.explicitLoginFlag) {
                        AppSettings.getInstance().setExplicitUser(false);
                    }
                    break;
                case KN_DEV_LOGIN_EXPLICIT:
                    LoginType = DeviceLoginType.ENUM_DEV_LOGIN_EXPLICIT;
                    if (FeatureFlags.explicitLoginFlag) {
                        AppSettings.getInstance().setExplicitUser(true);
                    }
                    break;
                case KN_DEV_LOGIN_INVALID:
                    LoginType = DeviceLoginType.ENUM_DEV_LOGIN_INVALID;
                    AppSettings.getInstance().setExplicitUser(false);
                    break;
                // Unknown native values are treated as implicit login without touching the
                // explicit-user setting.
                default:
                    LoginType = DeviceLoginType.ENUM_DEV_LOGIN_IMPLICIT;
                    break;
            }
            SWIGTYPE_p_void DeviceLoginTypeRelease = new SWIGTYPE_p_void(SWIGTYPE_p_KN_DEV_LOGIN_TYPE.getCPtr(devLoginTypeSwg), false);
            CdeApi.free(DeviceLoginTypeRelease);
        } catch (Exception error) {
            AppLog.logException(logTag, error);
        }
        AppLog.logDebug(logTag, "Exiting ---- getDeviceLoginType() -----");

        // Stays null only if an exception is thrown before the switch assigns a value.
        return LoginType;
    }

    /*
        Gets User Account check configuration info
     */
    @Override
    public JSONObject getUserCheckConfigInfo() {
        int error_code;
        JSONObject config = null;
        try {
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
            AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_CALLED, AppLog.LEVEL_LOW, "CALLED KN_GetConfigInfo");
            KN_UserCheckConfigInfo userCheckConfigInfo = new KN_UserCheckConfigInfo();
            SWIGTYPE_p_void profileInfoPointer = new SWIGTYPE_p_void(KN_UserCheckConfigInfo.getCPtr(userCheckConfigInfo), false);
            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_USER_CHECK, profileInfoPointer, errorCode);
            // The returned event is logged as OK for every result code; the success check follows.
            error_code = CdeApi.get_enum_KN_ERROR(errorCode);
            AppLog.logEvent(AppLog.SRC_SUBSCRIBER, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetConfigInfo -->" + error_code);
            if (KN_ERROR.swigToEnum(error_code) == KN_ERROR.KN_SUCCESS) {
                long cPtr = SWIGTYPE_p_void.getCPtr(profileInfoPointer);
                KN_UserCheckConfigInfo objKnUserCheckConfigInfoswg = new KN_UserCheckConfigInfo(cPtr, false);
                config = new JSONObject();
                config.put("throttleTimer", objKnUserCheckConfigInfoswg.getUiUCThrottleIntvl());
                AppLog.logDebug(logTag, "-----throttleTimer ?-----" + objKnUserCheckConfigInfoswg.getUiUCThrottleIntvl());

            } else {
                AppLog.logDebug(logTag, "Error in KN_CONFIG_INFO_TYPE_USER_CHECK Config data " + KN_ERROR.swigToEnum(error_code));
                return null;
            }
        } catch (Exception ex) {
            AppLog.logDebug(logTag, "--- getUADConfigInfo Exception occurs!!!" + ex.getMessage());
        }
        return config;
    }

    /**
     * This method is used to call KN_GetProfileMDN API to get the profile MDN.
     */
    public String getProfileMdn() {
        try {
            SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
            // The MDN buffer is 25 bytes; the native side reports the used length, which must stay
            // within that size.
            byte[] mdn = new byte[25];
            intp mdn_len = new intp();

            AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_CALLED, AppLog.LEVEL_LOW, "CALLED KN_GetProfileMDN");
            CdeApi.KN_GetProfileMDN(mdn, mdn_len.cast(), error_code);

            int error = CdeApi.get_enum_KN_ERROR(error_code);
            AppLog.logDebug(logTag, "KN_GetProfileMDN: " + error);
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetProfileMDN--> errorCode : " + error);
                String mdn2 = new String(mdn, 0, mdn_len.value());
                AppLog.logDebug(logTag, "ProfileMdn: " + mdn2);
                return mdn2;
            } else {
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_ERROR, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetProfileMDN--> errorCode : " + error);
            }

        } catch (Exception error) {
            AppLog.logException(logTag, error);

        }
        // Errors and exceptions return an empty string, never null, so callers cannot tell a
        // failure from an empty MDN.
        return "";

    }

    /**
     * This method is used to call KN_GetSubscriberName API to get the subscriber name.
     */
    @Override
    public String getSubscriberName() {
        try {
            SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
            // The same limit sizes the buffer and is passed to the native call so it cannot write
            // past 60 bytes.
            final int SUBSCRIBER_NAME_MAX_LEN = 60;
            byte[] name = new byte[SUBSCRIBER_NAME_MAX_LEN];
            intp length = new intp();

            CdeApi.KN_GetSubscriberName(name, SUBSCRIBER_NAME_MAX_LEN, length.cast(), error_code);
            AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_CALLED, AppLog.LEVEL_LOW, "CALLED KN_GetSubscriberName");

            int error = CdeApi.get_enum_KN_ERROR(error_code);
            AppLog.logDebug(logTag, "KN_GetSubscriberName: " + error);
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetSubscriberName--> errorCode : " + error);
                String subscriberName = new String(name, 0, length.value());
                AppLog.logDebug(logTag, "Fetched Subscriber Name from CDE is : Tag-NAME:(" + subscriberName + ")");
                return subscriberName;
            } else {
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_ERROR, AppLog.LEVEL_DEFAULT, "RETURNED KN_GetSubscriberName--> errorCode : " + error);
            }

        } catch (Exception error) {
            AppLog.logException(logTag, error);

        }

        // Errors and exceptions return an empty string rather than null.
        return "";
    }


    public final int getNoOfTgScLists() {
        int count = 0;
        try {
            SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
            unsigned_intp noOfTgScLists = new unsigned_intp();

            CdeApi.KN_GetNoOfTGScLists(noOfTgScLists.cast(), error_code);
            AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_CALLED, AppLog.LEVEL_LOW, "CALLED KN_GetNoOfTGScLists");

            int error = CdeApi.get_enum_KN_ERROR(error_code);
            AppLog.logDebug(logTag, "--- KN_GetNoOfTGScLists error code:" + error);

            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                AppLog.logEvent(AppLog.SRC_SUBSCRIBER, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_DEFAULT, "RETURNED -> KN_GetNoOfTGScLists " + error);
                // The unsigned native count is cast to int; values above Integer.MAX_VALUE would
                // become negative.
                count = (int) noOfTgScLists.value();
                AppLog.logDebug(logTag, "--- KN_GetNoOfTGScLists error code:" + error + "No Of TGSc Lists" + count);
            } else {
                AppLog.logEvent(AppLog.SRC_SUBSCRIBER, AppLog.EVT_RETURNED_ERROR, AppLog.LEVEL_DEFAULT, "RETURNED -> KN_GetNoOfTGScLists Error : " + error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Returns 0 on error or exception, which cannot be told apart from an empty list count.
        return count;
    }

    @Override
    public ResultCode setDeviceLoginType(KN_DEV_LOGIN_TYPE deviceType, boolean notifyListener) {
        try {
            SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
            AppLog.logDebug(logTag, "KN_SetDeviceLoginType: calling with App state ->  " + deviceType);
            AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_CALLED, AppLog.LEVEL_LOW, "CALLED KN_SetDeviceLoginType");
            CdeApi.KN_SetDeviceLoginType(deviceType, error_code);
            int error = CdeApi.get_enum_KN_ERROR(error_code);
            AppLog.logDebug(logTag, "KN_SetDeviceLoginType: " + error);
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_DEFAULT, "RETURNED KN_SetDeviceLoginType--> errorCode : " + error);

                // The listener is notified only on success and only when the caller asks for it
                // and one is registered.
                if (notifyListener && activationListener != null) {
                    // Both branches report APP_START success; only the bypass or command-central
                    // login case also runs the UI job queue afterward.
                    if (!FeatureFlags.appStartBypass
                            && (!FeatureFlags.commandCentralEnabled
                            || AppSettings.getInstance()
                            .getLoginIdmType() != LoginMode.ENUM_LOGIN_TYPE_COMMAND_CENTRAL)) {
                        activationListener.onOperationComplete(ActivationOperation.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
                    } else {
                        activationListener.onOperationComplete(ActivationOperation.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
                        UIController.getInstance().getJobQueue().run();
                    }
                }
                return ResultCode.ENUM_SUCCESS;

            } else {
                AppLog.logEvent(AppLog.SRC_PROFILE, AppLog.EVT_RETURNED_ERROR, AppLog.LEVEL_DEFAULT, "RETURNED KN_SetDeviceLoginType--> errorCode : " + error);
            }
        } catch (Exception error) {
            AppLog.logException(logTag, error);
        }
        // Every native error or exception maps to ENUM_FAILURE.
        return ResultCode.ENUM_FAILURE;

    }

    @Override
    public void refreshCrossCarrierSupport() {
        SWIGTYPE_p__KN_ERROR error_code = CdeApi.new_KN_ERROR();
        AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_CALLED_LOCAL, AppLog.LEVEL_HIGH, "CALLED crossCarrierSupport enabled");
        // getCarrierType handles its own errors and returns ENUM_INVALID_CARRIER on failure, which
        // is stored as the carrier setting as is.
        CarrierType lCarrierType = getCarrierType();
        AppSettings.getInstance().setCarrier(lCarrierType);
        // This reads an error holder that no native call was given, so it reflects only the
        // holder's initial value, not the carrier lookup.
        int error = CdeApi.get_enum_KN_ERROR(error_code);
        AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_MEDIUM, "RETURNED crossCarrierSupport enabled--> errorCode : " + error);
    }
}
