package obfuscated;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.KN_CAMPING_STATE;
import com.kn.jni.KN_CLIENT_MODE_UPDATE;
import com.kn.jni.KN_CQI_CONFIG_DISPLAY_INFO;
import com.kn.jni.KN_CampGroupInfo;
import com.kn.jni.KN_MI_Config_Info;
import com.kn.jni.KN_Map_Provider_Info_Ex;
import com.kn.jni.KN_SM_CONFIG_INFO;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_SUBSCRIPTION_TYPE;
import com.kn.jni.KN_SUB_CONFIG_INFO_TYPE;
import com.kn.jni.KN_SubscriberConfigInfo;
import com.kn.jni.KN_SubscriberInfo_Array;
import com.kn.jni.KN_TGSC_Config_Info;
import com.kn.jni.KN_UserProfile;
import com.kn.jni.SWIGTYPE_p_p_KN_SubscriberConfigInfo;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.intp;
import com.kn.jni.unsigned_shortp;
import com.fenmezo.jni.JNIBridge;
import java.net.URL;
import java.util.concurrent.locks.Condition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives native subscriber configuration callbacks via {@link CdeCallback}.
 */
public class ActivationController implements CdeInterface
{
    // ============================================================================
    // MEMBER VARIABLES
    // ============================================================================

    public final PlatformVendorCallback callback = new PlatformVendorCallback(null);
    public Handler handler;
    public PowerManager.WakeLock wakeLock = null;
    public final Condition stateCondition = lock.newCondition();

    public boolean initialized = false;
    public int state = 1;
    public JSONObject cachedConfig = null;
    public static long cachedPointer;
    public static String cachedPassword;
    public static long lastSyncTime;

    //static instance
    public static ActivationController instance;

    public class CdeCallback extends com.kn.jni.Callback
    {

        @Override
        public void KN_OnSubscriberConfigInfoChangeCB(SWIGTYPE_p_p_KN_SubscriberConfigInfo pptSubscriberConfigInfo, long numberOfSerices)
        {

            AppLog.log(getLogTag(), "----KN_OnSubscriberConfigInfoChangeCB " + numberOfSerices);
            // A null array pointer means the native side sent nothing to read; returning here
            // skips all per-item handling, including the count in numberOfSerices.
            if (pptSubscriberConfigInfo == null) return;
            try
            {
                KN_SubscriberInfo_Array arrayPptr = KN_SubscriberInfo_Array.frompointer(pptSubscriberConfigInfo);
                if (arrayPptr == null) return;
                // The count is narrowed to int; the loop trusts the native count and reads that
                // many items from the array without its own bounds check.
                for (int i = 0; i < (int) numberOfSerices; i++)
                {   //get KN_SubscriberInfo_Array pointer pptSubscriberConfigInfo to pptr
                    KN_SubscriberConfigInfo pptr = arrayPptr.getitem(i);

                    // Null entries are skipped so one missing item does not stop processing of the
                    // rest.
                    if (pptr == null) continue;
                    KN_SUB_CONFIG_INFO_TYPE type = pptr.getConfigInfoType();

                    AppLog.log(getLogTag(), "----KN_OnSubscriberConfigInfoChangeCB  configInfoType " + type);

                    // Dispatches on the ordinal of the config type, not on named constants, so
                    // reordering the native enum silently changes which branch runs; unknown
                    // ordinals fall to default and are ignored.
                    switch (type.ordinal())
                    {
                        case 1:
                        {
                            long configData = SWIGTYPE_p_void.getCPtr(pptr.getData());
                            // Reads the payload as a plain native int without taking ownership
                            // (false), so the native side keeps the memory; the same pattern is
                            // used for every int-valued case below.
                            int subscriptionTypeValue = new intp(configData, false).value();
                            AppLog.log(getLogTag(), "----KN_CONFIG_INFO_TYPE_SUB_TYPE " + subscriptionTypeValue);

                            KN_SUBSCRIPTION_TYPE subscriptionType = KN_SUBSCRIPTION_TYPE.swigToEnum(subscriptionTypeValue);
                            SubscriptionType oldSubscriptionType = AppSettings.getInstance().getSubscriptionType();
                            AppLog.log(getLogTag(), "----KN_SUBSCRIPTION_TYPE  " + subscriptionType+ ", oldSubscriptionType = " + oldSubscriptionType);
                            // The subscription type is only recorded and transitions reported when
                            // a state store exists; without one, the new type is not saved at all.
                            if (getStateStore(ActivationController.this) != null) {
                                // Each branch saves the new type first, then reports the
                                // transition from the old type read above. The old type must be
                                // read before setSelfSubscriptionType, or every comparison would
                                // see the new value and no transition would fire.
                                switch (subscriptionType)
                                {
                                    case KN_SUB_TYPE_PUBLIC:
                                    AppSettings.getInstance().setSelfSubscriptionType(SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC);
                                    // Two separate ifs are harmless here because the old type can
                                    // match only one of them.
                                    if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_TYPE_CP_TO_P_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
                                    }
                                    if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_TYPE_C_TO_P_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;

                                    case KN_SUB_TYPE_CORPORATE:
                                    AppSettings.getInstance().setSelfSubscriptionType(SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE);
                                    if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_TYPE_P_TO_C_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
                                    } else if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_TYPE_CP_TO_C_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;

                                    case KN_SUB_TYPE_CORPORATE_PUBLIC:
                                    AppSettings.getInstance().setSelfSubscriptionType(SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC);
                                    if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_TYPE_P_TO_CP_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
                                    } else if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_TYPE_C_TO_CP_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;

                                }
                            }
                            break;
                        }
                        case 0:
                            long configData = SWIGTYPE_p_void.getCPtr(pptr.getData());
                            int statusValue = new intp(configData, false).value();
                            AppLog.log(getLogTag(), "----KN_CONFIG_INFO_TYPE_SUB_STATUS " + statusValue);

                            KN_SUBSCRIPTION_STATUS subscriberStatus = KN_SUBSCRIPTION_STATUS.swigToEnum(statusValue);
                            AppLog.log(getLogTag(), "----KN_OnSubscriberConfigInfoChangeCB " + subscriberStatus);

                            // Status values not listed here, after swigToEnum, do nothing and only
                            // log.
                            switch (subscriberStatus)
                            {
                                case KN_SUBSCRIPTION_NOT_CONFIGURED:
                                    setStateCode(ActivationController.this, 8);
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_INVALID_PTT_SUBSCRIBER);
                                    }
                                    break;

                                case KN_SUBSCRIPTION_ENABLED:
                                {
                                    AppLog.log(getLogTag(), "KN_OnServerResponseRecievedCB: KN_ACTIVATION_RESPONSE");
                                    // The activation state is reset to 1 and user id and data flag
                                    // cleared before the new session is set up below.
                                    ActivationState.getInstance().setState(1);
                                    DroidApiManager.getInstance().flushLogs();
                                    DroidApiManager.getInstance().shutdownAudio();
                                    AppSettings.userIdPref = "";
                                    AppSettings.dataEnabled = false;
                                    // When the carrier type changes, network handling moves to a
                                    // named background thread so the native callback thread is not
                                    // blocked. Wi-Fi up and enabled raises event 34; otherwise
                                    // event 29 is raised.
                                    if (DeviceInfo.isCcIpv6Enabled()) {
                                        CarrierType prevCarrierType = AppSettings.getInstance().getCarrier();
                                        refreshCrossCarrierSupport();
                                        AppLog.log(getLogTag(),"KN_SUBSCRIPTION_ENABLED - Previous CarrierType ="+prevCarrierType+" Current CarrierType ="+AppSettings.getInstance().getCarrier());
                                        if (prevCarrierType != AppSettings.getInstance().getCarrier()) {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Thread.currentThread().setName("KN_SUBSCRIPTION_ENABLEDThread");
                                                    if (AppSettings.getInstance().isUseWifiEnabled() && DroidApiManager.getInstance().isWifiUp()) {
                                                        JNIBridge.receivedEventString(34, "", "", -1L);
                                                        // Only when dedicated PTT traffic is configured but
                                                        // the dedicated APN is not in use does traffic
                                                        // switch to the default network.
                                                        if ( AppSettings.isPttTrafficDedicated && !AppSettings.getInstance().dedicatedApnInUse) {
                                                            AppLog.log(getLogTag(), "Send PTX over Default Network...");
                                                            ConfigManager.getInstance().setDefaultNetwork(null);
                                                            ActivityHolder.getInstance().setForeground(true);
                                                        }
                                                    } else {
                                                        JNIBridge.receivedEventString(29, "", "", -1L);
                                                    }
                                                }
                                            }).start();
                                        }
                                    }
                                    // The pending-call flag and state code 18 are set before the
                                    // store is told the subscriber is activated, so listeners see
                                    // the updated state.
                                    AppSettings.isCallPending = true;
                                    setStateCode(ActivationController.this, 18);

                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_CALLBACK_SUBSCRIBER_ACTIVATED, ResultCode.ENUM_SUCCESS);
                                    }
                                    if (AppSettings.getInstance().isPendingCfsState()) {
                                        AppSettings.getInstance().setPendingCfsState(false);
                                    }

                                    // With device sharing on, feature set, config, session refresh
                                    // and group list update run off the callback thread, and the
                                    // self number is cleared. Otherwise the same steps run inline.
                                    if (AppFlags.deviceSharingEnabled == true) {

                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Thread.currentThread().setName("deviceSharingPhase2 Thread");
                                                ConfigManager.getInstance().applyFeatureSet();
                                                setConfigData2();
                                                UIController.getInstance().refreshSession();
                                                AppSettings.getInstance().setSelfMobileNumber(null);
                                                JSONArray devList = DeviceSharingStore.getInstance().getSharedDevices();
                                                UIController.getInstance().getJobQueue().updateGroupList(devList);
                                            }
                                        }).start();
                                    } else {

                                        String savedSelfMobileNumber = AppSettings.getInstance().getSelfMobileNumber();
                                        String selfNumber = ((CdeInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_CDE_INTERFACE)).getSelfNumber();
                                        AppLog.log(getLogTag(), "selfNumber :: " + selfNumber + "---savedSelfMobileNumber---" + savedSelfMobileNumber);

                                        // The permission dialog is suppressed only when a saved
                                        // number exists and matches the current self number; an
                                        // empty saved number always shows it.
                                        // savedSelfMobileNumber must not be null here, or equals
                                        // throws and the outer catch ends the whole loop.
                                        if (!savedSelfMobileNumber.equals("") && savedSelfMobileNumber.equals(selfNumber)) {
                                            AppSettings.getInstance().setShowLocationPermissionDialog(false);
                                        } else {
                                            AppSettings.getInstance().setShowLocationPermissionDialog(true);
                                        }

                                        ConfigManager.getInstance().applyFeatureSet();
                                        UIController.getInstance().refreshSession();
                                        JSONArray devList = DeviceSharingStore.getInstance().getSharedDevices();
                                        UIController.getInstance().getJobQueue().updateGroupList(devList);
                                        JSONObject userProfile = new JSONObject();
                                        userProfile.put("userprofile", AppSettings.getInstance().getUserProfile());
                                        UIController.getInstance().getJobQueue().updateUserProfile(userProfile);
                                        // Login is started here only when the UI has not requested
                                        // launch itself. In states 2 and 5 it also waits until PTT
                                        // is ready or contacts are synced.
                                        if (!ActivationState.getInstance().getLaunchRequest()) {
                                            AppLog.log(getLogTag(), "KN_SUBSCRIPTION_ENABLED called UI not init call KN_USER_LOGIN from PLT ");
                                            if ((ActivationState.getInstance().getState() == 2) || (ActivationState.getInstance().getState() == 5)) {
                                                if ((ConfigManager.getInstance().isPttReady()) || (AppSettings.isContactSynced)) {
                                                       UIController.getInstance().userLogin2();
                                                }
                                            } else {
                                                UIController.getInstance().userLogin2();
                                            }
                                        }
                                    }
                                    break;
                                }
                                case KN_SUBSCRIPTION_CANCELLED:
                                    // Cancelled and admin-cancelled share state code 23 but report
                                    // different operations.
                                    setStateCode(ActivationController.this, 23);
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_APP_SERVICE_DEACTIVATED, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;

                                case KN_SUBSCRIPTION_ADMIN_CANCELLED:
                                    setStateCode(ActivationController.this, 23);
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ADMIN_DEACTIVATED, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;

                                case KN_SUBSCRIPTION_DELETED:
                                    setStateCode(ActivationController.this, 24);
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_APP_SERVICE_DEPROVISIONED, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;

                                case KN_INVALID_SUBSCRIPTION_STATE:
                                    setStateCode(ActivationController.this, 8);
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_FAILURE);
                                    }
                                    break;

                                case KN_SUBSCRIPTION_MSISDN_CHANGED:
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_SUBSCRIPTION_MSISDN_CHANGED, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;

                                case KN_SUBSCRIPTION_CRED_CHANGED:
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_SUBSCRIPTION_CRED_CHANGED, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;

                                case KN_SUBSCRIPTION_CLIENT_TYPE_CHANGED:
                                    if (DeviceInfo.isCcIpv6Enabled()) {

                                        CarrierType prevCarrierType = AppSettings.getInstance().getCarrier();
                                        refreshCrossCarrierSupport();
                                        AppLog.log(getLogTag(),"KN_SUBSCRIPTION_CLIENT_TYPE_CHANGED - Previous CarrierType ="+prevCarrierType+" Current CarrierType ="+AppSettings.getInstance().getCarrier());
                                        if (prevCarrierType != AppSettings.getInstance().getCarrier()) {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Thread.currentThread().setName("KN_SUBSCRIPTION_CLIENT_TYPE_CHANGEDThread");
                                                    if (AppSettings.getInstance().isUseWifiEnabled() && DroidApiManager.getInstance().isWifiUp()) {
                                                        JNIBridge.receivedEventString(34, "", "", -1L);
                                                        if ( AppSettings.isPttTrafficDedicated && !AppSettings.getInstance().dedicatedApnInUse) {
                                                            AppLog.log(getLogTag(), "Send PTX over Default Network...");
                                                            ConfigManager.getInstance().setDefaultNetwork(null);
                                                            ActivityHolder.getInstance().setForeground(true);
                                                        }
                                                    } else {
                                                        JNIBridge.receivedEventString(29, "", "", -1L);
                                                    }
                                                }
                                            }).start();
                                        }
                                    }
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_SUBSCRIPTION_CLIENT_TYPE_CHANGED, ResultCode.ENUM_SUCCESS);
                                    }
                                    break;
                            }
                            break;

                        case 19:
                        {
                            SWIGTYPE_p_void swigTypeData = pptr.getData();
                            // pptr was already checked above, so the else branch that stores an
                            // empty map array does not run from here.
                            if (pptr != null) {
                                AppLog.log(getLogTag(), "KN_CONFIG_INFO_TYPE_MAP_PROVIDER_INFO: ");
                                long pointer = SWIGTYPE_p_void.getCPtr(swigTypeData);
                                KN_Map_Provider_Info_Ex mapInfo = new KN_Map_Provider_Info_Ex(pointer, false);
                                JSONObject mapObject = new JSONObject();
                                JSONArray mapProviderArray = new JSONArray();
                                try {
                                    if (mapInfo.getCdnStyleSheetPath().getPbuf()!=null) {
                                        URL url = new URL(mapInfo.getCdnStyleSheetPath().getPbuf());
                                        mapObject.put("styleUrl", url);
                                        String urlToamazonBucket = "*" + "://" + "*" + url.getHost().substring(url.getHost().indexOf('.')) + "/*";
                                        UIController.getInstance().whitelistNumber(urlToamazonBucket);
                                    }
                                    mapObject.put("tokenId", mapInfo.getToken().getPbuf());
                                    mapObject.put("aGoogleMapsAPIKey", mapInfo.getAGoogleMapsAPIKey());
                                    mapObject.put("geocodeContext", mapInfo.getGeocodeContext().getPbuf());
                                    mapObject.put("geoprocessingContext", mapInfo.getGeoprocessingContext().getPbuf());
                                    mapObject.put("imageContext", mapInfo.getImageContext().getPbuf());

                                    String baseUrlToSendAAASubscriberId = mapInfo.getBaseUrl().getPbuf();
                                    mapObject.put("baseUrl", baseUrlToSendAAASubscriberId);
                                    if(baseUrlToSendAAASubscriberId != null) {
                                        AppLog.log(getLogTag(),"Entering Whitelisting of baseUrl");
                                        URL url = new URL(baseUrlToSendAAASubscriberId);
                                        String urlToamazonBucket = "*" + "://" + "*" + url.getHost().substring(url.getHost().indexOf('.')) + "/*";
                                        UIController.getInstance().whitelistNumber(urlToamazonBucket);
                                    }
                                    AppLog.log(getLogTag(), "Adding mapLayerContext");
                                    mapObject.put("mapLayerContext", mapInfo.getMapLayerContext().getPbuf());
                                    mapObject.put("featureMapContext", mapInfo.getFeatureMapContext().getPbuf());
                                    mapObject.put("scriptUrl", mapInfo.getCdnScriptPath().getPbuf());
                                    mapObject.put("authType", mapInfo.getAuthType());
                                    mapObject.put("tokenRefreshTime", mapInfo.getTokenRefreshTime());
                                    mapObject.put("secret_key", mapInfo.getSecret_key());
                                    mapObject.put("client_id", mapInfo.getClient_id());
                                    mapObject.put("iMapProviderId", mapInfo.getIMapProviderId());
                                    mapObject.put("version", mapInfo.getVersion().getPbuf());
                                    // only the keys are logged, the values hold credentials
                                    AppLog.log(getLogTag(), "KN_CONFIG_INFO_TYPE_MAP_PROVIDER_INFO: " + mapObject.names());
                                    mapProviderArray.put(mapObject);
                                    UIController.getInstance().sendMapProviderInfo(mapProviderArray);
                                    UIController.getInstance().getLocalStore().saveMapArray(mapProviderArray);

                                } catch (JSONException jsonException) {
                                    AppLog.log(getLogTag(), "KN_CONFIG_INFO_TYPE_MAP_PROVIDER_INFO: exception" + jsonException.getMessage());
                                    jsonException.printStackTrace();
                                }
                            } else {
                                AppLog.log(getLogTag(), "KN_CONFIG_INFO_TYPE_MAP_PROVIDER_INFO: empty");
                                UIController.getInstance().getLocalStore().saveMapArray(new JSONArray());
                            }
                            break;
                        }

                        case 6:

                            // Camp group updates are reported only while contacts are syncing and
                            // the camp state is ON or NOT_ALLOWED.
                            if(AppSettings.isContactsSyncing) {
                                AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_CAMP_GROUP----------- ");
                                long campGrpInfo = SWIGTYPE_p_void.getCPtr(pptr.getData());
                                KN_CAMPING_STATE camped_state = new KN_CampGroupInfo(campGrpInfo, false).getCampState();
                                if ((camped_state == KN_CAMPING_STATE.KN_CAMPING_STATE_ON) || (camped_state == KN_CAMPING_STATE.KN_CAMPING_STATE_NOT_ALLOWED)) {
                                    if (getStateStore(ActivationController.this) != null) {
                                        getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_CAMPED_GROUP_UPDATE, ResultCode.ENUM_SUCCESS);
                                    }
                                }
                            }else{
                                AppLog.log(getLogTag(), "KN_CONFIG_INFO_TYPE_CAMP_GROUP : Talk Group Feature is disabled ... ");
                            }
                            break;

                        case 16: {
                            AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_EMRG_INFO----------- ");
                            // Emergency config is applied on its own thread; the store check
                            // happens when the thread runs, not when it is started.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getStateStore(ActivationController.this) != null) {
                                        AppLifecycleHolder.Companion.getInstance().applyEmergencyConfig();
                                    }
                                }
                            }, "Thread-EmrgConfig").start();

                            break;
                        }

                        case 17: {
                            AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_SM_INFO----------- ");
                            long smInfo = SWIGTYPE_p_void.getCPtr(pptr.getData());
                            KN_SM_CONFIG_INFO kn_sm_config_info = new KN_SM_CONFIG_INFO(smInfo, false);
                            long maxNumOfStatusMessages = kn_sm_config_info.getMaxNumOfMessages();
                            long maxStatusMessageLen = kn_sm_config_info.getMaxMessageLen();
                            long maxNumOfSMDestinations = kn_sm_config_info.getMaxNumOfDestinations();
                            long maxFormMsgLen = kn_sm_config_info.getMaxFormMsgLen();
                            long staleTimer = kn_sm_config_info.getLocationStalenessTimer();
                            JSONObject SMObj = new JSONObject();
                            SMObj.put("maxNumOfStatusMessages", maxNumOfStatusMessages);
                            SMObj.put("maxStatusMessageLen", maxStatusMessageLen);
                            SMObj.put("maxNumOfSMDestinations", maxNumOfSMDestinations);
                            SMObj.put("maxFormMsgLen", maxFormMsgLen);
                            // The staleness timer is applied even when no state store exists to
                            // receive the other limits.
                            StalenessTracker.getInstance().setStalenessTimer(staleTimer);
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onStatusMessageConfigInfoChange(SMObj);
                            }
                            break;
                        }

                        case 11: {
                            long ipaObjData = SWIGTYPE_p_void.getCPtr(pptr.getData());
                            int expiryDuration = new intp(ipaObjData, false).value();
                            AppLog.log(getLogTag(), "----KN_CONFIG_INFO_IPA_ALERT_TIMER " + expiryDuration);
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onIpaAlertTimerConfig(expiryDuration);
                            }
                            break;
                        }

                        case 9:
                            AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_TGSC_INFO----------- ");
                            long tgscInfo = SWIGTYPE_p_void.getCPtr(pptr.getData());
                            KN_TGSC_Config_Info tgscConfigInfo = new KN_TGSC_Config_Info(tgscInfo, false);
                            short maxNoGrpsInScanList = tgscConfigInfo.getMaxNoGrpsInScanList();
                            short maxPriority = tgscConfigInfo.getMaxPriority();
                            short maxNoScanList = tgscConfigInfo.getMaxNoScanLists();
                            short groupDefaultPriority = tgscConfigInfo.getGroupDefaultPriority();

                            JSONObject tgscObj = new JSONObject();
                            tgscObj.put("opStatus", "SUCCESS");
                            tgscObj.put("opType", "TGSC_INFO");
                            tgscObj.put("maxtgscgroups", maxNoGrpsInScanList);
                            tgscObj.put("maxtgscpriority", maxPriority);
                            tgscObj.put("tgscmaxscanlistcount", maxNoScanList);
                            tgscObj.put("tgscgroupdefaultpriority", groupDefaultPriority);
                            // Channel count and mode capability go into the JSON only with channel
                            // groups enabled, but explicitUserState is always updated.
                            if (AppFlags.channelGroupEnabled) {
                                short maxNoChannels = tgscConfigInfo.getMaxNoChannels();
                                tgscObj.put("channelgrpcount", maxNoChannels);
                                tgscObj.put("modechangecapability", tgscConfigInfo.getModeChangeCapability());
                            }
                            AppSettings.explicitUserState = tgscConfigInfo.getModeChangeCapability();
                            boolean flag = true;
                            // A native short where zero means false and any other value means
                            // true.
                            if(tgscConfigInfo.getIsEditEnable() == 0)
                            {
                                flag = false;
                            }
                            tgscObj.put("tgsceditmode", flag);
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onTgsConfig(tgscObj);
                            }
                            break;

                        case 30:
                            // This branch reads MI config, not TGSC info, despite the log text.
                            AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_TGSC_INFO----------- ");
                            long miInfo = SWIGTYPE_p_void.getCPtr(pptr.getData());
                            KN_MI_Config_Info miConfigInfo = new KN_MI_Config_Info(miInfo, false);
                            short maxSimulFdTxns = miConfigInfo.getMaxSimulFdTxns();
                            short maxSimulSdsTxns = miConfigInfo.getMaxSimulSdsTxns();
                            JSONObject miObj = new JSONObject();
                            miObj.put("maxSimulFdTxns", maxSimulFdTxns);
                            miObj.put("maxSimulSdsTxns", maxSimulSdsTxns);
                            UIController.getInstance().getProfileHandler().updateTgscInfo(miObj);
                            break;

                        case 31:
                            AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_MI_URL_CONFIG_STATUS----------- ");
                            long miUrlConfigInfo = SWIGTYPE_p_void.getCPtr(pptr.getData());
                            unsigned_shortp configData_MiUrlConfigInfo = new unsigned_shortp(miUrlConfigInfo, false);
                            JSONObject miUrlConfigObj = new JSONObject();
                            // The value is read through valueconvert with the raw pointer rather
                            // than value().
                            short miConfig = configData_MiUrlConfigInfo.valueconvert(miUrlConfigInfo);
                            AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_MI_URL_CONFIG_STATUS-----------After getting configData.value() "+miConfig);
                            miUrlConfigObj.put("miUrlConfigStatus", miConfig);
                            UIController.getInstance().getProfileHandler().updateMiUrlStatus(miUrlConfigObj);
                            break;

                        case 25:
                            try {
                                AppLog.log(getLogTag(),"KN_CONFIG_INFO_SELECTED_USER_PROFILE_FETCHED");
                                // The sync flag is set first, so it stays true even if reading the
                                // profile throws below.
                                AppSettings.isContactSynced = true;
                                long userProfileConfigInfo = SWIGTYPE_p_void.getCPtr(pptr.getData());
                                KN_UserProfile userProfile = new KN_UserProfile(userProfileConfigInfo, false);
                                JSONObject userProfileObj = new JSONObject();
                                String profileName = userProfile.getProfileName();
                                userProfileObj.put("profileName", profileName);
                                userProfileObj.put("isDefault", userProfile.getIsDefault() != 0 );
                                userProfileObj.put("isSelected", userProfile.getIsSelected() != 0 );
                                userProfileObj.put("profileMDN", getProfileMdn());
                                AppLog.log(getLogTag(),"KN_CONFIG_INFO_SELECTED_USER_PROFILE_FETCHED Name : " + profileName);
                                AppSettings.getInstance().saveProfile(userProfileObj);
                                // The saved profile is replaced and the profile list emptied
                                // before the call state is cleared and the UI is notified.
                                AppSettings.getInstance().setUserProfilesList(new JSONArray());
                                CallState.getInstance().clearCallState();

                                if (CallServiceHolder.AppContextHolder.getInstance().getAppCallbacks() != null) {
                                    CallServiceHolder.AppContextHolder.getInstance().getAppCallbacks().setAppContext(DroidApiManager.getAppContext());
                                    CallServiceHolder.AppContextHolder.getInstance().getAppCallbacks().setActiveContext(DroidApiManager.getAppContext());
                                }
                                if (AppSettings.isPttOn) {
                                    AppLifecycleHolder.Companion.getInstance().applyEmergencyConfig();
                                }
                                UIController.getInstance().getJobQueue().updateProfileSelection(userProfileObj);

                            }catch (Exception e){
                                AppLog.log(getLogTag(), "KN_CONFIG_INFO_SELECTED_USER_PROFILE_FETCHED Exception: "+e.getMessage());
                            }
                            break;

                        case 26:
                        {
                            // Logged-out handling: clears login, resets state to 1, sets code 52,
                            // logs event 55, then empties the saved profiles and pending UI jobs.
                            AppSettings.getInstance().setLoggedIn(false);
                            ActivationState.getInstance().setState(1);
                            setStateCode(ActivationController.this, 52);
                            EventLogger.getInstance().logEvent(55);
                            AppSettings.getInstance().setUserProfilesList(new JSONArray());
                            AppSettings.getInstance().saveProfile(new JSONObject());
                            UIController.getInstance().getJobQueue().clearPendingData();
                            break;
                        }

                        case 13:
                            boolean target_notify_exempt = false;
                            try {
                                AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_CQI_INFO----------- ");
                                JSONObject cqiObj = new JSONObject();
                                long cqiInfo = SWIGTYPE_p_void.getCPtr(pptr.getData());
                                KN_CQI_CONFIG_DISPLAY_INFO kn_cqi_config_display_info = new KN_CQI_CONFIG_DISPLAY_INFO(cqiInfo, false);
                                short self_notify_enabled_notifyExcempt = kn_cqi_config_display_info.getIsSelfCqiIconDisp();
                                short target_notify_enable_exemptipfy = kn_cqi_config_display_info.getIsTargetCqiIconDisp();
                                boolean self_notify_enable_exempt = false;
                                if (self_notify_enabled_notifyExcempt != 0) {
                                    self_notify_enable_exempt = true;
                                }
                                if (target_notify_enable_exemptipfy != 0) {
                                    target_notify_exempt = true;
                                }
                                cqiObj.put("selfCQIdisplay", self_notify_enable_exempt);
                                cqiObj.put("targetCQIdisplay", target_notify_exempt);
                                AppLog.log(getLogTag(), "-----selfCQIdisplay ?-----" + self_notify_enable_exempt);
                                AppLog.log(getLogTag(), "-----targetCQIdisplay ?-----" + target_notify_exempt);
                                if (getStateStore(ActivationController.this) != null) {
                                    getStateStore(ActivationController.this).onCqiDisplayConfig(cqiObj);
                                }
                            }
                            catch (Exception e){
                                AppLog.log(getLogTag(), "----------- KN_CONFIG_INFO_TYPE_CQI_INFO----------- "+e.getMessage());
                            }
                            break;

                        case 8:
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_SET_SELF_NAME_BLOCK_STATUS, ResultCode.ENUM_SUCCESS);
                            }
                            break;


                        case 3:
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_SERVER_INITIATED_FEATURE_SET, ResultCode.ENUM_SUCCESS);
                            }
                            break;

                        case 12: {
                            // The store is checked again inside; both checks must pass before the
                            // mode change is delivered.
                            if (getStateStore(ActivationController.this) != null) {
                                long configData1 = SWIGTYPE_p_void.getCPtr(pptr.getData());
                                int modeValue = new intp(configData1, false).value();

                                AppLog.log(getLogTag(), "----KN_CONFIG_INFO_CLIENT_MODE_CHANGE " + modeValue);

                                KN_CLIENT_MODE_UPDATE mode = KN_CLIENT_MODE_UPDATE.swigToEnum(modeValue);

                                AppLog.log(getLogTag(), "----KN_CONFIG_INFO_CLIENT_MODE_CHANGE mode is " + mode);

                                if (getStateStore(ActivationController.this) != null) {
                                    getStateStore(ActivationController.this).onClientModeChanged(mode);
                                }
                            }
                            break;
                        }

                        case 2:
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_SELF_NAME_UPDATED, ResultCode.ENUM_SUCCESS);
                            }
                            break;

                        case 5:
                            ServiceConfigManager.Companion.getInstance().reloadConfig();
                            break;

                        case 14:
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onSessionEnd();
                            }
                            break;

                        case 20:
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onStatusRefresh();
                            }
                            break;
                        case 28:
                            if (getStateStore(ActivationController.this) != null) {
                                getStateStore(ActivationController.this).onSubscriptionRefresh();
                            }
                            break;
                        case 22:
                            if (getStateStore(ActivationController.this) != null) {
                                long configData1 = SWIGTYPE_p_void.getCPtr(pptr.getData());
                                int userOptInState = new intp(configData1, false).value();
                                // Opt-in 1 turns the speaker on. Opt-in 0 resets the stored opt-in
                                // only while the main tab is not shown. Other values only reach
                                // the store.
                                if (userOptInState == 1) {
                                    AppSettings.isSpeakerOn = true;
                                }
                                if((!UIController.getInstance().isMainTabShown())&&(userOptInState == 0)){
                                    AppSettings.getInstance().setUserOptIn(0);
                                }
                                getStateStore(ActivationController.this).onUserFeatureChanged(userOptInState);
                            }
                        break;
                        default:
                            break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
