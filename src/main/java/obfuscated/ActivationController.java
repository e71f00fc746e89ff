package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.Base64;

import com.ccf.apis.CCFThirdPartyGenericData;
import com.fenmezo.jni.JNIBridge;
import com.fenmezo.platform.LcmsDeviceSpecificConfiguration;
import com.kn.jni.Callback;
import com.kn.jni.CdeApi;
import com.kn.jni.ClientLCMSInfo;
import com.kn.jni.DenyStatusInfo;
import com.kn.jni.IP_family_e;
import com.kn.jni.KN_ABDG_Config_Info;
import com.kn.jni.KN_ALERT_TYPE;
import com.kn.jni.KN_AMB_CALL_RELEASE_REASON;
import com.kn.jni.KN_APP_EVENT;
import com.kn.jni.KN_APP_STATE;
import com.kn.jni.KN_AUTOLOGIN_STATE;
import com.kn.jni.KN_AVAILABILITY_STATUS;
import com.kn.jni.KN_AuthorizedUserList;
import com.kn.jni.KN_BEARER_TYPE;
import com.kn.jni.KN_CALL_ALERT_TYPE;
import com.kn.jni.KN_CALL_HISTORY_DATA;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CAMPING_STATE;
import com.kn.jni.KN_CARRIER_TYPE;
import com.kn.jni.KN_CBL_Config_Info;
import com.kn.jni.KN_CB_Bucket_Info;
import com.kn.jni.KN_CDE_CHANGE_TYPE_E;
import com.kn.jni.KN_CH_Operation;
import com.kn.jni.KN_CLIENT_MODE_UPDATE;
import com.kn.jni.KN_CLIENT_TYPE;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_CQIReqInfo;
import com.kn.jni.KN_CQIResInfo;
import com.kn.jni.KN_CQI_CONFIG_DISPLAY_INFO;
import com.kn.jni.KN_CQI_Catagory_e;
import com.kn.jni.KN_CallAlertInfo;
import com.kn.jni.KN_CallAlertInfo_u;
import com.kn.jni.KN_CallAlert_GroupInfo;
import com.kn.jni.KN_CallDetail;
import com.kn.jni.KN_CallInfo;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_CampGroupInfo;
import com.kn.jni.KN_ChangeInfo;
import com.kn.jni.KN_ChangeInfoList;
import com.kn.jni.KN_ClientConfigInfo;
import com.kn.jni.KN_DATA_MSG_COMM_TYPE;
import com.kn.jni.KN_DATA_MSG_PAYLOAD_TYPE;
import com.kn.jni.KN_DATA_MSG_RECEIPT_TYPE;
import com.kn.jni.KN_DATA_SESSION_STATUS;
import com.kn.jni.KN_DB_STATUS;
import com.kn.jni.KN_DEV_ACT_STATE;
import com.kn.jni.KN_DEV_LOGIN_TYPE;
import com.kn.jni.KN_DataMessageInfo;
import com.kn.jni.KN_DataMessagePayload;
import com.kn.jni.KN_DataMessagePayloadContents;
import com.kn.jni.KN_DataMessagePayloadPtr_Array;
import com.kn.jni.KN_DataMessageSessionInfo;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_EMERGENCY_DESTINATION_TYPE;
import com.kn.jni.KN_END_CALL_REASON_E;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EXT_APP_ID_TYPE;
import com.kn.jni.KN_EmergencyAlertInfo;
import com.kn.jni.KN_EmergencyConfigInfo;
import com.kn.jni.KN_EmergencyDestinationNode;
import com.kn.jni.KN_EmergencyDestinationNode_Array;
import com.kn.jni.KN_EmergencyRejoinInfo;
import com.kn.jni.KN_EngineBuildInfo;
import com.kn.jni.KN_ExtApplicationID;
import com.kn.jni.KN_FAVORITE_TYPE;
import com.kn.jni.KN_FEATURE_SET_BITS;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_FileMetadataInfo;
import com.kn.jni.KN_GENERIC_API_ID;
import com.kn.jni.KN_GENERIC_DATA_TYPE;
import com.kn.jni.KN_GPS_Info;
import com.kn.jni.KN_GRP_ATTR_TYPE;
import com.kn.jni.KN_GRP_TYPE;
import com.kn.jni.KN_GenericArgStructure;
import com.kn.jni.KN_GenericArgStructure_Array;
import com.kn.jni.KN_GenericEventInfo;
import com.kn.jni.KN_GenericString;
import com.kn.jni.KN_GenericString_Array;
import com.kn.jni.KN_GroupDataFromServer;
import com.kn.jni.KN_GroupDeltaInfo;
import com.kn.jni.KN_IP_FAMLY_E;
import com.kn.jni.KN_IP_PREFERENCE_E;
import com.kn.jni.KN_IP_PREF_INFO;
import com.kn.jni.KN_LOC_SUB_T;
import com.kn.jni.KN_LOC_SUB_TYPE_E;
import com.kn.jni.KN_LocationInfo;
import com.kn.jni.KN_Location_ConfigInfo;
import com.kn.jni.KN_Location_Info;
import com.kn.jni.KN_MAP_API_TYPE;
import com.kn.jni.KN_MCVDEO_PRIV_ANSWER_MODE;
import com.kn.jni.KN_MIFileInfo;
import com.kn.jni.KN_MIString;
import com.kn.jni.KN_MI_Config_Info;
import com.kn.jni.KN_MI_FILE_DOWNLOAD_STATUS;
import com.kn.jni.KN_MI_FLAG_UPDATE_STATUS;
import com.kn.jni.KN_MI_MSG_DELETE_STATUS;
import com.kn.jni.KN_MI_SYNC_STATUS;
import com.kn.jni.KN_MSync_And_PTX_Config_Info;
import com.kn.jni.KN_MapStatsParams;
import com.kn.jni.KN_Map_Provider_Info_Ex;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_MemberIdentity_Struct_Array;
import com.kn.jni.KN_New_Loc_Info;
import com.kn.jni.KN_New_Loc_Info_Array;
import com.kn.jni.KN_Notify_Location;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_PDS_ConfigInfo;
import com.kn.jni.KN_PDS_ResultInfo;
import com.kn.jni.KN_PLTUPDATE_VAL_T;
import com.kn.jni.KN_PLT_ACCESS_TOK_INFO;
import com.kn.jni.KN_PLT_IP_INFO;
import com.kn.jni.KN_POC_GRP_DATA_T;
import com.kn.jni.KN_PRESENCE_STATUS;
import com.kn.jni.KN_PTXNotificationInfo;
import com.kn.jni.KN_PTX_Config_Info;
import com.kn.jni.KN_PTX_Intrvl_Conf;
import com.kn.jni.KN_PTX_NOTIFICATION_TYPE;
import com.kn.jni.KN_PagerMsgInfo;
import com.kn.jni.KN_PresentityInfo_Array;
import com.kn.jni.KN_Presentity_Info;
import com.kn.jni.KN_Presentity_List;
import com.kn.jni.KN_PushNotificationMessage;
import com.kn.jni.KN_RECONNECT_REASON;
import com.kn.jni.KN_RingingInfo;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_SETTING_TYPE;
import com.kn.jni.KN_SHUTDOWN_REASON;
import com.kn.jni.KN_SM_CONFIG_INFO;
import com.kn.jni.KN_STATUS;
import com.kn.jni.KN_STATUSMESSAGE_TYPE;
import com.kn.jni.KN_STATUS_MESSAGE_ALERT_TYPE;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_SUBSCRIPTION_TYPE;
import com.kn.jni.KN_SUB_CONFIG_INFO_TYPE;
import com.kn.jni.KN_SUB_PRIVACY_OPT_STAUS;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.kn.jni.KN_SYNC_STATUS;
import com.kn.jni.KN_SettingInfo;
import com.kn.jni.KN_SettingInfo_Array;
import com.kn.jni.KN_StatusMessageIDs;
import com.kn.jni.KN_StatusMessageInfo;
import com.kn.jni.KN_StatusMessageValue;
import com.kn.jni.KN_SubscriberConfigInfo;
import com.kn.jni.KN_SubscriberInfo_Array;
import com.kn.jni.KN_TAB_INFO;
import com.kn.jni.KN_TGSC_Config_Info;
import com.kn.jni.KN_TGSC_LIST_Change_Info;
import com.kn.jni.KN_TGSc_Group_Info;
import com.kn.jni.KN_TGSc_Group_Info_Array;
import com.kn.jni.KN_TGSc_List_Info;
import com.kn.jni.KN_TGSc_List_Info_Array;
import com.kn.jni.KN_TalkGroups_Config_Info;
import com.kn.jni.KN_TalkerInfo;
import com.kn.jni.KN_TokenInfo;
import com.kn.jni.KN_UI_COMPONENT;
import com.kn.jni.KN_UI_EVENT;
import com.kn.jni.KN_USER_TYPE;
import com.kn.jni.KN_UploadLogDetails;
import com.kn.jni.KN_UserCheckConfigInfo;
import com.kn.jni.KN_UserCheckInfo;
import com.kn.jni.KN_UserProfile;
import com.kn.jni.KN_UserProfileList;
import com.kn.jni.KN_UserProfile_Array;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS_REASON;
import com.kn.jni.SWIGTYPE_p_KN_AUTOLOGIN_STATE;
import com.kn.jni.SWIGTYPE_p_KN_BEARER_TYPE;
import com.kn.jni.SWIGTYPE_p_KN_CARRIER_TYPE;
import com.kn.jni.SWIGTYPE_p_KN_CLIENT_TYPE;
import com.kn.jni.SWIGTYPE_p_KN_DEV_ACT_STATE;
import com.kn.jni.SWIGTYPE_p_KN_DEV_LOGIN_TYPE;
import com.kn.jni.SWIGTYPE_p_KN_PRESENCE_STATUS;
import com.kn.jni.SWIGTYPE_p_KN_SUBSCRIPTION_STATUS;
import com.kn.jni.SWIGTYPE_p_KN_SUBSCRIPTION_TYPE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_p_KN_GenericString;
import com.kn.jni.SWIGTYPE_p_p_KN_SubscriberConfigInfo;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.UpgradeStatusInfo;
import com.kn.jni.VIDEO_STAT_INTO_TYPE_E;
import com.kn.jni.VendorCallback;
import com.kn.jni.app_action_type_enum;
import com.kn.jni.cqiInfo;
import com.kn.jni.cqiInfo_Array;
import com.kn.jni.int_Array;
import com.kn.jni.intp;
import com.kn.jni.kap_bt_accessory_info;
import com.kn.jni.kap_bt_accessory_type_enum;
import com.kn.jni.kap_bt_call_category_enum;
import com.kn.jni.kap_bt_call_setup_param_info;
import com.kn.jni.kap_bt_call_type_enum;
import com.kn.jni.kap_bt_change_ScanMode_enum;
import com.kn.jni.kap_bt_change_ScanMode_param_info;
import com.kn.jni.kap_bt_change_sel_TG_param_info;
import com.kn.jni.kap_bt_change_sel_TG_param_type_enum;
import com.kn.jni.kap_bt_ipa_param_info;
import com.kn.jni.kap_bt_message_param_info;
import com.kn.jni.kap_bt_mult_func_param_info;
import com.kn.jni.kap_bt_osm_count_param_info;
import com.kn.jni.kap_bt_osm_list_param_info;
import com.kn.jni.kap_bt_osm_list_query_param_info;
import com.kn.jni.kap_bt_osm_param_info;
import com.kn.jni.kap_bt_osm_send_param_info;
import com.kn.jni.kap_bt_param_info;
import com.kn.jni.kap_bt_param_info_enum;
import com.kn.jni.kap_bt_param_info_value;
import com.kn.jni.kap_bt_selectedTG_param_info;
import com.kn.jni.kn_json_status_value;
import com.kn.jni.kn_kap_bt_incoming_acc_event_enum;
import com.kn.jni.kn_kap_bt_outgoing_acc_event_enum;
import com.kn.jni.kn_plt_audio_device_interface;
import com.kn.jni.kn_plt_kap_bt_interface;
import com.kn.jni.kn_plt_platform_interface;
import com.kn.jni.kn_plt_vendor_hook_funcs;
import com.kn.jni.kn_vendor_alarm_interface;
import com.kn.jni.unsigned_intp;
import com.kn.jni.unsigned_shortp;
import com.zalvidor.waveoncloudEMEA.OIDCViewController;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton class to handle the CDE lifecycle events of the app.
 */
public class ActivationController implements CdeInterface {
	/**
	 * These static fields are shared across the process and are not guarded by lock.
	 */
	public static ActivationController instance;
	public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
	public static String cachedMdn = new String();
	public static String cachedPassword = new String();
	public static long cachedPointer = 0L;
	public static long lastSyncTime = 0L;
	public Handler handler;
	public AppCallbacks activationListener = null;
	public final CdeCallback cdeCallback;
	public final PlatformVendorCallback callback;
	public PowerManager.WakeLock wakeLock = null;
	public HandlerThread handlerThread = null;
	public final Lock lock;
	public final Condition stateCondition;
	public boolean initialized = false;
	public int state;
	public JSONObject cachedConfig = null;

	// The content URIs are parsed once when the class is loaded
	static {
		// The parse results are not stored.
		Uri.parse("content://com.fenmezo.platform.PTTContentProvider/poccontacts");
		Uri.parse("content://com.fenmezo.platform.PTTContentProvider/pocgroups");
	}

	public ActivationController() {

		this.cdeCallback = new CdeCallback();
		this.callback = new PlatformVendorCallback();
		this.lock = new ReentrantLock();
		this.stateCondition = lock.newCondition();
		// The lifecycle state starts at 1. appLogin moves it to 18 on entry and to 9 on every
		// failure path.
		this.state = 1;

		Executors.newFixedThreadPool(4, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable runnable) {
				Thread thread = Executors.defaultThreadFactory().newThread(runnable);
				// Daemon threads do not keep the process alive.
				thread.setDaemon(true);
				return thread;
			}
		});
		handlerThread = new HandlerThread("group_update_thread");
		handlerThread.start();
		initHandler();
		// The callbacks are registered last, after the handler thread and handler have been set
		// up.
		CdeApi.setCallback(cdeCallback);
		CdeApi.setVendorCallback(callback);
	}
	/**
	 * These static helpers give other classes access to instance members. Each one reads, writes
	 * or forwards to the given controller without checking it for null.
	 */
	public static void forwardResetSessionState(ActivationController controller, int value) {
		controller.handleActivationFailure(value);
	}
	public static void forwardJsonEntry(ActivationController controller, String key, JSONObject object) {
		controller.parseXMPPGCMPayLoad(key, object);
	}
	/**
	 * The setters return the value they stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static int setStateCode(ActivationController controller, int value) {
		controller.state = value;
		return value;
	}
	public static long getLastUpdateTime() {
		return cachedPointer;
	}
	public static long setLastSyncTime(long value) {
		ActivationController.lastSyncTime = value;
		return value;
	}
	public static AppCallbacks getStateStore(ActivationController controller) {
		return controller.activationListener;
	}
	public static long getLastSyncTime() {
		return lastSyncTime;
	}
	public static PowerManager.WakeLock getWakeLock(ActivationController controller) {
		return controller.wakeLock;
	}
	public static void forwardClearSession(ActivationController controller, int value) {
		controller.resetActivationData(value);
	}
	public static int getStateCode(ActivationController controller) {
		return controller.state;
	}
	/**
	 * This is synchronized so that only one instance is ever built. The constructor starts a
	 * thread and registers callbacks with CdeApi, so a second instance would register them again.
	 */
	public static synchronized ActivationController getInstance() {
		if(instance==null) {
			instance = new ActivationController();
		}
		return instance;
	}
	public static int getGroupAttrValue(ActivationController controller, KN_GRP_ATTR_TYPE type) {
		return controller.toGroupAttrValue(type);
	}
	public static long setLastUpdateTime(long value) {
		cachedPointer = value;
		return value;
	}
	public static Handler getHandler(ActivationController controller) {
		return controller.handler;
	}
	public static PowerManager.WakeLock setWakeLock(ActivationController controller, PowerManager.WakeLock wakeLock) {
		controller.wakeLock = wakeLock;
		return wakeLock;
	}
	public static String getLogTag() {
		return logTag;
	}
	public static JSONObject forwardJsonQuery(ActivationController controller, String key, int value, String[] values) {
		return controller.getTgScLists(key, value, values);
	}
	@Override
	public int[] getMaxContactsCount() {
		// On success this returns {public contacts max, corp contacts max}. It returns null on a
		// native error or an exception, so callers must check for null.
		int maxCount[] = new int[2];
		try {
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			intp publicContactsMax = new intp();
			intp corpContactsMax = new intp();

			CdeApi.KN_GetNumOfContactByType(publicContactsMax.cast(),corpContactsMax.cast(), error);
			int errorCode = CdeApi.get_enum_KN_ERROR(error);
			if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
				maxCount[0] = publicContactsMax.value();
				maxCount[1] = corpContactsMax.value();
				Logger.info(logTag, "---------CDE Returned getMaxContactsCount public contacts = "+maxCount[0]+"corp contacts = "+ maxCount[1]);
				return maxCount;
			}
		} catch(Exception ex) {
			Logger.exception(logTag, ex);
		}
		return null;
	}
	@Override
	public ResultCode appLogin() {
		try {
			state = 18;

			// check if InstaDRX flag is set
			final boolean isInstaDrxActiveFsEnabled = PocMisc.getInstance().isInstaDrxActiveFsEnabled();
			Logger.info(logTag,"appLogin isInstaDrxActiveFS="+isInstaDrxActiveFsEnabled);

			DroidApiManager droidApiManager = DroidApiManager.getInstance();
			int storedVersion = droidApiManager.getMaxVolume();
			// A stored version lower than the current one is treated as an upgrade. The raw
			// contacts removal flag is then set, and the alert settings are enabled when the level
			// is at least 8.3.
			if(storedVersion < droidApiManager.getCallState()) {

				//Comparing App version to determine whether or not raw's deletion is required.
				if (droidApiManager.getVolumeLevel() >= 8.3) {
					Logger.info(logTag,"droidApiManager.getAppVersionName() >= 8.3 ===== ");
					AlertModeManager.getInstance().setAlertEnabled(true);
					AlertModeManager.getInstance().setVibrateEnabled(true);
					AlertModeManager.getInstance().setSoundEnabled(true);
					AlertModeManager.getInstance().setRepeatEnabled(true);
				}
				GlobalSettingsAgent.getInstance().setRawContactsRemovalRequired(true);
			}
			Logger.info(logTag,"------------ "+"appLogin()"+" Current Version is "+droidApiManager.getCallState()+"and Stored Version is "+droidApiManager.getMaxVolume());
			// Login is attempted only when there is no upgrade and no call is in progress.
			// Otherwise the else branch applies the feature set instead.
			if((storedVersion >= droidApiManager.getCallState()) && GlobalSettingsAgent.getInstance().isCallInProgressFlag() == false) {

				// The feature set is pushed when the InstaDRX flag disagrees with the active state
				// (active but flag off, or inactive but flag on), provided the subscription is not
				// cancelled and no DRX feature set was already set on upgrade.
				if(checkSubscriptionStatus() != SubscriptionState.ENUM_SUBSCRIPTION_CANCELLED && ((AppInitManager.getInstance().isActive()&& !isInstaDrxActiveFsEnabled && !GlobalSettingsAgent.getInstance().isDrxfsSetOnFwUpgrade()) || (!AppInitManager.getInstance().isActive()&& isInstaDrxActiveFsEnabled && !GlobalSettingsAgent.getInstance().isDrxfsSetOnFwUpgrade()))) {

					Logger.info(logTag,"appLogin setClientFeatureSet to update InstaDRX featurebit");
					// The handled flag is set before the attempt and cleared again if
					// applyFeatureSet fails. A failed attempt then falls through to the failure
					// return.
					GlobalSettingsAgent.getInstance().setHandled(true);
					if (applyFeatureSet()) {
						return ResultCode.ENUM_SUCCESS;
					} else
						GlobalSettingsAgent.getInstance().setHandled(false);

				} else {
					SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
					Logger.log(Logger.COMPONENT_LOGIN, Logger.CALLED, Logger.ENTRY_LOGIN, "CALLED appLogin");
					CdeApi.KN_Login(error);
					int errorCode = CdeApi.get_enum_KN_ERROR (error);
					Logger.info(logTag,"KN_Login: "+ errorCode);
					if (KN_ERROR.swigToEnum(errorCode) != KN_ERROR.KN_SUCCESS) {

						Logger.log(Logger.COMPONENT_LOGIN, Logger.RETURNED_FAILURE, Logger.EXIT_LOGIN, "RETURNED appLogin--> errorCode: "+ error);
					}
					// Error codes other than success, pending client feature set or invalid
					// configuration fall through to the state 9 failure at the end.
					if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {

						Logger.log(Logger.COMPONENT_LOGIN, Logger.RETURNED_SUCCESS, Logger.EXIT_LOGIN, "RETURNED appLogin--> errorCode:" + errorCode);
						return ResultCode.ENUM_SUCCESS;

					} else if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_PUT_CLIENT_FS_PENDING) {
						GlobalSettingsAgent.getInstance().setPendingCfsState(true);
						state = 9;
						return ResultCode.ENUM_UPDATE_CLIENT_FS_PENDING;
					} else if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUBCRIBER_CONFIG_INVALID) {
						// invalid service configuration
						state = 9;
						return ResultCode.ENUM_SERV_FEATURE_NOT_SUPPORTED;
					}
				}
			} else {
				Logger.info(logTag,"------------ "+"appLogin()"+" the New Version is Detected" +" ------- Version is "+droidApiManager.getCallState());
				if (applyFeatureSet())
					return ResultCode.ENUM_SUCCESS;
			}
		} catch (Exception ex) {
			Logger.exception(logTag, ex);
		}
		// This is reached by any unmatched error code, a failed feature set push, or an exception.
		state = 9;
		return ResultCode.ENUM_FAILURE;
	}
	@Override
	public void getPtxConfigInfoData(JSONObject jsonObject) {
		try {
			int maxCellMMMsgSize,maxWiFiMMMsgSize, maxTextMsgSize, maxUserDefinedMsgs;
			short isMsgDRecpEnabled, isMsgRRecpEnabled, isFleetMemGeoTagEnabled,isOnCallLocUpdateEnabled;
			int mapProviderId=0;
			int mapStatsReportInterval = 0;
			int iOnCallLocUpdateIntrvl = 0;
			int fenceUnit = 0;
			int isgw_AuthMech = 0;
			int isgw_HearBeat_Intrvl = 0;
			String ptxDbName;
			String cbMdn, cbPV, sgUriCell, sgUriWiFi, authUriCell, authUriWiFi, mapUriWiFi, mapUriCell, cbPassword, googleMapsAPIKey, corpID, xcapCell, xcapWifi;
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			int fenceDefaultLocIntvl, fenceMaxLocIntvl, fenceMinLocIntvl,fenceDefaultDistance, fenceMaxDistance, fenceMinDistance, fenceDefaultPeriod;
			int fenceMaxPeriod, fenceMinPeriod, fenceDefaultNotifIntval, fenceMaxNotifIntval, fenceMinNotifIntval, fenceDefaultNotifCount;
			int fenceMaxNotifCount, fenceMinNotifCount, minVoiceMsgFBkLength;
			String asgw_loc_cell_uri = new String();
			String asgw_loc_wifi_uri = new String();

			KN_PTX_Config_Info ptxConfigInfo = new KN_PTX_Config_Info();
			// This pointer view is built with ownership false, so it never frees the native
			// struct. ptxConfigInfo keeps ownership and must stay reachable until every field
			// below has been read.
			SWIGTYPE_p_void ptxInfoData = new SWIGTYPE_p_void(KN_PTX_Config_Info.getCPtr(ptxConfigInfo), false);
			Logger.log(Logger.COMPONENT_PTX_CONFIG, Logger.CONFIG_CALLED, Logger.ENTRY_CONFIG, "CALLED getPTXConfigInfoData");
			CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_PTX_CONFIG_INFO, ptxInfoData, error);

			int errorCode = CdeApi.get_enum_KN_ERROR(error);
			Logger.info(logTag,"--- KN_PTX_Config_Info error code:"+ errorCode);
			// The JSON is filled and the settings updated only on success. On any error the
			// caller's object is left untouched, and exceptions are only logged.
			if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
				Logger.log(Logger.COMPONENT_PTX_CONFIG, Logger.RETURNED_SUCCESS, Logger.EXIT_CONFIG, "RETURNED KN_PTX_Config_Info--> errorCode : " + errorCode);
				long ellipticUserHandle = SWIGTYPE_p_void.getCPtr(ptxInfoData);
				// This object wraps the same native memory the call just filled, not a copy.
				// Ownership is false again, so only ptxConfigInfo releases that memory.
				KN_PTX_Config_Info configData = new KN_PTX_Config_Info(ellipticUserHandle, false);

				// PTX PARAMS
				cbMdn = configData.getAUserID();
				cbPV = configData.getAPV();
				cbPassword = configData.getAAuthKey();

				maxCellMMMsgSize = configData.getIMax_Cell_MM_Msg_Size();
				maxWiFiMMMsgSize = configData.getIMax_Wifi_MM_Msg_Size();
				maxTextMsgSize = configData.getIMax_TextMsg_Size();
				isMsgDRecpEnabled = configData.getBIsPTX_Msg_DRecp_Enabled();
				fenceUnit = configData.getIGeoFence_Dist_MUnit();
				isMsgRRecpEnabled = configData.getBIsPTX_Msg_RRecp_Enabled();
				isOnCallLocUpdateEnabled = configData.getBIsOnCallLocUpdateEnabled();
				iOnCallLocUpdateIntrvl = configData.getIOnCallLocUpdateIntrvl();

				isFleetMemGeoTagEnabled = configData.getBIsPTX_Msg_FMem_GTag();
				configData.getIBucketListCount();
				maxUserDefinedMsgs = configData.getIMax_User_PreDef_Msg();
				configData.getIOnCallLocUpdateIntrvl();
				mapStatsReportInterval=configData.getIMapStatsReportIntrvl();
				mapProviderId = configData.getIMapProviderId();
				googleMapsAPIKey = configData.getAGoogleMapsAPIKey();
				isgw_AuthMech = configData.getISGW_AuthMech();
				isgw_HearBeat_Intrvl = configData.getISGW_HearBeat_Intrvl();
				minVoiceMsgFBkLength = configData.getIMin_VoiceMsg_FBK_Len();
				asgw_loc_cell_uri = configData.getASGW_loc_cell_uri();
				asgw_loc_wifi_uri = configData.getASGW_loc_wifi_uri();

				// PTX BUCKET INFO
				KN_CB_Bucket_Info bucketInfo = configData.getSBucketListInfo();
				ptxDbName = bucketInfo.getABucketName();
				bucketInfo.getEBucket();

				KN_CBL_Config_Info cblConfigInfo = configData.getSCBL_URL_Info();

				sgUriCell = cblConfigInfo.getSgw_root_cell_uri();
				sgUriWiFi = cblConfigInfo.getSgw_root_wifi_uri();

				mapUriCell = cblConfigInfo.getMap_cell_uri();
				cblConfigInfo.getMap_gwifi_uri();
				cblConfigInfo.getMap_gcell_uri();
				mapUriWiFi = cblConfigInfo.getMap_wifi_uri();

				authUriCell = cblConfigInfo.getAuth_cell_uri();
				authUriWiFi = cblConfigInfo.getAuth_wifi_uri();

				KN_PTX_Intrvl_Conf geoFenceNotifInfo = configData.getSGFence_Notif_Intrvl();
				configData.getSGFence_Notif_Threshold();
				KN_PTX_Intrvl_Conf geoFenceNotifDistance = configData.getSGFence_Distance();
				KN_PTX_Intrvl_Conf geoFenceNotifPeriod = configData.getSGFence_Period_Intrvl();
				KN_PTX_Intrvl_Conf geoFencePliconfigInfo = configData.getSGFence_PLoc_Update_Intrvl();

				// GEOFENCE Duration
				fenceDefaultLocIntvl = geoFencePliconfigInfo.getIDefault_Val();
				fenceMaxLocIntvl = geoFencePliconfigInfo.getIMax_Val();
				fenceMinLocIntvl = geoFencePliconfigInfo.getIMin_Val();

				// GEOFENCE distance
				fenceDefaultDistance = geoFenceNotifDistance.getIDefault_Val();
				fenceMaxDistance = geoFenceNotifDistance.getIMax_Val();
				fenceMinDistance = geoFenceNotifDistance.getIMin_Val();

				// GEOFENCE PeriodInterval
				fenceDefaultPeriod = geoFenceNotifPeriod.getIDefault_Val();
				fenceMaxPeriod = geoFenceNotifPeriod.getIMax_Val();
				fenceMinPeriod = geoFenceNotifPeriod.getIMin_Val();

				// GEOFENCE NOTIFICATION
				fenceDefaultNotifIntval = geoFenceNotifInfo.getIDefault_Val();
				fenceMaxNotifIntval = geoFenceNotifInfo.getIMax_Val();
				fenceMinNotifIntval = geoFenceNotifInfo.getIMin_Val();

				// GEOFENCE NOTIFICATION
				fenceDefaultNotifCount = geoFenceNotifInfo.getIDefault_Val();
				fenceMaxNotifCount = geoFenceNotifInfo.getIMax_Val();
				fenceMinNotifCount = geoFenceNotifInfo.getIMin_Val();

				// map provider info
				final String mapinfo_ClientID=configData.getSMapProviderInfo().getClient_id();
				final String mapinfo_PriWifiURI=configData.getSMapProviderInfo().getPri_wifi_uri();
				final String mapinfo_GeoWifiURI=configData.getSMapProviderInfo().getGeo_wifi_uri();
				final String mapinfo_PriCellURI=configData.getSMapProviderInfo().getPri_cell_uri();
				final String mapinfo_GeoCellURI=configData.getSMapProviderInfo().getGeo_cell_uri();
				final String mapinfo_SecretKey=configData.getSMapProviderInfo().getSecret_key();

				corpID=configData.getACropId();
				xcapCell=configData.getAXcapCellUrl();
				xcapWifi=configData.getAXcapWifiUrl();

				//Fill config response to jsonObject
				jsonObject.put("cbMdn", cbMdn);
				jsonObject.put("cbPV", cbPV);
				jsonObject.put("mmMsgSizeCell", maxCellMMMsgSize);
				jsonObject.put("mmMsgSizeWiFi", maxWiFiMMMsgSize);
				jsonObject.put("maxTextMsgSize", maxTextMsgSize);
				jsonObject.put("msgDREnable", isMsgDRecpEnabled);
				jsonObject.put("fenceUnit", fenceUnit);
				jsonObject.put("msgRREnable", isMsgRRecpEnabled);
				jsonObject.put("fleetMemGeoTag", isFleetMemGeoTagEnabled);
				jsonObject.put("maxUsrDefinedMsg", maxUserDefinedMsgs);

				jsonObject.put("sgUriCell", sgUriCell);
				jsonObject.put("sgUriWiFi", sgUriWiFi);
				jsonObject.put("authUriCell", authUriCell);
				jsonObject.put("authUriWiFi", authUriWiFi);

				jsonObject.put("sgAuthType", isgw_AuthMech);

				jsonObject.put("mapUriCell", mapUriCell);
				jsonObject.put("mapUriWiFi", mapUriWiFi);
				jsonObject.put("cbPtxDb", ptxDbName);

				//GEOFENCE
				jsonObject.put("fenceDefaultLocIntvl", fenceDefaultLocIntvl);
				jsonObject.put("fenceMaxLocIntvl", fenceMaxLocIntvl);
				jsonObject.put("fenceMinLocIntvl", fenceMinLocIntvl);

				jsonObject.put("fenceDefaultDistance", fenceDefaultDistance);
				jsonObject.put("fenceMaxDistance", fenceMaxDistance);
				jsonObject.put("fenceMinDistance", fenceMinDistance);

				jsonObject.put("fenceDefaultPeriod", fenceDefaultPeriod);
				jsonObject.put("fenceMaxPeriod", fenceMaxPeriod);
				jsonObject.put("fenceMinPeriod", fenceMinPeriod);

				jsonObject.put("fenceDefaultNotifIntval", fenceDefaultNotifIntval);
				jsonObject.put("fenceMaxNotifIntval", fenceMaxNotifIntval);
				jsonObject.put("fenceMinNotifIntval", fenceMinNotifIntval);

				jsonObject.put("fenceDefaultNotifCount", fenceDefaultNotifCount);
				jsonObject.put("fenceMaxNotifCount", fenceMaxNotifCount);
				jsonObject.put("fenceMinNotifCount", fenceMinNotifCount);
				jsonObject.put("bearerType", PocMisc.getInstance().getActiveBearer());
				jsonObject.put("onCallLocEnabled", isOnCallLocUpdateEnabled);
				jsonObject.put("onCallLocInterval", iOnCallLocUpdateIntrvl);
				jsonObject.put("iMapStatsreportInterval", mapStatsReportInterval);
				jsonObject.put("iMapProviderId", mapProviderId);
				jsonObject.put("sgwHeartBeatInterval", isgw_HearBeat_Intrvl);
				jsonObject.put("minVoiceMsgFBKLen", minVoiceMsgFBkLength);
				jsonObject.put("asgwCellLocationUri", asgw_loc_cell_uri);
				jsonObject.put("asgwWifiLocationUri", asgw_loc_wifi_uri);
				jsonObject.put("cbPassword", cbPassword);
				jsonObject.put("mapsApiKey", googleMapsAPIKey);
				jsonObject.put("aCorpId", corpID);
				jsonObject.put("aXcapCellUrl", xcapCell);
				jsonObject.put("aXcapWifiUrl", xcapWifi);
				Logger.info(logTag,"--- configData.getACorpId():"+ corpID);

				jsonObject.put("mapInfoClientID", mapinfo_ClientID);
				jsonObject.put("mapInfoSecretKey", mapinfo_SecretKey);
				jsonObject.put("mapInfoPriWifiURI", mapinfo_PriWifiURI);
				jsonObject.put("mapInfoGeoWifiURI", mapinfo_GeoWifiURI);
				jsonObject.put("mapInfoPriCellURI", mapinfo_PriCellURI);
				jsonObject.put("mapInfoGeoCellURI", mapinfo_GeoCellURI);
				Logger.info(logTag,"--- configData.getACorpId():"+ corpID);
				final JSONArray jsonArray = new JSONArray();
				// copy without the secrets, for logging only
				JSONObject logObject=new JSONObject(jsonObject.toString());
				logObject.remove("cbPassword");
				logObject.remove("mapsApiKey");
				logObject.remove("mapInfoSecretKey");
				jsonArray.put(logObject);
				Logger.info(logTag,"jsonObject getPTXConfigInfoData = " + JsonTagUtils.sanitizeArray(jsonArray));
				// The long literal 1024l makes this multiplication run in long, so a large size
				// cannot overflow int. For example, 5000 * 1024 gives 5,120,000, and any value
				// above 2,097,151 would wrap if the arithmetic stayed in int.
				GlobalSettingsAgent.getInstance().setSgwCallTimer(maxCellMMMsgSize*1024l);
				GlobalSettingsAgent.getInstance().setRtTimer(maxWiFiMMMsgSize*1024l);
				GlobalSettingsAgent.getInstance().setSgwhbtTimer(isgw_HearBeat_Intrvl);
				GlobalSettingsAgent.setNoOpString(cbPassword);
				// The heartbeat timer is sent only when it is positive. A zero or negative value
				// skips it.
				if(GlobalSettingsAgent.getInstance().getCblhaTimer()>0){
					onSGWHATimerChanged();
				}
				// The cell URI is used as both the root and the cell URI. The Wi-Fi URI is kept
				// separately.
				SgwUriManager uriManager = SgwUriManager.getInstance();
				uriManager.setRootUri(sgUriCell);
				uriManager.setCellUri(sgUriCell);
				uriManager.setWifiUri(sgUriWiFi);
				uriManager.setPtxDatabaseName(ptxDbName);
				// The message store opens on these addresses (its bucket and sync URL), before the
				// server login starts its pull.
				AppEngOptionMgr.initCbLiteInterface();
				// Server login runs unless skipServerLogin is set, and forceServerLogin overrides
				// the skip.
				if (!GlobalSettingsAgent.skipServerLogin || GlobalSettingsAgent.getInstance().forceServerLogin) {
					DroidApiManager.getInstance().serverLogin();
				}
			} else {
				Logger.log(Logger.COMPONENT_PTX_CONFIG, Logger.RETURNED_FAILURE, Logger.EXIT_CONFIG, "RETURNED KN_PTX_Config_Info--> errorCode : " + errorCode);
				Logger.info(logTag,"Error in Config data "+ KN_ERROR.swigToEnum(errorCode));
			}
		} catch (Exception e) {
			Logger.info(logTag,"Exception in getPTXConfigInfoData");
			e.printStackTrace();
		}
	}
	/**
	 * One JSON object is appended per list, but only when that list's groups were fetched
	 * successfully. A failing list is left out with no log entry. With zero lists the array is
	 * left unchanged, and exceptions are swallowed.
	 */
	public final void fillTgscListsData(JSONArray jsonArray) {
		try {
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			int listCount = getNoOfTgScLists();
			if (listCount == 0) {
				Logger.info(logTag,"fillTGscListsData:No lists Present...");
			} else {
				// Each slot gets a fresh struct so that the native call has storage to write into.
				// The count passed to the native call must match the array size.
				KN_TGSc_List_Info_Array scListArray = new KN_TGSc_List_Info_Array(listCount);
				for (int i = 0; i < listCount; i++) {
					scListArray.setitem(i, new KN_TGSc_List_Info());
				}
				Logger.log(Logger.COMPONENT_PTX_CONFIG, Logger.CONFIG_CALLED, Logger.ENTRY_CONFIG, "CALLED KN_GetAllTGScLists");
				CdeApi.KN_GetAllTGScLists(listCount, scListArray.cast(), error);

				int errorCode = CdeApi.get_enum_KN_ERROR(error);
				Logger.info(logTag,"KN_GetAllTGScLists: "+ errorCode);

				if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
					Logger.log(Logger.COMPONENT_TGSC, Logger.RETURNED_SUCCESS, Logger.EXIT_CONFIG, "RETURNED -> KN_GetAllTGScLists : " + errorCode);
					String scListId = null;
					String scListName = null;
					boolean isActive = false;
					int grpCount = 0;
					for (int i = 0; i < listCount; i++) {
						KN_TGSc_List_Info scListInfo = scListArray.getitem(i);
						grpCount = (int) scListInfo.getNoOfGroups();
						scListId = scListInfo.getScanListId();
						scListName = scListInfo.getScanListName();
						Logger.info(logTag,"Fetching TGSc lists details:-grpCount :- "+grpCount +"scListID :- " + scListId+
								"scListName :-"+scListName);
						final JSONObject json = new JSONObject();
						json.put("scanListID", scListId);
						json.put("scanListName", scListName);
						// Any non-zero value from the native struct counts as active.
						isActive = (scListInfo.getIsActive() != 0);
						json.put("isActive", isActive);
						// The array is sized from the group count reported for this list, and that
						// same count is passed as the capacity to KN_GetTGScList.
						KN_TGSc_Group_Info_Array tgScGroupInfoArray = new KN_TGSc_Group_Info_Array(grpCount);
						for (int j = 0; j < grpCount; j++) {
							tgScGroupInfoArray.setitem(j, new KN_TGSc_Group_Info());
						}
						// The same error object is reused for every list, so its value reflects
						// only the most recent native call.
						CdeApi.KN_GetTGScList(scListId, new KN_TGSc_List_Info(), tgScGroupInfoArray.cast(), grpCount, error);
						int groupErrorCode = CdeApi.get_enum_KN_ERROR(error);
						if (KN_ERROR.swigToEnum(groupErrorCode) == KN_ERROR.KN_SUCCESS){
							JSONArray jsonGroArray = new JSONArray();
							for (int j = 0; j < grpCount; j++) {
								KN_TGSc_Group_Info scGroInfo = tgScGroupInfoArray.getitem(j);
								int grpPriority = scGroInfo.getPriority();
								String grpID = scGroInfo.getGrpID();
								final JSONObject jsongro = new JSONObject();
								jsongro.put("groupID", grpID);
								jsongro.put("priority", grpPriority);
								jsonGroArray.put(jsongro);
							}
							json.put("scanListGroups", jsonGroArray);
							jsonArray.put(json);
						}
					}
				} else {
					Logger.info(logTag,"Error in fetching TGSc lists "+ KN_ERROR.swigToEnum(errorCode));
					Logger.log(Logger.COMPONENT_TGSC, Logger.RETURNED_FAILURE, Logger.EXIT_CONFIG, "RETURNED -> KN_GetAllTGScLists Error : " + errorCode);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleKapBtEvent(JSONObject msg) {
		// One error holder is reused by every send in this call. Read it right after each send,
		// before the next send overwrites it.
		SWIGTYPE_p__KN_ERROR knError = CdeApi.new_KN_ERROR();
		kap_bt_param_info kapParam = new kap_bt_param_info();
		kap_bt_param_info_value kapParVal = new kap_bt_param_info_value();
		int eventType;
		JSONObject eventData;
		String groupUri, groupName, msgText;
		try {
			eventType = msg.getInt("eventType");
			// Group name defaults to an empty string when the event carries no "groupName", so the
			// native struct never gets a null name.
			groupName = "";
			eventData = msg.getJSONObject("eventData");
			Logger.debug(logTag, "kapEvent Type is: " + eventType);
			if(eventType == kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_SELECTED_TALKGROUP.swigValue()) {
				try {
					groupUri = eventData.getString("groupUri");
					if(eventData.has("groupName")) {
						groupName = eventData.getString("groupName");
					}
					kapParVal.setPContactURI(groupUri);
					kapParam.setValue(kapParVal);
					kapParam.setEValueType(kap_bt_param_info_enum.KAP_BT_PARAM_URI);
					kap_bt_selectedTG_param_info kapTgInfo = new kap_bt_selectedTG_param_info();
					kapTgInfo.setParamInfo(kapParam);
					kapTgInfo.setPGroupName(groupName);
					// The void pointer wraps the struct's address without owning it (false), so
					// the Java wrapper still owns the memory. kapTgInfo must stay referenced until
					// the native call returns.
					SWIGTYPE_p_void paramInfoV = new SWIGTYPE_p_void(kap_bt_selectedTG_param_info.getCPtr(kapTgInfo), false);
					CdeApi.KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_SELECTED_TALKGROUP_NOTIFICATION, paramInfoV, knError);
					KN_ERROR error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(knError));
					if(error != KN_ERROR.KN_SUCCESS) {
						Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_SELECTED_TALKGROUP_NOTIFICATION Failed...");
					} else {
						Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_SELECTED_TALKGROUP_NOTIFICATION Succeed...");
					}
				} catch (Exception e) {
					Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT: Exception...! " + e.getMessage());
					e.printStackTrace();
				}
			} else if(eventType == kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_QUERY_OSM.swigValue()) {
				eventData = msg.getJSONObject("eventData");
				// This event carries the group under "grpUri", not "groupUri" as the
				// selected-talkgroup event does.
				groupUri = eventData.getString("grpUri");
				if(eventData.has("groupName")) {
					groupName = eventData.getString("groupName");
				}

				JSONArray groupStatusMsgData = eventData.getJSONArray("smValue");
				// When the list is empty, nothing is sent, not even a zero count.
				if(groupStatusMsgData == null || groupStatusMsgData.length() == 0) {
					Logger.debug(logTag, "groupStatusMsgData is null. So return from here...");
					return;
				}

				Logger.debug(logTag, "groupStatusMsgData is:=== " + groupStatusMsgData.toString());
				// The count goes out first so the receiver knows how many list entries follow, one
				// send per element.
				long noOfObj = groupStatusMsgData.length();
				try {
					kapParVal.setPContactURI(groupUri);
					kapParam.setValue(kapParVal);
					kapParam.setEValueType(kap_bt_param_info_enum.KAP_BT_PARAM_URI);
					kap_bt_osm_count_param_info osmCount = new kap_bt_osm_count_param_info();
					// This counts every element of "smValue". If an element later lacks a required
					// field, the exception ends the loop, and fewer entries are sent than
					// announced.
					osmCount.setCount(noOfObj);
					osmCount.setParamInfo(kapParam);
					osmCount.setPGroupName(groupName);
					SWIGTYPE_p_void paramInfoV = new SWIGTYPE_p_void(kap_bt_osm_count_param_info.getCPtr(osmCount), false);
					CdeApi.KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT, paramInfoV, knError);
					KN_ERROR error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(knError));
					if (error != KN_ERROR.KN_SUCCESS) {
						Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT Failed...");
					} else {
						Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT Succeed...");
					}

					// kapParam is shared by every entry, so each list message carries the same
					// group URI. A failed send is only logged and the loop goes on.
					for (int i = 0; i < noOfObj; i++) {
						String shortDescText = groupStatusMsgData.getJSONObject(i).getString("shortDescText");
						String longDescText = groupStatusMsgData.getJSONObject(i).getString("longDescText");
						// The JSON key is "statusMsgID". It is stored as the status code, not as a
						// message ID field.
						String statusMsgId = groupStatusMsgData.getJSONObject(i).getString("statusMsgID");
						int statusMsgType = groupStatusMsgData.getJSONObject(i).getInt("statusMsgType");

						kap_bt_osm_list_param_info osmList = new kap_bt_osm_list_param_info();
						osmList.setPShortDescTxt(shortDescText);
						osmList.setPLongDescTxt(longDescText);
						osmList.setParamInfo(kapParam);
						osmList.setPGroupName(groupName);
						osmList.setPStatusCode(statusMsgId);
						osmList.setStatusMsgType(statusMsgType);
						paramInfoV = new SWIGTYPE_p_void(kap_bt_osm_list_param_info.getCPtr(osmList), false);
						CdeApi.KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST, paramInfoV, knError);
						error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(knError));
						if (error != KN_ERROR.KN_SUCCESS) {
							Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST Failed...");
						} else {
							Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST Succeed...");
						}
					}
				} catch (Exception e) {
					Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_QUERY_OSM: Exception...! " + e.getMessage());
					e.printStackTrace();
				}
			} else if(eventType == kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE.swigValue()) {

			} else if(eventType == kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE.swigValue()) {
				eventData = msg.getJSONObject("eventData");
				String keyUri = eventData.getString("keyUri");
				msgText = eventData.getString("msg");
				// swigToEnum throws on an unknown call type value. The outer catch then handles
				// it, and nothing is sent.
				kap_bt_call_type_enum callType = kap_bt_call_type_enum.swigToEnum(eventData.getInt("callType"));
				kapParVal.setPContactURI(keyUri);
				kapParam.setValue(kapParVal);
				kapParam.setEValueType(kap_bt_param_info_enum.KAP_BT_PARAM_URI);
				kap_bt_message_param_info msgParam = new kap_bt_message_param_info();
				msgParam.setPTextMsg(msgText);
				msgParam.setParamInfo(kapParam);
				msgParam.setECallType(callType);
				// Same non-owning wrap as above: msgParam must outlive the native call.
				SWIGTYPE_p_void paramInfoV = new SWIGTYPE_p_void(kap_bt_message_param_info.getCPtr(msgParam), false);
				CdeApi.KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE, paramInfoV, knError);
				KN_ERROR error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(knError));
				if(error != KN_ERROR.KN_SUCCESS) {
					Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE Failed...");
				} else {
					Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE Succeed...");
				}
			}
		} catch (JSONException jsonException) {
			Logger.debug(logTag, "sendKAPBTMsgToCDE(): JSONException...! " + jsonException.getMessage());
			jsonException.printStackTrace();
		} catch (Exception e) {
			Logger.debug(logTag, "sendKAPBTMsgToCDE(): JSONException...! " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Fills data with talkgroup scan limits read from the native config. If the call fails or
	 * throws, data is left unchanged.
	 */
	public final void fillTgscConfigInfo(JSONObject data){
		SWIGTYPE_p__KN_ERROR knError = null;
		KN_TGSC_Config_Info tgscConfigInfo = null;
		try{
			knError= CdeApi.new_KN_ERROR();
			tgscConfigInfo = new KN_TGSC_Config_Info();
			// The native call writes into tgscConfigInfo's memory through this non-owning pointer.
			// The Java object keeps ownership.
			SWIGTYPE_p_void TgInfoV = new SWIGTYPE_p_void(KN_TGSC_Config_Info.getCPtr(tgscConfigInfo),false);
			Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_CALLED,Logger.DIRECTION_TO_CDE,"CALLED KN_GetConfigInfo");
			CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_TGSC_CONFIG_INFO, TgInfoV, knError);
			int errorCode = CdeApi.get_enum_KN_ERROR(knError);
			Logger.debug(logTag,"--- KN_GetConfigInfo error code:"+errorCode);

			KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
			String resultString = "Error in Config data " + error;
			if(error!= KN_ERROR.KN_SUCCESS) {
				Logger.debug(logTag,resultString);
				Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_FAILURE,Logger.DIRECTION_FROM_CDE,"RETURNED KN_GetConfigInfo--> errorCode : " +errorCode);
			}else {
				Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_SUCCESS,Logger.DIRECTION_FROM_CDE,"RETURNED KN_GetConfigInfo--> errorCode : " +errorCode);
				// This rewraps the same address without ownership, so the values read below are
				// the ones the native call filled in.
				tgscConfigInfo = new KN_TGSC_Config_Info(SWIGTYPE_p_void.getCPtr(TgInfoV), false);
				data.put("opStatus", "SUCCESS");
				data.put("opType", "TGSC_INFO");
				data.put("maxtgscgroups",tgscConfigInfo.getMaxNoGrpsInScanList());
				data.put("maxtgscpriority",tgscConfigInfo.getMaxPriority());
				data.put("tgscmaxscanlistcount",tgscConfigInfo.getMaxNoScanLists());
				data.put("tgscgroupdefaultpriority",tgscConfigInfo.getGroupDefaultPriority());
				// The channel fields go into data only with the feature flag on.
				if (FeatureFlags.tgscChannelSupport) {
					data.put("channelgrpcount", tgscConfigInfo.getMaxNoChannels());
					data.put("modechangecapability",tgscConfigInfo.getModeChangeCapability());
				}
				// The global capability is updated on every successful read, whether or not the
				// channel flag is set.
				GlobalSettingsAgent.modeChangeCapability = tgscConfigInfo.getModeChangeCapability();
				Logger.debug(logTag, "--- KN_GetConfigInfo maxtgscgroups :-"+
						tgscConfigInfo.getMaxNoGrpsInScanList()+ " maxtgscpriority :- " + tgscConfigInfo.getMaxPriority()+ " tgscmaxscanlistcount :- " +
						tgscConfigInfo.getMaxNoScanLists()+" modechangecapability :- "+(int) tgscConfigInfo.getModeChangeCapability() + " editMode From CDE :" + (int) tgscConfigInfo.getIsEditEnable());
				// The native edit flag is numeric. Any nonzero value becomes true in JSON.
				data.put("tgsceditmode", tgscConfigInfo.getIsEditEnable() != 0);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public PresenceState getPresenceStatus() {
		try {
			SWIGTYPE_p__KN_ERROR result = CdeApi.new_KN_ERROR();
			// Offline is the fallback when the native error is not success, so a stale value in
			// presenceStatus is never used.
			KN_PRESENCE_STATUS status = KN_PRESENCE_STATUS.KN_ICON_OFFLINE;
			SWIGTYPE_p_KN_PRESENCE_STATUS presenceStatus = CdeApi.new_KN_PRESENCE_STATUS();
			CdeApi.KN_GetSubscriberPresenceStatus(presenceStatus,result);
			Logger.debug(logTag,"KN_GetSubscriberPresenceStatus:" + CdeApi.get_enum_KN_ERROR(result));
			Logger.debug(logTag, "KN_GetSubscriberPresenceStatus:" + CdeApi.get_enum_KN_PRESENCE_STATUS(presenceStatus));
			if(KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(result)) == KN_ERROR.KN_SUCCESS) {
				status = KN_PRESENCE_STATUS.swigToEnum(CdeApi.get_enum_KN_PRESENCE_STATUS(presenceStatus));
			}
			if(status == KN_PRESENCE_STATUS.KN_ICON_AVAILABLE) {
				return PresenceState.ENUM_PRESENCE_AVAILABLE;
			} else if(status == KN_PRESENCE_STATUS.KN_ICON_DND) {
				return PresenceState.ENUM_PRESENCE_DND;
			} else {
				return PresenceState.ENUM_PRESENCE_OFFLINE;
			}
		} catch (Exception e) {
			Logger.logException(logTag,e);
		}
		return PresenceState.ENUM_PRESENCE_OFFLINE;
	}

	/**
	 * Only isEmergencyTonePlayCompleted chooses the event code. The long-tone flag is only logged
	 * here.
	 */
	public void sendEmrgTonePlayOnCompletion(boolean isLongEmergencyToneConfigured, boolean isEmergencyTonePlayCompleted) {
		Logger.debug(logTag,"sendEmrgTonePlayOnCompletionCB() Entry..." + isEmergencyTonePlayCompleted + isLongEmergencyToneConfigured);
		if(isEmergencyTonePlayCompleted){
			// Event codes 50 and 51 tell the completed and not-completed cases apart. Both send
			// empty strings and the last sync time.
			JNIBridge.receivedEventString(50,"","",GlobalSettingsAgent.lastSyncTime);
		}else {
			JNIBridge.receivedEventString(51,"","",GlobalSettingsAgent.lastSyncTime);
		}
	}

	@Override
	public ResultCode setSelfPresence(SelfPresenceRequest selfPresenceRequested)
	{
		try {
			SWIGTYPE_p__KN_ERROR knError = CdeApi.new_KN_ERROR();
			KN_AVAILABILITY_STATUS knAvailabilityStatus = KN_AVAILABILITY_STATUS.KN_AVAILABLE;
			if (selfPresenceRequested == SelfPresenceRequest.ENUM_DND) {
				knAvailabilityStatus = KN_AVAILABILITY_STATUS.KN_DND;
			}
			Logger.apiTrace(Logger.MODULE_PRESENCE,Logger.STATUS_REQUESTED,Logger.DIRECTION_TO_SERVER,"CALLED setSelfPresence");
			CdeApi.KN_SetSubscriberAvailabilityStatus(knAvailabilityStatus, knError);
			int errorCode = CdeApi.get_enum_KN_ERROR(knError);
			// This trace is logged as success before the error code has been checked.
			Logger.apiTrace(Logger.MODULE_PRESENCE,Logger.STATUS_SUCCESS,Logger.DIRECTION_FROM_SERVER,"RETURNED setSelfPresence--> errorCode: " + errorCode);
			Logger.debug(logTag,"KN_UpdateSubscriberPresenceStatus:" + errorCode);
			KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
			// Success only when the native error is KN_SUCCESS. Every other path, exceptions
			// included, falls through to failure.
			if (error == KN_ERROR.KN_SUCCESS)
				return ResultCode.ENUM_SUCCESS;
		}catch (Exception e) {
			Logger.logException(logTag,e);
		}
		return ResultCode.ENUM_FAILURE;
	}

	/**
	 * Returns the group count of the named scan list. Zero also means the call failed, so a
	 * failure can't be told apart from an empty list.
	 */
	public final int getNoOfGroupsInTgscList(String listName) {
		unsigned_intp numOfMembers = null;
		int numOfGrps = 0;
		try {
			SWIGTYPE_p__KN_ERROR knError = CdeApi.new_KN_ERROR();
			numOfMembers = new unsigned_intp();
			Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_CALLED,Logger.DIRECTION_TO_CDE,"CALLED KN_GetNoOfGroupsInTGScList");
			CdeApi.KN_GetNoOfGroupsInTGScList(listName, numOfMembers.cast(), knError);
			int errorCode = CdeApi.get_enum_KN_ERROR(knError);
			Logger.debug(logTag,"--- KN_GetNoOfGroupsInTGScList error code:"+errorCode);
			Logger.apiTrace(Logger.MODULE_TGSC,Logger.STATUS_SUCCESS,Logger.DIRECTION_FROM_CDE,"RETURNED KN_GetNoOfGroupsInTGScList -->"+errorCode);

			KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
			if(error == KN_ERROR.KN_SUCCESS) {
				// The native unsigned value is narrowed to int. A count above Integer.MAX_VALUE
				// would come out negative.
				numOfGrps = (int) numOfMembers.value();
				Logger.debug(logTag,"--- KN_GetNoOfGroupsInTGScList error code:"+errorCode+"numOfGrps"+numOfGrps);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  numOfGrps;
	}

	@Override
	public void fillStatusMessageConfigInfo(JSONObject data) {
		try {
			long LocationStalenessTimer;
			Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_CALLED,Logger.DIRECTION_TO_CDE,"CALLED getStatusMessageConfigInfo");
			SWIGTYPE_p__KN_ERROR knError = CdeApi.new_KN_ERROR();
			KN_SM_CONFIG_INFO configInfo = new KN_SM_CONFIG_INFO();
			// Non-owning wrap: configInfo keeps ownership, and its getters below read what the
			// native call wrote.
			SWIGTYPE_p_void configInfoV = new SWIGTYPE_p_void(KN_SM_CONFIG_INFO.getCPtr(configInfo),false);
			CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SM,configInfoV, knError);
			int errorCode = CdeApi.get_enum_KN_ERROR(knError);
			KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
			long maxNumOfMsgs=0;
			long maxMsgLen = 0;
			long maxNumOfDest = 0;
			long MaxFormMsgLen = 0;
			LocationStalenessTimer = 0;
			if(error==KN_ERROR.KN_SUCCESS) {
				Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_SUCCESS,Logger.DIRECTION_FROM_CDE,"RETURNED getStatusMessageConfigInfo--> errorCode : " +errorCode);
				maxNumOfMsgs = configInfo.getMaxNumOfMessages();
				maxMsgLen = configInfo.getMaxMessageLen();
				maxNumOfDest = configInfo.getMaxNumOfDestinations();
				MaxFormMsgLen = configInfo.getMaxFormMsgLen();
				LocationStalenessTimer = configInfo.getLocationStalenessTimer();
				data.put("maxNumOfStatusMessages",maxNumOfMsgs);
				data.put("maxStatusMessageLen",maxMsgLen);
				data.put("maxNumOfSMDestinations",maxNumOfDest);
				data.put("maxFormMsgLen",MaxFormMsgLen);
				// The timer is applied on every successful read, independent of the capability
				// sync flag.
				LocationTimerManager.getInstance().setStalenessTimer(LocationStalenessTimer);
				// With the flag on, the same four limits also go to the status message manager as
				// a separate object, so data and the manager each hold their own copy.
				if(FeatureFlags.statusMessageCapabilitySync) {
					JSONObject smCapData = new JSONObject();
					smCapData.put("maxNumOfStatusMessages", maxNumOfMsgs);
					smCapData.put("maxStatusMessageLen", maxMsgLen);
					smCapData.put("maxNumOfSMDestinations", maxNumOfDest);
					smCapData.put("maxFormMsgLen", MaxFormMsgLen);
					UIController.getInstance().getStatusMessageManager().onStatusMessageConfigInfoChange(smCapData);
				}
				Logger.debug(logTag,"------Exiting getStatusMessageConfigInfo() ------"
						+ "maxNumOfStatusMessages: "    + maxNumOfMsgs
						+ "maxStatusMessageLen:"        + maxMsgLen
						+ "maxNumOfSMDestinations: "    + maxNumOfDest
						+ "maxFormMsgLen: "             + MaxFormMsgLen
						+ "LocationStalenessTimer"      + LocationStalenessTimer);
			} else {
				Logger.apiTrace(Logger.MODULE_CONFIG, Logger.STATUS_FAILURE, Logger.DIRECTION_FROM_CDE, "RETURNED getStatusMessageConfigInfo--> errorCode : " +errorCode);
			}
		} catch (Exception e) {
			Logger.debug(logTag,"---Error in getStatusMessageConfigInfo()---"+e.getMessage());
		}
	}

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

			AnalyticsTracker.getInstance().setState(54);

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
				resetActivationData(err);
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
						LocationReporter.SingletonHolder.getInstance().resetConfiguration();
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
		AnalyticsTracker.getInstance().setState(51);
		GlobalSettingsAgent.getInstance().setProfileList(new JSONArray());
		GlobalSettingsAgent.getInstance().setLastErrorCode(errorCode);
		UIController.getInstance().getErrorHandler().onFailureFetchProfileLists(errorCode);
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
	public void checkActivationStatus() {
		Logger.log(logTag, "-------- checkActivationStatus---------");

		//CARRIER CHANGE
		if (CarrierUtils.isCrossCarrierEnabled()) {
			// The carrier type is read before the refresh so the old value can be compared with
			// the updated one. A reconnect event is posted on a separate thread only when the
			// carrier type actually changed.
			CarrierState previousNetType = GlobalSettingsAgent.getInstance().getCarrierType();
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
		if (FeatureFlags.ssoEnabled && GlobalSettingsAgent.getInstance().getLoginIdmType() == LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
			Logger.log(logTag, "SSO Relogin called  onAccessTokenInfoCallback() ENUM_GET_ACCESS_TOKEN");
			state = 4;
			UIController.getInstance().getSsoManager().onAccessTokenInfo(TokenRequestType.ENUM_GET_ACCESS_TOKEN);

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
			DeviceState deviceState = null;

			// Either the device state or the subscription status is queried, depending on the feature flag
			if (FeatureFlags.deviceStateEnabled) {
				deviceState = getDeviceState2();
			} else {
				subscriptionStatus = checkSubscriptionStatus();
			}
			if (FeatureFlags.deviceStateEnabled) {
				if (DeviceState.ENUM_DEV_STATE_ACTIVATED == deviceState) {
					Logger.log(logTag, "KN_OnInitCompleteCB: Proceed to login " + deviceState);
					Logger.log(logTag, "DroidApiManager.getInstance().getStoredVersionName() " + DroidApiManager.getInstance().getScaleFactor());
					DeviceLoginType loginType = getDeviceLoginType();
					Logger.log(logTag, "---- checkActivationStatus() loginType-----" + loginType);

					if (FeatureFlags.setDeviceLoginTypeEnabled) {
						SWIGTYPE_p__KN_ERROR errorcode = CdeApi.new_KN_ERROR();
						Logger.log(logTag, "KN_SetDeviceLoginType: calling with App state ->  " + loginType);

						Logger.trace(Logger.MODULE_API, Logger.LEVEL_CALL, Logger.DIR_CALL, "CALLED KN_SetDeviceLoginType");

						if (loginType == DeviceLoginType.ENUM_DEV_LOGIN_EXPLICIT) {
							CdeApi.KN_SetDeviceLoginType(KN_DEV_LOGIN_TYPE.KN_DEV_LOGIN_EXPLICIT, errorcode);

						} else if (loginType == DeviceLoginType.ENUM_DEV_LOGIN_IMPLICIT) {
							CdeApi.KN_SetDeviceLoginType(KN_DEV_LOGIN_TYPE.KN_DEV_LOGIN_IMPLICIT, errorcode);
						}
					}

					// Both upgrade branches need a login type other than explicit. The second
					// branch also saves the current version and marks a pending CFS state, and the
					// first does not.
					if (loginType != DeviceLoginType.ENUM_DEV_LOGIN_EXPLICIT &&
							ActivityHolder.getInstance().isFlagSet(2) && DroidApiManager.getInstance().getMaxVolume() < 150) {
						Logger.log(logTag, "Upgrade detected in CheckActivationStatus ");
						PocMisc.getInstance().callSetCdeGenericApi(9);
					} else if (loginType != DeviceLoginType.ENUM_DEV_LOGIN_EXPLICIT && 0 == DroidApiManager.getInstance().getScaleFactor() && !ActivityHolder.getInstance().isFlagSet(2)) {
						Logger.log(logTag, "Upgrade detected in CheckActivationStatus ");
						PocMisc.getInstance().callSetCdeGenericApi(9);

						DroidApiManager.getInstance().saveCurrentVersion();
						GlobalSettingsAgent.getInstance().setPendingCfsState(true);
					} else {
						if (activationListener != null) {
							activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
						}
					}
				} else if (DeviceState.ENUM_DEV_STATE_NOT_ACTIVATED == deviceState) {
					Logger.log(logTag, "KN_OnInitCompleteCB: Confirm Activation " + deviceState);
					this.state = 4;
					if (activationListener != null) {
						activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
					}
				} else if (DeviceState.ENUM_DEV_STATE_SIM_SWAP == deviceState) {

					Logger.log(logTag, "KN_OnInitCompleteCB: Confirm Activation SIM SWAP " + deviceState);
					state = 4;

					if (activationListener != null) {

						activationListener.onOperationResult(OperationType.ENUM_OPERATION_SIM_SWAP, ResultCode.ENUM_SUCCESS);
					}
				} else if (DeviceState.ENUM_DEV_STATE_DATA_RESET == deviceState) {

					Logger.log(logTag, "--------- Data Got Reset since it got Corrupted -------");

					if (activationListener != null) {

						activationListener.onOperationResult(OperationType.ENUM_OPERATION_DATA_RESET, ResultCode.ENUM_SUCCESS);
					}
				} else if (DeviceState.ENUM_NETWORK_ERROR == deviceState) {
					Logger.log(logTag, "------- CDE Returned N/W Error ----------");

					DroidApiManager apiManager = DroidApiManager.getInstance();

					if (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && apiManager.isWifiUp()) {
						apiManager.sendWifiUp();
					} else {
						apiManager.send3GUp();
					}

					// Blocks the calling thread for 4 seconds so the connection request has time
					// to take effect before the network is checked again. If the network is still
					// down, no listener callback is made.
					try {
						Thread.sleep(4000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					if (DroidApiManager.getInstance().isNetworkUp()) {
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
						apiManager.sendWifiUp();
					} else {
						apiManager.send3GUp();
					}

					try {
						Thread.sleep(4000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					if (DroidApiManager.getInstance().isNetworkUp()) {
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
					handleActivationFailure(error);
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

	public String getEmmConfig() {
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
	public JSONObject getPDSConfigInfo() {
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

	public CarrierState getCarrierType() {
		CarrierState carrierType = CarrierState.ENUM_INVALID_CARRIER;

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
						carrierType = CarrierState.ENUM_OFF_CARRIER;
						break;
					case KN_ON_CARRIER:
						carrierType = CarrierState.ENUM_ON_CARRIER;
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

	public DeviceLoginType getDeviceLoginType() {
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
							.getLoginIdmType() != LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL)) {
						activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
					} else {
						activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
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
		CarrierState lCarrierType = getCarrierType();
		AppSettings.getInstance().setCarrier(lCarrierType);
		// This reads an error holder that no native call was given, so it reflects only the
		// holder's initial value, not the carrier lookup.
		int error = CdeApi.get_enum_KN_ERROR(error_code);
		AppLog.logEvent(AppLog.SRC_ENGINE, AppLog.EVT_RETURNED_OK, AppLog.LEVEL_MEDIUM, "RETURNED crossCarrierSupport enabled--> errorCode : " + error);
	}

	public void setConfigData() {
		JSONObject jSONObject = new JSONObject();
		// The login type is stored in settings before any flag is computed, so code reading
		// settings during this call sees the current type.
		DeviceLoginType deviceLoginType = this.getDeviceLoginType();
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
						((CbLiteInterface)ServiceLocator.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE)).cleanUp();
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
					UIController.getInstance().userLogin();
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
					this.activationListener.onOperationResult(OperationType.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_FAILURE);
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
							ActivationController.getStateStore((ActivationController)ActivationController.this).onDataChanged(101, jSONArray);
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
						if (message == null || ActivationController.getStateStore((ActivationController)ActivationController.this) == null) break;
						String string = (String)message.obj;
						AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB UPDATE_COMPLETE_CONTACT_CB Start-----" + string);
						JSONObject jSONObject = ((ContactsManager)ServiceLocator.getInstance().getService(ServiceType.ENUM_CONTACTS_INTERFACE)).getContactJson(string, KN_CDE_CHANGE_TYPE_E.KN_CDE_EVENT_MODIFY.swigValue());
						JSONArray jSONArray = new JSONArray();
						if (jSONObject != null) {
							jSONArray.put((Object)jSONObject);
						}
						ActivationController.getStateStore((ActivationController)ActivationController.this).onContactsUpdated(jSONArray);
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
	public ResultCode appStop() {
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
	public ResultCode appInit() {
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
					PocMisc.getInstance().callSetCdeGenericApi(40);
				}
				PocMisc.getInstance().callSetCdeGenericApi(8);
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
				if (FeatureFlags.commandCentralClient || AppSettings.getInstance().getLoginIdmType() == LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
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
				if (FeatureFlags.commandCentralClient || AppSettings.getInstance().getLoginIdmType() == LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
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
	/**
	 * The engine configuration item named by key (a ConfigInfoType name) as text, for the host's
	 * CallServiceHolder.getCdeValue; null for a name that is no such item.
	 */
	public String getValue(String key) {
		try {
			return String.valueOf(getConfigInfo(ConfigInfoType.valueOf(key)));
		} catch (IllegalArgumentException e) {
			AppLog.debug(logTag, "getValue: no config item " + key);
			return null;
		}
	}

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
	public ResultCode startEngine() {
		try {
			AppLog.info(logTag, "startEngine()");
			DeviceLoginType loginType = getDeviceLoginType();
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
			AnalyticsTracker.getInstance().setState(9);
			AppLog.info(logTag, "Cancel user profile selection");
			AppLog.event(AppLog.CATEGORY_CDE, AppLog.LEVEL_CALL, AppLog.DIRECTION_REQUEST, "Called Cancel user profile selection");

			SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
			CdeApi.KN_CancelUserProfileSelection(errorCode);
			int eCode = CdeApi.get_enum_KN_ERROR(errorCode);
			AppLog.info(logTag, "KN_CancelUserProfileSelection: " + eCode);
			AppLog.event(AppLog.CATEGORY_CDE_RESULT, AppLog.LEVEL_SUCCESS, AppLog.DIRECTION_RESPONSE, "RETURNED ->KN_CancelUserProfileSelection: " + eCode);
			// The handler is told of the cancellation whatever error code the engine returned,
			// unless an exception was thrown first.
			UIController.getInstance().getProfileSelectionHandler().onSuccessCancelProfile();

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

	@Override
	public ResultCode activateService() {
		try {
			AppSettings.getInstance().setPendingCfsState(false);
			if(!AppFlags.skipFeatureSet){
				applyFeatureSet();
			}

			state = 17;
			// Cde is initialized, now activate the account
			SWIGTYPE_p__KN_ERROR p__kn_error = CdeApi.new_KN_ERROR();
			AppLog.trace(AppLog.APP,AppLog.ACTIVATION,AppLog.CALLED,"CALLED KN_ActivateService");
			// The native result comes back through the out parameter, not a return value, so it
			// must be read after the call.
			CdeApi.KN_ActivateService(p__kn_error);
			int err_code = CdeApi.get_enum_KN_ERROR(p__kn_error);
			AppLog.debug(logTag, "KN_ActivateService: " + err_code);
			if(KN_ERROR.swigToEnum(err_code)==KN_ERROR.KN_SUCCESS)
			{
				AppLog.trace(AppLog.APP,AppLog.INFO,AppLog.RETURNED,"RETURNED KN_ActivateService--> errorCode : "+err_code);
				return ResultCode.ENUM_SUCCESS;
			} else
			{
				AppLog.trace(AppLog.APP,AppLog.WARNING,AppLog.RETURNED,"RETURNED KN_ActivateService--> errorCode : "+err_code);
			}
		} catch (Exception e) {
			AppLog.exception(logTag, e);
		}
		state = 8;
		return ResultCode.ENUM_FAILURE;
	}

	@Override
	public synchronized void setGenericApi(JSONObject jsonObject){
		boolean state = false;
		// Starts at KN_FAILURE, so when an exception stops the method before the native call, the
		// callbacks below still report failure.
		int errorCode=KN_ERROR.KN_FAILURE.swigValue();
		int KN_apiId = KN_GENERIC_API_ID.KN_GENERIC_API_ID_INVALID.swigValue();
		int txnIdValue=-1;

		try {
			AppLog.debug(logTag, " setCDEGenricAPI Start ");
			//obtain the api id from the JSON object
			KN_apiId= jsonObject.getInt("apiId");
			//get the number of arguments argCount
			int argCount=jsonObject.getInt("argCount");

			//initialize the api obejcts
			KN_GenericArgStructure[] apiObject=new KN_GenericArgStructure[argCount];

			//extract the argType info from the inner JSON object argType
			JSONArray js_array_argType = jsonObject.getJSONArray("argType"); // Extracting the arrayType from the argument struct

			//extract the argData info from the inner JSON object argData
			JSONArray jsargData = jsonObject.getJSONArray("argData");
			// Now access the values from the extracted data
			// Based on the type of the data we have to call the native api with data

			for(int argCount_index=0;argCount_index<argCount;argCount_index++)
			{
				// store jobject data into java objects based on the data type and pass it to the native
				int argData_Type = js_array_argType.getInt(argCount_index); // Get the data type from the argument type
				// Type codes map to native data types: 0 is bool, 1 is int, 2 is unsigned int and
				// 3 is a string list. Any other code leaves that slot of apiObject null.
				switch(argData_Type)
				{
					case 3:
					{ // This is the string list

						JSONObject jstringListObj = jsargData.getJSONObject(argCount_index); // Extract the Json object at this index
						int stringListSize = jstringListObj.getInt("length");
						JSONArray jstringList = jstringListObj.getJSONArray("value"); // Extract the String list from data

						//prepare data to pass into C - we are extracting string array
						// initialize an array to hold the string data
						KN_GenericString_Array strG =new KN_GenericString_Array(stringListSize);
						for(int stringSize=0;stringSize<stringListSize;stringSize++)
						{
							String actualStringData=jstringList.getString(stringSize);
							AppLog.debug(logTag, "actualStringData :   "+actualStringData);
							AppLog.debug(logTag, "actualStringData:="+actualStringData.getBytes().length);
							KN_GenericString kgen=new KN_GenericString();
							kgen.setPbuf(actualStringData);
							// Lengths are in bytes of the default charset, not chars, and the size
							// adds one byte for the terminator. For example, "abc" gives len 3 and
							// size 4; in UTF-8 "é" alone gives len 2 and size 3.
							kgen.setBufLen(actualStringData.getBytes().length);
							kgen.setBufSize(actualStringData.getBytes().length+1);
							strG.setitem(stringSize,kgen);
						}
						SWIGTYPE_p_p_KN_GenericString swigtype_p_p_kn_generic_string=strG.cast();
						long cPtrData=SWIGTYPE_p_p_KN_GenericString.getCPtr(swigtype_p_p_kn_generic_string);
						// The pointer wrapper does not own the memory. strG must stay reachable
						// until the native call returns, which it does while this block's array is
						// in apiObject.
						SWIGTYPE_p_void swigtype_p_void=new SWIGTYPE_p_void(cPtrData,false);

						//obtain android value to pass into C
						apiObject[argCount_index]=new KN_GenericArgStructure();
						apiObject[argCount_index].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_GEN_STRING_ARRAY.ordinal());
						apiObject[argCount_index].setGenericStringArrayLen(stringListSize);
						apiObject[argCount_index].setData(swigtype_p_void);

					} break; //End of string list

					case 0:
					{
						JSONObject jresponse = jsargData.getJSONObject(argCount_index); // Extracting the json object at this index
						boolean active = jresponse.getBoolean("value");//extract the boolean variable from the JSON object
						// Native code gets the boolean as an int, 1 for true and 0 for false.
						int actual_data = active ? 1:0;
						//obtain android value to pass into C
						apiObject[argCount_index]=new KN_GenericArgStructure();
						intp intData=new intp();
						intData.assign(actual_data);
						long cptr=intp.getCPtr(intData);
						// Passes a pointer to the int rather than the value, so native code may
						// write back into it; the START_PDS branch reads such a result.
						SWIGTYPE_p_void voidData=new SWIGTYPE_p_void(cptr,false);
						apiObject[argCount_index].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_BOOL_P.ordinal());
						apiObject[argCount_index].setData(voidData);

					} break; // End of case 0

					case 1:
					{
						JSONObject jresponse = jsargData.getJSONObject(argCount_index); // Extracting the json object at this index

						int actual_data = jresponse.getInt("value");//extract the integer variable from the JSON object
						//obtain android value to pass into C
						apiObject[argCount_index]=new KN_GenericArgStructure();
						intp intData=new intp();
						intData.assign(actual_data);
						long cptr=intp.getCPtr(intData);
						SWIGTYPE_p_void voidData=new SWIGTYPE_p_void(cptr,false);
						apiObject[argCount_index].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_INT_P.ordinal());
						apiObject[argCount_index].setData(voidData);

					} break; // end of case 1

					case 2:
					{
						//obtain android value to pass into C
						apiObject[argCount_index]=new KN_GenericArgStructure();
						JSONObject jresponse = jsargData.getJSONObject(argCount_index); // Extracting the json object at this index
						int actual_data = jresponse.getInt("value");//extract the integer variable from the JSON object
						intp intData=new intp();
						intData.assign(actual_data);
						long cptr=intp.getCPtr(intData);
						SWIGTYPE_p_void voidData=new SWIGTYPE_p_void(cptr,false);
						// Same int storage as case 1; only the declared type differs. A negative
						// JSON value is passed through bit for bit.
						apiObject[argCount_index].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_UINT_P.ordinal());
						apiObject[argCount_index].setData(voidData);

					} break; // end of case 2

					default:
						break;

				}
			}
			//pass apiObject[] to the native layer
			KN_GenericArgStructure_Array arr_GenericArgStructure=new KN_GenericArgStructure_Array(argCount);
			for(int i=0;i<argCount;++i){
				arr_GenericArgStructure.setitem(i, apiObject[i]);
			}
			SWIGTYPE_p__KN_ERROR p__kn_error = CdeApi.new_KN_ERROR();
			String tag = AppLog.APP;
			AppLog.trace(tag,tag,AppLog.CALLED,"CALLED KN_UpdateGenericData");
			CdeApi.KN_UpdateGenericData(KN_apiId,argCount,arr_GenericArgStructure.cast(),p__kn_error);
			errorCode=CdeApi.get_enum_KN_ERROR(p__kn_error);
			if(KN_GENERIC_API_ID.KN_GENERIC_API_ID_START_PDS.swigValue()==KN_apiId && KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
			{
				AppLog.trace(AppLog.APP,AppLog.INFO,AppLog.RETURNED,"RETURNED KN_UpdateGenericData--> errorCode:"+errorCode);
				// For START_PDS the transaction id is read back from the int behind the third
				// argument (index 2), after the native call has written it. This needs argCount of
				// at least 3 with an int type there; otherwise getitem or the read fails, and
				// txnIdValue stays -1.
				KN_GenericArgStructure pKNGenericArgStructure4=arr_GenericArgStructure.getitem(2);
				SWIGTYPE_p_void pddata=pKNGenericArgStructure4.getData();
				long dataResponse=SWIGTYPE_p_void.getCPtr(pddata);
				intp data=new intp(dataResponse,false);
				txnIdValue=data.value();
				AppLog.debug(logTag, "txnId "+txnIdValue);
			}
			else
			{
				AppLog.trace(AppLog.APP,AppLog.WARNING,AppLog.RETURNED,"RETURNED KN_UpdateGenericData--> errorCode:"+errorCode);
			}

			if(KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue()==KN_apiId &&
					KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS){
				// The KPI log flag is taken from the first argument's "value", which must be a
				// boolean, and saved only after native success.
				JSONObject js_array_argData_response = jsargData.getJSONObject(0);
				state = js_array_argData_response.getBoolean("value");
				AppSettings.getInstance().setKpiLogWriteToAdb(state);
			}

			// Ids 31 and 40 are compared as raw numbers and only logged on success.
			if(31==KN_apiId)
			{
				if(KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
				{
					AppLog.debug(logTag, "Successfully set activation mode");
				}
			}

			if(40==KN_apiId)
			{
				if(KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
				{
					AppLog.debug(logTag, "Successfully set idm type: "+KN_apiId);
				}
			}
			// Engineering menu updates are mirrored into saved settings only when BT SCO is not
			// set. When it is set, the network state is cleared at the end instead.
			if (!AppSettings.getInstance().isBtScoSet()
					&& KN_GENERIC_API_ID.KN_GENERIC_API_ID_UPDATE_ENGG_MENU_SETTINGS_INFO.swigValue() == KN_apiId
					&& KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
				AppLog.debug(logTag, "Updating engg menu settings in shared prefs" + KN_apiId);
				JSONArray jsArrayEndPDS = AppSettings.getInstance().getGenericSettings();
				JSONObject jsonObjectEnggMenuSetting = jsargData.getJSONObject(0);
				JSONArray jsArrayEnggMenuSetting = jsonObjectEnggMenuSetting.getJSONArray("value");
				// Only the first entry of the first inner array is used as the changed setting.
				JSONArray innerArr = jsArrayEnggMenuSetting.getJSONArray(0);

				if (jsArrayEndPDS.length() > 0) {
					for (int index = 0; index < jsArrayEndPDS.length(); index++) {
						JSONObject jsObject = innerArr.getJSONObject(0);
						// Matches saved settings by "text", ignoring case. Only the first match is
						// updated, then the loop breaks. If nothing matches, nothing is saved.
						if (jsObject.getString("text").equalsIgnoreCase(jsArrayEndPDS.getJSONObject(index).getString("text"))) {
							AppLog.debug(logTag, "Save setting key matched with shared preference key");
							jsArrayEndPDS.getJSONObject(index).put("keyid", innerArr.getJSONObject(0).getInt("keyid"));
							jsArrayEndPDS.getJSONObject(index).put("value", innerArr.getJSONObject(0).getString("value"));
							jsArrayEndPDS.getJSONObject(index).put("restartReq", innerArr.getJSONObject(0).getBoolean("restartReq"));
							// The whole array is written back and flagged as changed before a
							// restart is scheduled, so the retry sees the new value.
							AppSettings.getInstance().setGenericSettings(jsArrayEndPDS.toString());

							AppSettings.getInstance().markGenericSettingsChanged();

							//schedule restart
							if(innerArr.getJSONObject(0).getBoolean("restartReq")) {
								UIController.getInstance().scheduleRetry();
							}
							break;
						} else {
							AppLog.debug(logTag, "Save setting key not matched with shared preference key");
						}
					}
				} else {
					AppLog.debug(logTag, "shared preference array size is 0");
				}
			} else {
				AppLog.debug(logTag, "Not Updating engg menu settings.");
			}
			AppLog.debug(logTag, " setCDEGenricAPI End" + " errorCode: "+errorCode);
		} catch (Exception ex) {
			AppLog.debug(logTag, " setCDEGenricAPI Exception: "+ex.getMessage());
		}
		// Runs after the try block, even when it threw, so the listeners always hear about these
		// ids. txnId and state are added only on success.
		if( KN_GENERIC_API_ID.KN_GENERIC_API_ID_START_PDS.swigValue()==KN_apiId ||
				KN_GENERIC_API_ID.KN_GENERIC_API_ID_STOP_PDS.swigValue()==KN_apiId ||
				KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue()==KN_apiId ||
				( KN_GENERIC_API_ID.KN_GENERIC_API_ID_UPDATE_ENGG_MENU_SETTINGS_INFO.swigValue()==KN_apiId && !AppSettings.getInstance().isBtScoSet()))
		{
			try {
				JSONObject jsobj=new JSONObject();
				jsobj.put("apiId", KN_apiId);
				jsobj.put("errorCode", errorCode);
				if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS){
					if(KN_GENERIC_API_ID.KN_GENERIC_API_ID_START_PDS.swigValue()==KN_apiId){
						jsobj.put("txnId",txnIdValue);
					}
					if(KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue()==KN_apiId){
						jsobj.put("state",state);
					}
					UIController.getInstance().getRepeatHelper().onGenericApiSuccess(jsobj);

				}else{
					UIController.getInstance().getRepeatHelper().onGenericApiFailure(jsobj);
				}
			} catch (JSONException e) {
				AppLog.debug(logTag, " setCDEGenricAPI Exception PDS " +e.getMessage());
			}
		}
		if( KN_GENERIC_API_ID.KN_GENERIC_API_ID_UPDATE_ENGG_MENU_SETTINGS_INFO.swigValue()==KN_apiId && AppSettings.getInstance().isBtScoSet()) {
			AppSettings.getInstance().setNetworkState(false);
		}
	}

	@Override
	public String formatPhoneNumber(String iPhoneNumber) {
		String oPhoneNumber = iPhoneNumber;
		if (iPhoneNumber == null) {
			return oPhoneNumber;
		}
		try {

			// Buffer capacity in bytes that native code may fill. 94 is passed to the native call
			// as requiredCC as it stands.
			short phone_length = 100;
			short requiredCC = 94;

			SWIGTYPE_p__KN_ERROR p__kn_error = CdeApi.new_KN_ERROR();

			//Create and allocate a buffer to hold extracted stripped string
			byte buffer[] = new byte[phone_length];

			intp pSizeStrippedString = new intp(); // Pointer to get actual size of buffer returned

			//call-api Format phone number
			CdeApi.KN_Format_PhoneNumber(iPhoneNumber, requiredCC, buffer, phone_length,
					pSizeStrippedString.cast(), p__kn_error);

			KN_ERROR kn_error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(p__kn_error));
			if (kn_error == KN_ERROR.KN_SUCCESS) {
				// Only the byte count reported by native code is decoded, so unused buffer bytes
				// are ignored. For example, a reported size 10 takes bytes 0 to 9.
				oPhoneNumber = new String(buffer, 0, pSizeStrippedString.value());
				AppLog.debug(logTag, "--KN_Formatted_PhoneNumber: " + oPhoneNumber);

			} else {
				oPhoneNumber = null;
				AppLog.debug(logTag, "--KN_Formatted_PhoneNumber: Invalid number");
			}

		} catch (Exception ex) {
			AppLog.exception(logTag, ex);
		}
		return oPhoneNumber;
	}

	@Override
	public JSONObject getIpPreference(KN_BEARER_TYPE bearType, KN_IP_FAMLY_E ipFamily) {
		AppLog.debug(logTag, "getIpPrefFromCde");
		try {
			JSONObject jsipPrefObject = new JSONObject();
			SWIGTYPE_p__KN_ERROR p__kn_error =CdeApi.new_KN_ERROR();
			KN_IP_PREF_INFO knIpPref =new KN_IP_PREF_INFO();
			knIpPref.getSAvailNwkInfo().setEBearerType(bearType);
			knIpPref.getSAvailNwkInfo().setEAvailIpfamily(ipFamily);
			SWIGTYPE_p_void swigtype_p_void=new SWIGTYPE_p_void(KN_IP_PREF_INFO.getCPtr(knIpPref),false);
			AppLog.trace(AppLog.CONFIG_CALLER,AppLog.CONFIG,AppLog.CONFIG_CALLED,"KN_IP_PREF_INFO");
			CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_IP_CAP_PREF_CONFIG_INFO,swigtype_p_void,p__kn_error);
			int errorCode=CdeApi.get_enum_KN_ERROR(p__kn_error);
			AppLog.debug(logTag, "--- KN_IP_PREF_INFO error code:"+errorCode);
			AppLog.trace(AppLog.CONFIG_SOURCE,AppLog.INFO,AppLog.CONFIG_RETURNED,"RETURNED KN_IP_PREF_INFO -->"+errorCode);
			if(KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
			{
				long knPrefPtr=SWIGTYPE_p_void.getCPtr(swigtype_p_void);
				KN_IP_PREF_INFO knIpPrefInfo=new KN_IP_PREF_INFO(knPrefPtr,false);
				KN_BEARER_TYPE availNnwkBearerType = knIpPrefInfo.getSAvailNwkInfo().getEBearerType();
				KN_IP_PREFERENCE_E ipPrefConcluded =knIpPrefInfo.getEConcludedIpPref();
				KN_IP_PREFERENCE_E ipPrefFallback = knIpPrefInfo.getEFallbackIpPref();
				AppLog.debug(logTag, "KN_IP_PREF_INFO bearType: "+availNnwkBearerType+" ipPrefConcluded: "+ipPrefConcluded+" ipPrefFallback: "+ipPrefFallback);
				jsipPrefObject.put("bearType",availNnwkBearerType.ordinal());
				jsipPrefObject.put("ipPrefConcluded",ipPrefConcluded.ordinal());
				jsipPrefObject.put("ipPrefFallback",ipPrefFallback.ordinal());
				AppLog.debug(logTag, "getIpPrefFromCde end");
				return jsipPrefObject;
			}
			else
			{
				AppLog.debug(logTag, "Error in KN_IP_PREF_INFO data "+KN_ERROR.swigToEnum(errorCode));
				return null;
			}

		} catch (Exception e) {
			AppLog.debug(logTag, "getIpPrefFromCde Exception: "+e.getMessage());
			return null;
		}
	}

	@Override
	public String getMapStats() {
		AppLog.debug(logTag, "KN_getMapStatsCB Entering");
		if(AppFlags.mapStatsDisabled || (AudioManagerHelper.ledDisplayLibrarySupported && DeviceInfo.getDeviceModel().equals("sq80x"))){
			// Fixed reply used when map stats are off or the device is sq80x with LED display
			// support; no lock is taken.
			return " 0:-1:0:-1:0;0;";
		}
		// An exception returns whatever was appended so far, which may be partial or empty.
		StringBuffer mapStatsData = new StringBuffer();
		lock.lock();
		try {
			// A config already cached is used once, then cleared, so the next call must request
			// fresh data.
			if(cachedConfig !=null){
				AppLog.debug(logTag, "KN_getMapStatsCB mapStatsData not null");
				mapStatsData.append(cachedConfig.getInt("Place-Counter"));
				mapStatsData.append(":");
				mapStatsData.append(cachedConfig.getInt("Android-API-Counter"));
				mapStatsData.append(":");
				mapStatsData.append(cachedConfig.getInt("Javascript-API-Counter"));
				mapStatsData.append(":");
				mapStatsData.append(cachedConfig.getInt("GEO_DIRECTION_COUNTER"));
				mapStatsData.append(":");
				mapStatsData.append(cachedConfig.getInt("Reverse-Geocode-Counter"));
				mapStatsData.append(";");
				JSONArray mdnData = cachedConfig.getJSONArray("MDN_LIST");
				StringBuffer mdnList = new StringBuffer();
				ArrayList<String> uniqueList = new ArrayList<String>();
				for(int index=0;index<mdnData.length();index++){
					String str = mdnData.getString(index);
					if(!uniqueList.contains(str)){
						uniqueList.add(str);
						mdnList.append(str);
						mdnList.append(":");
					}
				}
				mapStatsData.append(uniqueList.size());
				mapStatsData.append(";");
				mapStatsData.append(mdnList);
				cachedConfig =null;
			} else{
				// Requests the stats and waits. await releases the lock, so the responder can take
				// it, set cachedConfig and signal stateCondition. initialized tells it a caller is
				// waiting. There is no timeout, so this blocks until signalled.
				activationListener.requestMapStats();
				initialized=true;
				stateCondition.await();
				AppLog.debug(logTag, "KN_getMapStatsCB got signal from Condition");
				mapStatsData.append(cachedConfig.getInt("Place-Counter"));
				mapStatsData.append(":");
				mapStatsData.append(cachedConfig.getInt("Android-API-Counter"));
				mapStatsData.append(":");
				mapStatsData.append(cachedConfig.getInt("Javascript-API-Counter"));
				mapStatsData.append(":");
				mapStatsData.append(cachedConfig.getInt("GEO_DIRECTION_COUNTER"));
				mapStatsData.append(":");
				mapStatsData.append(cachedConfig.getInt("Reverse-Geocode-Counter"));
				mapStatsData.append(";");
				JSONArray mdnData = cachedConfig.getJSONArray("MDN_LIST");
				StringBuffer mdnList = new StringBuffer();
				ArrayList<String> uniqueList = new ArrayList<String>();
				for(int index=0;index<mdnData.length();index++){
					String str = mdnData.getString(index);
					if(!uniqueList.contains(str)){
					uniqueList.add(str);
						mdnList.append(str);
						mdnList.append(":");
					}
				}
				mapStatsData.append(uniqueList.size());
				mapStatsData.append(";");
				mapStatsData.append(mdnList);
				// Reset so a later response is not treated as awaited; the config is cleared after
				// use, as in the cached path.
				initialized=false;
				cachedConfig =null;
			}
		} catch (Exception ex) {
			AppLog.exception(logTag, ex);
			AppLog.debug(logTag, "Exception in KN_getMapStatsCB"+ex.getMessage());
		}finally {
			lock.unlock();
		}
		return mapStatsData.toString();
	}

	@Override
	public JSONObject getMsyncConfig() {
		try {
			JSONObject jsobj = new JSONObject();
			SWIGTYPE_p__KN_ERROR p__kn_error = CdeApi.new_KN_ERROR();
			KN_MSync_And_PTX_Config_Info knmysnicptx=new KN_MSync_And_PTX_Config_Info();
			SWIGTYPE_p_void swigtype_p_void=new SWIGTYPE_p_void(KN_MSync_And_PTX_Config_Info.getCPtr(knmysnicptx),false);
			AppLog.trace(AppLog.CONFIG_CALLER,AppLog.CONFIG,AppLog.CONFIG_CALLED,"CALLED KN_MSync_And_PTX_Config_Info");
			CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_MSYNC_AND_PTX_CONFIG_INFO,swigtype_p_void,p__kn_error);
			int errorCode=CdeApi.get_enum_KN_ERROR(p__kn_error);
			AppLog.debug(logTag, "--- KN_MSync_And_PTX_Config_Info error code:"+errorCode);
			AppLog.trace(AppLog.CONFIG_SOURCE,AppLog.INFO,AppLog.CONFIG_RETURNED,"RETURNED KN_MSync_And_PTX_Config_Info -->"+errorCode);
			if(KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
			{
				long knPrefPtr=SWIGTYPE_p_void.getCPtr(swigtype_p_void);
				KN_MSync_And_PTX_Config_Info knMsyncConfigInfo=new KN_MSync_And_PTX_Config_Info(knPrefPtr,false);
				jsobj.put("mdn",knMsyncConfigInfo.getAUserID());
				jsobj.put("authURL",knMsyncConfigInfo.getAAuthURI());
				jsobj.put("pttURL",knMsyncConfigInfo.getAPTT_Data_URI());
				jsobj.put("ptxURL",knMsyncConfigInfo.getAPTX_URI());
				jsobj.put("pv",knMsyncConfigInfo.getAPV());
				jsobj.put("authKey",knMsyncConfigInfo.getAAuthKey());
				return jsobj;
			}
			else
			{
				AppLog.debug(logTag, "Error in Config data "+KN_ERROR.swigToEnum(errorCode));
				return null;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public ResultCode startAutoLogin() {
		try
		{
			if (getAutologinState()== KN_AUTOLOGIN_STATE.KN_AUTOLOGIN_STATE_ENABLED) {
				if(activationListener!=null) {
					activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
					return ResultCode.ENUM_SUCCESS;
				}
			} else
			{
				if(activationListener!=null) {
					// Set only when the disabled branch reports, before the listener runs, so the
					// listener sees state 14.
					state = 14;
					activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_AUTO_LOGIN_DISABLED, ResultCode.ENUM_SUCCESS);
					return ResultCode.ENUM_SUCCESS;
				}
			}

		}
		catch(Exception e)
		{
			AppLog.exception(logTag, e);
		}
		return ResultCode.ENUM_FAILURE;
	}

	@Override
	public void setEngineObserver(AppCallbacks activationListener) {
		AppLog.log(logTag, "setEngineObserver: " + activationListener);
		this.activationListener = activationListener;
	}
	@Override
	public void setSettingInfo(final JSONArray settingsInfo) {
		// Runs on its own thread, so the caller returns before the native call finishes. The
		// outcome is only logged and is never reported back.
		new Thread(new Runnable() {
			public void run() {
				try {
					int arraySize = settingsInfo.length();
					SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();

					AppLog.log(getLogTag(), "jsonArray Info:" + settingsInfo.toString());
					AppLog.trace(AppLog.LAYER_CDE_CALL, AppLog.STATUS_CALLED, AppLog.FLOW_CALL, "CALLED KN_SetSettingInfo");
					// The native array has KN_SET_MAX + 1 slots, one per setting type. Only the
					// first arraySize entries are filled and passed on, so the JSON input must not
					// hold more entries than that.
					KN_SettingInfo_Array knSettingInfoArrays = new KN_SettingInfo_Array(KN_SETTING_TYPE.KN_SET_MAX.swigValue() + 1);
					KN_SettingInfo settingInfo;

					for (int index = 0; index < arraySize; index++) {
						JSONObject jsonObject = settingsInfo.getJSONObject(index);
						int settingTypeId = jsonObject.getInt("SettingsType");
						int settingValue = jsonObject.getInt("SettingsValue");
						AppLog.log(getLogTag(), "SettingsType:" + settingTypeId);
						AppLog.log(getLogTag(), "SettingsValue:" + settingValue);
						settingInfo = new KN_SettingInfo();
						// SettingsType is converted with swigToEnum, so the number must match a
						// KN_SETTING_TYPE value.
						KN_SETTING_TYPE setting_type = KN_SETTING_TYPE.swigToEnum(settingTypeId);
						settingInfo.setSettingType(setting_type);
						settingInfo.setCount(settingValue);
						knSettingInfoArrays.setitem(index, settingInfo);
						AppLog.log(getLogTag(), "Stored PLT SettingsType:" + settingInfo.getSettingType());
						AppLog.log(getLogTag(), "Stored PLT SettingsValue:" + settingInfo.getCount());
					}

					// Calling KN_SetSettingInfo cde Api here
					CdeApi.KN_SetSettingInfo(knSettingInfoArrays.cast(), arraySize, errorCode);
					int errorName = CdeApi.get_enum_KN_ERROR(errorCode);

					AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_SUCCESS, AppLog.FLOW_RETURN, "RETURNED ->KN_SetSettingInfo");
					AppLog.log(getLogTag(), "KN_SetSettingInfoerror :-" + errorName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	@Override
	public ResultCode userAuthentication() {
		AppLog.log(logTag, "Entering ---- userAuthentication() -----");
		try {
			ResultCode resultCode = ResultCode.ENUM_FAILURE;
			SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
			AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_REQUEST, AppLog.FLOW_ACTIVATION_CALL, "CALLED KN_AuthenticateUser");
			CdeApi.KN_AuthenticateUser(ptErrorCode);
			int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
			AppLog.log(logTag, "userAuthentication: " + error);
			AppLog.log(logTag, "Exiting ---- userAuthentication() -----");
			// A network error counts as success here, so authentication fails only on other error
			// codes.
			if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS
					|| KN_ERROR.swigToEnum(error) == KN_ERROR.KN_NETWORK_ERROR) {
				AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_SUCCESS, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED KN_AuthenticateUser--> errorCode : "
						+ error);
				resultCode = ResultCode.ENUM_SUCCESS;
			} else
				AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_FAILURE, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED KN_AuthenticateUser--> errorCode : "
						+ error);
			return resultCode;
		} catch (Exception e) {
			AppLog.logException(logTag, e);
		}
		// Reached only when an exception was caught.
		return  ResultCode.ENUM_FAILURE;
	}
	@Override
	public int getMaxGroupsLimit(SubscriptionType type) {
		try {
			int maxGrp = 0;
			int groupSelf = 0;
			int groupCorp = 0;
			KN_GRP_TYPE groupTypeSelf = null;
			KN_GRP_TYPE groupTypeCorp = null;

			SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
			// The same intp is reused for every limit query. Each value is read right after its
			// own call, before the next call overwrites it.
			intp grpCountPtr = new intp();

			if (type == SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC) {
				groupTypeSelf = KN_GRP_TYPE.KN_SELF_CREATED_PRE_ARRANGED_GROUP;

				CdeApi.KN_GetMaxGroupsLimit(groupTypeSelf,
						grpCountPtr.cast(), ptErrorCode);
				groupSelf = grpCountPtr.value();
				maxGrp = maxGrp + groupSelf;
			} else if (type == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC) {
				groupTypeSelf = KN_GRP_TYPE.KN_SELF_CREATED_PRE_ARRANGED_GROUP;
				groupTypeCorp = KN_GRP_TYPE.KN_CORPORATE_PRE_ARRANGED_GROUP;

				CdeApi.KN_GetMaxGroupsLimit(groupTypeSelf, grpCountPtr.cast(),
						ptErrorCode);
				groupSelf = grpCountPtr.value();

				CdeApi.KN_GetMaxGroupsLimit(groupTypeCorp, grpCountPtr.cast(),
						ptErrorCode);
				groupCorp = grpCountPtr.value();
				// For the corporate-public type the two limits are added together. For example, a
				// self limit of 10 and a corporate limit of 20 give 30.
				maxGrp = maxGrp + groupSelf + groupCorp;
			} else if (type == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE) {
				groupTypeCorp = KN_GRP_TYPE.KN_CORPORATE_PRE_ARRANGED_GROUP;

				CdeApi.KN_GetMaxGroupsLimit(groupTypeCorp, grpCountPtr.cast(),
						ptErrorCode);
				groupCorp = grpCountPtr.value();
				maxGrp = maxGrp + groupCorp;
			}
			// Both queries share one error pointer, so only the last call's result is checked
			// here. Any failure gives a limit of 0, as does a subscription type that matches no
			// branch.
			int errorCode = CdeApi.get_enum_KN_ERROR(ptErrorCode);
			if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
				return maxGrp;
			} else {
				return 0;
			}
		} catch (Exception e) {
			AppLog.logException(logTag, e);
			return 0;
		}
	}
	@Override
	public boolean getSelfNameBlockingStatus() {
		boolean nameBlocked = true;
		try {
			SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
			int nameBlockedValue = CdeApi.KN_GetSelfNameBlockingStatus(ptErrorCode);
			// Any value of 1 or more means the name is blocked. A thrown exception reports "not
			// blocked".
			if (nameBlockedValue < 1) {
				nameBlocked = false;
			}
		} catch (Exception e) {
			nameBlocked = false;
			AppLog.log(logTag, "Exception in getSelfNameBlockingStatus");
		}
		AppLog.log(logTag, "getSelfNameBlockingStatus: " + nameBlocked);
		return nameBlocked;
	}
	@Override
	public String getSelfMobileNumber() {
		try {
			SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
			// The native side writes at most this 25-byte buffer and reports how many bytes it
			// used.
			byte[] pttNumber = new byte[25];
			intp pttNumLenPtr = new intp();
			CdeApi.KN_GetSelfMobileNumber(pttNumber, pttNumLenPtr.cast(),
					ptErrorCode);
			AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_REQUEST, AppLog.FLOW_ACTIVATION_CALL, "CALLED KN_GetSelfMobileNumber");
			int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
			AppLog.log(logTag, "KN_GetSelfMobileNumber: " + error);
			KN_ERROR errorCode = KN_ERROR.swigToEnum(error);
			if (errorCode == KN_ERROR.KN_SUCCESS) {
				AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_SUCCESS, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED KN_GetSelfMobileNumber--> errorCode : "
						+ error);
				// Only the reported length is decoded, using the platform default charset. Any
				// other error code, or an exception, gives an empty string.
				String pttNo = new String(pttNumber, 0, pttNumLenPtr.value());
				AppLog.log(logTag, "Self pttNumber: " + pttNo);
				return pttNo;
			} else {
				AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_FAILURE, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED KN_GetSelfMobileNumber--> errorCode : "
						+ error);
			}
		} catch (Exception e) {
			AppLog.logException(logTag, e);
		}
		return "";
	}
	public final int toGroupAttrValue(KN_GRP_ATTR_TYPE grpAttr) {
		// Any attribute other than normal, broadcast or ABDG maps to the invalid value.
		int attr = GroupAttrType.ENUM_GRP_ATTR_INVALID.getValue();
		if (grpAttr == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_NORMAL) {
			attr = GroupAttrType.ENUM_GRP_ATTR_NORMAL.getValue();
		} else if (grpAttr == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_BROADCAST) {
			attr = GroupAttrType.ENUM_GRP_ATTR_BROADCAST.getValue();
		} else if (grpAttr == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_ABDG) {
			attr = GroupAttrType.ENUM_GRP_ATTR_ABDG.getValue();
		}
		return attr;
	}
	@Override
	public SubscriptionState checkSubscriptionStatus() {
		// No try block here, so exceptions from the native calls reach the caller.
		KN_SUBSCRIPTION_STATUS subcriptionStatus = null;
		SWIGTYPE_p_KN_SUBSCRIPTION_STATUS pSubscriptionStatus = CdeApi
				.new_KN_SUBSCRIPTION_STATUS();
		SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
		AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_REQUEST, AppLog.FLOW_ACTIVATION_CALL, "CALLED checkSubscriptionStatus");
		CdeApi.KN_GetSubscriptionStatus(pSubscriptionStatus, ptErrorCode);
		int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
		AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_SUCCESS, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED checkSubscriptionStatus--> errorCode: "
				+ error);
		// error code 1046 is reported as a network error
		if (error == 1046) {
			AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_FAILURE, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED checkSubscriptionStatus--> errorCode: "
					+ error);
			return SubscriptionState.ENUM_NETWORK_ERROR;
		}
		AppLog.log(logTag, "KN_GetSubscriptionStatus: " + error);
		subcriptionStatus = KN_SUBSCRIPTION_STATUS
				.swigToEnum(CdeApi
						.get_enum_KN_SUBSCRIPTION_STATUS(pSubscriptionStatus));
		AppLog.log(logTag, "--- Subcription Status : " + subcriptionStatus);
		// Used for any status the switch below does not list.
		SubscriptionState subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_NOT_CONFIGURED;
		switch (subcriptionStatus) {
			case
					KN_SUBSCRIPTION_ENABLED:
				subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_ENABLED;
				break;
			case
					KN_SUBSCRIPTION_CANCELLED:
				subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_CANCELLED;
				break;
			case  KN_SUBSCRIPTION_DELETED:
				subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_DELETED;
				break;
			case
					KN_SUBSCRIPTION_SIM_SWAP:
				subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_SIM_SWAP;
				break;
			case
					KN_SUBSCRIPTION_DATA_RESET:
				subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_DATA_RESET;
				break;
			case
					KN_INVALID_SUBSCRIPTION_STATE:
				subscriptionState = SubscriptionState.ENUM_INVALID_SUBSCRIPTION_STATE;
				break;
			default:
				break;
		}
		// The app keeps (and saves) whether the engine reports the subscription enabled; the launch checks read it.
		CallManager.getInstance().setSubscriptionEnabled(subscriptionState == SubscriptionState.ENUM_SUBSCRIPTION_ENABLED);
		return subscriptionState;
	}
	@Override
	public JSONObject getSelectedProfile() {
		JSONObject jsonObject = new JSONObject();
		try {
			SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();

			AppLog.log(logTag, "getSelectedProfile KN_GetSelectedProfile ");
			AppLog.trace(AppLog.LAYER_CDE_CALL, AppLog.STATUS_CALLED, AppLog.FLOW_CALL, "CALLED KN_GetSelectedProfile");

			KN_UserProfile userProfile = new KN_UserProfile();
			// Fills the profile name with 61 '0' characters before the call, so the native side
			// gets a name of that length to write into.
			char[] pdName = new char[61];
			Arrays.fill(pdName, '0');
			String profileName = new String(pdName);
			userProfile.setProfileName(profileName);

			CdeApi.KN_GetSelectedProfile(userProfile, errorCode);
			int error = CdeApi.get_enum_KN_ERROR(errorCode);

			AppLog.log(logTag, "KN_GetSelectedProfileerror :-" + error);
			if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
				AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_SUCCESS, AppLog.FLOW_RETURN, "RETURNED ->KN_GetSelectedProfile " + error);

				jsonObject.put("profileName", userProfile.getProfileName());
				// The native flags are ints, and any non-zero value becomes true.
				jsonObject.put("isDefault", userProfile.getIsDefault() != 0 ? true : false);
				jsonObject.put("isSelected", userProfile.getIsSelected() != 0 ? true : false);
				// The profile MDN comes from a separate call, not from the native profile struct.
				jsonObject.put("profileMDN", getProfileMdn());
				AppLog.log(logTag, "profile data :" + jsonObject);

				// Saved only on success. On failure, or on an exception, an empty object is
				// returned and nothing is saved.
				AppSettings.getInstance().saveProfile(jsonObject);
			} else {
				AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_FAILURE, AppLog.FLOW_RETURN, "RETURNED ->KN_GetSelectedProfile Error Code ---> " + error);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	@Override
	public void trackContactSelected(ActivityEvent uiDevnt, JSONArray trackContactSelected) {
		try {
			SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
			// Acts only for the callable-contact-selected event while registration is pending.
			// Every other case does nothing.
			if (uiDevnt == ActivityEvent.ENUM_CALLABLE_CONTACT_SELECTED
					&& AppSettings.isRegistrationPending) {
				if (trackContactSelected == null)
					return;

				AppLog.log(logTag, "------array length" + trackContactSelected.length());

				// Only the first element of the array is read. An empty array throws, and the
				// exception is caught below.
				JSONObject trackData = trackContactSelected.getJSONObject(0);
				KN_CQIReqInfo cqiReqData = new KN_CQIReqInfo();

				int requestorCount = trackData.getInt("requestorCount");

				// The member count comes from "requestorCount", while the array below is sized
				// from the "requestors" list, so the two can differ.
				cqiReqData.setPMemCount(requestorCount);

				JSONObject selfObj = trackData.getJSONObject("self");
				String selfMdn = selfObj.getString("selfMdn");
				String selfName = selfObj.getString("selfName");
				String selfUri = selfObj.getString("telUri");
				// The call originator is passed as a one-element identity array holding the user's
				// own identity.
				KN_MemberIdentity_Struct_Array memberIdentityStructArrayObj = new KN_MemberIdentity_Struct_Array(1);
				KN_MemberIdentity memberIdentity = new KN_MemberIdentity();

				memberIdentity.setUri(selfUri);
				memberIdentity.setPhoneNumber(selfMdn);
				memberIdentity.setName(selfName);
				memberIdentityStructArrayObj.setitem(0, memberIdentity);
				cqiReqData.setCallOriginator(memberIdentityStructArrayObj.cast());

				JSONArray requestorArray = trackData.getJSONArray("requestors");
				int tempCount = requestorArray.length();

				// Requestor List Len as Requestor Cnt
				KN_MemberIdentity_Struct_Array pMemberIdentityObj = new KN_MemberIdentity_Struct_Array(tempCount);

				for (int i = 0; i < tempCount; i++) {
					JSONObject tmpObj = requestorArray.getJSONObject(i);
					// Traversing the JSON Array to assign the requestor data.
					String memberMdn = tmpObj.getString("requestorMdn");
					String memberName = tmpObj.getString("requestorName");
					String requestorUri = tmpObj.getString("telUri");
					KN_MemberIdentity memString = new KN_MemberIdentity();
					memString.setUri(requestorUri);
					memString.setPhoneNumber(memberMdn);
					memString.setName(memberName);
					pMemberIdentityObj.setitem(i, memString);
				}
				cqiReqData.setPMemberIdentity(pMemberIdentityObj.cast());

				CdeApi.KN_TrackUserAction_CQI(KN_UI_COMPONENT.KN_UI_CONTACT_SELECTED,
						KN_UI_EVENT.KN_UI_IN_FOCUS, errorCode, cqiReqData);
			}
		} catch (Exception e) {
			e.printStackTrace();
			AppLog.log(logTag, "-----------------------error in recordActivityTraversal_CQI");
		}
	}
	@Override
	public void reconnect() {
		try {
			SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
			CdeApi.KN_ReConnect(ptErrorCode);
			int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
			AppLog.log(logTag, "---KN_ReConnect: " + error);
		} catch (Exception e) {
			AppLog.logException(logTag, e);
		}
	}
	@Override
	public ResultCode setSubscriberName(String name) {
		try {
			SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
			CdeApi.KN_SetSubscriberName(name, ptErrorCode);
			int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
			AppLog.log(logTag, "KN_SetSubscriberName: " + error);
			if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS)
				return ResultCode.ENUM_SUCCESS;
		} catch (Exception e) {
			AppLog.logException(logTag, e);
		}
		return  ResultCode.ENUM_FAILURE;
	}
	@Override
	public JSONObject getEmrConfigInfo() {
		JSONObject emrgJsonObj = null;
		try {
			AppLog.log(logTag, "------Entering getEMRConfigInfo() ------");
			KN_CONFIG_INFO_TYPE configInfoType = KN_CONFIG_INFO_TYPE.KN_EMERGENCY_CONFIG_INFO;
			emrgJsonObj = new JSONObject();
			SWIGTYPE_p_void pointerReconfigData;
			SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
			KN_EmergencyConfigInfo emergencyConfigInfo = null;
			// Two empty destination nodes are allocated up front so the native call has room to
			// write exactly two entries.
			KN_EmergencyDestinationNode_Array createEmergencyDestinationArray = new KN_EmergencyDestinationNode_Array(
					2);
			emergencyConfigInfo = new KN_EmergencyConfigInfo();

			for (int i = 0; i < 2; i++) {
				KN_EmergencyDestinationNode kn_EmergencyDestinationNode = new KN_EmergencyDestinationNode();
				createEmergencyDestinationArray.setitem(i,
						kn_EmergencyDestinationNode);
			}
			emergencyConfigInfo.setEmrgDstNodeList(createEmergencyDestinationArray
					.cast());
			// The void pointer wraps the struct's address without taking ownership, so the native
			// call writes straight into emergencyConfigInfo.
			pointerReconfigData = new SWIGTYPE_p_void(KN_EmergencyConfigInfo
					.getCPtr(emergencyConfigInfo), false);

			AppLog.trace(AppLog.LAYER_CDE_CALL, AppLog.STATUS_CALLED, AppLog.FLOW_CALL, "CALLED KN_GetConfigInfo");
			CdeApi.KN_GetConfigInfo(configInfoType, pointerReconfigData,
					errorCode);
			int error = CdeApi.get_enum_KN_ERROR(errorCode);
			AppLog.log(logTag, "--- KN_GetConfigInfo error code:" + error);
			if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
				AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_SUCCESS, AppLog.FLOW_RETURN, "RETURNED KN_GetConfigInfo --> " + error);
				long cptr = SWIGTYPE_p_void.getCPtr(pointerReconfigData);
				// Wraps the same native memory again, read-only and without ownership, to read the
				// fields the call filled in.
				KN_EmergencyConfigInfo emrgCfginfo = new KN_EmergencyConfigInfo(cptr, false);
				// Pushes the location timer to the emergency controller before the JSON is built,
				// as a side effect of this getter.
				EmergencyController.appLifecycleHolder.get().setLocationTimer(emrgCfginfo.getEmrLocTimer());
				emrgJsonObj.put("emrLocTimer", emrgCfginfo.getEmrLocTimer());
				emrgJsonObj.put("selfEmrgInitFlag", emrgCfginfo.getSelfEmrgStartFlag());
				emrgJsonObj.put("selfEmrgCancelFlag", emrgCfginfo.getSelfEmrgCancelFlag());
				emrgJsonObj.put("orgEmrgNotificationConfig", emrgCfginfo.getOutgoingEmrgAlertConfig());
				emrgJsonObj.put("rcvEmrgNotificationConfig", emrgCfginfo.getIncomingEmrgAlertConfig());
				emrgJsonObj.put("emrgTalkGrpSteeringMode", emrgCfginfo.getEmrgTalkGrpSteeringMode());
				emrgJsonObj.put("emrgDstType", emrgCfginfo.getEmrgDstType().swigValue());
				emrgJsonObj.put("emrgCallMode", emrgCfginfo.getEmrgCallMode().swigValue());
				// Also stores the call mode globally in AppSettings.lastAudioState.
				AppSettings.lastAudioState = emrgCfginfo.getEmrgCallMode().swigValue();
				emrgJsonObj.put("emrgHardPTTMode", emrgCfginfo.getEmrgHardPTTMode().swigValue());
				emrgJsonObj.put("emrgCancelReaonPopup", emrgCfginfo.getEmrgCancelReaonPopup());

				KN_EmergencyDestinationNode_Array emrgNodeList = KN_EmergencyDestinationNode_Array
						.frompointer(emrgCfginfo.getEmrgDstNodeList());
				JSONArray jsonArrayData = new JSONArray();

				// Destination entries are listed only for the predefined type, and always exactly
				// two of them. Any other type yields an empty list.
				if (emrgCfginfo.getEmrgDstType() == KN_EMERGENCY_DESTINATION_TYPE.KN_ED_TYPE_PRE_DEFINED) {
					for (int pos = 0; pos < 2; pos++) {
						String uri = emrgNodeList.getitem(pos).getEntryUri();
						int priority = emrgNodeList.getitem(pos)
								.getEntryPriority();
						int entryType = emrgNodeList.getitem(pos).getEntryType().swigValue();
						JSONObject emrgJsonObject = new JSONObject();
						emrgJsonObject.put("uri", uri);
						emrgJsonObject.put("priority", priority);
						emrgJsonObject.put("entryType", entryType);
						jsonArrayData.put(emrgJsonObject);
					}
				}
				emrgJsonObj.put("emrgDstNodeList", jsonArrayData);
			} else {
				AppLog.log(logTag, "Error in Emrg Config data " + KN_ERROR.swigToEnum(error));
				AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_FAILURE, AppLog.FLOW_RETURN, "RETURNED KN_GetConfigInfo Error Code -->" + error);
				// Returns null when the native call fails. If an exception is thrown instead, the
				// partly filled object is returned.
				return null;
			}
			AppLog.log(logTag, "------Exiting getEMRConfigInfo() ------");
		} catch (Exception e) {
			AppLog.log(logTag, "---Error in getEMRConfigInfo()---" + e.getMessage());
		}
		return emrgJsonObj;
	}
	/**
	 * Returns null when count is 0 or when scanListIds is null. count must not exceed
	 * scanListIds.length. A list whose native call fails is left out, while the response still
	 * reports "SUCCESS".
	 */
	public final JSONObject getTgScLists(String type, int count, String[] scanListIds) {
		try {
			SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
			if (count == 0) {
				AppLog.log(logTag, "getTGScLists: No lists Present...");
				return null;
			} else if (scanListIds == null) {
				AppLog.log(logTag, "getTGScLists: scanlistIds array = null...");
				return null;
			} else {
				JSONObject json = new JSONObject();
				JSONArray jsonlists = new JSONArray();
				json.put("opStatus", "SUCCESS");
				json.put("opType", type);
				for (int j = 0; j < count; j++) {
					String scIds = scanListIds[j].toString();
					// The group count is fetched first and used to size the native group array, so
					// that array matches what KN_GetTGScList fills.
					int numOfTgscGroups = getNoOfGroupsInTgscList(scIds);

					KN_TGSc_Group_Info_Array groupList = new KN_TGSc_Group_Info_Array(
							numOfTgscGroups);
					for (int i = 0; i < numOfTgscGroups; i++) {
						// Each slot gets its own struct before the call, so that getitem has real
						// entries to read afterwards.
						groupList.setitem(i, new KN_TGSc_Group_Info());
					}
					KN_TGSc_List_Info tgScInfo = new KN_TGSc_List_Info();

					AppLog.trace(AppLog.LAYER_CDE_CALL, AppLog.STATUS_CALLED, AppLog.FLOW_CALL, "CALLED KN_GetTGScList");
					CdeApi.KN_GetTGScList(scIds,
							tgScInfo, groupList.cast(), numOfTgscGroups, ptErrorCode);
					int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
					AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_SUCCESS, AppLog.FLOW_RETURN, "RETURNED KN_GetTGScList -->" + error);
					if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
						JSONObject jsonlist = new JSONObject();
						jsonlist.put("scanListID", tgScInfo.getScanListId());
						jsonlist.put("scanListName", tgScInfo.getScanListName());
						// Any non-zero isActive value becomes true.
						jsonlist.put("isActive", tgScInfo.getIsActive() != 0 ? true
								: false);

						JSONArray jsondata = new JSONArray();
						for (int m = 0; m < numOfTgscGroups; m++) {
							KN_TGSc_Group_Info tGScGroupInfo = groupList
									.getitem(m);
							JSONObject object = new JSONObject();
							object.put("groupID", tGScGroupInfo.getGrpID());
							object.put("priority", tGScGroupInfo.getPriority());
							jsondata.put(object);
						}
						jsonlist.put("scanListGroups", jsondata);
						jsonlists.put(jsonlist);
					}
				}
				json.put("scanListData", jsonlists);
				return json;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Any failure or exception, and any type other than the two corporate ones, is reported as
	 * PUBLIC.
	 */
	@Override
	public SubscriptionType getSubscriptionType() {
		try {
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			SWIGTYPE_p_KN_SUBSCRIPTION_TYPE type = CdeApi.new_KN_SUBSCRIPTION_TYPE();

			AppLog.event(AppLog.SOURCE_CLIENT, AppLog.EVENT_CALL, AppLog.TARGET_SUBSCRIPTION,"CALLED getSelfSubscription");
			CdeApi.KN_GetSubscriptionType(type, error);
			int returnErrorCode = CdeApi.get_enum_KN_ERROR(error);
			AppLog.debug(logTag, "KN_GetSubscriptionType: " + returnErrorCode);

			if (KN_ERROR.swigToEnum(returnErrorCode) == KN_ERROR.KN_SUCCESS) {
				AppLog.event(AppLog.SOURCE_CLIENT, AppLog.EVENT_RETURN, AppLog.TARGET_RESULT, "RETURNED getSelfSubscription--> errorCode : " + returnErrorCode);
				KN_SUBSCRIPTION_TYPE notifiedource = KN_SUBSCRIPTION_TYPE.swigToEnum(CdeApi.get_enum_KN_SUBSCRIPTION_TYPE(type));
				AppLog.debug(logTag, "KN_SUBSCRIPTION_TYPE: " + notifiedource);
				if (notifiedource == KN_SUBSCRIPTION_TYPE.KN_SUB_TYPE_CORPORATE) {
					return SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE;
				} else if (notifiedource == KN_SUBSCRIPTION_TYPE.KN_SUB_TYPE_CORPORATE_PUBLIC) {
					return SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC;
				}
			} else {
				AppLog.event(AppLog.SOURCE_ENGINE, AppLog.EVENT_FAILURE, AppLog.TARGET_RESULT, "RETURNED getSelfSubscription--> errorCode : " + returnErrorCode);
			}
		} catch (Exception e) {
			AppLog.error(logTag, e);
		}
		return SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC;
	}

	/**
	 * Returns failure both on an engine error code and on an exception.
	 */
	@Override
	public ResultCode setWifiOnlyClient() {
		try {
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			AppLog.event(AppLog.SOURCE_CONFIG, AppLog.EVENT_REQUEST, AppLog.TARGET_WIFI_REQUEST, "CALLED KN_SetWifiOnlyClient");
			CdeApi.KN_SetWifiOnlyClient(error);
			int returnErrorCode = CdeApi.get_enum_KN_ERROR(error);
			AppLog.debug(logTag, "KN_SetWifiOnlyClient: " + returnErrorCode);

			if (KN_ERROR.swigToEnum(returnErrorCode) == KN_ERROR.KN_SUCCESS) {
				AppLog.event(AppLog.SOURCE_CONFIG, AppLog.EVENT_RETURN, AppLog.TARGET_WIFI_RESPONSE, "RETURNED KN_SetWifiOnlyClient--> errorCode : " + returnErrorCode);
				return ResultCode.ENUM_SUCCESS;
			} else {
				AppLog.event(AppLog.SOURCE_CONFIG, AppLog.EVENT_FAILURE, AppLog.TARGET_WIFI_RESPONSE, "RETURNED KN_SetWifiOnlyClient--> errorCode : " + returnErrorCode);
			}
		} catch (Exception e) {
			AppLog.error(logTag, e);
		}
		return ResultCode.ENUM_FAILURE;
	}

	/**
	 * Resets the activation state to 1, moves the app restart state to 53, and empties the cached list and
	 * object before the new status is stored and reported. The status handler sees the cleared
	 * cache.
	 */
	public final void resetActivationData(int status) {
		ActivationState.getInstance().setState(1);
		AnalyticsTracker.getInstance().setState(53);
		AppSettings.getInstance().setCachedList(new JSONArray());
		AppSettings.getInstance().setCachedObject(new JSONObject());
		AppSettings.getInstance().setStatus(status);
		EngineManager.getInstance().getStatusHandler().onStatusChanged(status);
	}

	@Override
	public void onSGWHATimerChanged() {
		try {
			CbLiteInterface cbliteInterface = (CbLiteInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE);
			NetworkBearer bearer = getNetworkBearer();
			int heartbeatTimer = AppSettings.getInstance().getHeartbeatInterval();
			int maxHeartbeatTimer = AppSettings.getInstance().getMaxHeartbeatInterval();
			if (bearer == NetworkBearer.ENUM_NETWORK_BEARER_WIFI) {
				if (heartbeatTimer < maxHeartbeatTimer) {
					cbliteInterface.setHeartbeatTimer(heartbeatTimer);
				} else {
					// On Wi-Fi the configured heartbeat is used only when it is below the maximum;
					// otherwise three quarters of the maximum is used. For example, a maximum of
					// 600 gives 450. 3G always uses three quarters. Any other bearer reports 0 and
					// does not set the timer.
					heartbeatTimer = (int) (maxHeartbeatTimer * 0.75);
					cbliteInterface.setHeartbeatTimer(heartbeatTimer);
				}
			} else if (bearer == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
				heartbeatTimer = (int) (maxHeartbeatTimer * 0.75);
				cbliteInterface.setHeartbeatTimer(heartbeatTimer);
			} else {
				heartbeatTimer = 0;
			}
			// The value is handed on as a one-element array of {"value": n}, including 0 for other
			// bearers.
			JSONArray timerArray = new JSONArray();
			JSONObject timerObject = new JSONObject();
			timerObject.put("value", heartbeatTimer);
			timerArray.put(timerObject);
			AppLog.debug(logTag, "heartbeatTimer: " + heartbeatTimer);
			AppLog.event(AppLog.SOURCE_CLIENT, AppLog.EVENT_CALL, AppLog.TARGET_HEARTBEAT, "CALLED onSGWHATimerChanged");
			EngineManager.getInstance().getHeartbeatHandler().handle(timerArray);
		} catch (JSONException e) {
			AppLog.debug(logTag, e.getMessage());
		}
	}

	public final void parseXMPPGCMPayLoad(String notificationType, JSONObject payLoadObject) {
		try {
			if (payLoadObject == null) {
				AppLog.debug(logTag, "--------------payLoadObject is NULL");
				return;
			}
			String selfMdn = payLoadObject.getString("dest_mdn");
			AppLog.debug(logTag, "--------------selfMdn: " + selfMdn);
			JSONObject profileInfo = AppSettings.getInstance().getProfileInfo();
			String profileMdn;
			if (profileInfo.has("profileMDN")) {
				profileMdn = profileInfo.getString("profileMDN");
			} else {
				profileMdn = "";
			}
			AppLog.debug(logTag, "--------------profileMDN: " + profileMdn);
			// The notification is handled only when dest_mdn equals the base MDN or the profile
			// MDN. A missing dest_mdn throws from getString and is caught below. When the profile
			// has no profileMDN, the empty string is compared instead.
			if (selfMdn != null && selfMdn.equals(AppSettings.getInstance().getBaseMdn())
					|| selfMdn != null && selfMdn.equals(profileMdn)) {
				AppLog.debug(logTag, "--------------SIP notification dest_mdn is matched for BASE MDN or PROFILE MDN: ");
				if (notificationType != null && (notificationType.equals("ptx_notify_req") || notificationType.equals("exdm_notify_req")
						|| notificationType.equals("geo_fence_cross_notify_req"))) {
					JSONObject gcmPayload = new JSONObject();
					gcmPayload.put("type", notificationType);
					// The payload is copied under a key named after the notification type. That
					// key must exist in the incoming object, or getString throws and nothing is
					// forwarded.
					gcmPayload.put(notificationType, payLoadObject.getString(notificationType));
					gcmPayload.put("dest_mdn", payLoadObject.getString("dest_mdn"));
					AppLog.debug(logTag, "Received GCM payload" + gcmPayload.toString());
					EngineManager.getInstance().getPushHandler().handle(gcmPayload);
				} else if (notificationType != null && notificationType.equals("geo_on_demand_loc_req")) {
					// The location request runs on its own thread so the caller is not blocked.
					new Thread(new Runnable() {
						@Override
						public void run() {
							Thread.currentThread().setName("parseXMPPGCMPayLoad Thread");
							((GeolocationInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_GEOLOCATION_INTERFACE)).requestLocationUpdate();
						}
					}).start();
				}
			} else {
				AppLog.debug(logTag, "--------------SIP notification dest_mdn is not matched  for BASE MDN or PROFILE MDN: ");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the client feature string from build flags and device traits and hands it to the
	 * native layer; returns true only when the native call reports KN_SUCCESS, and false on any
	 * error or exception.
	 */
	public boolean applyFeatureSet() {
		boolean result = false;
		try {
			AppLog.debug(logTag, "--------KN_FEATURE_SET_BITS.FEATURE_PTX_TEXT.ordinal():" + KN_FEATURE_SET_BITS.FEATURE_PTX_TEXT.ordinal() + "----KN_FEATURE_SET_BITS.valueOf FEATURE_PTX_TEXT:" + KN_FEATURE_SET_BITS.FEATURE_SCAN_LIST_SUPPORT.swigValue());
			// One character per feature slot, all starting as '0'; every setCharAt below indexes
			// this buffer by the feature's swigValue, so a swigValue at or beyond
			// KN_MAX_CLIENT_FS_LEN throws and is caught below, leaving the result false.
			char[] charArray = new char[KN_FEATURE_SET_BITS.KN_MAX_CLIENT_FS_LEN.swigValue()];
			Arrays.fill(charArray, '0');
			StringBuffer stringBuffer = new StringBuffer(new String(charArray));
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PREDICTIVE_WAKEUP.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_SUPERVISORY_OVERRIDE.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MISSED_CALL_ALERT.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_XCAP_DIFF.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_DECOUPLE_PRES_SUPPORT.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_SCAN_LIST_SUPPORT.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_BROADCAST_GROUP.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_LOCATION_SUBSCRIPTION.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_IN_CALL_CQI_SUPPORT.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PRE_CALL_CQI_SUPPORT.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_RADIO_CLIENT.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_LOCATION_PUBLISH.swigValue(), '1');
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_QOS_CALL.swigValue(), '1');
			// When ptxEnabled is false none of these slots is written, so they stay at the initial
			// '0'.
			if (AppFlags.ptxEnabled) {
				// On limited devices most of this group is forced to '0', while XCAP_CGP and
				// PRESENCE_ROBUSTNESS are still set to '1'.
				if (AudioManagerHelper.limitedDevice) {
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_TEXT.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_MULTIMEDIA.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_LOCATION.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_URGENT_MESSAGE.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_CBMS.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_GROUP_MEMBER_LOCATION.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_GEO_FENCE.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_XCAP_CGP.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_VMF.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PUSH_NOTIFICATION.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_QOS_PTX.swigValue(), '0');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PRESENCE_ROBUSTNESS.swigValue(), '1');
				} else {
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_TEXT.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_MULTIMEDIA.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_LOCATION.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_URGENT_MESSAGE.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_CBMS.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_GROUP_MEMBER_LOCATION.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_GEO_FENCE.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_XCAP_CGP.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_VMF.swigValue(), '1');
					// Push notification and presence robustness are only ever raised here, never
					// cleared, so they stay '0' unless their device checks pass.
					if (DeviceInfo.isPushNotificationSupported()) {
						stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PUSH_NOTIFICATION.swigValue(), '1');
					}

					if (DeviceInfo.getPresenceRobustness() != 0) {
						stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PRESENCE_ROBUSTNESS.swigValue(), '1');
					}
				}
			}
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_SMPP_SUPPORT.swigValue(), '1');
			if (AudioManagerHelper.getInstance().isActive()) {
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_INSTADRX_SUPPORT.swigValue(), '1');
			}
			else {
				AppLog.debug(ActivationController.logTag, "----- setClientBit : DRX library does not exist");
			}
			if (AppFlags.uadEnabled) {
				AppLog.debug(ActivationController.logTag, "--------KN_FEATURE_SET_BITS for UAD feature ----");

				// On limited devices ambient listening changes only for the two listed models; any
				// other model leaves its slot at the initial '0'.
				if (AudioManagerHelper.limitedDevice) {
					if (DeviceInfo.getDeviceModel().equals("toronto_sd7")) {
						stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_AMBIENT_LISTENING.swigValue(), '0');
					}
					else if (DeviceInfo.getDeviceModel().equals("sq80x")) {
						stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_AMBIENT_LISTENING.swigValue(), '1');
					}
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_REM_DISCRETE_LISTENING.swigValue(), '0');
				}
				else {
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_AMBIENT_LISTENING.swigValue(), '1');
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_REM_DISCRETE_LISTENING.swigValue(), '1');
				}

				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_REM_USER_CHECK.swigValue(), '1');
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_REM_USER_SERVICE_CHANGE.swigValue(), '1');
			}
			// As with ambient listening, ABDG on limited devices is set only for the two listed
			// models; other limited models keep '0'.
			if (AudioManagerHelper.limitedDevice) {
				if (DeviceInfo.getDeviceModel().equals("toronto_sd7")) {
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_ABDG_SUPPORT.swigValue(), '0');
				}
				else if (DeviceInfo.getDeviceModel().equals("sq80x")) {
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_ABDG_SUPPORT.swigValue(), '1');
				}
			}
			else {
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_ABDG_SUPPORT.swigValue(), '1');
			}
			if (AppFlags.emergencyAlertsEnabled) {
				AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_EMRG_CALLS_ALERTS" + KN_FEATURE_SET_BITS.FEATURE_EMRG_CALLS_ALERTS.swigValue());
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_EMRG_CALLS_ALERTS.swigValue(), '1');
			}
			// Status messages need both the flag and a device that is not limited.
			if (AppFlags.statusMessageEnabled && !AudioManagerHelper.limitedDevice) {
				AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_STATUS_MESSAGE " + KN_FEATURE_SET_BITS.FEATURE_STATUS_MESSAGE.swigValue());
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_STATUS_MESSAGE.swigValue(), '1');
			}
			if (AppFlags.sipPushEnabled) {
				AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_SIP_PUSH_NOTIFICATION " + KN_FEATURE_SET_BITS.FEATURE_SIP_PUSH_NOTIFICATION.swigValue());
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_SIP_PUSH_NOTIFICATION.swigValue(), '1');
			}
			AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_PRESENCE_OVER_BG_FG " + KN_FEATURE_SET_BITS.FEATURE_PRESENCE_OVER_BG_FG.swigValue());
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PRESENCE_OVER_BG_FG.swigValue(), '1');
			if (!AudioManagerHelper.limitedDevice) {
				AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_ENHANCED_STATUS_MESSAGE " + KN_FEATURE_SET_BITS.FEATURE_ENHANCED_STATUS_MESSAGE.swigValue());
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_ENHANCED_STATUS_MESSAGE.swigValue(), '1');
			}
			if (AudioManagerHelper.limitedDevice) {
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_RX_SUPPORT.swigValue(), '0');
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_GRP_RX_SUPPORT.swigValue(), '0');
			}
			else {
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_RX_SUPPORT.swigValue(), '1');
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_GRP_RX_SUPPORT.swigValue(), '1');
			}
			AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_MC_VIDEO_RX_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_RX_SUPPORT.swigValue());
			AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_MC_VIDEO_GRP_RX_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_GRP_RX_SUPPORT.swigValue());

			if (ActivityHolder.getInstance().isVideoTxSupported()) {
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_TX_SUPPORT.swigValue(), '1');
				AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_MC_VIDEO_TX_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_TX_SUPPORT.swigValue());
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT.swigValue(), '1');
				AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT.swigValue());
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT.swigValue(), '1');
				AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT.swigValue());
			}

			if(AppFlags.mcDataEnabled) {
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MCDATA_SDS.swigValue(), '1');
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MCDATA_FD.swigValue(), '1');
			}
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_USER_PROFILE_MANAGMENT.swigValue(), '1');

			if (AudioManagerHelper.limitedDevice) {
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_HOOK_SIGNALLING.swigValue(), '0');
			} else {
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_HOOK_SIGNALLING.swigValue(), '1');
			}
			// Gateway call control and gateway location trigger also need mcDataEnabled; the
			// device-family checks alone do not set them.
			if(AppFlags.mcDataEnabled){
				if (DeviceInfo.isH55Family()) {
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_POC_CALL_CONTROL_VIA_GATEWAY.swigValue(), '1');
				}
				if (DeviceInfo.isH55Variant()) {
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MCPTT_LOCATION_TRIGGER_VIA_GATEWAY.swigValue(), '1');
				}
			}

			if(AppFlags.userlessModeEnabled){
				// Userless mode is advertised only when the flag is on and the settings do not
				// hold an explicit user.
				if(!(AppSettings.getInstance().isExplicitUser())) {
					stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_USERLESS_MODE_SUPPORT.swigValue(), '1');
				}

			}

			// Full duplex audio is disabled on limited devices
			if (AudioManagerHelper.limitedDevice)
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_FULL_DUPLEX.swigValue(), '0');
			else
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_FULL_DUPLEX.swigValue(), '1');

			AppLog.debug(ActivationController.logTag, "----- setClientBit : FEATURE_MESSAGE_ONLY_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MESSAGE_ONLY.swigValue());
			stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MESSAGE_ONLY.swigValue(), '1');

			// enable dual mode if device is MSLB-MKZ
			String deviceModel = Build.MODEL;
			// This is a substring match on the platform model string, so any model name containing
			// this text qualifies.
			if (deviceModel.contains("MSLB-MKZ")) {
				AppLog.debug(ActivationController.logTag, "setClientBit FEATURE_DUAL_MODE_SUPPORT: "
						+ KN_FEATURE_SET_BITS.FEATURE_DUAL_MODE_SUPPORT.swigValue());
				stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_DUAL_MODE_SUPPORT
						.swigValue(), '1');
			}

			// The buffer is filled with each feature at its own index, then reversed, so feature
			// index i ends up at position length-1-i in the string passed to the native call; for
			// a length of 8, index 0 becomes the last character.
			String s = stringBuffer.reverse().toString();
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			AppLog.event(AppLog.SOURCE_CDE, AppLog.LEVEL_CALL, AppLog.DIRECTION_CALLED, "CALLED setClientFeatureSet");

			AppLog.debug(ActivationController.logTag, "--Feature Bits : " + s);
			CdeApi.KN_SetClientFeatureSet(s, error);
			final int get_enum_KN_ERROR = CdeApi.get_enum_KN_ERROR(error);
			// Only KN_SUCCESS counts as success; any other code is logged as a warning and leaves
			// the result false.
			if (KN_ERROR.swigToEnum(get_enum_KN_ERROR) == KN_ERROR.KN_SUCCESS) {
				AppLog.event(AppLog.SOURCE_CDE, AppLog.LEVEL_DEBUG, AppLog.DIRECTION_RETURNED, "RETURNED setClientFeatureSet--> errorCode:" + get_enum_KN_ERROR);
				result = true;
			} else {
				AppLog.event(AppLog.SOURCE_CDE, AppLog.LEVEL_WARN, AppLog.DIRECTION_RETURNED, "RETURNED setClientFeatureSet--> errorCode:" + get_enum_KN_ERROR);
				AppLog.debug(ActivationController.logTag, "--KN_SetClientFeatureSet: " + get_enum_KN_ERROR);
			}
		}
		catch (Exception ex) {
			AppLog.exception(ActivationController.logTag, ex);
		}
		return result;
	}

	@Override
	public void handleLocationSubscribeInfo(JSONObject jsonObject) {
		AppLog.debug(ActivationController.logTag, "locationSubscribeInfo Entering");
		KN_LOC_SUB_T locationSub = null;
		boolean completed = false;
		try {
			boolean subscribe = jsonObject.getBoolean("subscribe");
			String uri = jsonObject.getString("uri");
			locationSub = new KN_LOC_SUB_T();
			List<String> locationURIList;
			locationURIList = new ArrayList<String>();
			locationURIList.add(uri);
			// The native call takes the URIs as an array; its length is also written to the struct
			// as the count, which here is always 1.
			String[] locationURIs = (String[]) locationURIList.toArray(new String[0]);
			locationSub.setCountList(locationURIList.size());
			// isSub is 1 to subscribe and 0 to unsubscribe.
			locationSub.setIsSub((short) 0);
			if(subscribe){
				locationSub.setIsSub((short) 1);
			}
			locationSub.setSubType(KN_LOC_SUB_TYPE_E.KN_LOC_SUB_TYPE_GROUP);
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			// The request goes out even though the outcome is only logged; a native failure does
			// not change the flow below.
			short sub = CdeApi.KN_SubscribeLocation(locationSub,error, locationURIs);
			AppLog.debug(ActivationController.logTag, "Return value of KN_SubscribeLocation: " + sub + " Error code: " + CdeApi.get_enum_KN_ERROR(error));
			if (KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(error)) == KN_ERROR.KN_SUCCESS) {
				AppLog.debug(ActivationController.logTag, "LocationSubscription Info Succeed...");
			}
			else {
				AppLog.debug(ActivationController.logTag, "LocationSubscription Info Failed...");
			}
			// The cached config is cleared on every path, whether the request succeeded, failed or
			// threw.
			this.cachedConfig = null;
			// This is set only after the native call returns, so completed means the struct was
			// handed to the native layer.
			completed = true;
		}
		catch (JSONException jsonException) {
			this.cachedConfig = null;
			AppLog.debug(ActivationController.logTag, "Exception in SetMapStatsInfo: " + jsonException.getMessage());
			jsonException.printStackTrace();
		}
		catch (Exception ex) {
			this.cachedConfig = null;
			AppLog.debug(ActivationController.logTag, "Exception in SetMapStatsInfo: " + ex.getMessage());
			ex.printStackTrace();
		}
		finally {
			// The native subscription struct is released only when the request did not complete
			if (!completed && locationSub != null) {
				locationSub.delete();
			}
		}
	}

	@Override
	public JSONObject fetchGenericApi(JSONObject cdeParams, boolean sendToScene) {
		JSONObject genericDataResult = new JSONObject();
		int errorCode = KN_ERROR.KN_FAILURE.swigValue();
		int apiId = -1;
		boolean success = false;

				try {
					AppLog.d(logTag, " getCDEGenericAPI Start");
					apiId = cdeParams.getInt("apiId");
					int argCount = cdeParams.getInt("argCount");
					JSONArray argType = cdeParams.getJSONArray("argType");
					JSONArray argData = cdeParams.getJSONArray("argData");
					if (argCount < 0 || argCount > argType.length()) {
						throw new IllegalArgumentException("argCount out of range: " + argCount);
					}
					genericDataResult.put("apiId", apiId);
					genericDataResult.put("argCount",argCount);
					JSONArray argTypeResult = new JSONArray();
					JSONArray argDataResult = new JSONArray();
					KN_GenericArgStructure[] pGenericStruct = new KN_GenericArgStructure[argCount];
					KN_GenericArgStructure_Array pGenericStructArray = new KN_GenericArgStructure_Array(argCount);

					// Fill the native argument structures from the request
					for (int arg_i = 0; arg_i < argCount; arg_i++) {
						int type = argType.getInt(arg_i);
						pGenericStruct[arg_i] = new KN_GenericArgStructure();
						switch (type) {
							case 0:
							{
								intp pBoolDataArray = new intp();
								SWIGTYPE_p_void pData = new SWIGTYPE_p_void(intp.getCPtr(pBoolDataArray), false);
								pGenericStruct[arg_i].setData(pData);
								pGenericStruct[arg_i].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_BOOL_P.ordinal());
							}
							break;
							case 1:
							{
								intp intArray = new intp();
								SWIGTYPE_p_void pData = new SWIGTYPE_p_void(intp.getCPtr(intArray), false);
								pGenericStruct[arg_i].setData(pData);
								pGenericStruct[arg_i].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_BOOL_P.ordinal());

							}
							break;
							case 2:
							{
								intp uintArray = new intp();
								if(apiId == KN_GENERIC_API_ID.KN_GENERIC_API_ID_PDS_RESULT.swigValue())
									uintArray.assign((int)argData.getJSONObject(arg_i).getLong("value"));
								SWIGTYPE_p_void pData = new SWIGTYPE_p_void(intp.getCPtr(uintArray), false);
								pGenericStruct[arg_i].setData(pData);
								pGenericStruct[arg_i].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_UINT_P.ordinal());
							}
							break;
							case 3:
							{
								JSONObject argDataObj = argData.getJSONObject(arg_i);
								int Strarraylen = argDataObj.getInt("length");
								if (Strarraylen < 0) {
									throw new IllegalArgumentException("length out of range: " + Strarraylen);
								}

								// Optional per-string buffer lengths
								JSONArray countArray = null;
								try {
									countArray = argDataObj.getJSONArray("count");
								} catch (JSONException e) {
									// no buffer lengths given, the default is used
								}
								pGenericStruct[arg_i].setGenericStringArrayLen(Strarraylen);
								KN_GenericString_Array genericStringArray = new KN_GenericString_Array(Strarraylen);
								for (int str_i = 0; str_i < Strarraylen; str_i++) {

									KN_GenericString genericString = new KN_GenericString();
									AppLog.d(logTag, "ptrValue of knGenericString: " + KN_GenericString.getCPtr(genericString));
									// default buffer length
									int Strlen = 1024;
									try{
										if(countArray != null)
											Strlen = countArray.getInt(str_i);
									} catch (Exception e) {
										// keep the default buffer length
									}

									if (Strlen < 0) {
										throw new IllegalArgumentException("count out of range: " + Strlen);
									}
									char[] str = new char[Strlen];
									String sample = new String(str);
									genericString.setPbuf(sample);
									genericString.setBufLen(Strlen);
									genericString.setBufSize(Strlen);
									genericStringArray.setitem(str_i, genericString);
								}
								SWIGTYPE_p_p_KN_GenericString pPGenericStringArray = genericStringArray.cast();
								long ptrValue = SWIGTYPE_p_p_KN_GenericString.getCPtr(pPGenericStringArray);
								AppLog.d(logTag, "ptrValue while alloc : " + ptrValue);
								SWIGTYPE_p_void pData = new SWIGTYPE_p_void(ptrValue , false);
								pGenericStruct[arg_i].setData(pData);
								pGenericStruct[arg_i].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_GEN_STRING_ARRAY.ordinal());
							}
							break;
						}
					}

					for (int arg_i = 0; arg_i < argCount; arg_i++) {
						pGenericStructArray.setitem(arg_i, pGenericStruct[arg_i]);
					}

					SWIGTYPE_p__KN_ERROR outError = CdeApi.new_KN_ERROR();
					AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.TAG_CDE_API, AppLog.CATEGORY_FETCH, "CALLED KN_FetchGenericData");
					CdeApi.KN_FetchGenericData(apiId, argCount, pGenericStructArray.cast(), outError);
					errorCode = CdeApi.get_enum_KN_ERROR(outError);

					// Only a failed PDS result counts as a failure; otherwise the output args are read back
					if (KN_GENERIC_API_ID.KN_GENERIC_API_ID_PDS_RESULT.swigValue() == apiId &&
							KN_ERROR.swigToEnum(errorCode) != KN_ERROR.KN_SUCCESS) {
						AppLog.d(logTag, " getCDEGenericAPI CDE errorCode: " + errorCode);
						AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LEVEL_ERROR, AppLog.CATEGORY_GENERIC , "RETURNED KN_FetchGenericData--> errorCode : " + errorCode);
					} else {
						AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LEVEL_INFO, AppLog.CATEGORY_GENERIC , "RETURNED KN_FetchGenericData--> errorCode : " + errorCode);
						for (int arg_i = 0; arg_i < argCount; arg_i++) {
							JSONObject returnArgData = new JSONObject();
							pGenericStruct[arg_i] = pGenericStructArray.getitem(arg_i);
							KN_GENERIC_DATA_TYPE dataType = pGenericStruct[arg_i].getDataType();
							switch (dataType.ordinal()) {

								case 0: {
									intp pReturnArray = new intp();
									long ptrValue = SWIGTYPE_p_void.getCPtr(pGenericStruct[arg_i].getData());
									pReturnArray = new intp(ptrValue, false);
									int genericArgVal = pReturnArray.value();
									boolean boolVal = (genericArgVal == 1);
									argTypeResult.put(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_BOOL_P.ordinal());
									returnArgData.put("value", boolVal);
									break;
								}
								case 1: {
									intp pReturnArray = new intp();
									long ptrValue = SWIGTYPE_p_void.getCPtr(pGenericStruct[arg_i].getData());
									pReturnArray = new intp(ptrValue, false);
									int genericArgVal = pReturnArray.value();
									argTypeResult.put(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_INT_P.ordinal());
									returnArgData.put("value", genericArgVal);
									break;
								}
								case 2: {
									intp pReturnArray = new intp();
									long ptrValue = SWIGTYPE_p_void.getCPtr(pGenericStruct[arg_i].getData());
									pReturnArray = new intp(ptrValue, false);
									int genericArgVal = pReturnArray.value();
									argTypeResult.put(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_UINT_P.ordinal());
									returnArgData.put("value", genericArgVal);
									break;
								}
								case 3: {
									JSONArray pGenericArgStringResult = new JSONArray();
									int strarraylen = pGenericStruct[arg_i].getGenericStringArrayLen();
									long ptrValue = SWIGTYPE_p_void.getCPtr(pGenericStruct[arg_i].getData());
									AppLog.d(logTag, "ptrValue while fetch : " + ptrValue);
									SWIGTYPE_p_p_KN_GenericString pPGenericStringArray = new SWIGTYPE_p_p_KN_GenericString(ptrValue, false);
									KN_GenericString_Array pReturnGenStringArray = KN_GenericString_Array.frompointer(pPGenericStringArray);
									for (int str_i = 0; str_i < strarraylen; str_i++) {
										pGenericArgStringResult.put(pReturnGenStringArray.getitem(str_i).getPbuf());
									}
									argTypeResult.put(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_GEN_STRING_ARRAY.ordinal());
									returnArgData.put("value", pGenericArgStringResult);
									break;
								}
							}
							argDataResult.put(returnArgData);
						}
						genericDataResult.put("argumenType", argTypeResult);
						genericDataResult.put("argumenData", argDataResult);
						success = true;
					}
					AppLog.d(logTag, " getCDEGenericAPI End genericDataResult: " + genericDataResult.toString());
				} catch (Exception e) {
					success = false;
					AppLog.d(logTag, " getCDEGenericAPI  Exception" + e.getMessage());
				}
				if (KN_GENERIC_API_ID.KN_GENERIC_API_ID_PDS_RESULT.swigValue() == apiId && !success && activationListener != null) {
					AppLog.d(logTag, " getCDEGenericAPI KN_GENERIC_API_ID_PDS_RESULT : " + errorCode);
					activationListener.onPdsResult(errorCode, null);
					return genericDataResult;
				}
				if (KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue() == apiId && success) {
					AppLog.d(logTag, " getCDEGenericAPI KN_GENERIC_API_ID_KPI_LOGS : " + genericDataResult);
				}
				if (sendToScene) {
					UIController.getInstance().getRepeatHelper().handleGenericDataResult(genericDataResult);
				}

		return genericDataResult;
	}

	@Override
	public void setMapStatsInfo(JSONObject cdeParams) {
		AppLog.d(logTag, "SetMapStatsInfo Entering");
		lock.lock();
		KN_MapStatsParams mapStatsParams = null;
		try {
			cachedConfig = cdeParams;

			// A thread waiting on stateCondition picks up the cached params
			if (initialized) {
				initialized = false;
				stateCondition.signal();
				return;
			}
			mapStatsParams = new KN_MapStatsParams();
			int_Array intArray = new int_Array(5);
			intArray.setitem(KN_MAP_API_TYPE.KN_MAP_WEB_SERVICE_API.ordinal(), cdeParams.getInt("Place-Counter"));
			intArray.setitem(KN_MAP_API_TYPE.KN_MAP_ANDROID_API.ordinal(), cdeParams.getInt("Android-API-Counter"));
			intArray.setitem(KN_MAP_API_TYPE.KN_MAP_JAVA_SCRIPT_API.ordinal(), cdeParams.getInt("Javascript-API-Counter"));
			intArray.setitem(KN_MAP_API_TYPE.KN_MAP_DIRECTION_API.ordinal(), cdeParams.getInt("GEO_DIRECTION_COUNTER"));
			intArray.setitem(KN_MAP_API_TYPE.KN_MAP_GEO_CODING_API.ordinal(), cdeParams.getInt("Reverse-Geocode-Counter"));
			mapStatsParams.setNumOfMapApiCall(intArray.cast());

			JSONArray mdnList = cdeParams.getJSONArray("MDN_LIST");
			List<String> mdnArrayList = new ArrayList<String>();
			for (int mdn_i = 0; mdn_i < mdnList.length(); mdn_i++) {
				String number = mdnList.getString(mdn_i);
				if (!mdnArrayList.contains(number)) {
					mdnArrayList.add(number);
				}
			}
			int mdnCount = mdnArrayList.size();
			mapStatsParams.setMdnCount(mdnCount);

			String[] mdnStringArray = mdnArrayList.toArray(new String[0]);
			SWIGTYPE_p__KN_ERROR outError = CdeApi.new_KN_ERROR();
			AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LOG_CALLED, AppLog.CATEGORY_MAP, "CALLED KN_SetMapStatsInfo");
			short result = CdeApi.KN_SetMapStatsInfo(mapStatsParams, outError, mdnStringArray);
			AppLog.d(logTag, "Return value of KN_SetMapStatsInfo: " + (int) result + " Error code: " + CdeApi.get_enum_KN_ERROR(outError));
			int errorCode = CdeApi.get_enum_KN_ERROR(outError);
			if (KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(outError)) != KN_ERROR.KN_SUCCESS) {
				AppLog.d(logTag, "Failed to update mapstatsInfo");
				AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LEVEL_ERROR, AppLog.CATEGORY_BEARER , "RETURNED KN_SetMapStatsInfo--> errorCode : " + errorCode);
			}else {
				AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LEVEL_INFO, AppLog.CATEGORY_BEARER , "RETURNED KN_SetMapStatsInfo--> errorCode : " + errorCode);
			}
			cachedConfig = null;
		} catch (JSONException e) {
			cachedConfig = null;
			AppLog.d(logTag, "Exception in SetMapStatsInfo: " + e.getMessage());
			e.printStackTrace();
			if (mapStatsParams != null) {
				mapStatsParams.delete();
			}
		} catch (Exception ex) {
			cachedConfig = null;
			AppLog.d(logTag, "Exception in SetMapStatsInfo: " + ex.getMessage());
			ex.printStackTrace();
			if (mapStatsParams != null) {
				mapStatsParams.delete();
			}
		} catch (Error error) {
			if (mapStatsParams != null) {
				mapStatsParams.delete();
			}
			throw error;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public ResultCode getCurrentAppState(KN_APP_STATE appState) {
		try {
			SWIGTYPE_p__KN_ERROR knErrorType = CdeApi.new_KN_ERROR();
			AppLog.d(logTag, "KN_CurrentAppState: calling with App state ->  " + appState);
			AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LOG_CALLED_APP, AppLog.CATEGORY_FETCH, "CALLED KN_CurrentAppState");
			CdeApi.KN_CurrentAppState(appState, knErrorType);
			int errorCode = CdeApi.get_enum_KN_ERROR(knErrorType);
			AppLog.d(logTag, "KN_CurrentAppState: " + errorCode);
			if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
				AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LEVEL_INFO, AppLog.CATEGORY_GENERIC , "RETURNED KN_CurrentAppState--> errorCode : " + errorCode);
				return ResultCode.ENUM_SUCCESS;
			}else {
				AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LEVEL_ERROR, AppLog.CATEGORY_GENERIC , "RETURNED KN_CurrentAppState--> errorCode : " + errorCode);
			}
			return ResultCode.ENUM_FAILURE;
		} catch (Exception e) {
			AppLog.logException(logTag, e);
		}
		return ResultCode.ENUM_FAILURE;
	}

	@Override
	public int sendPrivacyOptStatus(KN_SUB_PRIVACY_OPT_STAUS privacyOptStatus) {
		int errorCode = 0;
		try {
			SWIGTYPE_p__KN_ERROR outError = CdeApi.new_KN_ERROR();
			CdeApi.KN_SendPrivacyOptStatus(privacyOptStatus, outError);
			errorCode = CdeApi.get_enum_KN_ERROR(outError);
			AppLog.d(logTag, "Calling KN_SendPrivacyOptStatus : " + errorCode);
		} catch (Exception e) {
			AppLog.d(logTag, "---Error in SendPrivacyOptStatus()---" + e.getMessage());
		}
		return errorCode;
	}

	@Override
	public NetworkBearer getActiveBearerType() {
		SWIGTYPE_p__KN_ERROR knErrorType = CdeApi.new_KN_ERROR();
		SWIGTYPE_p_KN_BEARER_TYPE bearerType = CdeApi.new_KN_BEARER_TYPE();
		AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LOG_CALLED, AppLog.CATEGORY_MAP, "CALLED KN_GetActiveBearerType");
		CdeApi.KN_GetActiveBearerType(bearerType, knErrorType);
		int errorCode = CdeApi.get_enum_KN_ERROR(knErrorType);
		AppLog.d(logTag, "KN_GetActiveBearerType:" + CdeApi.get_enum_KN_ERROR(knErrorType));
		if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
			AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LEVEL_INFO, AppLog.CATEGORY_BEARER , "RETURNED KN_GetActiveBearerType--> errorCode : " + errorCode);
		}else {
			AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LEVEL_ERROR, AppLog.CATEGORY_BEARER , "RETURNED KN_GetActiveBearerType--> errorCode : " + errorCode);
		}

		AppLog.d(logTag, "KN_GetActiveBearerType:" + CdeApi.get_enum_KN_BEARER_TYPE(bearerType));
		KN_BEARER_TYPE knBearerType = KN_BEARER_TYPE.swigToEnum(CdeApi.get_enum_KN_BEARER_TYPE(bearerType));
		if (knBearerType == KN_BEARER_TYPE.KN_NETWORK_BEARER_3G) {
			return NetworkBearer.ENUM_NETWORK_BEARER_3G;
		} else if (knBearerType == KN_BEARER_TYPE.KN_NETWORK_BEARER_WIFI) {
			return NetworkBearer.ENUM_NETWORK_BEARER_WIFI;
		} else if (knBearerType == KN_BEARER_TYPE.KN_NETWORK_BEARER_OTHERS) {
			return NetworkBearer.ENUM_NETWORK_BEARER_OTHERS;
		} else if(knBearerType == KN_BEARER_TYPE.KN_NETWORK_BEARER_INVALID) {
			return NetworkBearer.ENUM_NETWORK_BEARER_INVALID;
		} else {
			return NetworkBearer.ENUM_NETWORK_BEARER_3G;
		}
	}

	public PowerManager.WakeLock mWakeLock = null;

	/**
	 * The members below are the names under which other classes reach members of this class.
	 * Each one hands on to the member that does the work.
	 */
	@Override
	public String getActiveFeatureSet() {
		return getActiveFeatureSetBinary();
	}

	@Override
	public NetworkBearer getBearerType() {
		return getActiveBearerType();
	}

	@Override
	public NetworkBearer getNetworkBearer() {
		return getActiveBearerType();
	}

	@Override
	public DeviceState getDeviceState() {
		return getDeviceState2();
	}

	@Override
	public String getInfoString() {
		return getEngineBuildVersion();
	}

	@Override
	public String getSelfNumber() {
		return getSelfMobileNumber();
	}

	@Override
	public void handleTraversal(ActivityEvent activityEvent) {
		recordActivityTraversal(activityEvent);
	}

	@Override
	public void invokeGenericApi(JSONObject jsonObject) {
		setGenericApi(jsonObject);
	}

	@Override
	public void setCdeGenericApi(JSONObject jsonObject) {
		setGenericApi(jsonObject);
	}

	/**
	 * This client never falls back to IPv4; PocMisc.getActiveBearer logs the answer as false.
	 */
	@Override
	public boolean isIpV4FallbackSupported() {
		return false;
	}

	/**
	 * The result of KN_CurrentAppState is only logged by getCurrentAppState.
	 */
	@Override
	public void setAppState(KN_APP_STATE appState) {
		getCurrentAppState(appState);
	}

	/**
	 * The lifecycle state code; 50 while the user profile list is being fetched.
	 */
	public int getLoginState() {
		return state;
	}

	/**
	 * Returns {public contacts max, corp contacts max}, or null on an engine error.
	 */
	public int[] getIntArray() {
		return getMaxContactsCount();
	}

	/**
	 * The selected user profile as JSON text.
	 */
	public String getUserProfileString() {
		return getSelectedProfile().toString();
	}

	/**
	 * Messages from the page for the engine go the way of the KAP Bluetooth events.
	 */
	public void sendMessage(JSONObject object) {
		handleKapBtEvent(object);
	}

	public void refresh() {
		refreshCrossCarrierSupport();
	}

	public DisplayConfig getDisplayConfig() {
		return new DisplayConfig(DroidApiManager.getAppContext());
	}

	/**
	 * Puts the lifecycle state back to its start value of 1.
	 */
	public void reset() {
		setStateCode(this, 1);
	}

	/**
	 * PocMisc calls this once the engine was told of an app upgrade (generic API 9). The start
	 * then goes on as checkActivationStatus does when no upgrade is found.
	 */
	public void onUpgradeDetected() {
		if (activationListener != null) {
			activationListener.onOperationResult(OperationType.ENUM_OPERATION_APP_START, ResultCode.ENUM_SUCCESS);
		}
	}

	/**
	 * Callback object through which the CDE notifies the host application
	 * of events that occur asynchronously.
	 * Receives callbacks from the native layer, turns its structures into JSON or model objects,
	 * and hands them to the profile handler, the location timer manager or the state store.
	 */
	public class CdeCallback extends com.kn.jni.Callback {

		public CdeCallback() {}

		@Override
		public void KN_OnAmbientCallDisconnectInfoCB(KN_AMB_CALL_RELEASE_REASON pAmbientRelease) {

			AppLog.debug(logTag, "---------KN_OnAmbientCallDisconnectInfoCB ----- Reason " + pAmbientRelease);
			// The engine's numeric release reason is passed on as-is. The reason is logged even
			// when no observer is registered.
			if (activationListener!=null) {
				activationListener.onAmbientCallReleased(pAmbientRelease.swigValue());
			}
		}

		@Override
		public void KN_OnCallIncomingCB(long ucpCallId, long ucpCid,KN_CallInfo newCallInfo,short pFullDuplexCall) {
			try {
				// Set on every incoming call, before the secure-call check, so it is set even when
				// the call is ended at once below.
				AppSettings.isFeatureEnabled = true;

			if (AppSettings.getInstance().isSecureCall()) {
				if (newCallInfo.getPCallSupplInfo() != null) {
					KN_SUPPL_SERV_CALL_TYPE ambientCallType = newCallInfo.getPCallSupplInfo().getESuppServCallType();
					AlertType.getInstance().setSupplementaryCall(true, ambientCallType);
					if (ambientCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_AMBIENT)
							&& !DeviceInfo.isAmbientCallAllowed()) {
						// An ambient call that the device does not allow is ended on a separate
						// thread and the callback returns at once. No tone is played and the
						// engine observer is never told about the call. The end request uses the
						// same call id with the normal end reason.
						Thread t = new Thread() {
							@Override
							public void run() {
								Thread.currentThread().setName("endCall Thread");
								CallManager2 callHandler = (CallManager2) ServiceLocator.getInstance().getService(
										ServiceType.ENUM_CALLS_INTERFACE);
								if (callHandler != null) {
									KN_CallDetail _callDetail = new KN_CallDetail();
									_callDetail.setCall_id(ucpCallId);
									_callDetail.setEndCallReason(KN_END_CALL_REASON_E.KN_END_CALL_REASON_NORMAL);
									_callDetail.setReleaseCall((short)0);
									callHandler.createCallEvent(_callDetail);
								}
							}
						};
						t.start();
						return;
					}
				}
			}
			AppLog.debug(logTag,"------- CallHandler.isIncomingTonePlayInProgress -----"+ CallsHandler.isIncomingTonePlayInProgress);
			// The flag is cleared on every incoming call. It is set back to 1 below only when the
			// normal incoming tone starts, so an emergency tone or a skipped tone leaves it at 0.
			CallsHandler.isIncomingTonePlayInProgress = 0;
			// On a custom build the tone plays only when incomingToneEnabled is set. It is skipped
			// for the package named here and for broadcast group calls. An emergency supplementary
			// call gets tone 39 in place of 17.
			if (AppFlags.customBuild==false || AppFlags.incomingToneEnabled) {
				if(!AppContext.getAppContext().getPackageName().equals("com.blink.ptt")){
					if (newCallInfo.getCalltype() != KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL) {
						if (newCallInfo.getPCallSupplInfo() != null
								&& newCallInfo.getPCallSupplInfo().getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
							AppContext.getInstance().playTone(39L);
						} else {
							CallsHandler.isIncomingTonePlayInProgress = 1; // flag to show call incoming tone is ON
							AppContext.getInstance().playTone(17L);
						}
					}
				}
			}

			KN_CALL_TYPE call_type =  newCallInfo.getCalltype();
			if(call_type == KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL)
			{
				AppSettings.isVerboseLogEnabled=true;
			}
				AppLog.event(AppLog.SOURCE_ENGINE, AppLog.EVENT_RETURN,AppLog.TARGET_RESULT, "RETURNED KN_OnCallIncomingCB");
				AppLog.event(AppLog.SOURCE_ENGINE, AppLog.EVENT_DETAIL,AppLog.TARGET_RESULT, "RETURNED KN_OnCallIncomingCB : callId "+ ucpCallId + " CId :"+ ucpCid);

				// Everything above this point, the tone and the secure-call end, runs even when no
				// observer is registered.
				if (activationListener == null)
					return;

				CallType callType = CallType.ENUM_INVALID_CALL_TYPE;
				String calledPartyId = null;
				if (newCallInfo.getCalltype() == KN_CALL_TYPE.KN_ADHOC_GROUP_CALL) {
					callType = CallType.ENUM_ADHOC_GROUP_CALL;
				} else if (newCallInfo.getCalltype() == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL) {
					callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
				} else if (newCallInfo.getCalltype() == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL) {
					// Only pre-arranged and broadcast group calls carry a called-party id; ad hoc
					// and one-to-one calls pass null.
					callType = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
					calledPartyId = newCallInfo.getPCalledPartyId();
				} else if (newCallInfo.getCalltype() == KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL) {
					callType = CallType.ENUM_BROADCAST_GROUP_CALL;
					calledPartyId = newCallInfo.getPCalledPartyId();
				}

				KN_MemberIdentity callOriginator = newCallInfo.getCallOriginator();
				String grpName = newCallInfo.getDisplayName();

				String displayName = null;

				KN_MemberIdentity mi = newCallInfo.getCallOriginator();
				if (mi != null) {
					displayName = mi.getName();
				}

				// callOriginator is dereferenced here, before the null check further down. A null
				// originator throws, and the catch at the end of the method logs it.
				AppLog.debug(logTag, "Incoming call number = " + callOriginator.getPhoneNumber());
				KN_CallSupplInfo pCallSupplInfo = newCallInfo.getPCallSupplInfo();
				short isFullDuplexCall = newCallInfo.getIsFullDuplexCall();

				// The shared call data is reset before the pending video calls are checked. A
				// listener therefore always sees onCallReset, and sees onCallReceived only when a
				// pending video call is applied.
				if (AppFlags.videoCallsEnabled) {

					UIController.callData.setDisplayName(null);
					UIController.callData.setDirection(CallDirection.ENUM_DIR_UNKNOWN);

					if (CallServiceHolder.holder.get().getCallListener() != null) {
						CallServiceHolder.holder.get().getCallListener().onCallReset();
					}

					if (AppSettings.pendingVideoCalls != null) {

						// The pending video call is used only when the call screen is hidden or
						// the activation state is not active. Only entry 0 of the pending array is
						// read.
						if(
								(!ActivityHolder.getInstance().isCallScreenVisible() || !ActivationState.getInstance().isActive())
						) {
							String displyName = null;
							int remoteCallType = 0;

							// If entry 0 has no callType, the type stays 0 and maps to
							// ENUM_INVALID_CALL_TYPE below. If callType is present but displayName
							// is missing, the name stays null.
							try {
								remoteCallType = AppSettings.pendingVideoCalls.getJSONObject(0).getInt("callType");
								displyName = AppSettings.pendingVideoCalls.getJSONObject(0).getString("displayName");
							} catch (JSONException e) {
								e.printStackTrace();
							}

							CallType remoteType = CallType.ENUM_INVALID_CALL_TYPE;
							// Remote type codes 12, 13 and 14 map to the three video call types.
							// Any other value leaves the type invalid, but the call data is still
							// marked as received.
							switch (remoteCallType) {
								case 12:
									remoteType = CallType.ENUM_PRIVATE_VIDEO_CALL;
									break;
								case 13:
									remoteType = CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL;
									break;
								case 14:
									remoteType = CallType.ENUM_ADHOC_GROUP_VIDOE_CALL;
									break;
								default:
									break;
							}

							UIController.callData.setType(remoteType);
							UIController.callData.setDisplayName(displyName);
							UIController.callData.setDirection(CallDirection.ENUM_RECEIVED);

							if (CallServiceHolder.holder.get().getCallListener() != null) {
								CallServiceHolder.holder.get().getCallListener().onCallReceived();
							}
						}
					}
				}

				// A call with no group display name is dropped here, after the tone and the video
				// handling have already run.
				if (callOriginator == null || grpName == null) {
					AppLog.debug(logTag, "--- callOriginator = null ----------");
					return;
				}

				if (callType == CallType.ENUM_ADHOC_GROUP_CALL)
				{
					// For ad hoc calls the originator is passed as the part of the URI after the
					// first '+'. If there is no '+', indexOf returns -1 and substring(0) keeps the
					// whole URI. For example, "tel:+15551234" becomes "15551234".
					int startIndex = callOriginator.getUri().indexOf('+');
					String finalURI = callOriginator.getUri().substring(startIndex+1);
					activationListener.onIncomingCall(grpName, finalURI, displayName, ucpCallId, callType,calledPartyId,
							pCallSupplInfo, isFullDuplexCall);
				}
				else
				{
					activationListener.onIncomingCall(grpName, callOriginator.getPhoneNumber(), displayName,
							ucpCallId, callType,calledPartyId, pCallSupplInfo, isFullDuplexCall);
				}
			} catch(Exception e)
			{
				AppLog.error(logTag, e);
			}
		}

		@Override
		public void KN_OnCallAlertRecievedCB(KN_CallAlertInfo callAlertInfo) {
			try
			{
				AppLog.debug(logTag, "----------- KN_OnCallAlertRecievedCB ------- ");
				if (callAlertInfo == null)
					return;

				KN_CALL_ALERT_TYPE alertType = callAlertInfo.getCallAlertType();
				AppLog.debug(logTag, "----------- callAlertType ------- " +alertType );

				switch (alertType) {
				case KN_CALL_ALERT_TYPE_MISSED:
				{
					KN_CALL_TYPE callType = callAlertInfo.getCallType();
					KN_MemberIdentity memIdentity = callAlertInfo.getCallOriginator();
					// A missed alert without an originator is dropped, even for group calls that
					// are reported by group id.
					if (memIdentity == null)
					{
						return;
					}
					if (activationListener == null)
						AppLog.debug(logTag, "----------- mEngineObserver is NULL----------------- ");

					String telUri = memIdentity.getUri();
					String displayName = memIdentity.getName();
					AppLog.debug(logTag, "---callType : - "+ callType+"--- telUri : -" + telUri +"---- name : -Tag-NAME:("+displayName+")");

					switch(callType)
					{
					case KN_ONE_TO_ONE_PRIVATE_CALL:

						if (activationListener != null)
						{
							PersonalAlertMessage message = new PersonalAlertMessage(displayName,
									null, telUri, displayName,AlertType.ENUM_CALL_ALERT_TYPE_MISSED,
									CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL, null);
							activationListener.notifyMissedCall(message);
						}
						break;

					case KN_ADHOC_GROUP_CALL:
						if (activationListener != null)
						{
							PersonalAlertMessage message = new PersonalAlertMessage(displayName, null,
									telUri, displayName,AlertType.ENUM_CALL_ALERT_TYPE_MISSED,
									CallType.ENUM_ADHOC_GROUP_CALL, null);
							activationListener.notifyMissedCall(message);
						}
						break;
					// Broadcast and pre-arranged missed calls are reported under the group id and
					// group name, not the originator. A null union ends the callback, but a null
					// group info from the union throws into the outer catch.
					case KN_BROADCAST_GROUP_CALL:
					case KN_PRE_ARRANGED_GROUP_CALL:
						KN_CallAlertInfo_u u = callAlertInfo.getU();
						if (u == null) {
							AppLog.debug(logTag, "----------- callAlertUnion is null: ");
							return;

						}
						KN_CallAlert_GroupInfo callAlertInfoUnion = u.getGroupInfo();

					CallType callType1 = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
					PersonalAlertMessage missedAlert;

						String grpId = callAlertInfoUnion.getGroupID();
						String grpName = callAlertInfoUnion.getGroupName();
						if (grpId != null)
							AppLog.debug(logTag, "----------- Pre Arranged Group Call; Uri: " + grpId + " -- Group Name --- " + grpName);
						else
							AppLog.debug(logTag, "----------- Pre Arranged Group Call; Uri: NULL");

						// Any call type reaching this case other than pre-arranged is labelled as
						// broadcast.
						if (callType == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL)
							callType1 = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
						else
							callType1 = CallType.ENUM_BROADCAST_GROUP_CALL;

						AppLog.debug(logTag, "Missed Call Alert:- " + " TelURI: " + telUri+ "Call Type: " + callType1 + "Name: Tag_NAME:(" +displayName + ")");
						if (activationListener != null)
						{
							 missedAlert = new PersonalAlertMessage(grpName,
									null, grpId, grpName,
									AlertType.ENUM_CALL_ALERT_TYPE_MISSED,
									callType1, null);
							activationListener.notifyMissedCall(missedAlert);
						}

						break;
					}
				}
					break;

				// End alerts are only logged.
				case KN_CALL_ALERT_TYPE_END:
				{
					AppLog.debug(logTag, "----------- KN_CALL_ALERT_TYPE_END UI is Not HAndling this: ");
				}
					break;

				case KN_CALL_ALERT_TYPE_VIDEO_MISSED:
				{
					KN_CALL_TYPE callType = callAlertInfo.getCallType();
					KN_MemberIdentity memIdentity = callAlertInfo.getCallOriginator();
					if (memIdentity == null) {
						return;
					}
					if (activationListener == null)
						AppLog.debug(logTag, "----------- mEngineObserver is NULL----------------- ");

					String telUri = memIdentity.getUri();
					String displayName = memIdentity.getName();
					// This reads the same originator again, so it matches displayName. The
					// originator's name is passed as the second field of the video alert messages.
					String originatorDisplayName = callAlertInfo.getCallOriginator().getName();
					AppLog.debug(logTag, "---callType : - "+ callType+"--- telUri : -" + telUri +"---- name : -Tag-NAME:("+displayName+")");
					PersonalAlertMessage message = null;
					switch(callType)
					{
					case KN_ONE_TO_ONE_PRIVATE_VIDEO_CALL:
						if (activationListener != null)
						{
							message = new PersonalAlertMessage(displayName,originatorDisplayName, telUri, displayName,AlertType.ENUM_CALL_ALERT_TYPE_MCVIDEO,
									CallType.ENUM_PRIVATE_VIDEO_CALL, null);
							activationListener.notifyMissedCall(message);
						}
						break;
						case KN_ADHOC_GROUP_VIDOE_CALL:
							if (activationListener != null)  {
								message = new PersonalAlertMessage(displayName, originatorDisplayName, telUri, displayName,
										  AlertType.ENUM_CALL_ALERT_TYPE_MCVIDEO,CallType.ENUM_ADHOC_GROUP_VIDOE_CALL, null);
								  activationListener.notifyMissedCall(message);
								}
							   break;
					 case KN_PRE_ARRANGED_GROUP_VIDEO_CALL:
						 KN_CallAlertInfo_u union = callAlertInfo.getU();
							if (union == null) {
								AppLog.debug(logTag, "----------- callAlertUnion is null: ");
								return;
							}
							 KN_CallAlert_GroupInfo pUnion = union.getGroupInfo();
							 String grpId       = pUnion.getGroupID();
							 String grpName     = pUnion.getGroupName();

							if (grpId != null)
								AppLog.debug(logTag, "----------- Pre Arranged Group Video Call; Uri: " + grpId + " -- Group Name --- " + grpName);
							else
								AppLog.debug(logTag, "----------- Pre Arranged Group Video Call; Uri: NULL");

							if (activationListener != null)  {
								message = new PersonalAlertMessage(grpName,originatorDisplayName, grpId, grpName,
										  AlertType.ENUM_CALL_ALERT_TYPE_MCVIDEO,CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL, null);
									activationListener.notifyMissedCall(message);
								}
							break;
					}
						// message is built only as a video missed-call alert, so the emergency
						// branch is not taken from here. When alerts and chat are enabled, any
						// alert that was built dismisses the shown alert.
						if (AppFlags.alertsEnabled && AppSettings.isChatEnabled && message!=null) {
							if (message.getMessageType() == AlertType.ENUM_ALERT_TYPE_EMERGENCY) {
								KN_EMERGENCY_ALERT_TYPE emergencyAlertType = KN_EMERGENCY_ALERT_TYPE
										.swigToEnum(((EmergencyAlertInfo) message).getEmergencyType());
								ActivityHolder.getInstance().showEmergencyAlert(emergencyAlertType);
							} else {
								ActivityHolder.getInstance().dismissAlert();
							}
						}
					break;
				}
			}
			} catch(Exception exp) {
				AppLog.error(logTag,exp);
			}
		}

		/**
		 * Any exception from the emergency controller is caught here so it never propagates back
		 * into the native callback thread.
		 */
		@Override
		public void KN_OnEmergencyRejoinCB(KN_EmergencyRejoinInfo knEmergencyRejoinInfo) {

			try {

				Logger.log(getLogTag(), "----Entering KN_OnEmergencyRejoinCB ----");
				Logger.logEvent(Logger.CATEGORY_CDE, Logger.SUB_OBSERVER, Logger.LEVEL_INFO, "CALLED KN_OnEmergencyRejoinCB");
				EmergencyController.Companion.getInstance().onEmergencyRejoin(knEmergencyRejoinInfo);

				Logger.log(getLogTag(), "----Exiting KN_OnEmergencyRejoinCB -----");
			} catch (Exception exception) {
				exception.printStackTrace();
			}

		}

		@Override
		public void KN_OnEnableLoggingCB(long duration) {
			Logger.log(getLogTag(), "----- CdeObserver:KN_OnEnableLoggingCB() >> Duration = " + duration);

			// Logging is switched on and the UI told only if it was off; the timer below is
			// restarted on every call, so a repeated request extends the logging window from now.
			if (!AppEngOptionMgr.getInstance().isLoggerEnabled()) {
				// Records that the CDE, not the user, turned logging on.
				GlobalSettingsAgent.loggerEnabledByCde = true;

				// If building the JSON fails, jsonArray may be empty or hold no entry, and the UI
				// is still notified with it.
				JSONArray jsonArray = null;
				try {
					jsonArray = new JSONArray();
					JSONObject obj = new JSONObject();
					obj.put("loggerenable", true);
					jsonArray.put(obj);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// The engineering menu's logger state, as the page's debug menu data carries it.
				Logger.logEvent(Logger.CATEGORY_LOGGING, Logger.SUB_LOGGER, Logger.LEVEL_DEBUG, "CALLED updateLoggerStateCB");
				JsCallbackDispatcher.getInstance().onSetDebugMenuData(jsonArray);
				AppEngOptionMgr.getInstance().setLoggerEnabled(true);
			}
			// duration arrives in seconds
			NetworkStateHelper.startLoggingTimer(duration * 1000L);
		}

		@Override
		public void KN_OnFileDistributionSessionRequestRcvdCB(long uiDataMessageID, KN_DataMessageInfo stDataMsgInfo,
															  KN_FileMetadataInfo stFileMetdataInfo, KN_DATA_MSG_RECEIPT_TYPE knDataMsgRcptType,
															  KN_DataMessagePayloadContents stDataMessagePayload) {
			// Every failure in building the message is caught and logged, so a malformed request
			// is dropped without notifying the UI.
			try {
				Logger.logEvent(Logger.CATEGORY_CDE, Logger.SUB_FILE, Logger.LEVEL_INFO, "RETURNED KN_OnFileDistributionSessionRequestRcvdCB");

				JSONObject FileDistributionObject = new JSONObject();
				JSONObject fileInfo = new JSONObject();
				JSONArray dataMessagePayloadArrays = new JSONArray();

				// Receipt types with no mapping fall to DATA_MSG_RECEIPT_INVALID instead of
				// leaving null, so the UI callback always gets a value.
				DataMsgReceipt enumDataMsgReceiptType = null;
				switch (knDataMsgRcptType) {
					case KN_DATA_MSG_RECEIPT_DELIVERED:
						enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED;
						break;
					case KN_DATA_MSG_RECEIPT_DELIVERED_READ:
						enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED_READ;
						break;
					case KN_DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE:
						enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE;
						break;
					case KN_DATA_MSG_RECEIPT_READ:
						enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_READ;
						break;
					case KN_DATA_MSG_RECEIPT_NONE:
						enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_NONE;
						break;
					default:
						enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_INVALID;
						break;
				}
				Logger.log(getLogTag(), "knDataMsgReceiptType: " + knDataMsgRcptType + "enumDataMsgReceiptType:" + enumDataMsgReceiptType);

				FileDistributionObject.put("uiDataMessageID", uiDataMessageID);
				FileDistributionObject.put("displayName", stDataMsgInfo.getDisplayName());
				FileDistributionObject.put("messageID", stDataMsgInfo.getStSessionInfo().getSMessageID());
				FileDistributionObject.put("conversationID", stDataMsgInfo.getStSessionInfo().getSConversationID());

				KN_ExtApplicationID extApplicationID = stDataMsgInfo.getStSessionInfo().getSExtApplicationID();
				// A nonzero numeric application ID takes precedence; only when it is 0 is the
				// extended application ID consulted for "sApplicationID".
				if (stDataMsgInfo.getStSessionInfo().getApplicationID() != 0) {
					FileDistributionObject.put("sApplicationID", stDataMsgInfo.getStSessionInfo().getApplicationID());
				} else {
					extApplicationID = stDataMsgInfo.getStSessionInfo().getSExtApplicationID();
					if (KN_EXT_APP_ID_TYPE.KN_EXT_APP_ID_TYPE_INVALID != extApplicationID.getEExtAppIDType()) {
						String sExtApplicationIDValue = extApplicationID.getPExtAppIDContent();
						// An empty or null extended ID content leaves "sApplicationID" absent,
						// while its length and type are still recorded.
						if (sExtApplicationIDValue != null && !sExtApplicationIDValue.equals("")) {
							FileDistributionObject.put("sApplicationID", extApplicationID.getPExtAppIDContent());
						}
						FileDistributionObject.put("uiContentLen", extApplicationID.getUiContentLen());
						FileDistributionObject.put("eExtAppIDType", extApplicationID.getEExtAppIDType());
					}
				}
				// These two keys are written on every path, overwriting the values put inside the
				// else branch; when a numeric application ID is present they still carry the
				// extended ID's length and type.
				FileDistributionObject.put("uiContentLen", extApplicationID.getUiContentLen());
				FileDistributionObject.put("eExtAppIDType", extApplicationID.getEExtAppIDType());

				KN_DATA_MSG_COMM_TYPE knDataMsgCommType = stDataMsgInfo.getEDataMsgCommType();
				CommType enumDataMsgCommType = null;
				// Unmapped communication types become DATA_MSG_COMM_INVALID; KN_DATA_MSG_COMM_MAX
				// is passed through as its own value rather than treated as invalid.
				switch (knDataMsgCommType) {
					case KN_DATA_MSG_COMM_ONE_TO_ONE:
						enumDataMsgCommType = CommType.DATA_MSG_COMM_ONE_TO_ONE;
						break;
					case KN_DATA_MSG_COMM_PRE_ARRANGED_GROUP:
						enumDataMsgCommType = CommType.DATA_MSG_COMM_PRE_ARRANGED_GROUP;
						break;
					case KN_DATA_MSG_COMM_ADHOC_GROUP:
						enumDataMsgCommType = CommType.DATA_MSG_COMM_ADHOC_GROUP;
						break;
					case KN_DATA_MSG_COMM_MAX:
						enumDataMsgCommType = CommType.DATA_MSG_COMM_MAX;
						break;
					default:
						enumDataMsgCommType = CommType.DATA_MSG_COMM_INVALID;
						break;
				}
				Logger.log(getLogTag(), "knDataMsgCommType: " + knDataMsgCommType + "enumDataMsgCommType:" + enumDataMsgCommType);

				FileDistributionObject.put("eDataMsgCommType", enumDataMsgCommType);
				JSONObject originatorInfoObject = new JSONObject();
				JSONObject phoneNumbersJson = new JSONObject();
				originatorInfoObject.put("uri", stDataMsgInfo.getPOriginator().getUri());
				originatorInfoObject.put("name", stDataMsgInfo.getPOriginator().getName());
				originatorInfoObject.put("phoneNumber", stDataMsgInfo.getPOriginator().getPhoneNumber());
				FileDistributionObject.put("originatorInfo", originatorInfoObject);
				FileDistributionObject.put("pTerminatorPartyId", stDataMsgInfo.getPTerminatorPartyId());
				FileDistributionObject.put("pIsDgroup", stDataMsgInfo.getPIsDgroup());
				FileDistributionObject.put("subject", stDataMsgInfo.getSubject());
				FileDistributionObject.put("callingGroupNAME", stDataMsgInfo.getCallingGroupNAME());
				FileDistributionObject.put("uiTimeStamp", stDataMsgInfo.getUiTimeStamp());

				// The path handed on is the app's private files directory with a trailing
				// separator, so the receiver can append the file name directly.
				File folder = new File(DroidApiManager.getAppContext().getFilesDir().getAbsolutePath());
				String filePath = folder.getAbsolutePath() + File.separator;
				fileInfo.put("fileName", stFileMetdataInfo.getChFileName());
				fileInfo.put("filePath", filePath);
				fileInfo.put("fileType", stFileMetdataInfo.getChFileType());
				fileInfo.put("fileSize", stFileMetdataInfo.getUiFileSize());
				fileInfo.put("downloadURL", stFileMetdataInfo.getSDownloadURL());
				fileInfo.put("fileAutoDownload", stFileMetdataInfo.getBAutoDownload());
				fileInfo.put("fileCreationDate", stFileMetdataInfo.getChFileCreationDate());
				fileInfo.put("fileReadDate", stFileMetdataInfo.getChFileReadDate());
				fileInfo.put("fileLastModifiedDate", stFileMetdataInfo.getChFileModifiedDate());
				fileInfo.put("fileAvailableUntil", stFileMetdataInfo.getChFileAvailableUntil());
				fileInfo.put("contentDuration", stFileMetdataInfo.getChContentDuration());
				fileInfo.put("fileHash", stFileMetdataInfo.getChFileHash());

				if (stDataMessagePayload != null) {
					KN_DataMessagePayload stKNDataMsgPyldVect = null;
					KN_DataMessagePayloadPtr_Array stKNDataMsgPyldVectPtr = KN_DataMessagePayloadPtr_Array.frompointer(stDataMessagePayload.getStPayload());
					int uiNumPayload = stDataMessagePayload.getUiNumPayload();
					try {
						// uiNumPayload comes from the native side and bounds the reads from the
						// pointer array; getitem does no range check of its own against it.
						for (int i = 0; i < uiNumPayload; i++) {
							stKNDataMsgPyldVect = stKNDataMsgPyldVectPtr.getitem(i);
							KN_DATA_MSG_PAYLOAD_TYPE payloadType = stKNDataMsgPyldVect.getEType();
							// ordinal 1 is a text payload, ordinal 4 a location payload
							switch (payloadType.ordinal()) {
								case 1:
									String pData = stKNDataMsgPyldVect.getPData1();
									long uiLength = stKNDataMsgPyldVect.getUiLength();
									JSONObject obj = new JSONObject();
									obj.put("eType", PayloadType.DATA_MSG_PAYLOAD_TEXT);
									obj.put("pData", pData);
									obj.put("UiLength", uiLength);
									dataMessagePayloadArrays.put(obj);
									break;
								case 4:
									// The location struct is wrapped over the native payload
									// pointer with ownership false, so Java never frees it; it is
									// only valid while the payload array it came from is alive,
									// which is why it is read immediately inside this callback.
									KN_LocationInfo locationInfo = new KN_LocationInfo(SWIGTYPE_p_void.getCPtr(stKNDataMsgPyldVect.getPData()), false);
									JSONObject location = new JSONObject();
									location.put("eType", PayloadType.DATA_MSG_PAYLOAD_LOCATION);
									location.put("mcc", locationInfo.getMcc());
									location.put("mnc", locationInfo.getMnc());
									location.put("lac", locationInfo.getLac());
									location.put("cellId", locationInfo.getCellId());
									location.put("latitude", locationInfo.getLatitude());
									location.put("longitude", locationInfo.getLongitude());
									location.put("horiztlAccuracy", locationInfo.getHoriztlAccuracy());
									dataMessagePayloadArrays.put(location);
									break;
								default:
									Logger.log(getLogTag(), "payload:" + payloadType + " not supported");
									// Any payload type other than the two handled ends the whole
									// callback here, so onFileReceivedCallBack is never sent for
									// that file, not even with the payloads already collected.
									return;
							}
						}
					} catch (Exception e1) {
						Logger.log(getLogTag(), "---KN_OnFileDistributionSessionRequestRcvdCB() From Exception: " + e1.getStackTrace());
						e1.printStackTrace();
					}
				} else {
					// Null rather than an empty array tells the receiver that no payload contents
					// came with the request at all, as opposed to zero payloads.
					dataMessagePayloadArrays = null;
				}
				// When the feature flag is off the request is parsed and logged but nothing is
				// passed to the UI.
				if (FeatureFlags.fileReceiveCallbackEnabled) {
					Logger.logEvent(Logger.CATEGORY_LOGGING, Logger.SUB_LOGGER, Logger.SUB_RECEIVED, "SEND onFileReceivedCallBack");
					Logger.log(getLogTag(), "onFileReceivedCallBack" + FileDistributionObject);
					Logger.log(getLogTag(), "onFileReceivedCallBack" + fileInfo);
					Logger.log(getLogTag(), "onFileReceivedCallBack dataMessagePayloadArrays:" + dataMessagePayloadArrays);
					UIController.getInstance().getFileCallback().onFileReceivedCallBack(FileDistributionObject, fileInfo, enumDataMsgReceiptType, dataMessagePayloadArrays);
				}
			} catch (Exception e) {
				Logger.log(getLogTag(), "KN_OnFileDistributionSessionRequestRcvdCB() Exception: " + e.getMessage());
				e.printStackTrace();
			}
		}

		@Override
		public void KN_OnGenericInfoCB(KN_GenericEventInfo iEventInfo,
				SWIGTYPE_p__KN_ERROR iErrorCode) {
			AppLog.trace(AppLog.NATIVE_LAYER , AppLog.CDE_CALLBACK , AppLog.GENERIC_INFO ,  "KN_OnGenericInfoCB : ");
			// Only successful generic events reach the UI; for any other error code the event data
			// is not read.
			if(KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(iErrorCode)) == KN_ERROR.KN_SUCCESS){
				try {
					JSONObject notifyObject = new JSONObject();
					// apiId is the numeric value of the native event ID, so the UI side matches
					// events by that number, not by the enum name.
					notifyObject.put("apiId", iEventInfo.getEventID().swigValue());
					JSONArray argumentArray = new JSONArray();
					// Event data is either parsed as JSON (after stripping escaped newlines) or passed on as raw text
					if(BuildFlags.parseGenericEventJson){
						// Escaped newline sequences (a backslash followed by n) in the native
						// string are removed before parsing; a string that is still not valid JSON
						// raises JSONException, which is logged below and drops the event.
						String eventData = iEventInfo.getJsonData().replaceAll("\\\\n","");
						argumentArray.put(new JSONObject(eventData));
					}
					else{
						argumentArray.put(iEventInfo.getJsonData());
					}
					JSONArray array = new JSONArray();
					JSONObject obj = new JSONObject();
					obj.put("value", argumentArray);
					array.put(obj);
					// The key "argumenData" is spelled as the receiving handler expects, so it
					// must stay as it is. The arguments are wrapped as an array holding one object
					// whose "value" is the argument list.
					notifyObject.put("argumenData", array);

					AppLog.debug(getLogTag() , "KN_OnGenericInfoCB: ---->" + notifyObject);
					UIController.getInstance().getRepeatHelper().onGenericInfo(notifyObject);
				} catch (JSONException e) {
					AppLog.debug(getLogTag() , "Exception in KN_OnGenericInfoCB " + e.getMessage());
				}
			}else{
				AppLog.debug(getLogTag() , "Error code" + iErrorCode);
			}
		}

		@Override
		public void KN_OnFileDistributionStatusCB(
				KN_OPERATION_TYPE iOperationType,
				KN_SERVER_RESPONSE_CODE iServerResponseCode,
				long iUiDataMessageID,
				KN_DataMessageSessionInfo iSessionInfo,
				KN_DataMessagePayloadContents iDataMessagePayloadContents) {

			try{
				AppLog.trace(AppLog.NATIVE_LAYER , AppLog.FILE_DISTRIBUTION_MODULE , AppLog.CDE_CALLBACK , "RETURNED KN_OnFileDistributionStatusCB");

				JSONObject dataMessageInfo = new JSONObject();

				FileDistributionResult responseCode;
				int operationType = 0;
				switch (iOperationType) {

				case KN_OPTYPE_FILEDISTRIBUTION_SERVICE:
					operationType = OperationType.ENUM_OPERATION_FILEDISTRIBUTION_SERVICE.ordinal();
					// Only file distribution service operations are forwarded; any response code
					// not listed here leaves responseCode null, and the event is dropped without a
					// log line.
					if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_STORAGE_DISCOVERY_INPROGRESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_STORAGE_DISCOVERY_INPROGRESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_STORAGE_DISCOVERY_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_STORAGE_DISCOVERY_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_STORAGE_DISCOVERED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_STORAGE_DISCOVERED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_UPLOAD_INPROGRESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_UPLOAD_INPROGRESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_UPLOAD_SUCCESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_UPLOAD_SUCCESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_UPLOAD_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_UPLOAD_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_ESTABLISHED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_ESTABLISHED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_REQUEST == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_REQUEST;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER_SUCCESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER_SUCCESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DOWNLOAD_INPROGRESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DOWNLOAD_INPROGRESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DOWNLOAD_SUCCESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DOWNLOAD_SUCCESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DOWNLOAD_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DOWNLOAD_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_DISPOSITION_NOTIFICATION_SUCCESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_DISPOSITION_NOTIFICATION_SUCCESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_DISPOSITION_NOTIFICATION_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_DISPOSITION_NOTIFICATION_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_DISPOSITION_NOTIFICATION == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_DISPOSITION_NOTIFICATION;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DOWNLOAD_FAILED_WRITE_ERROR == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DOWNLOAD_FAILED_WRITE_ERROR;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DATA_CONTENT == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DATA_CONTENT;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_UNSUPRTD_FILETYPE == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_UNSUPRTD_FILETYPE;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_TEMP_UNAVAILABLE == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_TEMP_UNAVAILABLE;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_SERVICE_UNAVAILABLE == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_SERVICE_UNAVAILABLE;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_CONTACT_NOT_FOUND == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_CONTACT_NOT_FOUND;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_USER_UNKOWN_TO_SERVER == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_USER_UNKOWN_TO_SERVER;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_TO_TX_DATA == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_TO_TX_DATA;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_FOR_1TO1_MCDATA_COMM == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_FOR_1TO1_MCDATA_COMM;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_MANY_SIGNALLING_PAYLOADS_IN_REQ == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_MANY_SIGNALLING_PAYLOADS_IN_REQ;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_MANY_FD_URLS_IN_REQ == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_MANY_FD_URLS_IN_REQ;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_FILEURL_INVALID == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_FILEURL_INVALID;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_FILEURL_DOES_NOT_EXIST == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_FILEURL_DOES_NOT_EXIST;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_TIMEOUT == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_TIMEOUT;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_REQ_SIZE_TOO_LARGE == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_REQ_SIZE_TOO_LARGE;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_TO_TX_DATA_IN_GRP_ID == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_TO_TX_DATA_IN_GRP_ID;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_NOT_ALLOWED_IN_GRP == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_NOT_ALLOWED_IN_GRP;

					else
						responseCode = null;

					// A null responseCode means the server code had no matching
					// FileDistributionResult, so nothing is reported to the UI.
					if(responseCode != null){

						AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() responseCode: " + responseCode);
						AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() uiDataMessageID: " + iUiDataMessageID);
						AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() ConversationID: " + iSessionInfo.getSConversationID());
						AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() SMessageID: " + iSessionInfo.getSMessageID());

						dataMessageInfo.put("uiDataMessageID", iUiDataMessageID);
						dataMessageInfo.put("conversationID", iSessionInfo.getSConversationID());
						dataMessageInfo.put("messageID", iSessionInfo.getSMessageID());
						dataMessageInfo.put("inReplyToMessageID", iSessionInfo.getSInReplyToMessageID());

						// The payload contents may be absent for status-only events, such as
						// progress or failure codes.
						if(iDataMessagePayloadContents != null){

							KN_DataMessagePayloadPtr_Array payloadArray = KN_DataMessagePayloadPtr_Array.frompointer(iDataMessagePayloadContents.getStPayload());
							int numOfPayloads = iDataMessagePayloadContents.getUiNumPayload();
							JSONObject payloadInfo = null;
							JSONArray jsonPayloadArray = new JSONArray();
							// This inner handler catches failures while converting payloads, so
							// one bad payload stops the notification for this message but the
							// outer handler is not reached.
							try{
								// The count comes from the native contents and is trusted as the
								// bound for getitem; reading past the real array size reads native
								// memory outside the payload array.
								for (int index = 0; index < numOfPayloads; index++) {
									payloadInfo = new JSONObject();
									KN_DataMessagePayload dataMessagePayload = payloadArray.getitem(index);
									String pData1;
									long uiLength;
									KN_DATA_MSG_PAYLOAD_TYPE eType = dataMessagePayload.getEType();
									switch(eType)
									{
									case KN_DATA_MSG_PAYLOAD_TEXT :
										pData1 = dataMessagePayload.getPData1();
										uiLength = dataMessagePayload.getUiLength();

										// UiLength is passed on as reported by the native layer,
										// next to the text, and is not checked against the string
										// length.
										payloadInfo.put("eType", PayloadType.DATA_MSG_PAYLOAD_TEXT);
										payloadInfo.put("pData", pData1);
										payloadInfo.put("UiLength", uiLength);
										jsonPayloadArray.put(payloadInfo);
										break;

									case KN_DATA_MSG_PAYLOAD_LOCATION :
										// The location struct is wrapped without taking ownership
										// (false), so it must not be used after the native
										// callback returns, because the native side frees it.
										KN_LocationInfo locationInfo = new KN_LocationInfo(SWIGTYPE_p_void.getCPtr(dataMessagePayload.getPData()), false);
										payloadInfo.put("eType", PayloadType.DATA_MSG_PAYLOAD_LOCATION);
										payloadInfo.put("mcc", locationInfo.getMcc());
										payloadInfo.put("mnc", locationInfo.getMnc());
										payloadInfo.put("lac", locationInfo.getLac());
										payloadInfo.put("cellId", locationInfo.getCellId());
										payloadInfo.put("latitude", locationInfo.getLatitude());
										payloadInfo.put("longitude", locationInfo.getLongitude());
										payloadInfo.put("horiztlAccuracy", locationInfo.getHoriztlAccuracy());
										jsonPayloadArray.put(payloadInfo);
										break;

									default :
										AppLog.debug(getLogTag() , "payload:" + eType + " not supported");
										// An unsupported payload type ends the whole callback
										// here, so no status notification is sent for this
										// message, not even for the payloads already converted.
										return;
									}
								}

								AppLog.debug(getLogTag() , "onFileDistributionStatusCallback dataMessageInfo:" + dataMessageInfo);
								AppLog.debug(getLogTag() , "onFileDistributionStatusCallback dataMessagePayloadArrays:" + jsonPayloadArray);
								AppLog.trace(AppLog.CONTROLLER_LAYER , AppLog.FILE_DISTRIBUTION_EVENT , AppLog.UI_LAYER , "SEND onFileDistributionStatusCallback");
								// operationType holds an ordinal of OperationType and is
								// turned back into the constant here, so reordering that enum
								// keeps this lookup consistent only because both sides use the
								// same ordinal.
								UIController.getInstance().getProfileHandler().notifyFileDistributionStatus(OperationType.values()[operationType] , responseCode , dataMessageInfo , jsonPayloadArray);

							}catch(Exception e){
								AppLog.debug(getLogTag(), "---KN_OnFileDistributionStatusCB() From Exception: " + e.getStackTrace());
								e.printStackTrace();
							}
						}else{
							// With no payload contents the UI still gets the status and message
							// identifiers, with a null payload array instead of an empty one.
							UIController.getInstance().getProfileHandler().notifyFileDistributionStatus(OperationType.values()[operationType] , responseCode , dataMessageInfo , null);
						}
					}
					break;

				default:
					break;
				}

			}catch(Exception e){
				AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() Exception: " + e.getMessage());
				e.printStackTrace();
			}
		}

		@Override
		public void KN_OnGroupMgmtInfoChangeCB(KN_DB_STATUS t_DBStatus, SWIGTYPE_p_void pData) {
			AppLog.log(ActivationController.getLogTag(), "--- KN_OnGroupMgmtInfoChangeCB: --- " + t_DBStatus.toString());
			// Nothing is done when no state store is set; the per-case checks further down repeat
			// this test.
			if (ActivationController.getStateStore(ActivationController.this) != null) {
				switch (t_DBStatus) {
					case KN_DB_CONTACT_LIST_UPDATED:
						// The inner test can never be true inside the outer one, and the settings
						// result is discarded, so these blocks have no effect on the flow.
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_CONTACT_LIST_UPDATED, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_CONTACT_PRESENCE_CHANGE:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						if (pData != null) {
							try {
								long data = SWIGTYPE_p_void.getCPtr(pData);
								KN_Presentity_List resuslt = new KN_Presentity_List(data, false);
								KN_PresentityInfo_Array presenityInfo = KN_PresentityInfo_Array.frompointer(resuslt.getPresentityList());
								long listCount = resuslt.getCount();
								StringBuilder sb = new StringBuilder();
								sb.append("presenceListCount : ");
								sb.append(listCount);
								sb.append(" Default Pres Bit : ");
								KN_PRESENCE_STATUS kn_presence_status = resuslt.getDefaultPresenceStatus();
								sb.append(kn_presence_status.ordinal());
								AppLog.log(ActivationController.getLogTag(), sb.toString());
								// The native count is cast to int; both arrays and the loop use
								// this size.
								int size = (int) listCount;
								String[] uris = new String[size];
								int[] presBits = new int[size];
								JSONArray locDBInfoArray = new JSONArray();
								for (int inx = 0; inx < size; inx++) {
									KN_Presentity_Info result = presenityInfo.getitem(inx);
									KN_PRESENCE_STATUS presStatus = result.getPresenceStatus();
									uris[inx] = result.getUri();
									presBits[inx] = presStatus.ordinal();
									KN_GPS_Info kn_gps_info = result.getGps_Info();
									JSONObject locObj = null;
									// Only entries with both latitude and longitude go into the
									// location array; presence is still reported for every entry.
									if (!(kn_gps_info == null || kn_gps_info.getLatitude() == null || kn_gps_info.getLongitude() == null)) {
										locObj = new JSONObject();
										locObj.put("telUri", result.getUri());
										if (result.getTimeStamp() != null) {
											locObj.put("receivedTime", result.getTimeStamp());
										} else {
											// A missing timestamp is sent as an empty string so
											// the key is always present.
											locObj.put("receivedTime", "");
										}
										locObj.put("latitude", kn_gps_info.getLatitude());
										locObj.put("longitude", kn_gps_info.getLongitude());
									}
									if (locObj != null) {
										locDBInfoArray.put(locObj);
									}
								}
								JSONObject presChangeObj = new JSONObject();
								presChangeObj.put("uri", uris);
								presChangeObj.put("prs", presBits);
								// The default status is read again from the native list rather
								// than reusing the earlier value.
								ActivationController.getStateStore(ActivationController.this).onPresenceChanged(uris, presBits, resuslt.getDefaultPresenceStatus().ordinal());
								AppLog.log(ActivationController.getLogTag(), "----Successfully Updated PrresenceChange-----");
								AppLog.log(ActivationController.getLogTag(), "locInfoArray length =" + locDBInfoArray.length());
								ActivationController.getStateStore(ActivationController.this).onLocationInfoUpdated(locDBInfoArray);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
						return;
					case KN_DB_CONTACT_ADDED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_ADD_CONTACTS, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_CONTACT_DELETED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_DELETE_CONTACTS, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_CONTACT_RENAMED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_EDIT_CONTACT, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_SUBSCRIBER_NAME_UPDATED:
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_SELF_NAME_UPDATED, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_GROUP_DELETED:
						long ptr = SWIGTYPE_p_void.getCPtr(pData);
						// The group data is wrapped without taking ownership; the native side
						// keeps the memory.
						String grpId = new KN_POC_GRP_DATA_T(ptr, false).getGrpId();
						AppLog.log(ActivationController.getLogTag(), "---------Group id = " + grpId);
						ActivationController.getStateStore(ActivationController.this).onGroupDeleted(grpId, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_GROUP_CREATED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_ADD_GROUP, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_MEMBER_NAME_CHANGED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_GROUP_MEMBER_NAME_UPDATE, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_GROUP_MODIFIED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_UPDATE_GROUP, ResultCode.ENUM_SUCCESS);
						return;
					case KN_DB_GROUP_LIST_UPDATED:
						AppLog.log(ActivationController.getLogTag(), "------ KN_DB_GROUP_LIST_UPDATED ------");
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						// Success is reported before the group pointer is read, so a bad pointer
						// still leaves the list update reported.
						ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_GROUP_LIST_UPDATED, ResultCode.ENUM_SUCCESS);
						long ptr2 = SWIGTYPE_p_void.getCPtr(pData);
						String grpId2 = new KN_POC_GRP_DATA_T(ptr2, false).getGrpId();
						AppLog.log(ActivationController.getLogTag(), "---------Group id = " + grpId2);
						((GroupsManager) ServiceLocator.getInstance().getService(ServiceType.ENUM_GROUPS_INTERFACE)).getGroupInfo(grpId2);
						return;
					case KN_DB_CALL_HISTORY_UPDATED:
						long ptr3 = SWIGTYPE_p_void.getCPtr(pData);
						KN_CALL_HISTORY_DATA change_info = new KN_CALL_HISTORY_DATA(ptr3, false);
						final KN_CH_Operation operation = change_info.getCh_operation();
						final String threadId = change_info.getThreadId();
						final int recordId = change_info.getRecordId();
						AppLog.log(ActivationController.getLogTag(), "------------KN_DB_CALL_HISTORY_UPDATED ----kn_CH_Operation" + operation + "--threadId--" + threadId + "---recId --" + recordId);
						// The call history work runs on a new thread so the native callback
						// returns at once; the values it needs are copied into finals first, as
						// the native struct is only borrowed.
						new Thread(new Runnable() {
							@Override
							public void run() {
								Thread.currentThread().setName("KN_DB_CALL_HISTORY_UPDATEDThread");
								switch (operation) {
									case KN_CH_REC_ADD:
									case KN_CH_THREAD_UPDATE:
									// Adds and both kinds of update are all passed on as a record
									// add; other operations are ignored.
									case KN_CH_REC_UPDATE:
										AppBadgeHelper.getInstance().updateCallHistoryBadge(recordId);
										ActivationController.getStateStore(ActivationController.this).onCallHistoryUpdated(threadId, recordId, CallHistoryOperation.Enum_CH_REC_ADD);
										return;
									default:
										return;
								}
							}
						}).start();
						return;
					case KN_DB_CONTACT_UPDATED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						JSONArray updateContactArray = new JSONArray();
						ConcurrentHashMap<String, String> reloadUriMapForAssignedGrps = null;
						ConcurrentHashMap<String, String> deletedContactUris = null;
						long ptr4 = SWIGTYPE_p_void.getCPtr(pData);
						AppLog.log(ActivationController.getLogTag(), "KN_DB_CONTACT_UPDATED : Pointer Value" + ptr4);
						// A null delta pointer ends the event with no contact update reported.
						if (ptr4 == 0) {
							return;
						}
						KN_ChangeInfoList result2 = new KN_ChangeInfoList(ptr4, false);
						int numNumberOfELements = result2.getCount();
						int deltaStructSize = result2.getSizeOfDeltaInfoStruct();
						AppLog.log(ActivationController.getLogTag(), "------------KN_DB_CONTACT_UPDATED----------Count:" + numNumberOfELements);
						for (int i = 0; i < numNumberOfELements; i++) {
							long offset = result2.getPChangeInfo();
							// entries are laid out back to back, deltaStructSize bytes apart
							KN_ChangeInfo deltaInfoStructure = new KN_ChangeInfo(((long) (deltaStructSize * i)) + offset, false);
							String numberWithTypeStr = deltaInfoStructure.getUri();
							// Keeps the part after the first colon; with no colon indexOf gives
							// -1, so the whole URI is kept. A null URI throws here, outside the
							// try, and ends the callback.
							String numberStr = numberWithTypeStr.substring(numberWithTypeStr.indexOf(":") + 1);
							try {
								JSONObject obj = null;
								if (deltaInfoStructure.getChangeType() == KN_CDE_CHANGE_TYPE_E.KN_CDE_EVENT_DELETE) {
									obj = new JSONObject();
									try {
										obj.put("teluri", deltaInfoStructure.getUri());
										obj.put("ChangeType", deltaInfoStructure.getChangeType().ordinal());
										// Deleted contacts are keyed by the number after the
										// scheme, matching the key used for reloads.
										String numberStr2 = deltaInfoStructure.getUri().substring(deltaInfoStructure.getUri().indexOf(":") + 1);
										if (deletedContactUris == null) {
											deletedContactUris = new ConcurrentHashMap<>();
										}
										deletedContactUris.put(numberStr2, numberStr2);
										// Audio user and avatar cleanup for a deleted contact is
										// skipped in restricted mode.
										if (!AppFlags.restrictedMode) {
											AvatarManager instance = AvatarManager.getInstance();
											long userId = instance.getUserId(deltaInfoStructure.getUri());
											// A failure to remove the audio user is only logged,
											// so avatar removal still runs.
											try {
												AudioManagerHelper.getInstance().removeUser(userId + "");
											} catch (Exception pttEx) {
												AppLog.log(ActivationController.getLogTag(), "---" + pttEx.getMessage());
											}
											instance.removeAvatar(deltaInfoStructure.getUri());
										}
									} catch (JSONException jsonEx) {
										jsonEx.printStackTrace();
									}
								} else {
									// Non-delete changes ask the contacts manager for the JSON
									// entry and reload the contact; a null entry is left out of
									// the array.
									obj = ContactsManager.getInstance().getContactChange(deltaInfoStructure.getUri(), deltaInfoStructure.getChangeType().ordinal());
									if (reloadUriMapForAssignedGrps == null) {
										reloadUriMapForAssignedGrps = new ConcurrentHashMap<>();
									}
									reloadUriMapForAssignedGrps.put(numberStr, numberStr);
									ContactsManager.getInstance().reloadContact(numberStr);
								}
								if (obj != null) {
									updateContactArray.put(obj);
								}
							} catch (Exception ex2) {
								AppLog.log(ActivationController.getLogTag(), "KN_DB_CONTACT_UPDATED Exception " + ex2.getMessage());
								ex2.printStackTrace();
							}
						}
						// The maps are created on first use only, so a message is sent only when
						// at least one entry of that kind was seen; reloads go as 104, deletions
						// as 103.
						if (reloadUriMapForAssignedGrps != null) {
							Message msg = new Message();
							msg.what = 104;
							msg.obj = reloadUriMapForAssignedGrps;
							ActivationController.getHandler(ActivationController.this).sendMessage(msg);
						}
						if (deletedContactUris != null) {
							Message msg2 = new Message();
							msg2.what = 103;
							msg2.obj = deletedContactUris;
							ActivationController.getHandler(ActivationController.this).sendMessage(msg2);
						}
						// Called even when every entry failed, in which case the array is empty.
						ActivationController.getStateStore(ActivationController.this).onContactsUpdated(updateContactArray);
						return;
					case KN_DB_GROUP_UPDATED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						try {
							AppLog.log(ActivationController.getLogTag(), "------ KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED --------");
							JSONArray grpDetailArray = new JSONArray();
							JSONArray groupDeltaInfoArray = new JSONArray();
							JSONObject groupObj = new JSONObject();
							KN_GroupDeltaInfo groupDeltaInfo = new KN_GroupDeltaInfo(SWIGTYPE_p_void.getCPtr(pData), false);
							int t_ChangeType = groupDeltaInfo.getChangeType();
							int groupPriviledge = (int) groupDeltaInfo.getPrivilegeBitSet();
							int nNoOfElement = groupDeltaInfo.getNumberOfElemet();
							String groupId2 = groupDeltaInfo.getGroupId();
							String groupName = groupDeltaInfo.getGroupName();
							AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> ChangeType=" + t_ChangeType + "; Group priviledge=" + groupPriviledge + "; Number of element=" + nNoOfElement + "; group Id=" + groupId2 + "; group Name=" + groupName + "; grpAttrType");
							// The privilege bit set is narrowed to int before it is turned into a
							// reversed binary string, so bits above 31 are lost.
							groupObj.put("groupPriviledge", ConfigManager.getInstance().getReversedBinaryString(groupPriviledge));
							groupObj.put("NumberOfElemet", nNoOfElement);
							groupObj.put("groupId", groupId2);
							groupObj.put("groupName", groupName);
							// Group attribute and member count are read and reported only when
							// status or GPS is on.
							if (AppSettings.isStatusSet || AppSettings.isGpsEnabled) {
								KN_GRP_ATTR_TYPE kN_GRP_ATTR_TYPE = groupDeltaInfo.getGrpAttr();
								int memberCount = groupDeltaInfo.getGroupMemberCount();
								groupObj.put("grpAttrType", ActivationController.getGroupAttrValue(ActivationController.this, kN_GRP_ATTR_TYPE));
								groupObj.put("memb", memberCount);
								AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> ChangeType=" + t_ChangeType + "; Group priviledge=" + groupPriviledge + "; Number of element=" + nNoOfElement + "; group Id=" + groupId2 + "; group Name=" + groupName + "; grpAttrType" + kN_GRP_ATTR_TYPE + "memberCount" + memberCount);
							} else {
								// Without status or GPS support the count-change bit is cleared
								// from the change type, so group attribute and member count, which
								// are not put in the JSON here, are never signalled as changed.
								t_ChangeType &= ~XcapDiffType.ENUM_XCAP_DIFF_GROUP_COUNT_CHANGE.getValue();
							}
							groupObj.put("ChangeType", t_ChangeType);
							SWIGTYPE_p_void p_void = groupDeltaInfo.getDeltaList();
							// With no delta list the group header alone is reported, with the same
							// code 102 as the full path.
							if (p_void == null) {
								AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> Delta list is NULL -----");
								grpDetailArray.put(groupObj);
								ActivationController.getStateStore(ActivationController.this).onDataChanged(102, grpDetailArray);
								return;
							}
							int nSize = groupDeltaInfo.getSizeOfDeltaInfoStruct();
							long nCpDeltaStruct = SWIGTYPE_p_void.getCPtr(p_void);
							// The loop only runs when the element count is below 249; at 249 or
							// more no member entries are read and an empty deltaList is still
							// reported.
							for (int i2 = 0; nNoOfElement < 249 && i2 < nNoOfElement; i2++) {
								JSONObject deltaInfoObj = new JSONObject();
								// Member entries sit back to back in native memory, nSize bytes
								// apart; with nSize 40 and i2 2 the entry starts at nCpDeltaStruct
								// + 80.
								KN_GroupDataFromServer groupDataFromServer = new KN_GroupDataFromServer(((long) (i2 * nSize)) + nCpDeltaStruct, false);
								int nChangeBit = groupDataFromServer.getChangeBit();
								// Any entry that is not a member addition abandons the incremental
								// path: the group id goes to the handler as message 101 and
								// nothing is reported to the state store for this event.
								if (nChangeBit != XcapDiffType.ENUM_XCAP_DIFF_MEMBER_ADD.getValue()) {
									AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> Change bit is other than add member; i.e. changeBit=" + nChangeBit + "-----groupId--" + groupId2);
									Message msg3 = new Message();
									msg3.what = 101;
									msg3.obj = groupId2;
									ActivationController.getHandler(ActivationController.this).sendMessage(msg3);
									AppLog.log(ActivationController.getLogTag(), "-------------KN_OnGroupMgmtInfoChangeCB Control back to CDE thread---------- ");
									return;
								}
								deltaInfoObj.put("mUri", groupDataFromServer.getMUri());
								deltaInfoObj.put("mName", groupDataFromServer.getMName());
								deltaInfoObj.put("mSupervisorStr", groupDataFromServer.getMSupervisor());
								deltaInfoObj.put("changeBit", nChangeBit);
								deltaInfoObj.put("clientType", groupDataFromServer.getMClientType().ordinal());
								groupDeltaInfoArray.put(deltaInfoObj);
							}
							groupObj.put("deltaList", groupDeltaInfoArray);
							grpDetailArray.put(groupObj);
							ActivationController.getStateStore(ActivationController.this).onDataChanged(102, grpDetailArray);
							return;
						} catch (Exception ex3) {
							AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> Error" + ex3.getMessage());
							ex3.printStackTrace();
							return;
						}
					case KN_DB_TGSC_LIST_MODE_UPDATED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						long ptr5 = SWIGTYPE_p_void.getCPtr(pData);
						boolean SCAN_LIST_ENABLED = true;
						// A native int below 1 means scan mode off; any value of 1 or more means
						// on.
						if (new intp(ptr5, false).value() < 1) {
							SCAN_LIST_ENABLED = false;
						}
						JSONObject tgscOptype = new JSONObject();
						try {
							tgscOptype.put("opStatus", "SUCCESS");
							tgscOptype.put("opType", "TGSC_MODE");
							tgscOptype.put("scanModeStatus", SCAN_LIST_ENABLED);
							ActivationController.getStateStore(ActivationController.this).onScanListChanged(tgscOptype);
							return;
						} catch (JSONException ex4) {
							ex4.printStackTrace();
							return;
						}
					case KN_DB_TGSC_LIST_ACTIVE_STATUS_UPDATED:
					case KN_DB_TGSC_LIST_CREATED:
					case KN_DB_TGSC_LIST_UPDATED:
					case KN_DB_TGSC_LIST_GROUP_ADDED:
					case KN_DB_TGSC_LIST_GROUP_UPDATED:
					case KN_DB_TGSC_LIST_GROUP_DELETED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								AppLog.log(ActivationController.getLogTag(), "KN_OnGroupMgmtInfoChangeCB() >> Ignore! Client is CBL lite client.");
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						long ptr6 = SWIGTYPE_p_void.getCPtr(pData);
						KN_TGSC_LIST_Change_Info result3 = new KN_TGSC_LIST_Change_Info(ptr6, false);
						int noOfLists = (int) result3.getNoOfLists();
						String[] pScanListId = result3.getPScanListId();
						String packageName;
						// Maps the event to the operation name sent with the scan list; the
						// active-status event gets an empty name.
						if (t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_CREATED)) {
							packageName = "CREATE";
						} else if (t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_GROUP_ADDED)) {
							packageName = "ADD";
						} else if (t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_GROUP_UPDATED) || t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_UPDATED)) {
							packageName = "UPDATE";
						} else if (t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_GROUP_DELETED)) {
							packageName = "REMOVE";
						} else {
							packageName = "";
						}
						JSONObject tgscAddUpdateObj = ActivationController.forwardJsonQuery(ActivationController.this, packageName, noOfLists, pScanListId);
						ActivationController.getStateStore(ActivationController.this).onScanListChanged(tgscAddUpdateObj);
						return;
					case KN_DB_TGSC_LIST_DELETED:
						if (AppFlags.xcapCheckEnabled) {
							if (!AppFlags.xcapCheckEnabled) {
								AppLog.log(ActivationController.getLogTag(), "KN_OnGroupMgmtInfoChangeCB():KN_DB_TGSC_LIST_DELETED>> Ignore! Client is CBL lite client.");
								return;
							}
							AppSettings.getInstance().isXcapCouchEnabled();
						}
						long data2 = SWIGTYPE_p_void.getCPtr(pData);
						String[] pScanListId2 = new KN_TGSC_LIST_Change_Info(data2, false).getPScanListId();
						JSONObject tgscDeleteObj = new JSONObject();
						JSONArray tgscListArray = new JSONArray();
						try {
							// A null id array from the native struct throws a NullPointerException
							// here, which the JSON catch does not handle.
							for (String scanListId : pScanListId2) {
								JSONObject ScanListObj = new JSONObject();
								ScanListObj.put("scanListID", scanListId);
								tgscListArray.put(ScanListObj);
							}
							tgscDeleteObj.put("scanListData", tgscListArray);
							tgscDeleteObj.put("opStatus", "SUCCESS");
							tgscDeleteObj.put("opType", "DELETE");
							ActivationController.getStateStore(ActivationController.this).onScanListChanged(tgscDeleteObj);
							return;
						} catch (JSONException ex5) {
							ex5.printStackTrace();
							return;
						}
					case KN_DB_CHANNEL_LIST_UPDATED:
						if (ActivationController.getStateStore(ActivationController.this) != null) {
							ActivationController.getStateStore(ActivationController.this).onChannelListUpdated();
							return;
						}
						return;
					case KN_DB_CAMP_SETTING_UPDATED:
						if (ActivationController.getStateStore(ActivationController.this) != null) {
							// The last argument tells the two camp events apart: 0 for a setting
							// update, 1 for a group change by another user.
							ActivationController.getStateStore(ActivationController.this).onCampSettingUpdated(true, 1000, 0);
							return;
						}
						return;
					case KN_DB_SELECTED_GROUP_CHANGE_BY_AU:
						if (ActivationController.getStateStore(ActivationController.this) != null) {
							ActivationController.getStateStore(ActivationController.this).onCampSettingUpdated(true, 1000, 1);
							return;
						}
						return;
					case KN_DB_GROUP_CALL_PERMISSION_UPDATED:
						long ptr7 = SWIGTYPE_p_void.getCPtr(pData);
						String grpId3 = new KN_POC_GRP_DATA_T(ptr7, false).getGrpId();
						AppLog.log(ActivationController.getLogTag(), "---------Group id = " + grpId3);
						// Permission changes use the same message code 101 as group refreshes, so
						// the handler treats both alike.
						Message msg4 = new Message();
						msg4.what = 101;
						msg4.obj = grpId3;
						ActivationController.getHandler(ActivationController.this).sendMessage(msg4);
						return;
					case KN_DB_TARGET_USER_SERVICE_UPDATED:
						long ptr8 = SWIGTYPE_p_void.getCPtr(pData);
						String uri = new KN_MemberIdentity(ptr8, false).getUri();
						AppLog.log(ActivationController.getLogTag(), "---------Contact id = " + uri);
						// Message 105 carries the URI of the member whose service changed.
						Message msg5 = new Message();
						msg5.what = 105;
						msg5.obj = uri;
						ActivationController.getHandler(ActivationController.this).sendMessage(msg5);
						return;
					case KN_DB_LOCATION_UPDATE:
						if (pData != null) {
							try {
								long lData = SWIGTYPE_p_void.getCPtr(pData);
								KN_Notify_Location locResult = new KN_Notify_Location(lData, false);
								KN_New_Loc_Info_Array nEW_LOCATION_INFOS = KN_New_Loc_Info_Array.frompointer(locResult.getLocInfo());
								int listofUsers = locResult.getCount();
								String[] uri2 = new String[listofUsers];
								JSONArray locDBInfoArray2 = new JSONArray();
								// Each user with both coordinates gives one location entry; the
								// name defaults to an empty string and all group ids are listed.
								for (int inx2 = 0; inx2 < listofUsers; inx2++) {
									KN_New_Loc_Info nEW_LOCATION = nEW_LOCATION_INFOS.getitem(inx2);
									uri2[inx2] = nEW_LOCATION.getUri();
									KN_GPS_Info kn_gps_info2 = nEW_LOCATION.getGpsInfo();
									KN_Location_Info t_pLocInfo = nEW_LOCATION.getLocInfo();
									JSONObject locObj2 = null;
									if (!(kn_gps_info2 == null || kn_gps_info2.getLatitude() == null || kn_gps_info2.getLongitude() == null)) {
										locObj2 = new JSONObject();
										locObj2.put("telUri", nEW_LOCATION.getUri());
										if (!(t_pLocInfo == null || t_pLocInfo.getTimeStamp() == null)) {
											locObj2.put("receivedTime", t_pLocInfo.getTimeStamp());
										} else {
											locObj2.put("receivedTime", "");
										}
										locObj2.put("latitude", kn_gps_info2.getLatitude());
										locObj2.put("longitude", kn_gps_info2.getLongitude());
										String membername = nEW_LOCATION.getName();
										AppLog.log(ActivationController.getLogTag(), "memberName" + membername);
										if (membername == null) {
											locObj2.put("memberName", "");
										} else {
											locObj2.put("memberName", membername);
										}
										String[] memberGrpIds = nEW_LOCATION.getGroupIDList();
										JSONArray memGrpIDs = new JSONArray();
										for (int i3 = 0; i3 < memberGrpIds.length; i3++) {
											memGrpIDs.put(memberGrpIds[i3]);
										}
										locObj2.put("memberGrpIDs", memGrpIDs);
									}
									if (locObj2 != null) {
										locDBInfoArray2.put(locObj2);
									}
								}
								AppLog.log(ActivationController.getLogTag(), "locDBInfoArray length =" + locDBInfoArray2.length());
								ActivationController.getStateStore(ActivationController.this).onLocationInfoUpdated(locDBInfoArray2);
							} catch (Exception ex6) {
								AppLog.log(ActivationController.getLogTag(), "KN_OPTYPE_LOCATION_DATA: Exception...!");
								return;
							}
						}
						return;
					default:
						return;
				}
			}
		}

		@Override
		public void KN_OnInboxMessageDeleteCallBack(long uiCbId, KN_MI_MSG_DELETE_STATUS deleteSts, KN_ERROR failureReason) {
			try {
				AppLog.trace(AppLog.SRC_NATIVE, AppLog.DST_APP, AppLog.DIR_RETURNED, "RETURNED KN_OnInboxMessageDeleteCallBack");
				AppLog.debug(ActivationController.getLogTag(), "KN_OnInboxMessageDeleteCallBack: ");
				JSONObject jsonMesg = new JSONObject();
				jsonMesg.put("deleteSts", deleteSts);
				jsonMesg.put("uiCbID", uiCbId);
				InboxDeleteResult insideResult = null;
				// Only a failed delete carries a failure reason in the JSON; for other statuses
				// the reason argument is ignored.
				if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_FAILURE == deleteSts) {
					jsonMesg.put("failureReason", failureReason);
				}
				// A status matching none of these four branches leaves the result null, and that
				// null is still handed to the profile handler.
				if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_INVALID == deleteSts) {
					insideResult = InboxDeleteResult.KN_MI_DELETE_INVALID;
				} else if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_INPROGRESS == deleteSts) {
					insideResult = InboxDeleteResult.KN_MI_DELETE_INPROGRESS;
				} else if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_FAILURE == deleteSts) {
					insideResult = InboxDeleteResult.KN_MI_DELETE_FAILURE;
				} else if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_SUCCESS == deleteSts) {
					insideResult = InboxDeleteResult.KN_MI_DELETE_SUCCESS;
				}
				AppLog.trace(AppLog.SRC_APP, AppLog.DST_UI, AppLog.DIR_SEND, "SEND KN_OnInboxMessageDeleteCallBack");
				AppLog.debug(ActivationController.getLogTag(), "KN_OnInboxMessageDeleteCallBack: " + jsonMesg.toString());
				UIController.getInstance().getProfileHandler().onInboxMessageDelete(insideResult, jsonMesg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void KN_OnInitCompleteCB(KN_STATUS status, KN_ERROR enum1) {
			int intSdkVersion = -1;
			intSdkVersion = android.os.Build.VERSION.SDK_INT;
			if (enum1 == KN_ERROR.KN_SUCCESS) {
				if(AppFlags.frameworkEetActivationMode) {
					AppLog.debug(getLogTag(), "For framework eet activation mode type once CDE init complete");
					UIController.getInstance().setActivationType();
					UIController.getInstance().setPTTCallDisabled();
					UIController.getInstance().setLocationPublishDisabled();
				}
				//Set custom file as encrypted by default
				Context context = AppContext.getAppContext();
				if (context != null) {
					SharedPreferences sharedPreferences = PreferenceStore.getPreferences(context, context.getPackageName() + "_preferences_new");
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putBoolean("IS_CUSTOM_FILE_ENCRYPTED", true);
					editor.commit();
				}
				ActivationState.getInstance().setCdeInitDone(true);
				// App state is reported on its own thread, so the rest of this callback goes on
				// without waiting for it; the state is foreground only when the service is ready
				// at the moment the thread runs.
				new Thread() {
					@Override
					public void run() {
						Thread.currentThread().setName("pocAppState Thread");
						KN_APP_STATE state = KN_APP_STATE.KN_APP_STATE_INVALID;
						state = (AppContext.getInstance().isServiceReady()) ? KN_APP_STATE.KN_APP_NON_CALL_STATE_FOREGROUND : KN_APP_STATE.KN_APP_NON_CALL_STATE_BACKGROUND;
						getCurrentAppState(state);
					}//run
				}.start();
				try {
					SharedPreferences sharedPreferences = PreferenceStore.getPreferences(ActivityHolder.getInstance().getContext(), ActivityHolder.getInstance().getContext().getPackageName() + "_preferences_new");
					// A missing "battery_status" reads as 1, so on a first run only a level below
					// 20 causes a write.
					int battryPref = sharedPreferences.getInt("battery_status", 1);
					// A level of 20 or more stores 1 and anything lower stores 0; each write
					// happens only when the stored value differs, so repeated init callbacks do
					// not rewrite an unchanged preference.
					if (ActivityHolder.getInstance().getBatteryLevel() >= 20) {
						if (battryPref != 1) {
							SharedPreferences.Editor editor = sharedPreferences.edit();
							editor.putInt("battery_status", 1);
							boolean success = editor.commit();
							AppLog.debug(getLogTag(), "-------------appInitComplete set battery_okay preference : -----------" + success);
						}
					} else {
						if (battryPref != 0) {
							SharedPreferences.Editor editor = sharedPreferences.edit();
							editor.putInt("battery_status", 0);
							boolean success = editor.commit();
							AppLog.debug(getLogTag(), "-------------appInitComplete set battery_low preference : -----------" + success);
						}
					}//else battery percentage
					// Reads the preference back so the in-memory status matches what was stored,
					// including the unchanged value when no write was needed.
					battryPref = sharedPreferences.getInt("battery_status", 1);
					ActivityHolder.getInstance().setBatteryStatus(battryPref);
				} catch (Exception r) {
					AppLog.debug(getLogTag(), "------------- appInitComplete Exception while setting battery_status preference : -----------");
					r.printStackTrace();
				}
				ConfigManager.getInstance().parseCustomFileXml(false);
				AppSettings.buildVersionPref = getEngineBuildVersion();
				// Logging is turned off and then on again in direct sequence.
				AppLog.setLoggingEnabled(false);
				AppLog.setLoggingEnabled(true);
				AppLog.debug(getLogTag(), "----------------------- KN_OnInitCompleteCB Starting mActivationStatusCheckTimer ----------- ");
				AppLog.debug(getLogTag(), "---------DeviceSpecificConfiguration.getPhoneType():" + DeviceInfo.getPhoneType());
				// The empty branch is intentional: the wifi-only client is set only when none of
				// these three conditions hold, that is, on a device whose phone type is 0 with
				// tablet support off.
				if (AppSettings.getInstance().alwaysFalse() || DeviceInfo.isCcForTabletEnabled() || DeviceInfo.getPhoneType() != 0) {
				} else {
					AppLog.debug(getLogTag(), "------- KN_OnInitCompleteCB Non Tablet device: setting WifiOnlyClient ------");
					setWifiOnlyClient();
				}
				// Read as: skip the alarm engine when it is disabled, or when the SDK is
				// Marshmallow or newer and the Marshmallow flag is off. Below Marshmallow it
				// starts whenever it is not disabled.
				if (AppFlags.alarmEngineDisabled ||
						!(AppFlags.alarmEngineOnMarshmallowEnabled && (intSdkVersion >= Build.VERSION_CODES.M)
								|| (intSdkVersion < Build.VERSION_CODES.M))) {
				} else {
					initAlarmEngine();
				}
				DroidApiManager.getInstance().networkCheckTimer.start();
				boolean kpiLogsEnabled = AppFlags.kpiLogsEnabled;
				boolean isKpiEnabled = AppSettings.getInstance().getKpiLoggerEnabledFromCde(KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue());
				AppSettings.getInstance().setKpiLogWriteToAdb(isKpiEnabled);
			} else {
				AppLog.debug(getLogTag(), "----------------------- KN_OnInitCompleteCB :- ENUM_FAILURE with error ----------- " + enum1);
				if (ActivationController.getStateStore(ActivationController.this) != null) {
					ActivationController.getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_INIT, ResultCode.ENUM_FAILURE);
				}
			}
		}

		@Override
		public void KN_OnIpaRecievedCB(KN_MemberIdentity memberIdentity) {
			try {
				String ipaCallUri = memberIdentity.getUri();
				String ipaCallName = memberIdentity.getName();
				AppLog.debug(ActivationController.getLogTag(), "IPA Recvd: " + ipaCallUri);
				if (ActivationController.getStateStore(ActivationController.this) != null) {
					// Only the caller's URI and name come from the native identity; the other
					// fields are left null and the alert is always typed as an instant one-to-one
					// private call.
					PersonalAlertMessage objPersonalAlertMessage = new PersonalAlertMessage(null, null, ipaCallUri, ipaCallName, AlertType.ENUM_INSTANT_PERSONAL_ALERT, CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL, null);
					ActivationController.getStateStore(ActivationController.this).onPersonalAlertReceived(objPersonalAlertMessage);
				}
			} catch (Exception e) {
				AppLog.error(ActivationController.getLogTag(), e);
			}
		}

		@Override
		public void KN_OnServerResponseRecievedCB(
				KN_OPERATION_TYPE errorcode, KN_SERVER_RESPONSE_CODE responseCode,
				SWIGTYPE_p_void clientResInfo) {
			AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: errorcode " + errorcode + "responseCode : " + responseCode + " mEngineObserver is " + getStateStore(ActivationController.this));
			// The parameter named errorcode holds the operation type; responseCode holds the
			// server outcome.
			switch (errorcode) {
				case KN_OPTYPE_ALL_REG_SUCCESS:
					// Only success marks all registrations done; any other response is ignored
					// silently.
					if ((responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS)) {
						ActivationController.setStateCode(ActivationController.this, 3);
						AppSettings.getInstance();
						AppSettings.allRegistrationsDone = true;
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_ALL_REG_SUCCESS, ResultCode.ENUM_SUCCESS);
						}
					}
					break;
				case KN_OPTYPE_LOGIN:
					AppLog.info(getLogTag(), "--- KN_OnServerResponseRecievedCB: KN_LOGIN_RESPONSE ---");

					// Every login response first sets state 3. The branches below may overwrite
					// it, while success and the unhandled codes keep it.
					ActivationController.setStateCode(ActivationController.this, 3);

					AppContext.getInstance().stopAudioRoute();
					if(AppFlags.networkMonitorEnabled) {
						NetworkManager.getInstance().onLoginResponse();
					}

					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
						if (getStateStore(ActivationController.this) != null) {
							ActivationState.getInstance().setState(2);
							DeviceSharingStore.getInstance().setSharingPending(false);
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_LOGIN_SUCCESS, ResultCode.ENUM_SUCCESS);
						}
					} else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_ROAMING_DISABLED) {
						AppLog.info(getLogTag(), "-------------- KN_SERV_ROAMING_DISABLED ----------");
						ActivationController.setStateCode(ActivationController.this, 25);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_CALLBACK_ROAMING_DISABLED, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_LOGIN_IN_PROGRESS){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_LOGIN_IN_PROGRESS --------------");
						AppSettings.getInstance().setPublishingFlag(true);
						ActivationController.setStateCode(ActivationController.this, 18);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FALLBACK_TO_CONTACTING_SERVER,ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_LOGIN_AUTH_FAILED){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_LOGIN_AUTH_FAILED --------------");
						ActivationController.setStateCode(ActivationController.this, 4);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_CONFIG_URI_UPDATED){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_CONFIG_URI_UPDATED --------------");
						ActivationController.setStateCode(ActivationController.this, 4);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_CONFIG_URI_UPDATED, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_SERVER_FORCED_LOGOUT){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_SERVER_FORCED_LOGOUT --------------");
						ActivationController.setStateCode(ActivationController.this, 19);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_SERVER_FORCED_LOGOUT, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_PARTIAL_SVC_OCCURED){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_PARTIAL_SVC_OCCURED --------------");
						ActivationController.setStateCode(ActivationController.this, 18);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_PARTIAL_SERVICE_OCCURED, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_VERSION_NOT_SUPPORTED){
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_VERSION_NOT_SUPPORTED);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_USER_LOGIN_SUCCESS){
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_FEATURE_NOT_SUPPORTED){
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_SERV_FEATURE_NOT_SUPPORTED);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_DEVICE_NOT_SUPPORTED){
						ActivationController.setStateCode(ActivationController.this, 8);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_DEVICE_NOT_SUPPORTED);
						}
					}
					else{
						ActivationController.setStateCode(ActivationController.this, 9);
						ToggleManager.SingletonHolder.getInstance().resetToggles();
						// Any response code not matched above ends up here. State 9 is set and
						// toggles are reset first, even when the failure is then suppressed for a
						// cancelled or deleted subscription.
						SubscriptionState subscriptionState = checkSubscriptionStatus();
						if((subscriptionState == SubscriptionState.ENUM_SUBSCRIPTION_CANCELLED) || (subscriptionState == SubscriptionState.ENUM_SUBSCRIPTION_DELETED) )
						{
							// no login failure is reported for a cancelled or deleted subscription
						}
						else
						{
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_FAILURE);
							}
						}
					}
					break;
				case KN_OPTYPE_VOICECALL_FLAG:
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
						// There is no null check on the state store here, unlike most cases; a
						// missing store throws a NullPointerException on the callback thread.
						getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_VOICECALL_FLAG, ResultCode.ENUM_SUCCESS);
					} else {
						getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_VOICECALL_FLAG, ResultCode.ENUM_FAILURE);
					}
					break;
				case KN_OPTYPE_USER_AUTHENTICATION_RESPONSE:
				{
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTHENTICATION_SUCCESS){
						AppLog.info(getLogTag(), "---- KN_SER_USER_AUTHENTICATION_SUCCESS -----");

						if (AppFlags.externalIdmEnabled || AppSettings.ssoLoginEnabled || AppFlags.commandCentralLoginEnabled && AppSettings.getInstance().getLoginIdmType() == LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
							DeviceState deviceState = ((CdeInterface)ServiceLocator.getInstance().getService(ServiceType.ENUM_CDE_INTERFACE)).getDeviceState2();
							AppLog.info(getLogTag(), "KN_SER_USER_AUTHENTICATION_SUCCESS getDeviceState:" + deviceState);

							if (AppFlags.commandCentralLoginEnabled && AppSettings.getInstance().getLoginIdmType() == LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
								AppLog.info(getLogTag(), "KN_SER_USER_AUTHENTICATION_SUCCESS Login type: " + AppSettings.getInstance().getLoginIdmType());
								applyFeatureSet();
								// Command-central login is checked before device state, so it
								// reports success even when the device is not activated.
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
							} else if (deviceState == DeviceState.ENUM_DEV_STATE_NOT_ACTIVATED) {
								// The serial number is used as the token only for external IDM;
								// otherwise activation starts with an empty token.
								String token = (AppFlags.externalIdmEnabled) ? CCFThirdPartyGenericData.getInstance().getDeviceSerialNo() : "";
								UIController.getInstance().startDeviceActivation(token);
							} else if (deviceState == DeviceState.ENUM_DEV_STATE_ACTIVATED) {
								applyFeatureSet();
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
							}
						} else {
							if (AppFlags.deviceLoginEnabled) {
								DeviceLoginType loginType = getDeviceLoginType();
								AppLog.info(getLogTag(), "---- KN_SER_USER_AUTHENTICATION_SUCCESS -----" + loginType);
								if (AppFlags.userlessLoginEnabled) {
									applyFeatureSet();
								} else {
									// Without userless login, the feature set is applied only for
									// relogin-on-token-error, explicit or implicit login, or a
									// subscription that is not enabled. USER_LOGIN success is
									// reported below either way.
									if (AppFlags.reloginOnTokenErrorEnabled || loginType == DeviceLoginType.ENUM_DEV_LOGIN_EXPLICIT ||
											loginType == DeviceLoginType.ENUM_DEV_LOGIN_IMPLICIT ||
											checkSubscriptionStatus() != SubscriptionState.ENUM_SUBSCRIPTION_ENABLED){
										applyFeatureSet();
									}
								}
							} else {
								applyFeatureSet();
							}
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTHENTICATION_FAILED){

						ActivationController.setStateCode(ActivationController.this, 9);
						AppSettings.getInstance().setUserAuthenticated(false);

						AppLog.info(getLogTag(), "---- KN_SER_USER_AUTHENTICATION_FAILED -----");
						DeviceState deviceState = getDeviceState2();
						if((deviceState == DeviceState.ENUM_DEV_STATE_CANCELLED) || (deviceState == DeviceState.ENUM_DEV_STATE_DELETED))
						{
							/*No failure is reported if the device is cancelled or deleted*/
						}
						else if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_FAILURE);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTH_SESSION_EXPIRED){
						AppLog.info(getLogTag(), "---- KN_SER_USER_AUTH_SESSION_EXPIRED -----");
						AppNotificationManager.showRefreshTokenExpiredNotification(AppContext.getAppContext());

						if (AppSettings.ssoLoginEnabled) {
							UIController.getInstance().showLoginScreen();
						} else {

							// Session expiry is handled on a new thread. The logout and token
							// requests below then run outside the native callback thread, and this
							// callback returns at once.
							Thread thread1 = new Thread(new Runnable() {
								@Override
								public void run() {
									if (!AppFlags.externalIdmEnabled && (!AppFlags.commandCentralLoginEnabled || AppSettings.getInstance().getLoginIdmType() != LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL)) {
										PttSessionManager sessionManager = null;
										if (CallServiceHolder.AppContextHolder.getInstance().getActivityCallbacks() != null) {
											sessionManager = CallServiceHolder.AppContextHolder.getInstance().getActivityCallbacks();
											// Sessions are paused before the logout request and
											// resumed afterwards only if a session manager existed
											// at the start.
											sessionManager.pauseSessions(AppContext.getAppContext());
										}
										AppContext.getInstance().requestLogout(3L);
										if (sessionManager != null) {
											sessionManager.resumeSessions(AppContext.getAppContext());
										}
										JSONObject jObject = new JSONObject();
										try {
											jObject.put("operationType", KN_OPERATION_TYPE.KN_OPTYPE_USER_AUTHENTICATION_RESPONSE.swigValue());
											jObject.put("responseCode", KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTH_SESSION_EXPIRED.swigValue());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										AppLog.trace(AppLog.MODULE, AppLog.TAG_CALLBACK, AppLog.CATEGORY_SESSION, "CALLED onServerResponseRecievedCB");
										UIController.getInstance().getWebApi().onServerResponse(jObject);
										ToggleManager.SingletonHolder.getInstance().resetToggles();
									} else {
										ActivationController.setStateCode(ActivationController.this, 9);

										// The publishing flag is set only when all of these hold:
										// activation state is 4, app restart state is 8 or 2, and
										// presence is offline.
										if (ActivationState.getInstance().getState() == 4 &&
												(AnalyticsTracker.getInstance().getState() == 8
										|| AnalyticsTracker.getInstance().getState() == 2)
												&& AppSettings.presenceState == PresenceState.ENUM_PRESENCE_OFFLINE){
											AppLog.info(getLogTag(),"Token expired during transition");
											AppSettings.getInstance().setPublishingFlag(true);
										}

										AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB() KN_SER_USER_AUTH_SESSION_EXPIRED ====>onAccessTokenInfoCallback()");
										CallServiceHolder.AppContextHolder.getInstance().onAccessTokenExpired();
										if (AppFlags.commandCentralLoginEnabled && AppSettings.getInstance().getLoginIdmType() == LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
											UIController.getInstance().getTokenHandler().onAccessTokenInfo(TokenRequestType.ENUM_GET_ACCESS_TOKEN);
										} else {
											UIController.getInstance().getTokenHandler().onAccessTokenInfo(TokenRequestType.ENUM_ACCESS_TOKEN_SESSION_EXPIRED);
											UIController.getInstance().showLoginScreen();
										}
									}
								}
							});
							thread1.start();
						}
					}
					break;
				}
				case KN_OPTYPE_LOGOUT:

					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_LOGOUT_SUCCESS){
						// State 25 is set by the roaming-disabled login response; a logout that
						// follows it keeps that state and sends no APP_STOP.
						if (getStateCode(ActivationController.this) == 25){
							AppLog.info(getLogTag(), "----------- Roaming Disabled ---------");
						}
						else{
							ActivationController.setStateCode(ActivationController.this, 2);
							if(AppFlags.reloginOnTokenErrorEnabled){
								if (!AppSettings.getInstance().isSomeFlagSet()) {
									AppSettings.getInstance().setPublishingFlag(true);
								}
							}
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_STOP, ResultCode.ENUM_SUCCESS);
							}
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_ACCESS_TOKEN_INVALID) {
						AppNotificationManager.showRefreshTokenExpiredNotification(AppContext.getAppContext());
						CallsHandler.getInstance().clearCallObjects();
						AudioManagerHelper.getInstance().setBackgroundFlag(false);

						PttSessionManager sessionManager = null;
						if (CallServiceHolder.AppContextHolder.getInstance().getActivityCallbacks() != null) {
							sessionManager = CallServiceHolder.AppContextHolder.getInstance().getActivityCallbacks();
							sessionManager.releaseSession(UIController.getInstance().getActivity());
						}
						if (AppFlags.fullClientEnabled) {
							if (sessionManager != null) {
								sessionManager.setSessionActive(UIController.getInstance().getActivity(), false);
							}
						}
						JSONObject jObject = new JSONObject();
						// The invalid-token flag is set before the web API is notified, so any
						// handler reading AppSettings already sees it.
						AppSettings.accessTokenInvalid = true;
						AnalyticsTracker.getInstance().setState(57);
						try {
							jObject.put("operationType", KN_OPERATION_TYPE.KN_OPTYPE_LOGOUT.swigValue());
							jObject.put("responseCode", KN_SERVER_RESPONSE_CODE.KN_SER_ACCESS_TOKEN_INVALID.swigValue());
							// isExplicitViaUserLess is added only for userless login with sharing
							// login state 2.
							if (AppFlags.userlessLoginEnabled && DeviceSharingStore.getInstance().getLoginState() == 2) {
								jObject.put("isExplicitViaUserLess", true);
								AppLog.info(getLogTag(), " STATE_LOGOUT_ACCESS_TOKEN_INVALID ?, switch back to implicit login");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						AppLog.info(getLogTag(), "KN_SER_ACCESS_TOKEN_INVALID: ");
						AppLog.trace(AppLog.MODULE, AppLog.TAG_CALLBACK, AppLog.CATEGORY_SESSION, "CALLED onServerResponseRecievedCB");
						UIController.getInstance().getWebApi().onServerResponse(jObject);
						ToggleManager.SingletonHolder.getInstance().resetToggles();
						if(AppFlags.reloginOnTokenErrorEnabled){
							if (getStateStore(ActivationController.this) != null) {
								// Relogin on token error moves to state 5 and reports APP_STOP
								// with ENUM_ACCESS_TOKEN_INVALID, but only when a state store
								// exists.
								ActivationController.setStateCode(ActivationController.this, 5);
								AppSettings.getInstance().setPublishingFlag(true);
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_STOP, ResultCode.ENUM_ACCESS_TOKEN_INVALID);
							}
						}
					}
					break;
				case KN_OPTYPE_ADD_CONTACT:
					AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: KN_ADD_CONTACT_RESPONSE");

					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (AppFlags.fullClientEnabled) {
							if (!AppFlags.fullClientEnabled) {
								return;
							}
							AppSettings.getInstance().syncContactList();
						}

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_ADD_CONTACTS, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_DELETE_CONTACT:
					AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: KN_DELETE_CONTACT_RESPONSE");
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_DELETE_CONTACTS, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_RENAME_CONTACT:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_EDIT_CONTACT, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_UPDATE_SUBSCRIBER_NAME:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_SELF_NAME_UPDATED, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_CREATE_GROUP:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_ADD_GROUP, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_CAMPED_GROUP_UPDATE:
					if (!AppSettings.campGroupEnabled) {
						AppLog.info(getLogTag(), "----------- KN_OPTYPE_CAMPED_GROUP_UPDATE : Feature disabled ---------");
					}
					else {
						if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_CAMPED_GROUP_UPDATE, ResultCode.ENUM_FAILURE);
							}
						} else {
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_CAMPED_GROUP_UPDATE, ResultCode.ENUM_SUCCESS);
							}
						}
					}
					break;
				case KN_OPTYPE_DELETE_GROUP:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_DELETE_GROUP, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_UPDATE_GROUP:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_UPDATE_GROUP, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_ACTIVATION:
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_ACT_HTTP_FAILED) {
						ActivationController.setStateCode(ActivationController.this, 8);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_FAILURE);
						}
					}
					else if(responseCode ==  KN_SERVER_RESPONSE_CODE.KN_SERV_ACT_SMS_FAILED){
						ActivationController.setStateCode(ActivationController.this, 8);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_ACTIVATION_SMS_DELIVERY_FAILED);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_DEVICE_NOT_SUPPORTED){
						ActivationController.setStateCode(ActivationController.this, 8);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_DEVICE_NOT_SUPPORTED);
						}
					}
					else if(responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_VERSION_NOT_SUPPORTED){
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_VERSION_NOT_SUPPORTED);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
						AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS");

						// Config params are updated with an empty object before the subscriber is
						// marked activated.
						ConfigManager.getInstance().updateParams(new JSONObject());
						AppContext.getInstance().onSubscriberActivated();
						if (DeviceInfo.isCarrierSwitchSupported()) {
							CarrierState prevType = AppSettings.getInstance().getCarrier();
							refreshCrossCarrierSupport();
							AppLog.info(getLogTag(), "KN_SERV_STATUS_SUCCESS - Previous CarrierType =" + prevType + " Current CarrierType =" + AppSettings.getInstance().getCarrier());
							// The native event is sent only when refreshCrossCarrierSupport
							// changed the carrier. It runs on its own thread: event 34 when Wi-Fi
							// use is enabled and Wi-Fi is up, event 29 otherwise.
							if (prevType != AppSettings.getInstance().getCarrier()) {
								Thread thread3 = new Thread(new Runnable() {
									@Override
									public void run() {
										Thread.currentThread().setName("KN_SERV_STATUS_SUCCESSThread");
										if (AppSettings.getInstance().isUseWifiEnabled() && AppContext.getInstance().isWifiUp()) {
											JNIBridge.receivedEventString(34, "", "", -1L);
											AppSettings.getInstance();
											if (AppSettings.ptxOverDefaultNetworkEnabled && !AppSettings.getInstance().ptxOverDefaultSent) {
												AppLog.info(getLogTag(), "Send PTX over Default Network...");
												ConfigManager.getInstance().setPtxNetwork(null);
												ActivityHolder.getInstance().setPtxOverDefaultNetwork(true);
											}
										} else {
											JNIBridge.receivedEventString(29, "", "", -1L);
										}
									}
								});
								thread3.start();
							}
						}
						// The activated flag and state 18 are set even when no state store is
						// registered to be told.
						AppSettings.subscriberActivated = true;
						ActivationController.setStateCode(ActivationController.this, 18);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_CALLBACK_SUBSCRIBER_ACTIVATED, ResultCode.ENUM_SUCCESS);
							if (AppSettings.ssoLoginEnabled){
								applyFeatureSet();
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
							}
							else if(AppFlags.externalIdmEnabled){
								AppLog.info(getLogTag(), "called setClientFeatureSet() for External IDM");
								applyFeatureSet();
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
							}
							else {
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
							}
						}
					}
					break;
				case KN_OPTYPE_UPDATE_SELF_PRESENCE:

					if(AudioManagerHelper.accessoryConnected == true) {
						try {
							JSONObject reqStatusJSON = new JSONObject();
							reqStatusJSON.put("reqid", 0);
							// The accessory gets result 1 for success and 0 for any other
							// response, under request id 0.
							reqStatusJSON.put("result", responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS ? 1:0);
							LedDisplayHelper.getInstance().lReqStatus(reqStatusJSON);
						} catch (JSONException | NullPointerException e) {
							AppLog.info(getLogTag(),  "Exception on reqStatusJSON :" + e.getMessage());
						}
					}

					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_PUBLISH_FAILED) {
						AppLog.info(getLogTag(), "---------------------- KN_SERV_PUBLISH_FAILED --------------");
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_PUBLISH_FAILURE, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_UPDATE_MEMBER_NAME:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_GROUP_MEMBER_NAME_UPDATE, ResultCode.ENUM_FAILURE);
						}
					}
					break;

				case KN_OPTYPE_UPDATE_FEATURE_SET:
					AppLog.info(getLogTag(), "---------------------- KN_OPTYPE_UPDATE_FEATURE_SET --------------");
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
						if (getStateStore(ActivationController.this) != null) {
							// This branch wins over the pending-CFS and trace branches; only one
							// of the three sends a login operation.
							if(AppContext.getInstance().getMaxVolume() < AppContext.getInstance().getCallState()){
								AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET------ ");
								if(AppSettings.getInstance().isAvatarDesignChanged() != true){
									AppSettings.getInstance().setDoImageColorUpgrade(true);
								}
								AppLog.info(getLogTag(), "------------ In KN_OPTYPE_UPDATE_FEATURE_SET ENUM_OPERATION_USER_LOGIN------ " + (AppContext.getInstance().getVolumeLevel() >= 8.3 ? !false:!true));
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
							}
							else if (AppSettings.getInstance().isPendingCfsState()) {
								AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET------ ");
								AppSettings.getInstance().setPendingCfsState(false);

								if(AppFlags.userLoginEnabled){
									AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET ENUM_OPERATION_USER_LOGIN------ ");
									getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
								}
								else{
									getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
								}

							}
							else if(AppSettings.getInstance().isTraceEnabled()){
								AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET  for InstaDrx featureBit update------ ");
								AppSettings.getInstance().setHandled(false);
								AppSettings.getInstance().setDrxfsOnFwUpgrade(true);
								if(AppFlags.userLoginEnabled){
									AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET ENUM_OPERATION_USER_LOGIN------ ");
									getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
								}
								else{
									getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
								}
							}
							// The trace-handled flag is cleared again after any branch, including
							// the trace branch that just cleared it.
							if (AppSettings.getInstance().isTraceEnabled()) {
								AppSettings.getInstance().setHandled(false); // resetting flag
							}
						}
					} else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_AUTH_FAILED ){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_AUTH_FAILED going for reactivation--------------");
						ActivationController.setStateCode(ActivationController.this, 4);
						AppSettings.getInstance().setPendingCfsState(false);
						if (AppSettings.getInstance().isTraceEnabled()) {
							AppSettings.getInstance().setHandled(false); // resetting flag
						}
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
						}
					} else {
						AppLog.info(getLogTag(), "---------------------- ENUM_STATE_LOGIN_FAILED --------------");
						ActivationController.setStateCode(ActivationController.this, 9);
						if (AppSettings.getInstance().isTraceEnabled()) {
							AppSettings.getInstance().setHandled(false); // resetting flag
						}
						if (getStateStore(ActivationController.this) != null) {
							// An unexpected feature-set response is reported as LOGIN_FAILED, but
							// with ENUM_SUCCESS as the result code.
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_SUCCESS);
						}
					}
					break;

				case KN_OPTYPE_TRANSPORT:
					AppLog.info(getLogTag(), "Operation type = KN_OPTYPE_TRANSPORT, ResponseCode = " + responseCode);
					// Transport state is reset before the state store check, so it happens even
					// with no store.
					ActivityHolder.getInstance().resetTransport();

					if (getStateStore(ActivationController.this) != null) {

						switch (responseCode)
						{
							case KN_SERV_TRANSPORT_INPROGRESS:
								// The in-progress notice is posted from a new thread so this
								// callback does not block on the store's handling.
								Thread thread2 = new Thread(new Runnable() {
									@Override
									public void run() {
										AppLog.info(getLogTag(), "------Thread Spwan---Rls the CDE thread??");
										Thread.currentThread().setName("KN_SERV_TRANSPORT_INPROGRESSThread");
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TRANSPORT_INPROGRESS, ResultCode.ENUM_SUCCESS);
									}
								});
								thread2.start();
								break;

							case KN_SERV_TRANSPORT_SUCCESS:
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TRANSPORT_SUCCESS, ResultCode.ENUM_SUCCESS);
								break;

							case KN_SERV_TRANSPORT_FAILED:
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TRANSPORT_FAILURE, ResultCode.ENUM_SUCCESS);
								break;

							default:
								break;
						}
					}
					break;

				case KN_OPTYPE_CREATE_TGSC_LIST:
				case KN_OPTYPE_DELETE_TGSC_LIST:
				case KN_OPTYPE_UPDATE_TGSC_LIST:
				case KN_OPTYPE_ADD_GRP_TGSC_LIST:
				case KN_OPTYPE_DEL_GRP_TGSC_LIST:
				case KN_OPTYPE_UPDATE_GRP_TGSC_LIST:
				case KN_OPTYPE_UPDATE_TGSC_MODE:
				case KN_OPTYPE_UPDATE_TGSC_LIST_NAME:

					AppLog.info(getLogTag(), "Operation type " + errorcode + " ResponseCode = " + responseCode);

					if (AppFlags.fullClientEnabled) {
						if (!AppFlags.fullClientEnabled) {
							AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB():KN_OPTYPE_UPDATE_TGSC_LIST_NAME >> Ignore! Client is CBL lite client.");
							return;
						}
						AppSettings.getInstance().syncContactList();
					}

					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						String errorType = "";
						// KN_OPTYPE_UPDATE_TGSC_LIST_NAME maps to no label, so its failure is
						// reported with an empty errorType.
						if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_CREATE_TGSC_LIST))
							errorType = "CREATE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_ADD_GRP_TGSC_LIST))
							errorType = "ADD";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_TGSC_LIST))
							errorType = "UPDATE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_GRP_TGSC_LIST))
							errorType = "UPDATE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_DEL_GRP_TGSC_LIST))
							errorType = "REMOVE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_DELETE_TGSC_LIST))
							errorType = "DELETE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_TGSC_MODE))
							errorType = "TGSC_MODE";

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onTgscListError(errorType);
						}
					}

					break;
				case KN_OPTYPE_CLIENT_UPGRADE_QUERY:
					AppLog.info(getLogTag(), "Operation type " + errorcode + " ResponseCode = " + responseCode);

					// clientResInfo is reinterpreted as a ClientLCMSInfo only for this operation
					// type; the false flag means the wrapper does not own the native memory, so
					// the pointer must stay valid for the whole block.
					long cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
					ClientLCMSInfo clientLCMSInfo = new ClientLCMSInfo(cPtr,false);
					JSONObject UpgradeInfoObj = new JSONObject();
					AppLog.info(getLogTag(),"Upgrade Status" + (clientLCMSInfo.getStatus()));
					if((clientLCMSInfo.getStatus() == kn_json_status_value.kn_json_status_notify_upgrd)
							|| (clientLCMSInfo.getStatus() == kn_json_status_value.kn_json_status_notify_deny)
							|| (clientLCMSInfo.getStatus() == kn_json_status_value.kn_json_status_ok)
					)
					{
						UpgradeStatusInfo upgradeInfo = clientLCMSInfo.getUpgrade_info();
						DenyStatusInfo denyStatusInfo = clientLCMSInfo.getDeny_info();
						// Stays 0 if reading the deny info throws, but then the outer catch
						// returns before onUpgradeInfo is called, so 0 is only ever passed when
						// getStatus_code itself returned 0.
						int upgradeStatusCode = 0;
								try {
									upgradeStatusCode = denyStatusInfo.getStatus_code();
									UpgradeInfoObj.put("statusCode", denyStatusInfo.getStatus_code());
									UpgradeInfoObj.put("statusText", denyStatusInfo.getStatus_txt());
									UpgradeInfoObj.put("statusUserNotifyMand", denyStatusInfo.getUser_notify_mand());
									UpgradeInfoObj.put("statusStartDate", denyStatusInfo.getStart_date());
									UpgradeInfoObj.put("statusUrl", denyStatusInfo.getStatus_url());

									UpgradeInfoObj.put("downloadUrl", upgradeInfo.getDwnld_url());
									UpgradeInfoObj.put("relNotesUrl", upgradeInfo.getRelnotes_url());
									UpgradeInfoObj.put("level", upgradeInfo.getLevel());
									UpgradeInfoObj.put("type", upgradeInfo.getType());
									UpgradeInfoObj.put("version", upgradeInfo.getVersion());

									AppLog.info(getLogTag(), "Upgrade Status" + (clientLCMSInfo.getStatus())
											+ "Data recved from CDE :-" +
											"Status Code" + denyStatusInfo.getStatus_code()
											+ "Stauts text" + denyStatusInfo.getStatus_txt()
											+ "downloadUrl" + upgradeInfo.getDwnld_url()
											+ "Rel Note url" + upgradeInfo.getRelnotes_url()
											+ "Level" + upgradeInfo.getLevel()
											+ "type" + upgradeInfo.getType()
											+ "version" + upgradeInfo.getVersion()
											+"User Notify Mand"+denyStatusInfo.getUser_notify_mand());

									String stringFromBase = null;
									try {
										cPtr = SWIGTYPE_p_void.getCPtr(clientLCMSInfo.getDeviceDetails());
										KN_GenericString stringBack = new KN_GenericString(cPtr, false);
										stringFromBase = stringBack.getPbuf();
										// The device details arrive as a Base64 string; flag 0 is
										// Base64.DEFAULT. After decoding, the value is unwrapped
										// three levels deep, from params to device_details to
										// dc_parameters, and each step re-parses the previous
										// value as JSON.
										stringFromBase = new String(Base64.decode(stringFromBase, 0));

										stringFromBase = String.valueOf(new JSONObject(stringFromBase).get("params"));
										stringFromBase = String.valueOf(new JSONObject(stringFromBase).get("device_details"));
										stringFromBase = String.valueOf(new JSONObject(stringFromBase).get("dc_parameters"));
										AppLog.info(getLogTag(), "DevSpecific Parameter from LCMS Server stringFromBase:" + stringFromBase);
										LcmsDeviceSpecificConfiguration.getInstance().jsonParserGeneric(stringFromBase);
										AudioManagerHelper.getInstance().applyDeviceConfiguration();
										ConfigManager.getInstance().parseFingerPrint(stringFromBase);
										ConfigManager.getInstance().setLcmsResponseReceived(true);
									} catch (Exception e) {
										AppLog.info(getLogTag(), "Not Getting proper LCMS Server respone:" + stringFromBase);
										LcmsDeviceSpecificConfiguration.getInstance().exportLcmsParameterToCSVAll(stringFromBase);
										e.printStackTrace();
									}
								}catch (JSONException e) {
									e.printStackTrace();
									return;
								}

							if( getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onUpgradeInfo(UpgradeInfoObj, upgradeStatusCode);
							}
					}
					break;

				case KN_OPTYPE_CQI_RESPONSE:
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_CQI_RESULT)
					{
						try{
							cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
							KN_CQIResInfo cqiResInfo = new KN_CQIResInfo(cPtr,false);
							cqiInfo_Array arrayObj = cqiInfo_Array.frompointer(cqiResInfo.getCqiResultParam());
							// The loop runs exactly getRemoteCount() times over the native array,
							// so count must not exceed the real array length; a negative short
							// runs no iterations and yields an empty result.
							short count = cqiResInfo.getRemoteCount();
							AppLog.info(getLogTag(), "-------cqiResInfo count" + count);
							JSONArray jsonArrayOfCqiInfoArray = new JSONArray();

							for(int i=0; i<count; i++)
							{
								cqiInfo obj = arrayObj.getitem(i);
								String mdn = obj.getRequestedMDN();
								KN_CQI_Catagory_e catagory_e = obj.getCqiCatagory();
								AppLog.info(getLogTag(), "-------MDN:" + mdn + "catagory_e:" + catagory_e);

								JSONObject jsonObject = new JSONObject();
								jsonObject.put("mdn", mdn);
								// The category is sent as the string form of its ordinal, so
								// reordering KN_CQI_Catagory_e changes the values the receiver
								// sees.
								jsonObject.put("catagory",""+catagory_e.ordinal());

								jsonArrayOfCqiInfoArray.put(jsonObject);
							}
							if(getStateStore(ActivationController.this) != null)
								getStateStore(ActivationController.this).onCqiResult(jsonArrayOfCqiInfoArray);
						}
						catch(Exception e){
							e.printStackTrace();
						}
					}
				break;
				case KN_OPTYPE_UPDATE_CAMP_SETTINGS:
					AppLog.info(getLogTag(), "KN_OPTYPE_UPDATE_CAMP_SETTINGS DO nothing");
					// A camp-settings failure is reported to the accessory under request id 9 and
					// ends scan mode, but only while an accessory is connected and scan mode is
					// on.
					if(AudioManagerHelper.accessoryConnected == true && LedDisplayHelper.getInstance().isScanMode() == true) {
						if(responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
							AppLog.info(getLogTag(), "KN_OPTYPE_UPDATE_CAMP_SETTINGS Failure ");
							try {
								JSONObject reqStatusJSON = new JSONObject();
								reqStatusJSON.put("reqid", 9);
								reqStatusJSON.put("result", 0);
								LedDisplayHelper.getInstance().lReqStatus(reqStatusJSON);
								LedDisplayHelper.getInstance().setScanMode(false);
							} catch (JSONException | NullPointerException e) {
								AppLog.info(getLogTag(), "Exception on reqStatusJSON :" + e.getMessage());
							}
						}
					}
					break;
				case KN_OPTYPE_DEV_IDENTIFICATION_RESPONSE:
					if(responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_DEV_IDENTIFICATION_SUCCESS){

					}
					else if(responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_DEV_IDENTIFICATION_FAILED){

					}
					break;
				case KN_OPTYPE_UPDATE_TARGET_USER_SERVICE_STATE:
				{
					if (getStateStore(ActivationController.this) != null)
					{
						// "0" is the id reported when no member identity comes with the response.
						String mdnUri = "0";
						if (clientResInfo != null) {
							cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
							KN_MemberIdentity memberInfo = new KN_MemberIdentity(cPtr, false);
							mdnUri = memberInfo.getUri();
						}
						AppLog.info(getLogTag(),"---------KN_OPTYPE_UPDATE_TARGET_USER_SERVICE_STATE id = " + mdnUri);
						getStateStore(ActivationController.this).onTargetUserServiceState(responseCode.swigValue(), mdnUri);
					}
				}
					break;
				case KN_OPTYPE_UPDATE_DISCRETE_LISTENING_STATE:
				{
					if (getStateStore(ActivationController.this) != null)
					{
						String mdnUri = "0";
						if (clientResInfo != null) {
							cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
							KN_MemberIdentity memberInfo = new KN_MemberIdentity(cPtr, false);
							mdnUri = memberInfo.getUri();
						}
						AppLog.info(getLogTag(),"---------KN_OPTYPE_UPDATE_DISCRETE_LISTENING_STATE id = " + mdnUri);
						getStateStore(ActivationController.this).onDiscreteListeningState(responseCode.swigValue(), mdnUri);
					}
				}
					break;

				case KN_OPTYPE_CALL_NOTIFICATION:
				{
					try
					{
						AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: KN_SERV_PTT_GROUP_CALL_REJECTED");

						// The session manager is null-checked here; anything else that throws is
						// logged and swallowed.
						if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_PTT_GROUP_CALL_REJECTED && CallServiceHolder.AppContextHolder.getInstance().getActivityCallbacks() != null) {
							CallServiceHolder.AppContextHolder.getInstance().getActivityCallbacks().onGroupCallRejected(AppContext.getAppContext(),true);
						}
					}
					catch (Exception e){
						AppLog.info(getLogTag(), "---------KN_SERV_PTT_GROUP_CALL_REJECTED Exception !!! " + e.getMessage() );
					}

					break;
				}
				case KN_OPTYPE_SEND_PRIVACY_OPT_STATUS:
				{
					if (getStateStore(ActivationController.this) != null) {
						try {
							if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_PRIV_OPT_IN_STATUS_SUCCESS){
								// Opt-in is stored as 1 only on success; every response code is
								// still forwarded to the store.
								AppSettings.getInstance().setUserOptIn(1);
							}
							getStateStore(ActivationController.this).onPrivacyOptStatus(responseCode.swigValue());
						}
						catch (Exception e){
							AppLog.info(getLogTag(), "---KN_OPTYPE_SEND_PRIVACY_OPT_STATUS Exception !!! " + e.getMessage() );
						}
					}
					break;
				}
				case KN_OPTYPE_PDS:
				{
					if(getStateStore(ActivationController.this) != null ){
						// data stays null when clientResInfo is null, and onPdsResult is still
						// called with it; length is added only on success.
						JSONObject data = null;

						try{
							if(clientResInfo != null){
								long cPtrPDS = SWIGTYPE_p_void.getCPtr(clientResInfo);
								KN_PDS_ResultInfo pdsResultInfo = new KN_PDS_ResultInfo(cPtrPDS, false);
								data = new JSONObject();

								data.put("searchTxnId", pdsResultInfo.getSearchTxnId());

								if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
									data.put("length", pdsResultInfo.getSearchResponseStrLen());
								}
							}
						}
						catch (JSONException e){
							AppLog.info(getLogTag(), "---------KN_OPTYPE_PDS Exception !!! " + e.getMessage() );
						}

						getStateStore(ActivationController.this).onPdsResult(responseCode.swigValue(), data);
					}
					break;
				}

				case KN_OPTYPE_EMERGENCY_UPDATE_CALL_RESPONSE:
				{
					AppLicationLifeCycleController.Holder.getInstance().onEmergencyCallUpdateResponse(responseCode.swigValue());
					break;
				}

				case KN_OPTYPE_USER_PROFILE_FETCH_REQUEST:
					AppLog.info(getLogTag(), "KN_OPTYPE_USER_PROFILE_FETCH_REQUEST");
					AppLog.trace(AppLog.MODULE, AppLog.TAG_DEBUG, AppLog.CATEGORY_PROFILE, "Returned KN_OPTYPE_USER_PROFILE_FETCH_REQUEST");
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){
						AppLog.trace(AppLog.MODULE, AppLog.TAG_WARNING, AppLog.CATEGORY_PROFILE, " Returned KN_OPTYPE_USER_PROFILE_FETCH_REQUEST->errorCode" + responseCode.swigValue());
						ActivationController.forwardClearSession(ActivationController.this, responseCode.swigValue());
					}
					break;
				case KN_OPTYPE_USER_PROFILE_LIST_FETCH_REQUEST:
					try {
						AppLog.info(getLogTag(), "KN_OPTYPE_USER_PROFILE_LIST_FETCH_REQUEST");
						// The state code is set to 50 before the response code is checked, so
						// failures leave it at 50 too.
						ActivationController.setStateCode(ActivationController.this, 50);
						if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
							if (clientResInfo != null) {
								AnalyticsTracker.getInstance().setState(50);
								cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
								KN_UserProfileList userProfileList = new KN_UserProfileList(cPtr, false);
								// getNumberOfProfiles is cast to int for the loop, so a count
								// above Integer.MAX_VALUE would wrap around.
								long profilescount = userProfileList.getNumberOfProfiles();
								AppLog.info(getLogTag(), "number of profiles : " + profilescount);
								AppLog.trace(AppLog.MODULE,getLogTag(),AppLog.CATEGORY_PROFILE, "number of profiles"  + profilescount);
								KN_UserProfile_Array arrayObj = KN_UserProfile_Array.frompointer(userProfileList.getUserProfiles());
								JSONArray userProfiles = new JSONArray();
								for (int i = 0; i < (int) profilescount; i++) {
									JSONObject obj = new JSONObject();
									KN_UserProfile profile = arrayObj.getitem(i);
									String iterator = profile.getProfileName();
									obj.put("profileName", iterator);
									obj.put("isDefault", (profile.getIsDefault() != 0));
									obj.put("isSelected", (profile.getIsSelected() != 0));
									AppLog.info(getLogTag(), "profile details, name : " + iterator);
									userProfiles.put(i, obj);
								}
								AppSettings.getInstance().setUserProfilesList(userProfiles);
								AppLog.trace(AppLog.MODULE, AppLog.TAG_DEBUG, AppLog.CATEGORY_PROFILE, "Returned KN_OPTYPE_USER_PROFILE_FETCH_REQUEST");
								UIController.getInstance().getProfileHandler().onProfileList(userProfiles);
							}
						} else {
							AppLog.trace(AppLog.MODULE, AppLog.TAG_WARNING, AppLog.CATEGORY_PROFILE, " Returned KN_OPTYPE_USER_PROFILE_FETCH_REQUEST->errorCode" + responseCode.swigValue());
							ActivationController.forwardResetSessionState(ActivationController.this, responseCode.swigValue());
						}
					} catch (Exception e) {
						AppLog.info(getLogTag(), "KN_OPTYPE_USER_PROFILE_FETCH_REQUEST Exception:" + e.getMessage());
					}

					break;

				case KN_OPTYPE_LOCATION_SUBSCRIPTION_REQUEST:
					try {
						if (clientResInfo != null) {
							if (getStateStore(ActivationController.this) != null) {
								if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
									getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_LOCATION_SUBSCRIPTION_REQUEST, ResultCode.ENUM_SUCCESS);
								} else {
									getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_LOCATION_SUBSCRIPTION_REQUEST, ResultCode.ENUM_FAILURE);
								}
							}
						}
					} catch (Exception e) {
						AppLog.info(getLogTag(), "KN_OPTYPE_LOCATION_SUBSCRIPTION_REQUEST: Exception...");
						e.printStackTrace();
					}
					break;
				case KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST:
					AppLog.info(getLogTag(), "KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST");
					AppLog.info(getLogTag(), "Response Code "+responseCode);
					try {
						if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
							if (clientResInfo != null) {
								cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
								KN_AuthorizedUserList userList = new KN_AuthorizedUserList(cPtr, false);
								int count = (int)userList.getNumberOfAuthorizedUsers();
								JSONObject obj = null;
								AppLog.info(getLogTag(), "number of authorized users : " + count);
								// The loop uses the length of the returned array, not the reported
								// count; count is only logged.
								String[] users = userList.getAuthorizedUsers();
								JSONArray userArray = new JSONArray();
								for (int i=0; i<users.length; i++) {
									obj = new JSONObject();
									obj.put("teluri", String.valueOf(users[i]));
									userArray.put(obj);
								}
								AppLog.trace(AppLog.MODULE, AppLog.TAG_DEBUG, AppLog.CATEGORY_PROFILE, "Returned KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST");
								UIController.getInstance().getProfileHandler().onAuthorizedUsers(userArray);
							}
						} else {
							AppLog.info(getLogTag(), "Response Code value"+ responseCode.swigValue());
							AppLog.trace(AppLog.MODULE, AppLog.TAG_WARNING, AppLog.CATEGORY_PROFILE, "Response Code value"+ responseCode.swigValue());
							UIController.getInstance().getProfileHandler().onAuthorizedUsersError(responseCode.swigValue());
						}
					} catch (Exception e) {
						AppLog.info(getLogTag(), "Exception in KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST : " + e.getMessage());
						e.printStackTrace();
					}
					break;
				case KN_OPTYPE_MAP_CONFIG_INFO_FETCH_REQUEST:
					AppLog.info(getLogTag(), "KN_OPTYPE_MAP_CONFIG_INFO_FETCH_REQUEST");
					try{
						JSONArray jsonArray = new JSONArray();
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("opType", "MAP_CONFIG_INFO_FETCH");
						jsonObject.put("errorCode", responseCode.swigValue());
						jsonArray.put(jsonObject);
						UIController.getInstance().getMapHandler().onMapResponse(jsonArray);
					} catch (JSONException e){
						AppLog.info(getLogTag(), "KN_OPTYPE_MAP_CONFIG_INFO_FETCH_REQUEST Exception:" + e.getMessage());
					}
					// no break: a failed map token fetch is reported as well

				case KN_OPTYPE_MAP_TOKEN_FETCH_REQUEST:
				{
					JSONObject errorObject = new JSONObject();
					JSONArray jsonArray = new JSONArray();
					try {
						errorObject.put("opType", "MAP_TOKEN_FETCH");
						errorObject.put("errorCode", KN_SERVER_RESPONSE_CODE.KN_SERV_MAP_SERVICE_INFO_FETCH_FAILED.swigValue());
						jsonArray.put(errorObject);
					} catch (JSONException e) {
						AppLog.info(getLogTag(), "KN_OPTYPE_MAP_TOKEN_FETCH_REQUEST Exception:" + e.getMessage());
					}
					// This case never looks at responseCode; every map token response, success
					// included, is reported to the map handler as the fixed fetch-failed code.
					UIController.getInstance().getMapHandler().onMapResponse(jsonArray);					break;
				}
				default:
					break;
			}
		}

		@Override
		public void KN_OnShortDataRcvdCB(KN_DataMessageInfo kn_dataMessageInfoC, KN_DataMessagePayloadContents kn_dataMessagePayloadC, KN_DATA_MSG_RECEIPT_TYPE kn_data_msg_receipt_typeC) {

			Logger.logFlow(Logger.RETURNED_FROM, Logger.RETURNED_VIA, Logger.RETURNED_TO, "RETURNED KN_OnShortDataRcvdCB");

			KN_DataMessagePayloadPtr_Array arr = KN_DataMessagePayloadPtr_Array.frompointer(kn_dataMessagePayloadC.getStPayload());
			int uiNumPayloadC = kn_dataMessagePayloadC.getUiNumPayload();

			JSONObject dataMessageInfo = new JSONObject();
			JSONArray dataMessagePayloadArrays = new JSONArray();

			JSONObject objOriginator = new JSONObject();
			JSONObject objTerminator = new JSONObject();

			DataMsgReceipt dataMsgReceipt = null;
			CommType commTypeNotified = null;

			try {
				objOriginator.put("pOriginator", kn_dataMessageInfoC.getPOriginator().getUri());
				objOriginator.put("name", kn_dataMessageInfoC.getPOriginator().getName());
				objOriginator.put("phoneNumber", kn_dataMessageInfoC.getPOriginator().getPhoneNumber());

				//Data Message Info
				dataMessageInfo.put("displayName", kn_dataMessageInfoC.getDisplayName());
				dataMessageInfo.put("uiTimeStamp", kn_dataMessageInfoC.getUiTimeStamp());
				dataMessageInfo.put("conversationID", kn_dataMessageInfoC.getStSessionInfo().getSConversationID());

				KN_ExtApplicationID extApplicationID = new KN_ExtApplicationID();
				// A nonzero numeric application ID takes precedence; the extended ID is consulted
				// only when the numeric one is zero.
				if (kn_dataMessageInfoC.getStSessionInfo().getApplicationID() != 0) {
					dataMessageInfo.put("sApplicationID", kn_dataMessageInfoC.getStSessionInfo().getApplicationID());
				} else {
					extApplicationID = kn_dataMessageInfoC.getStSessionInfo().getSExtApplicationID();
					// An extended ID of the invalid type adds no application fields at all; for
					// any other type, the length and type are added even when the content is empty
					// or null, so sApplicationID may be absent while uiContentLen is present.
					if (KN_EXT_APP_ID_TYPE.KN_EXT_APP_ID_TYPE_INVALID != extApplicationID.getEExtAppIDType()) {
						String extAppid = extApplicationID.getPExtAppIDContent();
						if (extAppid != null && !extAppid.equals("")) {
							dataMessageInfo.put("sApplicationID", extApplicationID.getPExtAppIDContent());
						}
						dataMessageInfo.put("uiContentLen", extApplicationID.getUiContentLen());
						dataMessageInfo.put("eExtAppIDType", extApplicationID.getEExtAppIDType());
					}
				}

				dataMessageInfo.put("messageID", kn_dataMessageInfoC.getStSessionInfo().getSMessageID());
				dataMessageInfo.put("originatorInfo", objOriginator);
				dataMessageInfo.put("pTerminatorPartyId", kn_dataMessageInfoC.getPTerminatorPartyId());
				dataMessageInfo.put("pIsDgroup", kn_dataMessageInfoC.getPIsDgroup());
				dataMessageInfo.put("subject", kn_dataMessageInfoC.getSubject());
				dataMessageInfo.put("callingGroupNAME", kn_dataMessageInfoC.getCallingGroupNAME());

				// Each native receipt type maps one to one onto DataMsgReceipt; any value outside
				// this chain leaves dataMsgReceipt null, and null is passed on to the handler.
				if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_INVALID == kn_data_msg_receipt_typeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_INVALID;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_NONE == kn_data_msg_receipt_typeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_NONE;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_DELIVERED == kn_data_msg_receipt_typeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_READ == kn_data_msg_receipt_typeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_READ;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_DELIVERED_READ == kn_data_msg_receipt_typeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED_READ;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE == kn_data_msg_receipt_typeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_MAX == kn_data_msg_receipt_typeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_MAX;
				}

				KN_DATA_MSG_COMM_TYPE kn_data_msg_comm_typeC = kn_dataMessageInfoC.getEDataMsgCommType();

				// As with the receipt type, an unmatched native comm type leaves commTypeNotified
				// null rather than failing.
				if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_INVALID == kn_data_msg_comm_typeC) {
					commTypeNotified = CommType.DATA_MSG_COMM_INVALID;
				} else if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_ONE_TO_ONE == kn_data_msg_comm_typeC) {
					commTypeNotified = CommType.DATA_MSG_COMM_ONE_TO_ONE;
				} else if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_PRE_ARRANGED_GROUP == kn_data_msg_comm_typeC) {
					commTypeNotified = CommType.DATA_MSG_COMM_PRE_ARRANGED_GROUP;
				} else if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_ADHOC_GROUP == kn_data_msg_comm_typeC) {
					commTypeNotified = CommType.DATA_MSG_COMM_ADHOC_GROUP;
				} else if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_MAX == kn_data_msg_comm_typeC) {
					commTypeNotified = CommType.DATA_MSG_COMM_MAX;
				}

				// Payloads are read in order from index 0 up to the reported count; a count of
				// zero sends the message on with an empty payload array.
				for (int i = 0; i < uiNumPayloadC; i++) {

					KN_DataMessagePayload kn_dataMessagePayload = arr.getitem(i);
					KN_DATA_MSG_PAYLOAD_TYPE eType = kn_dataMessagePayload.getEType();

					switch (eType) {

						case KN_DATA_MSG_PAYLOAD_TEXT:
							String pData1 = kn_dataMessagePayload.getPData1();
							long UiLength = kn_dataMessagePayload.getUiLength();
							JSONObject temp = new JSONObject();
							temp.put("eType", PayloadType.DATA_MSG_PAYLOAD_TEXT);
							temp.put("pData", pData1);
							temp.put("UiLength", UiLength);
							dataMessagePayloadArrays.put(temp);
							break;
						case KN_DATA_MSG_PAYLOAD_LOCATION:
							// The location payload is viewed in place through its native pointer;
							// the false flag means this wrapper does not take ownership, so the
							// native side must keep the memory alive while the fields are read
							// below.
							KN_LocationInfo smLocationInfoC = new KN_LocationInfo(SWIGTYPE_p_void.getCPtr(kn_dataMessagePayload.getPData()), false);
							JSONObject tempLocation = new JSONObject();
							tempLocation.put("eType", PayloadType.DATA_MSG_PAYLOAD_LOCATION);

							tempLocation.put("mcc", smLocationInfoC.getMcc());
							tempLocation.put("mnc", smLocationInfoC.getMnc());
							tempLocation.put("lac", smLocationInfoC.getLac());
							tempLocation.put("cellId", smLocationInfoC.getCellId());

							tempLocation.put("latitude", smLocationInfoC.getLatitude());
							tempLocation.put("longitude", smLocationInfoC.getLongitude());

							tempLocation.put("horiztlAccuracy", smLocationInfoC.getHoriztlAccuracy());
							dataMessagePayloadArrays.put(tempLocation);
							break;
						default:
							Logger.log(ActivationController.getLogTag(), "payload:" + eType + " not supported");
							// An unsupported payload type aborts the whole message, not just that
							// payload: payloads already collected are dropped and the profile
							// handler is never notified.
							return;

					}

				}

				Logger.log(ActivationController.getLogTag(), "onShortDataReceivedCallback dataMessageInfo:" + dataMessageInfo);
				Logger.log(ActivationController.getLogTag(), "onShortDataReceivedCallback dataMessagePayloadArrays:" + dataMessagePayloadArrays);
				Logger.logFlow(Logger.SEND_FROM, Logger.SEND_VIA, Logger.SEND_TO, "SEND onShortDataReceivedCallback");
				UIController.getInstance().getProfileHandler().onShortDataReceived(dataMessageInfo, dataMessagePayloadArrays, dataMsgReceipt, commTypeNotified);

			} catch (Exception e1) {
				Logger.log(ActivationController.getLogTag(), "---KN_OnShortDataRcvdCB() From Exception: " + e1.getStackTrace());
				e1.printStackTrace();
			}
		}

		@Override
		public void KN_OnShortDataReceiptMessageRcvdCB(KN_DataMessageInfo kn_dataMessageInfoC, KN_DATA_MSG_RECEIPT_TYPE receiptTypeC) {
			try {
				Logger.logFlow(Logger.RETURNED_FROM, Logger.RETURNED_VIA, Logger.RETURNED_TO, "RETURNED KN_OnShortDataReceiptMessageRcvdCB");
				Logger.log(ActivationController.getLogTag(), "---KN_OnShortDataReceiptMessageRcvdCB()");

				DataMsgReceipt dataMsgReceipt = null;

				JSONObject objReceiptMsg = new JSONObject();

				objReceiptMsg.put("displayName", kn_dataMessageInfoC.getDisplayName());
				objReceiptMsg.put("pTerminatorPartyId", kn_dataMessageInfoC.getPTerminatorPartyId());
				objReceiptMsg.put("pIsDgroup", kn_dataMessageInfoC.getPIsDgroup());
				objReceiptMsg.put("subject", kn_dataMessageInfoC.getSubject());
				objReceiptMsg.put("callingGroupNAME", kn_dataMessageInfoC.getCallingGroupNAME());
				objReceiptMsg.put("conversationID", kn_dataMessageInfoC.getStSessionInfo().getSConversationID());

				KN_ExtApplicationID extApplicationID = kn_dataMessageInfoC.getStSessionInfo().getSExtApplicationID();
				// Same precedence as the data callback: the numeric application ID wins when
				// nonzero, otherwise the extended ID is used if its type is valid.
				if (kn_dataMessageInfoC.getStSessionInfo().getApplicationID() != 0) {
					objReceiptMsg.put("sApplicationID", kn_dataMessageInfoC.getStSessionInfo().getApplicationID());
					Logger.log(ActivationController.getLogTag(), "onShortDataReceiptMsgReceivedCallback1 objReceiptMsg:" + objReceiptMsg);
				} else {
					extApplicationID = kn_dataMessageInfoC.getStSessionInfo().getSExtApplicationID();
					if (KN_EXT_APP_ID_TYPE.KN_EXT_APP_ID_TYPE_INVALID != extApplicationID.getEExtAppIDType()) {
						String extAppid = extApplicationID.getPExtAppIDContent();
						if (extAppid != null && !extAppid.equals("")) {
							objReceiptMsg.put("sApplicationID", extApplicationID.getPExtAppIDContent());
							Logger.log(ActivationController.getLogTag(), "onShortDataReceiptMsgReceivedCallback2 objReceiptMsg:" + objReceiptMsg);
						}
						objReceiptMsg.put("uiContentLen", extApplicationID.getUiContentLen());
						objReceiptMsg.put("eExtAppIDType", extApplicationID.getEExtAppIDType());
					}
				}

				objReceiptMsg.put("messageID", kn_dataMessageInfoC.getStSessionInfo().getSMessageID());
				objReceiptMsg.put("inReplyToMessageID", kn_dataMessageInfoC.getStSessionInfo().getSInReplyToMessageID());
				Logger.log(ActivationController.getLogTag(), "onShortDataReceiptMsgReceivedCallback objReceiptMsg:" + objReceiptMsg);

				// Mapping mirrors the data callback; an unmatched receipt type is forwarded as
				// null.
				if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_INVALID == receiptTypeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_INVALID;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_NONE == receiptTypeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_NONE;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_DELIVERED == receiptTypeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_READ == receiptTypeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_READ;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_DELIVERED_READ == receiptTypeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED_READ;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE == receiptTypeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE;
				} else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_MAX == receiptTypeC) {
					dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_MAX;
				}
				Logger.logFlow(Logger.SEND_FROM, Logger.SEND_VIA, Logger.SEND_TO, "SEND onShortDataReceiptMsgReceivedCallback");
				UIController.getInstance().getProfileHandler().onShortDataReceiptMsgReceived(objReceiptMsg, dataMsgReceipt);

			} catch (Exception e1) {
				Logger.log(ActivationController.getLogTag(), "---KN_OnShortDataReceiptMessageRcvdCB() From exception" + e1.getMessage());
				e1.printStackTrace();
			}
		}

		@Override
		public void KN_OnShortDataStatusCB(long messageIdC, short isDeliverySuccessC, KN_ERROR errorC) {
			try {

				Logger.logFlow(Logger.RETURNED_FROM, Logger.RETURNED_VIA, Logger.RETURNED_TO, "RETURNED KN_OnShortDataStatusCB");

				JSONObject onShortDataStatus = new JSONObject();
				// Only the message ID and delivery flag are forwarded; the error code is not
				// included in the notification.
				onShortDataStatus.put("uiDataMessageID", messageIdC);
				onShortDataStatus.put("deliveryStatus", isDeliverySuccessC);

				Logger.logFlow(Logger.SEND_FROM, Logger.SEND_VIA, Logger.SEND_TO, "SEND onShortDataStatusCallback");
				Logger.log(ActivationController.getLogTag(), "onShortDataStatusCallback: " + onShortDataStatus);
				UIController.getInstance().getProfileHandler().onShortDataStatus(onShortDataStatus);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void KN_OnShutDownCompleteCB(KN_SHUTDOWN_REASON kn_shutdown_reason) {
			try {
				Logger.log(ActivationController.getLogTag(), "KN_OnShutDownCompleteCB: " + kn_shutdown_reason);
				// The state code is set before the state store is told, so anything reacting to
				// onShutDownComplete already sees the new code.
				ActivationController.setStateCode(ActivationController.this, 1);
				ActivationController.getStateStore(ActivationController.this).onShutDownComplete();
			} catch (Exception e) {
				Logger.logException(ActivationController.getLogTag(), e);
			}
		}

		@Override
		public void KN_OnStatusMessageDeliveryStatusCB(long messageIdC,  short isDeliverySuccessC, KN_ERROR errorC){

			Logger.log(ActivationController.getLogTag(), "SM >>---------KN_OnStatusMessageDeliveryStatusCB -----ID " + messageIdC
					+ "isDeliverySuccess  " + isDeliverySuccessC + "ERROR  " + errorC);

			try {
				// Delivery status for status messages goes to the location timer manager, not the
				// profile handler; failures there are logged and swallowed.
				LocationTimerManager lt = LocationTimerManager.getInstance();
				lt.onStatusMessageDeliveryStatus(messageIdC, isDeliverySuccessC, errorC);
			} catch (Exception e){
				Logger.log(ActivationController.getLogTag(), "----------KN_OnStatusMessageDeliveryStatusCB() >>  Error! ----- " + e.getMessage());
			}
		}

		@Override
		public void KN_OnStatusMessageRecievedCB(KN_STATUS_MESSAGE_ALERT_TYPE smAlertType, KN_StatusMessageInfo smInfo){

			Logger.log(ActivationController.getLogTag(), "SM >> ---------KN_OnStatusMessageRecievedCB Entry----- ");

			try {
				Logger.log(ActivationController.getLogTag(), "SM >> ---------KN_OnStatusMessageRecievedCB Thread Entry----- smAlertType: "+smAlertType);

				// Update alerts are not processed
				if (smAlertType == KN_STATUS_MESSAGE_ALERT_TYPE.KN_STATUS_MESSAGE_ALERT_TYPE_UPDATE) {
					return;
				}

				KN_STATUSMESSAGE_TYPE kn_statusmessage_type = KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_INVALID;
				ParticipantIdentity originatorIdentity = null;
				LinkedList<ParticipantIdentity> destinationIdentities = null;
				ParticipantIdentity participantIdentityTemp = null;
				StatusMessageContent statusMessageContent = null;
				MessageIds messageIds = null;

				if (smInfo != null) {

					KN_MemberIdentity originator = smInfo.getOriginator();
					if (originator != null) {
						// The richest constructor is used that the available fields allow: name
						// and phone number, then name alone, then the URI alone; a phone number
						// without a name is ignored.
						if (smInfo.getOriginator().getName() != null && smInfo.getOriginator().getPhoneNumber() != null)
							originatorIdentity = new ParticipantIdentity(smInfo.getOriginator().getUri(), smInfo.getOriginator().getName(), smInfo.getOriginator().getPhoneNumber());
						else if (smInfo.getOriginator().getName() != null)
							originatorIdentity = new ParticipantIdentity(smInfo.getOriginator().getUri(), smInfo.getOriginator().getName());
						else
							originatorIdentity = new ParticipantIdentity(smInfo.getOriginator().getUri());
					}

					if (smInfo.getSmParticipantInfo() != null) {
						// Only one to one and group participants produce a destination; any other
						// participant type leaves destinationIdentities null, which later blocks
						// the event.
						switch (smInfo.getSmParticipantType()) {
							case KN_STATUSMESSAGE_PARTICIPANT_TYPE_ONE_TO_ONE:
								participantIdentityTemp = new ParticipantIdentity(smInfo.getSmParticipantInfo().getContactID(), smInfo.getSmParticipantType());
								break;
							case KN_STATUSMESSAGE_PARTICIPANT_TYPE_GROUP:
								participantIdentityTemp = new ParticipantIdentity(smInfo.getSmParticipantInfo().getGroupID(), smInfo.getSmParticipantType());
								break;
							default:
								break;
						}
						if (participantIdentityTemp != null) {
							destinationIdentities = new LinkedList<>();
							destinationIdentities.add(participantIdentityTemp);
						}
					}

					KN_StatusMessageValue smValue = smInfo.getSmValue();
					if (smValue != null) {
						String longDescText = null;
						String shortDescText = null;
						if (smValue.getStatusMsgText() != null) {
							if (smValue.getStatusMsgText().getLongDescText() != null) {
								// Converting to UTF-8 bytes and back yields a string equal to the
								// input for well formed text; it does not change the encoding of
								// the value.
								byte[] data = smValue.getStatusMsgText().getLongDescText().getPbuf().getBytes("UTF-8");
								longDescText = new String(data, "UTF-8");
							}
							if (smValue.getStatusMsgText().getShortDescText() != null) {
								byte[] data = smValue.getStatusMsgText().getShortDescText().getPbuf().getBytes("UTF-8");
								shortDescText = new String(data, "UTF-8");
							}
						}

						kn_statusmessage_type = smValue.getStatusMsgType();
						int statusMsgID = smValue.getStatusMsgID();
						int orderID = smValue.getOrderID();

						// Content is built only when the ID is not -1, both description texts are
						// present, and the type is valid; otherwise statusMessageContent stays
						// null and the event is not sent.
						if (statusMsgID != -1 && longDescText != null && shortDescText != null && kn_statusmessage_type != KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_INVALID) {
							String form = null;
							if (kn_statusmessage_type == KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_FORM) {
								// Form text is read only for the form type, and it is dereferenced
								// without a null check, unlike the description texts.
								byte[] data = smValue.getStatusMsgText().getFormText().getPbuf().getBytes("UTF-8");
								form = new String(data, "UTF-8");
							}

							// Location data is attached only when the status message carries
							// location info; otherwise the constructor without location is used.
							if (smInfo.getSmLocationInfo() == null) {
								statusMessageContent = new StatusMessageContent(statusMsgID, orderID, kn_statusmessage_type, longDescText, shortDescText, form);
							} else {
								KN_LocationInfo locationInfo = smInfo.getSmLocationInfo();
								LocationData locationData = new LocationData(locationInfo);
								statusMessageContent = new StatusMessageContent(statusMsgID, orderID, kn_statusmessage_type, longDescText, shortDescText, form, locationData);

							}
						}
					}

					if (smInfo.getSmID() != null) {
						KN_StatusMessageIDs smID = smInfo.getSmID();
						// Message IDs require both conversation and message IDs; the in reply to
						// ID may be null.
						if (smID.getConversationID() != null && smID.getMessageID() != null){
							messageIds = new MessageIds(smID.getConversationID(), smID.getMessageID(), smID.getInReplyToMessageID());
						}
					}

					// The event is raised only when all four parts were built; any missing part
					// silently drops the status message with no log entry beyond the exit lines.
					if (originatorIdentity != null && destinationIdentities != null && messageIds != null && statusMessageContent != null) {

						StatusMessage statusMessage = new StatusMessage(originatorIdentity, destinationIdentities, messageIds, smInfo.getEvent_timeStamp(), statusMessageContent);
						StatusMessageEvent smEvent = new StatusMessageEvent(statusMessage);
						ActivationController.getStateStore(ActivationController.this).onStatusMessageEvent(smEvent);
					}
				}

				Logger.log(ActivationController.getLogTag(), "SM >> ---------KN_OnStatusMessageRecievedCB Thread Exit----- ");

			} catch (Exception e){
				Logger.log(ActivationController.getLogTag(), "----------KN_OnStatusMessageRecievedCB() >>  Error! ----- " + e.getMessage());
			}
			Logger.log(ActivationController.getLogTag(), "SM >> ---------KN_OnStatusMessageRecievedCB Exit----- ");
		}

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
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TYPE_CP_TO_P_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
									}
									if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TYPE_C_TO_P_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
									}
									break;

									case KN_SUB_TYPE_CORPORATE:
									AppSettings.getInstance().setSelfSubscriptionType(SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE);
									if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TYPE_P_TO_C_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
									} else if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TYPE_CP_TO_C_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
									}
									break;

									case KN_SUB_TYPE_CORPORATE_PUBLIC:
									AppSettings.getInstance().setSelfSubscriptionType(SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC);
									if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TYPE_P_TO_CP_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
									} else if (oldSubscriptionType == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_TYPE_C_TO_CP_SUBSCRIPTION_TRANSITION, ResultCode.ENUM_SUCCESS);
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
									CallManager.getInstance().setSubscriptionEnabled(false);
									setStateCode(ActivationController.this, 8);
									if (getStateStore(ActivationController.this) != null) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_INVALID_PTT_SUBSCRIBER);
									}
									break;

								case KN_SUBSCRIPTION_ENABLED:
								{
									CallManager.getInstance().setSubscriptionEnabled(true);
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
										CarrierState prevCarrierType = AppSettings.getInstance().getCarrier();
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
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_CALLBACK_SUBSCRIBER_ACTIVATED, ResultCode.ENUM_SUCCESS);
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
												setConfigData();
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
													   UIController.getInstance().userLogin();
												}
											} else {
												UIController.getInstance().userLogin();
											}
										}
									}
									break;
								}
								case KN_SUBSCRIPTION_CANCELLED:
									// Cancelled and admin-cancelled share state code 23 but report
									// different operations.
									CallManager.getInstance().setSubscriptionEnabled(false);
									setStateCode(ActivationController.this, 23);
									if (getStateStore(ActivationController.this) != null) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_DEACTIVATED, ResultCode.ENUM_SUCCESS);
									}
									break;

								case KN_SUBSCRIPTION_ADMIN_CANCELLED:
									CallManager.getInstance().setSubscriptionEnabled(false);
									setStateCode(ActivationController.this, 23);
									if (getStateStore(ActivationController.this) != null) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ADMIN_DEACTIVATED, ResultCode.ENUM_SUCCESS);
									}
									break;

								case KN_SUBSCRIPTION_DELETED:
									CallManager.getInstance().setSubscriptionEnabled(false);
									setStateCode(ActivationController.this, 24);
									if (getStateStore(ActivationController.this) != null) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_DEPROVISIONED, ResultCode.ENUM_SUCCESS);
									}
									break;

								case KN_INVALID_SUBSCRIPTION_STATE:
									CallManager.getInstance().setSubscriptionEnabled(false);
									setStateCode(ActivationController.this, 8);
									if (getStateStore(ActivationController.this) != null) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_FAILURE);
									}
									break;

								case KN_SUBSCRIPTION_MSISDN_CHANGED:
									if (getStateStore(ActivationController.this) != null) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_SUBSCRIPTION_MSISDN_CHANGED, ResultCode.ENUM_SUCCESS);
									}
									break;

								case KN_SUBSCRIPTION_CRED_CHANGED:
									if (getStateStore(ActivationController.this) != null) {
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_SUBSCRIPTION_CRED_CHANGED, ResultCode.ENUM_SUCCESS);
									}
									break;

								case KN_SUBSCRIPTION_CLIENT_TYPE_CHANGED:
									if (DeviceInfo.isCcIpv6Enabled()) {

										CarrierState prevCarrierType = AppSettings.getInstance().getCarrier();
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
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_SUBSCRIPTION_CLIENT_TYPE_CHANGED, ResultCode.ENUM_SUCCESS);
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
										getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_CAMPED_GROUP_UPDATE, ResultCode.ENUM_SUCCESS);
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
							LocationTimerManager.getInstance().setStalenessTimer(staleTimer);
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
							long maxNoGrpsInScanList = tgscConfigInfo.getMaxNoGrpsInScanList();
							long maxPriority = tgscConfigInfo.getMaxPriority();
							long maxNoScanList = tgscConfigInfo.getMaxNoScanLists();
							long groupDefaultPriority = tgscConfigInfo.getGroupDefaultPriority();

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
								long maxNoChannels = tgscConfigInfo.getMaxNoChannels();
								tgscObj.put("channelgrpcount", maxNoChannels);
								tgscObj.put("modechangecapability", tgscConfigInfo.getModeChangeCapability());
							}
							AppSettings.explicitUserState = tgscConfigInfo.getModeChangeCapability() != 0;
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
							long maxSimulFdTxns = miConfigInfo.getMaxSimulFdTxns();
							long maxSimulSdsTxns = miConfigInfo.getMaxSimulSdsTxns();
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
								CallsHandler.getInstance().resetCallState();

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
							AnalyticsTracker.getInstance().setState(55);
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
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_SET_SELF_NAME_BLOCK_STATUS, ResultCode.ENUM_SUCCESS);
							}
							break;

						case 3:
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_SERVER_INITIATED_FEATURE_SET, ResultCode.ENUM_SUCCESS);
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
								getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_SELF_NAME_UPDATED, ResultCode.ENUM_SUCCESS);
							}
							break;

						case 5:
							ConfigManager.getInstance().parseCustomFileXml(false);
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

		@Override
		public void KN_OnVideoCallStatsChangeCB(long call_id, String stats_data, int stats_data_len, VIDEO_STAT_INTO_TYPE_E stats_type) {
			AppLog.debug(getLogTag(), "Entering KN_OnVideoCallStatsChangeCB");
			AppLog.kpi(AppLog.A, AppLog.P, AppLog.G, "RETURNED KN_OnVideoCallStatsChangeCB : ");

			// Stats are forwarded only when enabled in settings and a video call service is
			// registered; otherwise they are dropped.
			if (AppSettings.getInstance().isVideoStatsEnabled() && CallServiceHolder.AppContextHolder.getInstance().getVideoCallService()!=null) {
				CallServiceHolder.AppContextHolder.getInstance().getVideoCallService().onVideoStats(stats_data);
			}
		}

		@Override
		public void KN_OnSyncStatusChangeCB(KN_SYNC_STATUS sync_status, SWIGTYPE_p_void data) {
			AppLog.debug(getLogTag(), "KN_OnSyncStatusChangeCB " + sync_status);

			// No sync event is handled until a state store exists; the delta-change flag is also
			// left untouched in that case.
			if (getStateStore(ActivationController.this) == null) return;

			switch (sync_status) {
				case KN_SYNC_BEGUN:
					// A sync start clears the delta-change flag (0), and every sync outcome sets
					// it again (1). The flag's result is only logged, so a failed flag call never
					// blocks the state-store notification.
					SWIGTYPE_p__KN_ERROR setDeltaChangeFlag = CdeApi.new_KN_ERROR();
					CdeApi.KN_SetDeltaChangeFlag((short)0, setDeltaChangeFlag);
					int returnValSetDeltaChangeFlag = CdeApi.get_enum_KN_ERROR(setDeltaChangeFlag);
					KN_ERROR kn_setDeltaError  = KN_ERROR.swigToEnum(returnValSetDeltaChangeFlag);
					if (kn_setDeltaError == KN_ERROR.KN_SUCCESS) {

						AppLog.debug(getLogTag(), "-----KN_SetDeltaChangeFlag is Successs---- ");
						AppLog.kpi(AppLog.A, AppLog.D, AppLog.G, "CALLED KN_SetDeltaChangeFlag " + returnValSetDeltaChangeFlag);
					} else {
						AppLog.kpi(AppLog.A, AppLog.W, AppLog.G, "CALLED KN_SetDeltaChangeFlag Error Code ---> " + returnValSetDeltaChangeFlag);
					}
					getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FORCE_SYNC_BEGUN, ResultCode.ENUM_SUCCESS);

					break;

				case KN_SYNC_ENDED:
					SWIGTYPE_p__KN_ERROR setDeltaChangeFlag1 = CdeApi.new_KN_ERROR();
					CdeApi.KN_SetDeltaChangeFlag((short)1, setDeltaChangeFlag1);
					int returnValSetDeltaChangeFlag1 = CdeApi.get_enum_KN_ERROR(setDeltaChangeFlag1);
					KN_ERROR kn_setDeltaError1  = KN_ERROR.swigToEnum(returnValSetDeltaChangeFlag1);
					if (kn_setDeltaError1 == KN_ERROR.KN_SUCCESS) {

						AppLog.debug(getLogTag(), "-----KN_SetDeltaChangeFlag is Successs---- ");
						AppLog.kpi(AppLog.A, AppLog.D, AppLog.G, "CALLED KN_SetDeltaChangeFlag " + returnValSetDeltaChangeFlag1);
					} else {
						AppLog.kpi(AppLog.A, AppLog.W, AppLog.G, "CALLED KN_SetDeltaChangeFlag Error Code ---> " + returnValSetDeltaChangeFlag1);
					}
					// The build flag is read here but does not change which result is reported.
					boolean syncEnded = BuildFlags.syncEndFlag;
					getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FORCE_SYNC_END,
							ResultCode.ENUM_SUCCESS);
					break;

				case KN_SYNC_FAILURE:

					SWIGTYPE_p__KN_ERROR setDeltaChangeFlag2 = CdeApi.new_KN_ERROR();
					CdeApi.KN_SetDeltaChangeFlag((short)1, setDeltaChangeFlag2);
					int returnValSetDeltaChangeFlag2 = CdeApi.get_enum_KN_ERROR(setDeltaChangeFlag2);
					KN_ERROR kn_setDeltaError2  = KN_ERROR.swigToEnum(returnValSetDeltaChangeFlag2);
					if (kn_setDeltaError2 == KN_ERROR.KN_SUCCESS) {
						AppLog.debug(getLogTag(), "-----KN_SetDeltaChangeFlag is Successs---- ");
					}
					// Failure and abort both report a sync end first and then a failure, in that
					// order, so listeners waiting for the end are released before the failure is
					// handled.
					getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FORCE_SYNC_END,
							ResultCode.ENUM_SUCCESS);
					getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FORCE_SYNC_FAILURE,
							ResultCode.ENUM_SUCCESS);
					break;

				case KN_SYNC_ABORTED:

					SWIGTYPE_p__KN_ERROR setDeltaChangeFlag3 = CdeApi.new_KN_ERROR();
					CdeApi.KN_SetDeltaChangeFlag((short)1, setDeltaChangeFlag3);
					int returnValSetDeltaChangeFlag3 = CdeApi.get_enum_KN_ERROR(setDeltaChangeFlag3);
					KN_ERROR kn_setDeltaError3  = KN_ERROR.swigToEnum(returnValSetDeltaChangeFlag3);
					if (kn_setDeltaError3 == KN_ERROR.KN_SUCCESS) {
						AppLog.debug(getLogTag(), "-----KN_SetDeltaChangeFlag is Successs---- ");
					}

					getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FORCE_SYNC_END,
							ResultCode.ENUM_SUCCESS);
					getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FORCE_SYNC_FAILURE,
							ResultCode.ENUM_SUCCESS);
					break;

				default:
					break;
			}

		}

		/**
		 * Each case reads the void pointer as the type that matches the update kind; the cast is
		 * right only for that kind, so a new case must read its own type.
		 */
		@Override
		public void KN_PltUpdateValueCB(KN_PLTUPDATE_VAL_T plt_update_val_type, SWIGTYPE_p_void pvoid) {

			AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_PLTUPDATE_VAL_T:"+plt_update_val_type.toString());

			switch (plt_update_val_type) {

					// This case only logs the value and returns; it changes no state.
					case KN_UPDATE_HA_VALUE:
						try {
							long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
							// The pointer is wrapped without taking ownership (false), so the Java
							// wrapper never frees the engine's memory; the value is read only
							// during this callback.
							int haValue = new intp(cPtr, false).value();
							AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_UPDATE_HA_VALUE :" + haValue);
							AppLog.debug(getLogTag(), "-------NO HA LOGIC FOR CBL");
							return;
						} catch (Exception e) {
							e.printStackTrace();
							AppLog.debug(getLogTag(), "Exception: "+e.getMessage());
						}

						break;

					case KN_UPDATE_APN_SWITCH:

						try{
							long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
							int apnUrIndex = new intp(cPtr, false).value();
							AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_UPDATE_APN_SWITCH :"+apnUrIndex);
							// Negative indexes are ignored and leave the APN setting unchanged.
							// Only index 1 passes true; 0 and every value above 1 pass false.
							if(apnUrIndex < 0){
								return;
							}else if (apnUrIndex == 1){
								AppSettings.getInstance().validateApnSwitchForMcpttUser(true);
							}else{
								AppSettings.getInstance().validateApnSwitchForMcpttUser(false);
							}

						}catch (Exception e){
							e.printStackTrace();
							AppLog.debug(getLogTag(), "Exception: "+e.getMessage());
						}

						break;
					case KN_UPDATE_ACCESS_TOKEN_VALUE:
						try{

							long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
							// Wrapped without ownership; the token buffer stays owned by the
							// engine, so the string is copied out before the callback returns.
							KN_PLT_ACCESS_TOK_INFO m_cBufAccessToken = new KN_PLT_ACCESS_TOK_INFO(cPtr, false);
							String accessToken = m_cBufAccessToken.getPAccessTokenBuf();
							AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_UPDATE_ACCESS_TOKEN_VALUE length :"
									+ (accessToken != null ? accessToken.length() : 0));

							JSONObject accessTokenData = new JSONObject();
							accessTokenData.put("accessToken", accessToken);
							AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB onUpdateAccessTokenCB calling");
							AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB onUpdateAccessTokenCB calling: "+UIController.getInstance().getUiCallback());

							UIController.getInstance().getUiCallback().onUpdateAccessToken(accessTokenData);
							AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB onUpdateAccessTokenCB called");
							AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB onUpdateAccessTokenCB called: "+UIController.getInstance().getUiCallback());

						}catch (Exception e){
							e.printStackTrace();
							AppLog.debug(getLogTag(), "Exception: "+e.getMessage());
						}
						break;
					case KN_UPDATE_PREF_IP:

						try{
							// When the IMS build flag is off, the preferred-IP update is ignored
							// entirely.
							if(BuildFlags.imsEnabled) {
								long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
								KN_PLT_IP_INFO ipInfo = new KN_PLT_IP_INFO(cPtr, false);

								IP_family_e family = ipInfo.getAddress_family();
								String ipAddress = ipInfo.getDataIpAddress();
								AppLog.debug(getLogTag(), "KN_PltUpdateValueCB active ipAddress from CDE := " + ipAddress);

								CbLiteInterface cbLiteInterface = (CbLiteInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE);
								AppLog.debug(getLogTag(), "KN_PltUpdateValueCB IMS: "+ AppSettings.getInstance().getImsRestriction());
								AppSettings.getInstance();
								// With dedicated PTT traffic and no dedicated APN in use, the
								// address is stored in settings only when Wi-Fi use is enabled and
								// a WLAN IP exists, and the lite interface is never told. Every
								// other case forwards the address family and IP to the lite
								// interface.
								if(AppSettings.isPttTrafficDedicated && !AppSettings.getInstance().isDedicatedApnInUse){
									if(AppSettings.getInstance().isUseWifiEnabled() && DeviceManager.getInstance().isWlanIpAvailable()){
										AppSettings.getInstance().setIpFamily(family);
										AppSettings.getInstance().setDataIpAddress(ipAddress);
									}
									AppLog.debug(getLogTag(), "KN_PltUpdateValueCB IMS device not handling here ");
								}else {
									AppLog.debug(getLogTag(), "KN_PltUpdateValueCB NOT IMS ");
									cbLiteInterface.setIpFamily(family);
									cbLiteInterface.setDataIpAddress(ipAddress);
								}
								AppLog.debug(getLogTag(), "KN_PltUpdateValueCB KN_UPDATE_PREF_IP " + "ipAddress:" + ipAddress + " address_family.ordinal():" + family.ordinal());

							}
						}catch (Exception   e){
							e.printStackTrace();
							AppLog.debug(getLogTag(), "Exception:KN_UPDATE_PREF_IP "+e.getMessage());
						}
						break;
				case KN_UPDATE_WAKELOCK_RELEASE_EVNT:
						try{
							AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_UPDATE_WAKELOCK_RELEASE_EVNT... ");
							long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
							int receivedValue = new intp(cPtr, false).value();
							AppLog.debug(getLogTag(), "receivedValue is:=== "+receivedValue);
							// A reported value of -1 skips the counter adjustment and releases
							// once directly.
							if(receivedValue == -1){
								DeviceManager.getInstance().releaseWakeLock();
								return;
							}
							AppLog.debug(getLogTag(), "Before :: releaseWLCounter is:=== "+ AppSettings.getInstance().lastUpdateTime);
							// Subtract the reported releases, keeping one for the release below
							AppSettings.getInstance().lastUpdateTime -= receivedValue;
							AppSettings.getInstance().lastUpdateTime += 1;
							AppLog.debug(getLogTag(), "After :: releaseWLCounter is:=== "+ AppSettings.getInstance().lastUpdateTime);
							DeviceManager.getInstance().releaseWakeLock();
						}catch (Exception e){
							// If reading the value or updating the counter throws, the wake lock
							// is reset rather than released, so the counter is not left partly
							// adjusted.
							DeviceManager.getInstance().resetWakeLock();
							AppLog.debug(getLogTag(), "Exception :: KN_PltUpdateValueCB KN_UPDATE_WAKELOCK_RELEASE_EVNT... ");
							e.printStackTrace();
						}
						break;
				default:
						break;
			}

		}

		// Stores the Couch-DB New Key Value
		@Override
		public void KN_PLTUpdateSecureKeyInfoCB(String password, String mdn_from_java) {
			try {

				AppLog.debug(getLogTag(), "KN_PLTUpdateSecureKeyInfoCB()--> Android DB  keys");
				cachedMdn = password;
				cachedPassword = mdn_from_java;
				AppLog.debug(getLogTag(),
						"couchDbNewKey is length " + cachedMdn.length());
				AppLog.debug(getLogTag(),
						"couchDbOldKey is length " + cachedPassword.length());

			} catch (Exception e) {
				AppLog.debug(getLogTag(), "KN_PLTUpdateSecureKeyInfoCB()--> Exception" + e.getMessage());
				e.printStackTrace();
			}
		}

		@Override
		public void KN_PltStartGetSubConfigCB(long l) {

			AppLog.debug(getLogTag(), "--------KN_PltStartGetSubConfigCB Send UI the get Sub config request-----------");
			// The engine's request for the subscriber config is reported to the state store as a
			// successful config operation.
			getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_GET_CONFIG,
					ResultCode.ENUM_SUCCESS);
		}

		@Override
		public void KN_PltPutClientFSForCC(String s) {
			try {
				AppLog.debug(getLogTag(), "-----KN_PltPutClientFSForCC Send to UI the get new cleintFS -----------" + s);
				// Any failure, including a missing UI callback, is caught, so the native caller
				// never sees a Java exception.
				UIController.getInstance().getUiCallback().onSetActiveFs(s);
			}catch (Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public void KN_OnVideoCallIncomingCB(long call_id,
											 final KN_CallInfo call_info, short call_status, KN_MCVDEO_PRIV_ANSWER_MODE auto_answer) {

			try {
				String szTxMplexParticipantId = null;
				AppLog.kpi(AppLog.A, AppLog.P, AppLog.G, "RETURNED KN_OnVideoCallIncomingCB : " + call_id);

				// When the build flag is on and a call is active or ringing, the current call data
				// is cleared and any video call is ended before the new incoming call is reported.
				if(BuildFlags.clearCallOnIncomingVideo && (ConfigManager.getInstance().isCallActive()|| AppSettings.isRinging())) {
					UIController.callData.setType(CallType.ENUM_INVALID_CALL_TYPE);
					UIController.callData.setDisplayName(null);
					UIController.callData.setDirection(CallDirection.ENUM_DIR_UNKNOWN);
					if (CallServiceHolder.AppContextHolder.getInstance().getVideoCallService() != null) {
						CallServiceHolder.AppContextHolder.getInstance().getVideoCallService().endCall();
					}
				}

				if (getStateStore(ActivationController.this) != null) {

					// Only the three video call types are mapped. Any other type stays invalid,
					// but it is still passed to the state store.
					CallType call_type = CallType.ENUM_INVALID_CALL_TYPE;
					if(call_info.getCalltype() == KN_CALL_TYPE.KN_ADHOC_GROUP_VIDOE_CALL){
						call_type = CallType.ENUM_ADHOC_GROUP_VIDOE_CALL;
					}
					else if(call_info.getCalltype() == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_VIDEO_CALL){
						call_type = CallType.ENUM_PRIVATE_VIDEO_CALL;
					}
					else if(call_info.getCalltype() == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_VIDEO_CALL){
						call_type = CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL;
						// The called-party id is taken only for pre-arranged group video calls; it
						// stays null for the other types.
						szTxMplexParticipantId = call_info.getPCalledPartyId();
					}
					KN_MemberIdentity pCaller = call_info.getCallOriginator();
					String disp_name = call_info.getDisplayName();
					String callerName =null;
					KN_MemberIdentity pCallerName = call_info.getCallOriginator();

					if(pCallerName != null){
						callerName = pCallerName.getName();
					}

					AppLog.debug(getLogTag(),
							"Incoming call number = " + pCaller.getPhoneNumber());

					String strGroupCallParticipantId = call_info.getPCalledPartyId();

					// The incoming call is reported only when both the originator and the display
					// name are present.
					if(pCaller != null && disp_name != null){
						if (call_type == CallType.ENUM_ADHOC_GROUP_VIDOE_CALL ) {
							// The part after the first '+' sign is used as the caller id for display
							int nCharPos = pCaller.getUri().indexOf('+');
							String str = pCaller.getUri().substring(nCharPos+1);

							getStateStore(ActivationController.this).onIncomingVideoCall(disp_name, str, callerName, call_id, call_type, szTxMplexParticipantId, auto_answer);
						} else {
							getStateStore(ActivationController.this).onIncomingVideoCall(disp_name, pCaller.getPhoneNumber(), callerName, call_id, call_type, szTxMplexParticipantId, auto_answer);
						}
					}
					else {
						AppLog.debug(getLogTag(), "--- callOriginator = null ----------");
					}

				}
			} catch (Exception e) {
				AppLog.logException(getLogTag(), e);
			}
		}

		@Override
		public void KN_OnVideoCallStatusChangeCB(long call_id, final KN_CALL_STATUS call_status,
												 KN_VIDEO_TRANSMISSION_STATUS trans_status,
												 KN_VIDEO_TRANSMISSION_STATUS_REASON trans_status_reason, KN_USER_TYPE user_type,int status_code , String sessionId) {

			try {
				if (getStateStore(ActivationController.this) != null) {
					// Statuses and user types without a mapping fall back to the UNKNOWN and
					// INVALID defaults and are still forwarded.
					CallStatus call_stat = CallStatus.ENUM_UNKNOWN;
					FloorStatus floor_stat = FloorStatus.ENUM_UNKNOWN;
					DisconnectReason reason = DisconnectReason.DISCONNECT_REASON_UNKNOWN;
					UserType userType = UserType.ENUM_USER_INVALID;
					switch (call_status) {
						case KN_ANSWERING:
							call_stat = CallStatus.ENUM_ANSWERING;
							break;
						case KN_CONNECTED:
							call_stat = CallStatus.ENUM_CONNECTED;
							break;
						case KN_DISCONNECTED:
							call_stat = CallStatus.ENUM_DISCONNECTED;
							break;
						case KN_DIALING:
							call_stat = CallStatus.ENUM_DIALING;
							break;
						case KN_HANGINGUP:
							call_stat = CallStatus.ENUM_HANGINGUP;
							break;
						case KN_RINGING:
							call_stat = CallStatus.ENUM_RINGING;
							break;
						case KN_FLOOR_CHANGE:
							call_stat = CallStatus.ENUM_FLOOR_CHANGE;
							break;
						case KN_RECONNECTING_CALL:
							// Set before the state store is notified, so the reconnect dialog flag
							// is in place when listeners react.
							CallsHandler.reconnectDialogPending = true;
							call_stat = CallStatus.ENUM_RECONNECTING_CALL;
							break;
						case KN_RECONNECTING_CALL_PARTICIPANT:
							call_stat = CallStatus.ENUM_RECONNECTING_CALL_PARTICIPANT;
							break;
						case KN_CONNECTION_RESTORED:
							call_stat = CallStatus.ENUM_CONNECTION_RESTORED;
							break;
						default:
							break;
					}
					switch (user_type) {
						case KN_USER_NORMAL:
							userType = UserType.ENUM_USER_NORMAL;
							break;
						case KN_USER_DISPATCHER:
							userType = UserType.ENUM_USER_DISPATCHER;
							break;
						case KN_USER_SUPERVISOR:
							userType = UserType.ENUM_USER_SUPERVISOR;
							break;
						case KN_USER_PDR:
							userType = UserType.ENUM_USER_PDR;
							break;
						default:
							break;
					}
					getStateStore(ActivationController.this).onVideoCallStatusChanged(call_id, call_stat, trans_status, trans_status_reason, userType, status_code , sessionId);
				} else {
					AppLog.debug(getLogTag(), "-----  mEngineObserver = null --------");
				}
				AppLog.debug(getLogTag(), "------ Exiting KN_OnVideoCallStatusChangeCB--------------");
			} catch (Exception e) {
				AppLog.logException(getLogTag(), e);
			}

		}

		@Override
		public void KN_OnVideoPullRequestIncomingCB(long l, final KN_CallInfo kn_callInfo, KN_MCVDEO_PRIV_ANSWER_MODE kn_mcvdeo_priv_answer_mode) {
			try {
				String szTxMplexParticipantId = null;
				AppLog.kpi(AppLog.A, AppLog.P, AppLog.G, "RETURNED KN_OnVideoCallIncomingCB : " + l);
				if (getStateStore(ActivationController.this) != null) {
					// A pull request maps the voice call types rather than the video ones; the
					// called-party id is kept for pre-arranged and broadcast group calls.
					CallType callTypeResponse = CallType.ENUM_INVALID_CALL_TYPE;
					if(kn_callInfo.getCalltype() == KN_CALL_TYPE.KN_ADHOC_GROUP_CALL){
						callTypeResponse  = CallType.ENUM_ADHOC_GROUP_CALL;
					}
					else if(kn_callInfo.getCalltype() == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL){
						callTypeResponse = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
					}
					else if(kn_callInfo.getCalltype() == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL){
						callTypeResponse = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
						szTxMplexParticipantId = kn_callInfo.getPCalledPartyId();
					}
					else if(kn_callInfo.getCalltype() == KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL){
						callTypeResponse = CallType.ENUM_BROADCAST_GROUP_CALL;
						szTxMplexParticipantId = kn_callInfo.getPCalledPartyId();
					}
					KN_MemberIdentity pCaller = kn_callInfo.getCallOriginator();
					String disp_name = kn_callInfo.getDisplayName();
					String callerName =null;

					KN_MemberIdentity pCallerName = kn_callInfo.getCallOriginator();

					if(pCallerName != null){
						callerName = pCallerName.getName();
					}
					AppLog.debug(getLogTag(),
							"Incoming call number = " + pCaller.getPhoneNumber());
					AppLog.kpi(AppLog.A, AppLog.P, AppLog.G, "RETURNED callOriginator.getPhoneNumber " + pCaller.getPhoneNumber());

					// Unlike the incoming video call path, ringing is not checked here. The active
					// call is cleared only for users who are not public safety, or before UI
					// initialisation is complete.
					if (BuildFlags.clearCallOnIncomingVideo && ConfigManager.getInstance().isCallActive()
							&& (!DeviceManager.getInstance().isPublicSafetyUser() || !ActivationState.getInstance().isUiInitDone())) {
						UIController.callData.setDisplayName(null);
						UIController.callData.setType(CallType.ENUM_INVALID_CALL_TYPE);
						UIController.callData.setDirection(CallDirection.ENUM_DIR_UNKNOWN);

						if (CallServiceHolder.AppContextHolder.getInstance().getVideoCallService() != null) {
							CallServiceHolder.AppContextHolder.getInstance().getVideoCallService().endCall();
						}
					}
					if(pCaller != null && disp_name != null){
						if (callTypeResponse == CallType.ENUM_ADHOC_GROUP_CALL ) {
							// The part after the first '+' sign is used as the caller id for display
							int nCharPos = pCaller.getUri().indexOf('+');
							String str = pCaller.getUri().substring(nCharPos+1);

							getStateStore(ActivationController.this).onIncomingVideoPullRequest(disp_name, str, callerName, l, callTypeResponse, szTxMplexParticipantId, kn_mcvdeo_priv_answer_mode);
						} else {
							getStateStore(ActivationController.this).onIncomingVideoPullRequest(disp_name, pCaller.getPhoneNumber(), callerName, l, callTypeResponse, szTxMplexParticipantId, kn_mcvdeo_priv_answer_mode);
						}
					} else{
						AppLog.debug(getLogTag(), "--- callOriginator = null ----------");
					}
				}
			} catch (Exception e) {
				AppLog.logException(getLogTag(), e);
			}
		}

		@Override
		public void KN_OnUserCheckAlertDeliveryStatusCB(long dblAlertId, short bFlag, KN_ERROR errReason) {
			AppLog.debug(getLogTag(), "---------KN_OnUserCheckAlertDeliveryStatusCB ----- ID "
					+ dblAlertId + "isDeliverySuccess  "+ bFlag+"ERROR  "+errReason);
			AppLog.kpi(AppLog.A, AppLog.D, AppLog.G, "CALLED KN_OnUserCheckAlertDeliveryStatusCB Error : "+errReason);
			if (getStateStore(ActivationController.this) != null) {

				// Only the numeric error value is forwarded; the alert id and the delivery flag
				// are logged but not passed on.
				getStateStore(ActivationController.this).onUserCheckAlertDeliveryStatus(errReason.swigValue());

			}
		}

		@Override
		public void KN_OnUserCheckAlertRecievedCB(String alertID,
												  final KN_UserCheckInfo value) {

			AppLog.debug(getLogTag(), "KN_OnUserCheckAlertRecievedCB " + alertID);

			AppLog.kpi(AppLog.A, AppLog.D, AppLog.G, "CALLED KN_OnUserCheckAlertRecievedCB ");
			try {
				if (getStateStore(ActivationController.this) != null) {
					getStateStore(ActivationController.this).onUserCheckAlertReceived(alertID, value);
				}
			} catch (Exception e) {
				AppLog.logException(getLogTag(), e);
			}
		}

		@Override
		public void KN_OnCallInfoChangeCB(long call_id,
				KN_TalkerInfo pTalkerInfo, KN_CallSupplInfo pCallSupplInfo) {
			try {
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL,
						"RETURNED KN_OnCallInfoChangeCB");
				String currentTalkerNumber = null;
				String currentTalkerURI = null;
				String currentTalkerName = null;
				KN_CLIENT_TYPE clientType = KN_CLIENT_TYPE.KN_INVALID_CLIENT_TYPE;
				// pTalkerInfo is null-checked, but its current talker is not. A null member
				// identity throws here and is caught below, so no notification is sent.
				if (pTalkerInfo != null) {
					KN_MemberIdentity memberId = pTalkerInfo
							.getPCurrentTalker();
					currentTalkerName = memberId.getName();
					currentTalkerNumber = memberId.getPhoneNumber();
					currentTalkerURI = memberId.getUri();
					clientType = pTalkerInfo.getClientType();
				}

				// A talker event needs a name. When a talker info arrives without one, the
				// supplementary info is not forwarded either, because the else branch also
				// requires pTalkerInfo to be null.
				if (currentTalkerName != null) {
					Logger.debug(ActivationController.getLogTag(), "Current Talker: Tag-NAME:("
							+ currentTalkerName + ")");
					if (ActivationController.getStateStore(ActivationController.this) != null) {
						ActivationController.getStateStore(ActivationController.this).notifyCurrentTalker(call_id,
								currentTalkerName, currentTalkerURI,
								currentTalkerNumber, clientType.ordinal(),
								pCallSupplInfo);
					}
				} else if (pTalkerInfo == null && pCallSupplInfo != null) {
					if (ActivationController.getStateStore(ActivationController.this) != null) {
						ActivationController.getStateStore(ActivationController.this).notifySupplInfo(call_id, pCallSupplInfo);
					}
				}
			} catch (Exception ne) {
				Logger.error(ActivationController.getLogTag(), ne);
			}
		}

		@Override
		public void KN_OnCallRingingCB(long call_id, KN_RingingInfo pRingInfo) {
			// The whole ringing setup runs only when both the observer and pRingInfo are present.
			// Otherwise the incoming call is silently ignored and no audio focus is requested.
			if (ActivationController.getStateStore(ActivationController.this) != null && pRingInfo != null) {
				Logger.debug(ActivationController.getLogTag(), "------- KN_OnCallRingingCB -----" + call_id);
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL, "CALLED KN_OnCallRingingCB");
				CallsHandler.getInstance().prepareIncomingCall(call_id);

				GlobalSettingsAgent.isLoggingEnabled = true;

				// A ringing call is always marked one-to-one private here, whatever the ring info
				// says.
				CallsHandler.getInstance().callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
				// Request audio focus. The router is made first: its AudioManager, read below before the
				// router is asked for, is set only when the router is made.
				AudioRouter.getInstance(DroidApiManager.getAppContext());
				int focusStatus = AudioRouter.audioManager
						.requestAudioFocus(
								AudioRouter
										.getInstance(
												DroidApiManager.getAppContext())
										.audioFocusListener,
								DeviceInfo.getAudioProfileForStreamValue(),
								AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
				Logger.debug(
						ActivationController.getLogTag(),
						"establishedAudioChannel() >> Audio Focus request result in call ringing= "
								+ focusStatus);

				ActivityHolder.resetActivity();
				// The swipe-kill flag and tone choice depend only on the full-duplex flag being
				// exactly 1. Any other value takes the half-duplex branch.
				if (pRingInfo != null
						&& pRingInfo.getIsFullDuplexCall() == 1)
				{
					GlobalSettingsAgent.isSwipeKillPending = true;
					DroidApiManager.getInstance().playInCallTones(
							57L);
				}
				else
				{
					GlobalSettingsAgent.isSwipeKillPending = false;
					DroidApiManager.getInstance().playInCallTones(
							55L);

				}
				// The observer is notified last, after the call is prepared and the tone has
				// started.
				ActivationController.getStateStore(ActivationController.this).notifyRinging(call_id, pRingInfo);
			}
		}

		@Override
		public void KN_OnCallStatusChangeCB(long call_id,
				KN_CALL_STATUS call_status, KN_FLOOR_STATUS floor_status,
				KN_FLOOR_STATUS_REASON floorStatusReason,
				KN_USER_TYPE userType, KN_CallSupplInfo pCallSupplInfo,
				short isFullDuplexCall) {
			try {
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL,
						"RETURNED KN_OnCallStatusChangeCB");
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_PROTOCOL,
				Logger.TYPE_GENERAL, "RETURNED " +
					"callId = " + call_id +
					" callStatus " + call_status +
					" Floor Status = " + floor_status +
					" User Type = " + userType +
					" ---floorStatusReason--- " + floorStatusReason +
					" ---isFullDuplexCall--- " + isFullDuplexCall);
				// The three mappings below run only when an observer exists. Without one, the
				// floor-taken and revoke-tone side effects inside the switches are also skipped.
				if (ActivationController.getStateStore(ActivationController.this) != null) {
					CallStatus status = CallStatus.ENUM_UNKNOWN;
					FloorStatus fStatus = FloorStatus.ENUM_UNKNOWN;
					DisconnectReason dReason = DisconnectReason.DISCONNECT_REASON_UNKNOWN;
					UserType uType = UserType.ENUM_USER_INVALID;

					// Statuses not listed here leave status as ENUM_UNKNOWN, and the observer is
					// still notified with that value.
					switch (call_status) {
					case KN_ANSWERING:
						status = CallStatus.ENUM_ANSWERING;
						break;
					case KN_CONNECTED:
						status = CallStatus.ENUM_CONNECTED;
						break;
					case KN_DISCONNECTED:
						status = CallStatus.ENUM_DISCONNECTED;
						break;
					case KN_DIALING:
						status = CallStatus.ENUM_DIALING;
						break;
					case KN_HANGINGUP:
						status = CallStatus.ENUM_HANGINGUP;
						break;
					case KN_RINGING:
						status = CallStatus.ENUM_RINGING;
						break;
					case KN_FLOOR_CHANGE:
						status = CallStatus.ENUM_FLOOR_CHANGE;
						break;
					// The reconnect dialog flag is set only on this status and never cleared in
					// this class.
					case KN_RECONNECTING_CALL:
						CallsHandler.reconnectDialogPending = true;
						status = CallStatus.ENUM_RECONNECTING_CALL;
						break;
					case KN_RECONNECTING_CALL_PARTICIPANT:
						status = CallStatus.ENUM_RECONNECTING_CALL_PARTICIPANT;
						break;
					case KN_CALL_RECONNECTED:
						status = CallStatus.ENUM_CALL_RECONNECTED;
						break;
					}

					// A disconnect reason is mapped on every status change, not only on
					// disconnect. Unlisted values stay DISCONNECT_REASON_UNKNOWN.
					switch (floorStatusReason) {
					case KN_DISCONNECT_REASON_NORMAL:
						dReason = DisconnectReason.DISCONNECT_REASON_NORMAL;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_A_NON_FENMEZO_USER:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_NON_FENMEZO_USER;
						break;
					case KN_DISCONNECT_CALL_TO_A_DELETED_GROUP:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_DELETED_GROUP;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_A_DND_USER:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_DND_USER;
						break;
					case KN_DISCONNECT_REASON_USER_TEMPORARY_UNAVAILABLE:
						dReason = DisconnectReason.DISCONNECT_USER_TEMPORARY_UNAVAILABLE;
						break;
					case KN_DISCONNECT_CALLER_OUT_OF_COVERAGE_AREA:
					case KN_DISCONNECT_REASON_USER_OUT_OF_COVERAGE_AREA:
						dReason = DisconnectReason.DISCONNECT_REASON_USER_OUT_OF_COVERAGE_AREA;
						break;
					case KN_DISCONNECT_REASON_ALL_GROUP_MEMEBERS_ARE_UNAVAILABLE:
						dReason = DisconnectReason.DISCONNECT_REASON_ALL_GROUP_MEMEBERS_ARE_UNAVAILABLE;
						break;
					case KN_DISCONNECT_REASON_USER_BUSY:
						dReason = DisconnectReason.DISCONNECT_REASON_USER_BUSY;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_A_ZERO_MEMBER_GROUP:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_ZERO_MEMBER_GROUP;
						break;
					case KN_DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_ONE_TO_ONE:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_ONE_TO_ONE;
						break;
					case KN_DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_ONE_TO_ONE:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_ONE_TO_ONE;
						break;
					case KN_DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_PRE_ARRANGED:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_PRE_ARRANGED;
						break;
					case KN_DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_PRE_ARRANGED:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_PRE_ARRANGED;
						break;
					case KN_DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_ADHOC:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_ADHOC;
						break;
					case KN_DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_ADHOC:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_ADHOC;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_AN_OFFLINE_USER:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_AN_OFFLINE_USER;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_A_DEACTIVATED_USER:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_DEACTIVATED_USER;
						break;
					case KN_DISCONNECT_FLEET_MEMBER_MADE_1_1_CALL_TO_DISPATCHER:
						dReason = DisconnectReason.DISCONNECT_REASON_FLEET_MEMBER_MADE_1_1_CALL_TO_DISPATCHER;
						break;
					case KN_DISCONNECT_REASON_TEMPORARY_FAILURE:
						dReason = DisconnectReason.DISCONNECT_REASON_TEMPORARY_FAILURE;
						break;
					case KN_REASON_INVALID:
						dReason = DisconnectReason.DISCONNECT_REASON_INVALID;
						break;
					// Only revoke code 0 plays a tone; the other revoke codes just map the reason.
					// The tone plays before notifyCallStatus, even though it is chosen from the
					// floor status reason.
					case KN_REVOKE_REASON_CODE_0:
						dReason = DisconnectReason.REVOKE_REASON_CODE_0;
						DroidApiManager.getInstance().playInCallTones(
								5L);
						break;
					case KN_REVOKE_REASON_CODE_1:
						dReason = DisconnectReason.REVOKE_REASON_CODE_1;
						break;
					case KN_REVOKE_REASON_CODE_2:
						dReason = DisconnectReason.REVOKE_REASON_CODE_2;
						break;
					case KN_REVOKE_REASON_CODE_3:
						dReason = DisconnectReason.REVOKE_REASON_CODE_3;
						break;
					case KN_REVOKE_REASON_CODE_4:
						dReason = DisconnectReason.REVOKE_REASON_CODE_4;
						break;
					case KN_DISCONNECT_CALL_FROM_PUB_OR_CP_TO_OTH_CORP:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_PUB_OR_CP_TO_OTH_CORP;
						break;
					case KN_DISCONNECT_CALL_FROM_CORP_TO_OTH_PUB_OR_CP:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_CORP_TO_OTH_PUB_OR_CP;
						break;
					// This case has no break, so control always continues into the BGC case and
					// dReason is reassigned to the same value. Adding a break here changes
					// nothing, but giving the two cases different values requires one.
					case KN_PREEMPT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL:
						// falls through: both preemption reasons map to the TGSC disconnect reason
						dReason = DisconnectReason.DISCONNECT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL;
					case KN_PREEMPT_CALL_WITH_HIGH_PRIORITY_BGC_CALL:
						dReason = DisconnectReason.DISCONNECT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL;
						break;
					case KN_DISCONNECT_REASON_HIGH_PRIORITY_CALL_INCOMING:
						dReason = DisconnectReason.DISCONNECT_REASON_HIGH_PRIORITY_CALL_INCOMING;
						break;
					case KN_DISCONNECT_REASON_RECEIVE_ONLY_TALKGROUP:
						dReason = DisconnectReason.DISCONNECT_REASON_RECEIVE_ONLY_TALKGROUP;
						break;
					case KN_DISCONNECT_REASON_LISTEN_ONLY_TALKGROUP:
						dReason = DisconnectReason.DISCONNECT_REASON_LISTEN_ONLY_TALKGROUP;
						break;
					case KN_DISCONNECT_REASON_CONSENT_REQUIRED:
						dReason = DisconnectReason.DISCONNECT_REASON_CONSENT_REQUIRED;
						break;
					case KN_DISCONNECT_REASON_PRIVACY_OPT_IN_NEEDED:
						dReason = DisconnectReason.DISCONNECT_REASON_PRIVACY_OPT_IN_NEEDED;
						break;
										case KN_DISCONNECT_REASON_CALL_CANCELLED_BY_ORIGINATOR:
												dReason = DisconnectReason.DISCONNECT_REASON_CALL_CANCELLED_BY_ORIGINATOR;
												break;
										case KN_DISCONNECT_REASON_CALL_UNANSWERED:
												dReason = DisconnectReason.DISCONNECT_REASON_CALL_UNANSWERED;
												break;
										case KN_DISCONNECT_REASON_CALL_DECLINED_BY_USER:
												dReason = DisconnectReason.DISCONNECT_REASON_CALL_DECLINED_BY_USER;
												break;
										case KN_DISCONNECT_REASON_CALL_RINGING_PREEMPTED:
												dReason = DisconnectReason.DISCONNECT_REASON_CALL_RINGING_PREEMPTED;
												break;
										case KN_DISCONNECT_REASON_USER_BUSY_IN_ANOTHER_EMRG_CALL:
												dReason = DisconnectReason.DISCONNECT_REASON_USER_BUSY_IN_ANOTHER_EMRG_CALL;
												break;
					}
					switch (floor_status) {
					case KN_FLOOR_DENIED:
						fStatus = FloorStatus.ENUM_FLOOR_DENIED;
						break;
					case KN_FLOOR_GRANTED:
						fStatus = FloorStatus.ENUM_FLOOR_GRANTED;
						break;
					case KN_FLOOR_IDLE:
						fStatus = FloorStatus.ENUM_FLOOR_IDLE;
						break;
					case KN_FLOOR_RELEASED:
						fStatus = FloorStatus.ENUM_FLOOR_RELEASED;
						break;
					case KN_FLOOR_REQUESTED:
						fStatus = FloorStatus.ENUM_FLOOR_REQUESTED;
						break;
					case KN_FLOOR_REVOKED:
						fStatus = FloorStatus.ENUM_FLOOR_REVOKED;
						break;
					// The floor-taken event goes to MosEventsResponseHandler before the observer
					// sees it, so that handler acts on it first.
					case KN_FLOOR_TAKEN:
						fStatus = FloorStatus.ENUM_FLOOR_TAKEN;
						MosEventsResponseHandler.getInstance()
								.handleFloorStatusEvent(fStatus);
						break;
					case KN_FLOOR_REVOKE_WARNING:
						fStatus = FloorStatus.ENUM_FLOOR_REVOKE_WARNING;
						break;
					// A failed floor request is reported to the observer as a denial, so observers
					// cannot tell the two apart by fStatus alone.
					case KN_FLOOR_REQUEST_FAILED:
						fStatus = FloorStatus.ENUM_FLOOR_DENIED;
						break;
					}
					switch (userType) {
					case KN_USER_NORMAL:
						uType = UserType.ENUM_USER_NORMAL;
						break;
					case KN_USER_DISPATCHER:
						uType = UserType.ENUM_USER_DISPATCHER;
						break;
					case KN_USER_SUPERVISOR:
						uType = UserType.ENUM_USER_SUPERVISOR;
						break;
					case KN_USER_PDR:
						uType = UserType.ENUM_USER_PDR;
						break;
									default:
												 break;

					}
					ActivationController.getStateStore(ActivationController.this).notifyCallStatus(call_id, status, fStatus,
							dReason, uType, pCallSupplInfo, isFullDuplexCall);
				} else {
					Logger.debug(ActivationController.getLogTag(), "-----  mEngineObserver = null --------");
				}

				Logger.debug(ActivationController.getLogTag(),
						"------ Exiting KN_OnCallStatusChangeCB--------------");
			} catch (Exception ne) {
				Logger.error(ActivationController.getLogTag(), ne);
			}
		}

		@Override
		public void KN_OnDataSessionStatusChangeCB(KN_DATA_SESSION_STATUS status) {
			try {
				Logger.debug(ActivationController.getLogTag(), "KN_OnDataSessionStatusChangeCB status = "
						+ status + "mEngineObserver is " + ActivationController.getStateStore(ActivationController.this));
				if (null == ActivationController.getStateStore(ActivationController.this)) {
					Logger.debug(ActivationController.getLogTag(), "Observer is NULL");
					return;
				}
				// The activity is refreshed for every status once an observer exists, including
				// statuses that are not forwarded.
				ActivityHolder.getInstance().refresh();
				// RESET is reported as network up, while UP is reported as up with no IP change.
				// Any other status is dropped without notification.
				if (status == KN_DATA_SESSION_STATUS.KN_DATA_SESSION_DOWN) {
					Logger.debug(ActivationController.getLogTag(),
							"------- Received KN_DATA_SESSION_DOWN from CDE -----");
					ActivationController.getStateStore(ActivationController.this).onOperationResult(
							OperationType.ENUM_CALLBACK_NETWORK_DOWN,
							ResultCode.ENUM_SUCCESS);
				} else if (status == KN_DATA_SESSION_STATUS.KN_DATA_SESSION_RESET) {
					Logger.debug(ActivationController.getLogTag(),
							"------- Received KN_DATA_SESSION_RESET from CDE -----");
					ActivationController.getStateStore(ActivationController.this).onOperationResult(
							OperationType.ENUM_CALLBACK_NETWORK_UP,
							ResultCode.ENUM_SUCCESS);
				} else if (status == KN_DATA_SESSION_STATUS.KN_DATA_SESSION_UP) {
					Logger.debug(ActivationController.getLogTag(),
							"------- Received KN_DATA_SESSION_UP from CDE -----");
					ActivationController.getStateStore(ActivationController.this)
							.onOperationResult(
									OperationType.ENUM_CALLBACK_NETWORK_UP_NO_IP_CHANGE,
									ResultCode.ENUM_SUCCESS);
				} else if (status == KN_DATA_SESSION_STATUS.KN_DATA_SESSION_WAIT_TIMER_EXPIRY) {
					Logger.debug(ActivationController.getLogTag(),
							"------- Received KN_DATA_SESSION_WAIT_TIMER_EXPIRY from CDE -----");
					ActivationController.getStateStore(ActivationController.this)
							.onOperationResult(
									OperationType.ENUM_OPERATION_DATA_SESSION_WAIT_TIMER_EXPIRY,
									ResultCode.ENUM_SUCCESS);
				}
			} catch (Exception e) {
				Logger.error(ActivationController.getLogTag(), e);
			}
		}

		@Override
		public void KN_OnDisplayMissedCallAlertCB(KN_ALERT_TYPE alert,
				KN_CallInfo pCallDetails) {
			CallType callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
			try {
				Logger.debug(ActivationController.getLogTag(),
						"----------- KN_OnDisplayMissedCallAlertCB ------- ");
				// Only missed-call alerts that carry call details are handled. An alert with no
				// originator is also dropped without notification.
				if (pCallDetails != null
						&& alert == KN_ALERT_TYPE.KN_ALERT_TYPE_MISSED_CALL) {

					KN_MemberIdentity originator = pCallDetails
							.getCallOriginator();
					String telUri = null;
					String callOriginatorName = null;
					String caller = null;

					KN_CALL_TYPE call_type = pCallDetails.getCalltype();
					caller = pCallDetails.getDisplayName();

					if (originator != null) {
						telUri = originator.getUri();
						callOriginatorName = originator.getName();
						// Call types other than these three keep the one-to-one private default.
						if (call_type == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL) {
							callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
						} else if (call_type == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL) {
							callType = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
						} else if (call_type == KN_CALL_TYPE.KN_ADHOC_GROUP_CALL) {
							callType = CallType.ENUM_ADHOC_GROUP_CALL;
						}

						Logger.debug(ActivationController.getLogTag(), "Missed Call Alert:-  TelURI: "
								+ telUri + "Call Type: " + callType
								+ "Name: " + "Tag_NAME:(" + callOriginatorName
								+ ")");
						if (ActivationController.getStateStore(ActivationController.this) != null) {
							// For pre-arranged group calls the alert carries the called party id,
							// which may be null, instead of the originator's URI.
							if (call_type == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL) {
								String calledPartyId = pCallDetails
										.getPCalledPartyId();
								if (calledPartyId != null) {
									Logger.debug(ActivationController.getLogTag(),
											"----------- Pre Arranged Group Call; Uri: "
													+ calledPartyId + caller
													+ "Tag_NAME:("
													+ callOriginatorName + ")");
								} else {
									Logger.debug(ActivationController.getLogTag(),
											"----------- Pre Arranged Group Call; Uri: NULL");
								}
								CallAlertData data = new CallAlertData(caller,
										null, calledPartyId,
										callOriginatorName,
										AlertType.ENUM_MISSED_CALL_ALERT,
										callType, null);
								ActivationController.getStateStore(ActivationController.this).notifyMissedCall(data);
							} else {
								CallAlertData data = new CallAlertData(caller,
										null, telUri, callOriginatorName,
										AlertType.ENUM_MISSED_CALL_ALERT,
										callType, null);
								ActivationController.getStateStore(ActivationController.this).notifyMissedCall(data);
							}
						}
					}
				}

			} catch (Exception ne) {
				Logger.error(ActivationController.getLogTag(), ne);
			}

		}

		@Override
		public void KN_OnEmergencyAlertDeliveryStatusCB(
				KN_EMERGENCY_ALERT_TYPE emrgAlertType, long provider,
				short isDeliverySuccess, KN_ERROR error) {
			Logger.debug(
					ActivationController.getLogTag(),
					"---KN_OnEmergencyAlertDeliveryStatusCB ----"
							+ "EmrgAlertType : " + emrgAlertType
							+ "isDeliverySuccess: " + isDeliverySuccess + "ERROR : "
							+ error);
			// Failures are recorded at warning level and successes at debug level. Both are handed
			// on for handling below.
			if (error != KN_ERROR.KN_SUCCESS) {
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_WARNING,
						Logger.TYPE_GENERAL,
						"CALLED KN_OnEmergencyAlertDeliveryStatusCB Error : "
								+ error);
			} else {
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL,
						"CALLED KN_OnEmergencyAlertDeliveryStatusCB Error : "
								+ error);
			}

			// Exceptions from the holder are logged at debug level only, so a failed delivery
			// handling does not show as an error.
			try {
				AppLifecycleHolder.Companion.getInstance().handleDeliveryStatus(
						emrgAlertType, provider, isDeliverySuccess, error);
			} catch (Exception e) {
				Logger.debug(ActivationController.getLogTag(),
						"--Error in KN_OnEmergencyAlertDeliveryStatusCB()--"
								+ e.getMessage());
			}
		}

		@Override
		public void KN_OnEmergencyAlertRecievedCB(
				KN_EmergencyAlertInfo emergencyAlertInfo) {
			try {
				Logger.debug(ActivationController.getLogTag(),
						"---Received KN_OnEmergencyAlertReceivedCB---");
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL,
						"CALLED KN_OnEmergencyAlertReceivedCB");
				// The alert info is passed on without a null check. Any exception is caught and
				// logged at debug level.
				AppLifecycleHolder.Companion.getInstance().handleReceivedAlert(
						emergencyAlertInfo);
			} catch (Exception e) {
				Logger.debug(ActivationController.getLogTag(), "---Error in KN_OnEmergencyAlertRecievedCB()---" + e.getMessage());
			}
		}

		@Override
		public void KN_OnKapBtMsgReceivedCB(kn_kap_bt_incoming_acc_event_enum eventType, SWIGTYPE_p_void pData, SWIGTYPE_p_void pCBData) {

			try {
				Logger.log(getLogTag(), "-----KN_OnKapBtMsgReceivedCB() >> IncomingEvent = " + eventType.toString() + "-------");

				// Every event, including disconnect, is dropped when there is no state store for this
				// manager. No flags are reset and nothing reaches the UI in that case.
				if (null == getStateStore(ActivationController.this)) {
					Logger.log(getLogTag(), "-----KN_OnKapBtMsgReceivedCB() >> mEngineObserver; Aborting!!-------");
					return;
				}

				// Checked after the state-store check and before the switch, so while FPO is enabled
				// even disconnect and init events leave the global flags untouched.
				if (ActivityHolder.fpoEnabled) {
					Logger.log(getLogTag(), "FPO is enabled. No KAP event is processed");
					return;
				}

				switch (eventType) {
					case KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_ON:{
						getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_SPEAKER_ON, MediaType.CALL_TYPE_INVALID, null, null);
						return;
					}
					case KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_OFF:{
						getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_SPEAKER_OFF, MediaType.CALL_TYPE_INVALID, null, null);
						return;
					}
					case KN_KAP_BT_INCOMING_ACC_EVENT_DISCONNECTED:
						Logger.log (getLogTag(), "....Bluetooth disconnected from Device...");
						// The flags are cleared before the state store is told about the disconnect, so
						// the store already sees init as not done when it handles
						// EVENT_KAP_DISCONNECTED.
						GlobalSettingsAgent.isWifiOnly = false;
						PocMisc.getInstance().setKapInitDone(false);
						getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_DISCONNECTED, MediaType.CALL_TYPE_INVALID, null, null);
						return;
					case KN_KAP_BT_INCOMING_ACC_EVENT_CONNECTED:
						Logger.log (getLogTag(), "....Bluetooth Connected to Device...");
						return;
					case KN_KAP_BT_INCOMING_ACC_EVENT_INIT:
						try {
							if (null != pData)
							{
								if (PocMisc.getInstance().isPkaModeSet() ) {
									// The wrapper is built with ownership false, so Java never frees the
									// native struct. It is only a view of memory owned by the caller,
									// and it must not be kept past this callback.
									long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
									kap_bt_accessory_info btAccessoryinfo = new kap_bt_accessory_info(swigCPtr, false);

									kap_bt_accessory_type_enum accessoryType = btAccessoryinfo.getEAccType();
									String accName = btAccessoryinfo.getChModelName();
									Logger.log(getLogTag(), "Connected Blutooth Accessory Name : " + accName);
									GlobalSettingsAgent.getInstance().setActiveFs(accName);
									int isMesgCapable = btAccessoryinfo.getIsMultifuncCapable();
									// The message-pending flag is true only when the accessory reports
									// exactly 1. Any other value clears it.
									GlobalSettingsAgent.isMessagePending = isMesgCapable == 1;

									// An app-to-app peer marks the init as coming from the mobile API
									// and leaves isWifiOnly as it was. Only a real accessory sets
									// isWifiOnly, from its SCO capability flag.
									if (accessoryType == kap_bt_accessory_type_enum.KAP_APP_TO_APP) {
										PocMisc.getInstance().setInitEventFromMobileApi(true);
										PocMisc.getInstance().setInitEventReceivedFromBt(false);
										PocMisc.getInstance().setIntentFromUsb(false);
									} else {
										Logger.log(getLogTag(), "Connected  Accessory type is  : " + accessoryType);
										PocMisc.getInstance().setInitEventFromMobileApi(false);
										int isBtScoEnabled = btAccessoryinfo.getIsBtScoCapable();
										GlobalSettingsAgent.isWifiOnly =  isBtScoEnabled == 1;
									}
									Logger.log(getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  KN_KAP_BT_INCOMING_ACC_EVENT_INIT data----- " + accessoryType + accName + GlobalSettingsAgent.isMessagePending);
									Logger.log(getLogTag(), "GlobalSettingsAgent.IS_KAP_BT_SCO_ENABLED =" + GlobalSettingsAgent.isWifiOnly);
									// EVENT_INIT reaches the state store only when a payload is present
									// and PKA mode is set. With no payload, or with PKA mode off, init
									// is still marked done below but the store is not told.
									getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_INIT, MediaType.CALL_TYPE_INVALID, null, null);

							   }
							}
							// This is reached even when pData is null. If anything above throws, it is
							// skipped and init stays not done.
							PocMisc.getInstance().setKapInitDone(true);
						} catch (Exception ex)
						{
							Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  CALL SET UP >> Error! ----- " + ex.getMessage());
							ex.printStackTrace();
						}
						return;

					case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_DOWN:{
						Logger.log (getLogTag(), Logger.PREFIX + " ----------KN_OnKapBtMsgReceivedCB() >>  PTT key down from Kap ");
						Logger.logDetailed (Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, Logger.PREFIX + " ----------KN_OnKapBtMsgReceivedCB() >>  PTT key down from Kap ");
						PocMisc.recordTimestamp();
						getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_KEY_DOWN, MediaType.CALL_TYPE_INVALID, null, null);
						return;
					}
					case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_UP:{
						getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_KEY_UP, MediaType.CALL_TYPE_INVALID, null, null);
						return;
					}
					case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_CALL_SETUP:{
						if (null != pData) {
							try {
								long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
								kap_bt_call_setup_param_info setup_param_info = new kap_bt_call_setup_param_info(swigCPtr, false);

								kap_bt_param_info param_info = setup_param_info.getParamInfo();
								kap_bt_param_info_enum param_info_enum = param_info.getEValueType();
								kap_bt_param_info_value param_info_value = param_info.getValue();
								kap_bt_call_type_enum callType = setup_param_info.getECallType();

								// The payload carries either a list of contact indices or a single
								// contact URI. Any other value type is ignored without logging.
								if (param_info_enum == kap_bt_param_info_enum.KAP_BT_PARAM_INDEX) {
									String index_str = param_info_value.getPContactIndex();

									if (index_str != null) {
										index_str.trim();

										String values[] = index_str.split(",");
										int inputIndices[] = new int[values.length];

										// indices from the accessory are 1-based
										for (int ival = 0; ival < values.length; ival++) {
											if (values[ival] != null || !values[ival].equals(" ")) {
												// Indices are comma-separated and 1-based. For example
												// "1,3" becomes {0,2}. A value of 0 or below is passed
												// through unchanged. A token that is not a plain
												// integer, such as " 2" with a leading space, makes
												// parseInt throw. The catch below then drops the whole
												// event.
												inputIndices[ival] = Integer.parseInt(values[ival]);
												if (inputIndices[ival] > 0) {
													inputIndices[ival] -= 1;
												}
											}
										}

										// Only the three URI call types are forwarded. Any other call
										// type ends the event without notifying the store.
										if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2ONE) {
											getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, MediaType.CALL_TYPE_URI_ONE2ONE, inputIndices, null);
										} else if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2MANY) {
											getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, MediaType.CALL_TYPE_URI_ONE2MANY, inputIndices, null);
										} else if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_GROUPCALL) {
											getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, MediaType.CALL_TYPE_URI_GROUPCALL, inputIndices, null);
										}
									}
								} else if (param_info_enum == kap_bt_param_info_enum.KAP_BT_PARAM_URI) {

									String URInfo = param_info_value.getPContactURI();
									// A null URI drops the call setup without logging. SEND_IPA below
									// has no such check and forwards the URI even when it is null.
									if (URInfo != null) {
										if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2ONE) {
											getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, MediaType.CALL_TYPE_URI_ONE2ONE, null, URInfo);
										} else if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2MANY) {
											getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, MediaType.CALL_TYPE_URI_ONE2MANY, null, URInfo);
										} else if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_GROUPCALL) {
											getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, MediaType.CALL_TYPE_URI_GROUPCALL, null, URInfo);
										}
									}
								}
							} catch (Exception ex)
							{
								Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  CALL SET UP >> Error! ----- " + ex.getMessage());
								ex.printStackTrace();
							}
						}
						return;
					}
					case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_END_CALL:{
						if (null != pData)
						{
							try {
								long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
								kap_bt_call_setup_param_info param_info = new kap_bt_call_setup_param_info(swigCPtr, false);

								{
									CallCategory enCall = null;
									// Only the listed categories are mapped. An unlisted category leaves
									// enCall null, which makes getValue() throw below. The event is then
									// logged and dropped.
									kap_bt_call_category_enum call_cateogory = param_info.getECallcategory();

									Logger.log (getLogTag(), " ----------KN_OnKapBtMsgReceivedCB() >>  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_END_CALL " + param_info.getECallcategory());

									if (call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_PTT_CALL)
										enCall = CallCategory.CALL_CATEGORY_PTT_CALL;
									else if (
											call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_FD_CALL)
										enCall = CallCategory.CALL_CATEGORY_FD_CALL;
									else if (
											call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_VIDEO_CALL)
										enCall = CallCategory.CALL_CATEGORY_VIDEO_CALL;
									else if (
											call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_VIDEO_PULL)
										enCall = CallCategory.CALL_CATEGORY_VIDEO_PULL;
									else if (
											call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_AMBIENT_CALL_TU)
										enCall = CallCategory.CALL_CATEGORY_AMBIENT_CALL_TU;
									else if (
											call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_AMBIENT_CALL_AU)
										enCall = CallCategory.CALL_CATEGORY_AMBIENT_CALL_AU;
									else if (
											call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_DISCREET_CALL_AU)
										enCall = CallCategory.CALL_CATEGORY_DISCREET_CALL_AU;
									else if (
											call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_INVALID)
										enCall = CallCategory.CALL_CATEGORY_INVALID;

								// The flag sent to the UI is true if the screen is locked or if presence
								// has been published.
								boolean  isPhoneScreenLocked = ( AlertUiManager.getInstance().isScreenLocked() || GlobalSettingsAgent.IS_PRESENCE_PUBLISHED);

									JSONObject kapBT_data_details = new JSONObject();
									// Payload shape for the UI: accessoryType, isPhoneScreenLocked,
									// eventType (the native enum's numeric value) and
									// eventData.callCategory.
									kapBT_data_details.put ( "accessoryType", 2);
									kapBT_data_details.put("isPhoneScreenLocked", isPhoneScreenLocked);
									kapBT_data_details.put("eventType", eventType.swigValue());
									JSONObject kapBT_event_details = new JSONObject();
									kapBT_event_details.put("callCategory", enCall.getValue());

									kapBT_data_details.put("eventData", kapBT_event_details);
									Logger.log (getLogTag(),
											"----- handleBTEvents() >>ACCESSORY_ACTION_PTT_END_CALL! ---" + kapBT_data_details);
									UIController.getInstance().getKeyEventHandler ().sendEvent (kapBT_data_details);
								}
							}
							catch (Exception ex)
							{
								Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  PTT_END_CALL >> Error! ----- " + ex.getMessage());

							}

						}
						return;
					}

					case KN_KAP_BT_INCOMING_ACC_EVENT_SEND_IPA: {

						if (null != pData) {
							try {
								long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
								kap_bt_ipa_param_info pptt_param_info = new kap_bt_ipa_param_info(swigCPtr, false);

								kap_bt_param_info param_info = pptt_param_info.getParamInfo();
								kap_bt_param_info_enum param_info_enum = param_info.getEValueType();
								kap_bt_param_info_value param_info_value = param_info.getValue();

								if (param_info_enum == kap_bt_param_info_enum.KAP_BT_PARAM_INDEX) {
									String index_str = param_info_value.getPContactIndex();
									int inputIndices[] = null;

									if (index_str != null) {
										index_str.trim();

										String values[] = index_str.split(",");
										// The same 1-based to 0-based conversion as call setup. Here the
										// result is forwarded for IPA with no call type.
										inputIndices = new int[values.length];

										// indices from the accessory are 1-based
										for (int ival = 0; ival < values.length; ival++) {
											if (values[ival] != null || !values[ival].equals(" ")) {
												inputIndices[ival] = Integer.parseInt(values[ival]);
												if (inputIndices[ival] > 0) {
													inputIndices[ival] -= 1;
												}
											}
										}

										getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_SEND_IPA,
												MediaType.CALL_TYPE_INVALID, inputIndices, null);

									}
								} else if (param_info_enum == kap_bt_param_info_enum.KAP_BT_PARAM_URI) {

									String URInfo = param_info_value.getPContactURI();
									getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_SEND_IPA, MediaType.CALL_TYPE_INVALID, null, URInfo);

								}
							} catch (Exception ex)
							{
								Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >> SEND IPA >> Error! ----- " + ex.getMessage());
								ex.printStackTrace();
							}
					   }
					  return;
				  }

				  case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_FUN_ASSGN_NEXT_KEY:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_PTT_KEY_FUN_ASSGN_NEXT_KEY, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_FUN_ASSGN_PREV_KEY:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_PTT_KEY_FUN_ASSGN_PREV_KEY, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_HOT_FUN_ASSGN_KEY:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_PTT_KEY_HOT_FUN_ASSGN_KEY, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_LEFT:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_DIAL_LEFT, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_RIGHT:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_DIAL_RIGHT, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_UP_KEY_PRESS:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_UP_KEY_PRESS, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DOWN_KEY_PRESS:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_DOWN_KEY_PRESS, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_RIGHT_KEY_PRESS:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_RIGHT_KEY_PRESS, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_LEFT_KEY_PRESS:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_LEFT_KEY_PRESS, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_UP_KEY_RELEASE:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_UP_KEY_RELEASE, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DOWN_KEY_RELEASE:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_DOWN_KEY_RELEASE, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_RIGHT_KEY_RELEASE:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_RIGHT_KEY_RELEASE, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_LEFT_KEY_RELEASE:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_LEFT_KEY_RELEASE, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_PROGRAMMABLE_KEY_DOWN:{

					  if (null != pData) {

						  try {
							  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
							  kap_bt_osm_param_info param_info = new kap_bt_osm_param_info(swigCPtr, false);

							  String osmIndexStr = param_info.getPOsmIndex();
							  // Programmable-key indices are passed through as received, without the
							  // 1-based adjustment used for contact indices. A null or non-numeric index
							  // throws and is only logged.
							  int ind = Integer.parseInt(osmIndexStr);
							  int index_str[] = new int[1];

							  index_str[0] = ind;

							  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_PROGRAMMABLE_KEY_DOWN, MediaType.CALL_TYPE_INVALID, index_str, null);

						  } catch (Exception ex) {
							  Logger.log(getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >> PROGRAMMABLE_KEY_DOWN >> Error! ----- " + ex.getMessage());
							  ex.printStackTrace();
						  }
					  }
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_PROGRAMMABLE_KEY_UP:{
					  if (null != pData)
					  {
						  try {

							  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
							  kap_bt_osm_param_info param_info = new kap_bt_osm_param_info(swigCPtr, false);
							  String osmIndexStr = param_info.getPOsmIndex();
							  int ind = Integer.parseInt(osmIndexStr);

							  int index_str[] = new int[1];

							  index_str[0] = ind;
							  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent. EVENT_KAP_PROGRAMMABLE_KEY_UP, MediaType.CALL_TYPE_INVALID, index_str, null);

						  }
						  catch(Exception ex)
						  {
							  Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >> PROGRAMMABLE_KEY_UP >> Error! ----- " + ex.getMessage());
							  ex.printStackTrace();
						  }

					  }
					  return;
				  }

				  case KN_KAP_BT_INCOMING_ACC_EVENT_LOGOUT: {
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_LOGOUT, MediaType.CALL_TYPE_INVALID, null, null);

					  return;
				  }

				  case KN_KAP_BT_INCOMING_ACC_EVENT_PRESENCE_DND:{
					  // When the presence override feature is on, accessory presence requests are
					  // ignored so the app's own presence setting wins.
					  if (!BuildFlags.FEATURE_PRESENCE_OVERRIDE) {
						  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PRESENCE_DND, MediaType.CALL_TYPE_INVALID, null, null);

					  }
					  return;
				  }

				  case KN_KAP_BT_INCOMING_ACC_EVENT_PRESENCE_AVAILABLE:{
					  if (!BuildFlags.FEATURE_PRESENCE_OVERRIDE) {
						  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_PRESENCE_AVAILABLE, MediaType.CALL_TYPE_INVALID, null, null);

					  }
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_EMERGENCY, MediaType.CALL_TYPE_INVALID, null, null);

					  return;
				  }

				  case  KN_KAP_BT_ACCEPT_PTT_CALL: {
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_ACCEPT_PTT_CALL, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case  KN_KAP_BT_REJECT_PTT_CALL: {
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_REJECT_PTT_CALL, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case  KN_KAP_BT_ACCEPT_VIDEO_CALL: {
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_ACCEPT_VIDEO_CALL, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case  KN_KAP_BT_REJECT_VIDEO_CALL: {
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_REJECT_VIDEO_CALL, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }

				  case  KN_KAP_BT_QUERY_OSM: {
					  String oSMQueryUri = null;
					  String osmQueryIndex = null;
					  if (pData != null) {
						  long cPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_osm_list_query_param_info queryInfo = new kap_bt_osm_list_query_param_info(cPtr, false);
						  kap_bt_param_info kapBTParamInfo = queryInfo.getParamInfo();
						  // Each level of the query payload may be missing. A missing level leaves the
						  // URI null, and the query is still forwarded.
						  kap_bt_param_info_value kapBTParamInfoValue = kapBTParamInfo != null ? kapBTParamInfo.getValue() : null;
						  if (kapBTParamInfoValue != null) {
							  oSMQueryUri = kapBTParamInfoValue.getPContactURI();
							  osmQueryIndex = kapBTParamInfoValue.getPContactIndex();
						  }
					  }
					  Logger.log(getLogTag(), "kapBTParamInfoValue is:== " + oSMQueryUri);
					  Logger.log(getLogTag(), "osmQueryUri is:== " + osmQueryIndex);
					  // QUERY_OSM is forwarded even without a payload, with a null URI. The index is
					  // read only for logging and is not passed on.
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_QUERY_OSM, MediaType.CALL_TYPE_INVALID, null, oSMQueryUri);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP:{
					  Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP Entry---");
					  if ((null != pData)) {

						  JSONObject kapBT_data_details = new JSONObject();
						  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_change_sel_TG_param_info param_info = new kap_bt_change_sel_TG_param_info (swigCPtr, false);
						  kap_bt_change_sel_TG_param_type_enum enValType = param_info.getEValueType();
						  String talkgroupuri = param_info.getPGroupUri();
						  int actualZoneId = param_info.getIZoneId();
						  int actualChanId = param_info.getIChannelId();

						  try {

							  kapBT_data_details.put("eventType", eventType.swigValue());
							  JSONObject talkgroup_data = new JSONObject();
							  // Only the fields matching the value type go into eventData. For
							  // ZONE_CHANNEL_ID both zoneID and channelIndex are sent, and for the other
							  // types only one is sent.
							  if(enValType == kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_ZONE_CHANNEL_ID){
								  talkgroup_data.put("zoneID",actualZoneId);
								  talkgroup_data.put("channelIndex",actualChanId);
							  }else if(enValType == kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_CHANNEL_ID){
								  talkgroup_data.put("channelIndex",actualChanId);
							  }else if(enValType == kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_ZONE_ID){
								  talkgroup_data.put("zoneID",actualZoneId);
							  }else if(enValType == kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_GROUPURI){
								  talkgroup_data.put("keyUri",talkgroupuri);
							  }
							  kapBT_data_details.put("eventData",talkgroup_data);
							  JSONArray data2Send = new JSONArray ();
							  data2Send.put (kapBT_data_details);
							  Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP data to UI:--- " +JsonTagUtils.sanitizeArray(data2Send));

						  } catch (Exception ex)
						  {
							  Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP Exception: " + ex.getMessage());
							  ex.printStackTrace();
						  }
						  // This sits outside the try, so the UI receives the event even if building the
						  // JSON failed partway. In that case it may lack eventData.
						  UIController.getInstance().getKeyEventHandler().sendEvent(kapBT_data_details);
					  }else{
						  Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP pData null");
					  }
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE:{
					  Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE Entry---");
					  if ((null != pData)) {
						  try {
							  JSONObject kapBT_data_details = new JSONObject();
							  JSONObject kapBT_data_details_scan = new JSONObject();
							  kapBT_data_details.put("eventType", eventType.swigValue());
							  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
							  kap_bt_change_ScanMode_param_info param_info = new kap_bt_change_ScanMode_param_info (swigCPtr, false);
							  kap_bt_change_ScanMode_enum scanModeInfo = param_info.getEScanMode();
							  Logger.log(getLogTag(), "scanMode value received is:=== " + scanModeInfo);
							  // Defaults to false, so any scan mode other than KAP_BT_SCAN_MODE_ON is
							  // reported as off.
							  kapBT_data_details_scan.put("scanModeChange", false);
							  if (scanModeInfo == kap_bt_change_ScanMode_enum.KAP_BT_SCAN_MODE_ON) {
								  kapBT_data_details_scan.put("scanModeChange", true);
							  }
							  kapBT_data_details.put("eventData",kapBT_data_details_scan);
							  UIController.getInstance().getKeyEventHandler().sendEvent(kapBT_data_details);
						  }
						  catch (Exception e){
							  Logger.log(getLogTag(), "onKAPBTMsgReceivedCB(): KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE Exception...");
						  }
					  }else{
						  Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE pData null");
					  }
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_UP:{
					  Logger.log(getLogTag(), "BT volume event received KN_KAP_BT_VOLUME_UP");
					  if ((null != pData)) {
						  // Used only for logging. The direction is set by the first argument to
						  // adjustVolume.
						  int eventType_int = kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_UP.swigValue();

						  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_mult_func_param_info kapBT_volume_param = new kap_bt_mult_func_param_info(swigCPtr, false);
						  // The volume level comes from the payload's entry field and goes to the audio
						  // controller unchanged. Without a payload the key is ignored.
						  int volume = kapBT_volume_param.getUEntry();
						  Logger.log(getLogTag(),"KN_KAP_BT_VOLUME_UP"+ "eventType: " + eventType_int + " volume: " + volume);
						  AudioController mAudioManager = AudioController.getInstance(DroidApiManager.getAppContext());
						  mAudioManager.adjustVolume(1000, true, volume);
					  }
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_DOWN:{
					  Logger.log(getLogTag(), "BT volume event received KN_KAP_BT_VOLUME_DOWN");
					  if ((null != pData)) {
						  int eventType_int = kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_DOWN.swigValue();

						  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_mult_func_param_info kapBT_volume_param = new kap_bt_mult_func_param_info(swigCPtr, false);
						  int volume = kapBT_volume_param.getUEntry();
						  Logger.log(getLogTag(),"KN_KAP_BT_VOLUME_DOWN"+"eventType: " + eventType_int + " volume: " + volume);
						  AudioController mAudioManager = AudioController.getInstance(DroidApiManager.getAppContext());
						  mAudioManager.adjustVolume(1001, true, volume);
					  }
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE:{
					  if ((null != pData)) {

						  long cPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_message_param_info messageInfo = new kap_bt_message_param_info (cPtr, false);
						  kap_bt_param_info pparam = messageInfo.getParamInfo();
						  String msg = messageInfo.getPTextMsg();
						  // No null check is made on the param info or its value. If either is missing,
						  // the outer catch swallows the exception and nothing is sent.
						  String keyUri = pparam.getValue().getPContactURI();
						  kap_bt_call_type_enum callType  = messageInfo.getECallType();

						  JSONObject kapBTEvent = new JSONObject();

						  try {
							  kapBTEvent.put("eventType", eventType.swigValue());

							  JSONObject kapBtEventData = new JSONObject();

							  kapBtEventData.put("keyUri", keyUri);
							  kapBtEventData.put("msg", msg);

							  // At most one callType is set. Other call types send the message without a
							  // callType field.
							  if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2ONE){
								  kapBtEventData.put("callType", MediaType.CALL_TYPE_URI_ONE2ONE.getValue());
							  }

							  if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_GROUPCALL){
								  kapBtEventData.put("callType", MediaType.CALL_TYPE_URI_GROUPCALL.getValue());
							  }

							  if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2MANY){
								  kapBtEventData.put("callType", MediaType.CALL_TYPE_URI_ONE2MANY.getValue());
							  }

							  kapBTEvent.put("eventData", kapBtEventData);

						  } catch (Exception ex)
						  {
							  ex.printStackTrace();
							  Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE Exception: " + ex.getMessage());
						  }
						  // This is sent even if the try failed, so the UI may receive only a partial
						  // event or just the eventType.
						  UIController.getInstance().getKeyEventHandler().sendEvent(kapBTEvent);
					  }else{
						  Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE pData null");
					  }
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_SEND_OSM:{
					  if ((null != pData)) {

						  JSONObject kapBTEvent = new JSONObject();
						  long cPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_osm_send_param_info messageInfo = new kap_bt_osm_send_param_info (cPtr, false);
						  kap_bt_param_info pparam = messageInfo.getParamInfo();
						  kap_bt_param_info_value value = pparam.getValue();
						  String keyUri = value.getPContactURI();
						  String osmIndexStr = value.getPContactIndex();
						  // All fields are copied to the UI as read. Null strings are put into the JSON
						  // as they come.
						  int statusMsgId = messageInfo.getStatusCode();
						  String shortDecText = messageInfo.getPShortDescTxt();
						  String longDescText = messageInfo.getPLongDescTxt();

						  try {
							  kapBTEvent.put("eventType", eventType.swigValue());

							  JSONObject kapBtEventData = new JSONObject();

							  kapBtEventData.put("keyUri", keyUri);
							  kapBtEventData.put("osmIndex", osmIndexStr);
							  kapBtEventData.put("statusMsgID", statusMsgId);
							  kapBtEventData.put("osmShortText", shortDecText);
							  kapBtEventData.put("osmLongText", longDescText);

							  kapBTEvent.put("eventData", kapBtEventData);

						  } catch (Exception ex)
						  {
							  Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SEND_OSM Exception: " + ex.getMessage());
							  ex.printStackTrace();
						  }
						  UIController.getInstance().getKeyEventHandler().sendEvent(kapBTEvent);
					  }else{
						  Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SEND_OSM pData null");
					  }
					  return;
				  }
				  case KN_KAP_BT_SELECTED_TALKGROUP:{
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_SELECTED_TALKGROUP, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }

				  // This is acknowledged in the log only. No state or UI update follows.
				  case KN_KAP_BT_GET_EMERGENCY_STATE:{
					  Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_GET_EMERGENCY_STATE Entry---");
					  return;
				  }
				  case KN_KAP_BT_CANCEL_EMERGENCY:{
					  Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_CANCEL_EMERGENCY Entry---");
					  Logger.logDetailed(Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, "CALLED KN_KAP_BT_CANCEL_EMERGENCY");
					  if ((null != pData)){
						  long cPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_mult_func_param_info cancelEmergencyInfo = new kap_bt_mult_func_param_info(cPtr,false);
						  int cancelReason = cancelEmergencyInfo.getUEntry();
						  Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_CANCEL_EMERGENCY cancelReason---" + cancelReason);
						  JSONObject kapEvent = new JSONObject();
						  JSONObject kapEventData = new JSONObject();

						  // The cancel reason is forwarded to the UI as a raw integer, with no mapping.
						  kapEvent.put("eventType", kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_CANCEL_EMERGENCY.swigValue());
						  kapEventData.put("cancelReason",cancelReason);

						  kapEvent.put("eventData", kapEventData);
						  UIController.getInstance().getKeyEventHandler().sendEvent(kapEvent);
					  }
					  return;
				  }
				  case KN_KAP_BT_DECLARE_EMERGENCY:{
					  Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_DECLARE_EMERGENCY Entry---");
					  Logger.logDetailed(Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, "CALLED KN_KAP_BT_DECLARE_EMERGENCY");
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_DECLARE_EMERGENCY, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }

				  case KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_DOWN:{
					  Logger.logDetailed(Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, "CALLED KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_DOWN");
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_EMERGENCY_KEY_DOWN, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }

				  case KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_UP:{
					  Logger.logDetailed(Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, "CALLED KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_UP");
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_EMERGENCY_KEY_UP, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_UP:{
					  // on this device model, jog dial events arriving within one second of the previous one are dropped
					  if(Build.MODEL.contains("sq80x")) {
						  long timeWhenReceived = System.currentTimeMillis();
						  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "time in ms:" + timeWhenReceived);
						  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "timeWhenReceived:" + getLastUpdateTime());
						  long timeDiff = timeWhenReceived - getLastUpdateTime();
						  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "time diff :" + timeDiff);
						  if (timeDiff < 1000) {
							  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "too quick");
							  ActivationController.setLastUpdateTime(timeWhenReceived);
							  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "saved timeWhenReceived:" + getLastUpdateTime());
							  return;
						  } else {
							  ActivationController.setLastUpdateTime(timeWhenReceived);
							  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "Send event to UI");
						  }
					  }
					  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "CALLED rockerFunctionKeyPress for Next");
					  // A release (false) then a press (true) is sent for each detent. Keep this order
					  // so the UI handles a complete key action.
					  UIController.getInstance().getKeyEventHandler ().sendRockerKey("NEXT",false);
					  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "CALLED rockerFunctionKeyPress for Next");
					  UIController.getInstance().getKeyEventHandler ().sendRockerKey("NEXT",true);
					  return;
				  }
				  case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_DOWN:{
					  // Same one-second throttle as jog dial up, but tracked with its own timestamp.
					  if(Build.MODEL.contains("sq80x")) {
						  long timeWhenReceived = System.currentTimeMillis();
						  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "time in ms:" + timeWhenReceived);
						  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "timeWhenReceived:" + getLastSyncTime());
						  long timeDiff = timeWhenReceived - getLastSyncTime();
						  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "time diff :" + timeDiff);
						  if(timeDiff < 1000){
							  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "too quick");
							  ActivationController.setLastSyncTime(timeWhenReceived);
							  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "don't send to UI, saved timeWhenReceived:" + getLastSyncTime());
							  return;
						  }else {
							  ActivationController.setLastSyncTime(timeWhenReceived);
							  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "Send event to UI");
						  }
					  }
					  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "CALLED rockerFunctionKeyPress for PREV");
					  UIController.getInstance().getKeyEventHandler ().sendRockerKey("PREV",false);
					  Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "CALLED rockerFunctionKeyPress for PREV");
					  UIController.getInstance().getKeyEventHandler ().sendRockerKey("PREV",true);
					  return;
				  }

				  default:
					  // Unlisted native events still reach the state store as EVENT_INVALID rather than
					  // being silently dropped.
					  getStateStore(ActivationController.this).onKapBtMsgReceived(KapEvent.EVENT_INVALID, MediaType.CALL_TYPE_INVALID, null, null);
					  return;
			  }

			}
			catch (Exception ex)
			{
				// This catches anything not handled inside a case, such as a null state store between
				// the check and use, or bad native data. The callback therefore never throws back into
				// the native layer.
				Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  Error! ----- " + ex.getMessage());
			}

		}

		@Override
		public void KN_OnServerRequestSendingCB(KN_OPERATION_TYPE operationType)
		{
			Logger.log(getLogTag(),"------------- KN_OnServerRequestSendingCB: "+operationType);
			if (getStateStore(ActivationController.this) == null)
				Logger.log(getLogTag(),"------------- mEngineObserver is null: ");

			switch (operationType)
			{
				// A successful login also re-enables on-demand log upload before the state
				// changes.
				case KN_OPTYPE_LOGIN:
					OnDemandLogging.setUploadLogsAllowed(true);
					// State 25 marks the roaming-retry path; both branches set state 18 but report
					// a different operation to the state store.
					if (getStateCode(ActivationController.this) == 25)
					{
						Logger.log(getLogTag(),"------------- Roaming Retry --------------------");
						setStateCode(ActivationController.this, 18);
						// Unlike the MSISDN case below, the login case does not null-check the
						// state store; if it is null the earlier log line is written and this call
						// throws.
						getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_CALLBACK_ROAMING_ENABLED, ResultCode.ENUM_SUCCESS);
					}
					else
					{
						setStateCode(ActivationController.this, 18);
						getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FALLBACK_TO_CONTACTING_SERVER, ResultCode.ENUM_SUCCESS);
					}
					break;
				case KN_OPTYPE_MSISDN_CHANGE_ACTIVATION:
					// The whole MSISDN-change handling, including the database reset and the
					// queued settings job, is skipped when the state store is null.
					if (getStateStore(ActivationController.this) != null)
					{
						// The local database is reset only when the lite feature flag is on, and
						// this happens before the settings job is queued and the state changes.
						if(FeatureFlags.cbLiteEnabled) {
							CbLiteInterface cbLiteHandler = (CbLiteInterface) ServiceRegistry.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE);
							cbLiteHandler.cleanUp();
						}
						UIController.getInstance().getJobQueue().enqueue(GlobalSettingsAgent.getInstance().getExplicitOptions());
						setStateCode(ActivationController.this, 18);
						getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_FALLBACK_TO_CONTACTING_SERVER, ResultCode.ENUM_SUCCESS);
					}
					break;
				default:
					break;
			}
		}

		@Override
		public void KN_OnSelfPresenceChangeCB(SWIGTYPE_p_KN_PRESENCE_STATUS selfPresence)
		{
			try {
				// Any status other than DND or offline, including unknown values, is reported as
				// available.
				PresenceState presenceState = PresenceState.ENUM_PRESENCE_AVAILABLE;
				int self = CdeApi.get_enum_KN_PRESENCE_STATUS(selfPresence);
				Logger.log(getLogTag(),"KN_OnSelfPresenceChangeCB; presenceValue =  "+self);
				if(KN_PRESENCE_STATUS.swigToEnum(self) == KN_PRESENCE_STATUS.KN_ICON_DND)
					presenceState = PresenceState.ENUM_PRESENCE_DND;
				else if(KN_PRESENCE_STATUS.swigToEnum(self) == KN_PRESENCE_STATUS.KN_ICON_OFFLINE)
					presenceState = PresenceState.ENUM_PRESENCE_OFFLINE;
				// The presence change is forwarded only when a state store exists; otherwise it is
				// silently dropped.
				if (getStateStore(ActivationController.this) != null)
					getStateStore(ActivationController.this).onServiceStatus(presenceState, UIController.getInstance().isManualLoginRequired());
			}catch (Exception ex){
				Logger.logError(getLogTag(), ex);
			}
		}

		@Override
		public void KN_OnLocConfigReceivedCB(KN_Location_ConfigInfo pLocation_ConfigInfo) {
			try {
				Logger.log(getLogTag(), "---Rcvd KN_OnLocConfigReceivedCB()---");
				LocationReporter.SingletonHolder.getInstance().setLocationConfigInfo(pLocation_ConfigInfo);
			} catch (Exception exc) {
				Logger.log(getLogTag(), exc.getMessage());
			}
		}

		@Override
		public void KN_OnLogUploadCompletedCB(KN_UploadLogDetails pUploadLogDetails, short isSuccess) {
			try {
				if (pUploadLogDetails == null) {
					Logger.log(getLogTag(), "----- CdeObserver:KN_OnLogUploadCompletedCB() >> " +
							"pUploadLogDetails is NULL; Aborting!");
					return;
				}
				String fileName = pUploadLogDetails.getFileName();
				String filePath = pUploadLogDetails.getPFilePath();
				// The native side reports success as a short; only the value 1 counts as success,
				// and every other value is treated as failure.
				boolean result = isSuccess==1;
				Logger.log(getLogTag(),"----- CdeObserver:KN_OnLogUploadCompletedCB() >> FilePath=" + filePath +
						" FileName ="+ fileName +" >> IsSuccess=" + result);
				OnDemandLogging.onLogUploadCompleted(filePath, fileName, result);
			} catch (Exception exc) {
				Logger.log(getLogTag(), "----- CdeObserver:KN_OnLogUploadCompletedCB() >> Error! " +
						exc.getMessage());
				exc.printStackTrace();
			}
		}

		@Override
		public void KN_OnReConnectRequestCB(KN_RECONNECT_REASON reason)
		{
			Logger.log(getLogTag(), "------------- KN_OnReConnectRequestCB: " + reason);
			if (getStateStore(ActivationController.this) != null)
			{
				switch (reason)
				{
					// Only a config-info change leads to a state change (to 19); every other
					// reconnect reason is logged and ignored.
					case KN_REASON_CONFIG_INFO_CHANGE:
						setStateCode(ActivationController.this, 19);
						getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_CONFIG_CHANGE, ResultCode.ENUM_SUCCESS);
						break;
					default:
						break;
				}
			}
		}

		@Override
		public void KN_OnPTXNotificationReceivedCB(KN_PTXNotificationInfo info) {

			// info is dereferenced without a null check, so a null info throws before any logging.
			KN_PTX_NOTIFICATION_TYPE type = info.getNotificationType();
			KN_PushNotificationMessage notifiction = info.getNotificationMessage();

			Logger.log(getLogTag(),"[KN-PTX]---------KN_OnPTXNotificationReceivedCB -------- Type:"+type);

			// Notifications are dropped only when both flags are false; either one being true is
			// enough to go on.
			if( (GlobalSettingsAgent.qppPtxEnabled == false) &&
					(GlobalSettingsAgent.ptxSipPushEnabled == false))
			{
				Logger.log(getLogTag(), "[KN-PTX] KN_OnPTXNotificationReceivedCB() >> QPP-PTX and " +
						"PTX SIP Push Notification not supported. QPP: " +GlobalSettingsAgent.qppPtxEnabled
				+ "\t SIP Push Not:" +GlobalSettingsAgent.ptxSipPushEnabled);
				return;
			}
			try {
				// Keep the CPU awake briefly while a push arrives over Wi-Fi
				CdeInterface cdeHandler = (CdeInterface) ServiceRegistry.getInstance().getService(ServiceType.ENUM_CDE_INTERFACE);
				if (null != cdeHandler && cdeHandler.getActiveBearerType() == NetworkBearer.ENUM_NETWORK_BEARER_WIFI
						&& Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ) {
					PowerManager powerManager = (PowerManager) DroidApiManager.getAppContext().getSystemService(Context.POWER_SERVICE);
					// One wake lock object is created lazily and then reused for every later
					// notification, so repeated pushes never stack extra locks.
					if (getWakeLock(ActivationController.this) == null)
						setWakeLock(ActivationController.this, powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "acmetalk:POC SIP NOTIFY PARTIAL_WAKE_LOCK"));

					// The isHeld check means a push arriving while the lock is still held does not
					// extend it; the hold ends 20000 ms (20 seconds) after the first acquire.
					if (!getWakeLock(ActivationController.this).isHeld()) {
						// The timed acquire releases itself after 20 seconds, so no matching
						// release call is needed on any path below, including the early returns.
						getWakeLock(ActivationController.this).acquire(20000L);
						Logger.log(getLogTag(), "---------KN_OnPTXNotificationReceivedCB ----- wakelock acquired for PTX ");
					}
				}
			} catch (Exception e){
				Logger.warn(getLogTag(), "---------KN_OnPTXNotificationReceivedCB ----- Exception acquiring wakelock ");
			}

			// Only the two known notification types map to a request name; any other type returns
			// here, after the wake lock step has already run.
			String notifyReqType = "";
			if (type == KN_PTX_NOTIFICATION_TYPE.KN_PTX_NOTIFICATION_TYPE_PTX_NOTIFY) {
				notifyReqType = "ptx_notify_req";
			} else if (type == KN_PTX_NOTIFICATION_TYPE.KN_PTX_NOTIFICATION_TYPE_GEO_FENCE_CROSS_NOTIFY) {
				notifyReqType = "geo_fence_cross_notify_req";
			} else {
				Logger.log(getLogTag(), "[KN-PTX] KN_OnPTXNotificationReceivedCB Invalide Notification Type, So Returning!!!");
				return;
			}

			JSONObject jsonObjectSip = new JSONObject();
			JSONObject ptx_msg_ref_obj = new JSONObject();
			try {
				// A non-empty JSON payload is parsed and forwarded under notifyReqType; an empty
				// one (length 0 or less) falls back to a SIP notify built from the meta document
				// id.
				if (notifiction.getIJsonMsgLen() > 0) {
					JSONObject geoMeta = new JSONObject(notifiction.getPJsonMsg());
					forwardJsonEntry(ActivationController.this, notifyReqType, geoMeta);
				} else {
					ptx_msg_ref_obj.put("ptx_msg_ref_id", info.getPtxMetaDocID());
					// The fallback always uses "ptx_notify_req", even when the type was the
					// geo-fence crossing notify.
					jsonObjectSip.put("type", "ptx_notify_req");
					jsonObjectSip.put("ptx_notify_req", ptx_msg_ref_obj);
					Logger.logWithCategory(Logger.CATEGORY_SEND, Logger.LEVEL_INFO, Logger.TAG_SIP, "CALLED PushToXCBInterface.sipNotify");
					UIController.getInstance().getPtxHandler().sendSipNotify(jsonObjectSip);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void KN_OnMISyncDataCallback(final KN_MIString miString) {
			Logger.log(getLogTag(),"KN_OnMISyncDataCallback()");
			try
			{
				Logger.logWithCategory(Logger.CATEGORY_CALLBACK, Logger.LEVEL_DEBUG, Logger.TAG_CDE, "KN_OnMISyncStatusCallback");
				// The sync data string must be valid JSON; a parse failure is caught below and the
				// data never reaches the profile handler.
				JSONObject profileCacheOject = new JSONObject(miString.getPJsonData());
				Logger.log(getLogTag(),"SEND KN_OnMISyncStatusCallback: " + profileCacheOject.toString());
				UIController.getInstance().getProfileHandler().onMiSyncData(profileCacheOject);
			}catch(Exception e){e.printStackTrace();}
		}

		@Override
		public void KN_OnMIUpdateFlagsCallback(long uiCBID, KN_MI_FLAG_UPDATE_STATUS updateStatus, KN_ERROR failureReason) {
			try
			{
				Logger.logWithCategory(Logger.CATEGORY_CALLBACK, Logger.LEVEL_DEBUG, Logger.TAG_CDE, "RETURNED KN_OnMIUpdateFlagsCallbackk");
				Logger.log(getLogTag(),"KN_OnMIUpdateFlagsCallback: ");
				JSONObject obj=new JSONObject();
				obj.put("updateSts",updateStatus);
				obj.put("uiCbID",uiCBID);
				// updateState stays null for any status not listed, and null is then passed on to
				// the profile handler.
				MiUpdateStatus updateState=null;
				if(KN_MI_FLAG_UPDATE_STATUS.KN_MI_UPDATE_INVALID==updateStatus){
					updateState=MiUpdateStatus.KN_MI_UPDATE_INVALID;
				}else if(KN_MI_FLAG_UPDATE_STATUS.KN_MI_UPDATE_INPROGRESS==updateStatus){
					updateState=MiUpdateStatus.KN_MI_UPDATE_INPROGRESS;
				}else if(KN_MI_FLAG_UPDATE_STATUS.KN_MI_UPDATE_FAILURE==updateStatus){
					updateState=MiUpdateStatus.KN_MI_UPDATE_FAILURE;
					// The failure reason is added to the payload only for a failed update.
					obj.put("failureReason",failureReason);
				}else if(KN_MI_FLAG_UPDATE_STATUS.KN_MI_UPDATE_SUCCESS==updateStatus){
					updateState=MiUpdateStatus.KN_MI_UPDATE_SUCCESS;
				}
				Logger.logWithCategory(Logger.CATEGORY_SEND, Logger.LEVEL_INFO, Logger.TAG_CDE_SEND, "SEND KN_OnMIUpdateFlagsCallback");
				Logger.log(getLogTag(),"KN_OnMIUpdateFlagsCallback: "+obj.toString());
				UIController.getInstance().getProfileHandler().onMiUpdateFlags(updateState,obj);
			}catch(Exception e){e.printStackTrace();}
		}

		@Override
		public void KN_OnMISyncStatusCallback(KN_MI_SYNC_STATUS status, KN_ERROR failureReason) {
			try
			{
				Logger.logWithCategory(Logger.CATEGORY_CALLBACK, Logger.LEVEL_DEBUG, Logger.TAG_CDE, "RETURNED KN_OnMISyncStatusCallback");
				Logger.log(getLogTag(),"KN_OnMISyncStatusCallback()");
				JSONObject obj=new JSONObject();
				// Both the status and the failure reason are always included here, whatever the
				// status is.
				obj.put("enumSyncStatus",status);
				obj.put("enumFailureReason",failureReason);
				// syncState stays null for any status not listed, and null is then passed on to
				// the profile handler.
				MiSyncStatus syncState=null;
				if(KN_MI_SYNC_STATUS.KN_MI_SYNC_INVALID==status){
					syncState=MiSyncStatus.KN_MI_SYNC_INVALID;
				}else if(KN_MI_SYNC_STATUS.KN_MI_SYNC_BEGUN==status){
					syncState=MiSyncStatus.KN_MI_SYNC_BEGUN;
				}else if(KN_MI_SYNC_STATUS.KN_MI_SYNC_FAILURE==status){
					syncState=MiSyncStatus.KN_MI_SYNC_FAILURE;
				}else if(KN_MI_SYNC_STATUS.KN_MI_SYNC_ABORTED==status){
					syncState=MiSyncStatus.KN_MI_SYNC_ABORTED;
				}else if(KN_MI_SYNC_STATUS.KN_MI_SYNC_ENDED==status){
					syncState=MiSyncStatus.KN_MI_SYNC_ENDED;
				}
				Logger.log(getLogTag(),"SEND KN_OnMISyncStatusCallback: "+obj.toString());
				UIController.getInstance().getProfileHandler().onMiSyncStatus(syncState,obj);
			}catch(Exception e){e.printStackTrace();}
		}

		@Override
		public void KN_OnMIDownloadAttStatusCallback(long cbID, KN_MI_FILE_DOWNLOAD_STATUS dwnldSts, KN_MIFileInfo miFileInfo, KN_ERROR failureReason) {
			try
			{
				Logger.logWithCategory(Logger.CATEGORY_CALLBACK, Logger.LEVEL_DEBUG, Logger.TAG_CDE, "RETURNED KN_OnShortDataStatusCB");
				Logger.log(getLogTag(),"KN_OnMIDownloadAttStatusCallback: ");
				JSONObject obj=new JSONObject();
				obj.put("dwnldSts",dwnldSts);
				obj.put("uiCbID",cbID);
				// miFileInfo is used without a null check; a null value throws, and the catch
				// below only prints it, so no status is delivered.
				obj.put("psFilePath",miFileInfo.getPFilePath());
				obj.put("fileName",miFileInfo.getChFileName());
				// The failure reason and download URL are added only when the download failed.
				if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_FAILED==dwnldSts){
					obj.put("enumFailureReason",failureReason);
					obj.put("downloadURL",miFileInfo.getSDownloadURL());
				}
				// status stays null for any status not listed, and null is then passed on to the
				// profile handler.
				FileDownloadStatus status=null;
				if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_INVALID==dwnldSts){
					status=FileDownloadStatus.MI_SERV_FDS_FILE_DOWNLOAD_INVALID;
				}else if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_INPROGRESS==dwnldSts){
					status=FileDownloadStatus.MI_SERV_FDS_FILE_DOWNLOAD_INPROGRESS;
				}else if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_FAILED==dwnldSts){
					status=FileDownloadStatus.MI_SERV_FDS_FILE_DOWNLOAD_FAILED;
				}else if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_SUCCESS==dwnldSts){
					status=FileDownloadStatus.MI_SERV_FDS_FILE_DOWNLOAD_SUCCESS;
				}else if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_NOT_DOWNLOAD==dwnldSts){
					status=FileDownloadStatus.MI_SERV_FDS_FILE_NOT_DOWNLOAD;
				}
				Logger.logWithCategory(Logger.CATEGORY_SEND, Logger.LEVEL_INFO, Logger.TAG_CDE_SEND, "SEND KN_OnMIDownloadAttStatusCallback");
				Logger.log(getLogTag(),"KN_OnMIDownloadAttStatusCallback: "+obj.toString());
				UIController.getInstance().getProfileHandler().onMiFileDownloadStatus(status,obj);
			}catch(Exception e){e.printStackTrace();}
		}

		/**
		 * Looks up the registered CDE interface on every call; returns null if none is registered
		 * or the lookup throws.
		 */
		public final String getCdeInfo() {
			try {
				CdeInterface i = (CdeInterface) ServiceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE);
				if (i != null) {
					return i.getInfoString();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}

		/**
		 * Only the two restart actions are forwarded, and both become a successful
		 * RESTART_APPLICATION result; every other action is logged and dropped.
		 */
		@Override
		public void KN_WatchDogActionCB(app_action_type_enum action) {
			Logger.logCategorized(Logger.DEFAULT_LEVEL, Logger.DEFAULT_MODULE, Logger.DEFAULT_CATEGORY, "RETURNED KN_WatchDogActionCB : " + action.toString());

			// Without a state store there is nobody to report the restart to, so the callback
			// returns without acting.
			if (getStateStore(ActivationController.this) == null) {
				Logger.log(getLogTag(), "KN_WatchDogActionCB() >> mEngineObserver is NULL; Aborting!");
				return;
			}

			switch (action) {
				case APP_ACTION_RESTART:
				case APP_ACTION_RESTART_ON_BAD_STATE:
					Logger.log(getLogTag(), "KN_WatchDogActionCB() >> APP_ACTION_RESTART");
					getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_RESTART_APPLICATION, ResultCode.ENUM_SUCCESS);
					break;

				default:
					Logger.log(getLogTag(), "KN_WatchDogActionCB() >> Invalid event received, No action taken!");
					break;
			}
		}

		/**
		 * Reports the delivery outcome of an IPA message as an IPA_SENT_STATUS result. If no state
		 * store is set, the outcome is only logged.
		 */
		@Override
		public void KN_onIpaDeliveryStatusCb(long ipaMsgId, short success, KN_ERROR code) {
			Logger.log(getLogTag(), "---------KN_OnIpaDeliveryStatusCB -----ID " + ipaMsgId + "isDeliverySuccess  " + success + "ERROR  " + code);
			int b = 1;
			if (getStateStore(ActivationController.this) != null) {
				// Success is the flag value 1; any other value, including 0 and values above 1,
				// takes the failure path even if code says otherwise.
				if (success == b) {
					getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS, ResultCode.ENUM_SUCCESS);
				} else {
					// It is equivalent to FAILURE
					switch (code) {
						case KN_USER_NON_POC_SUBSCRIBER:
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
									ResultCode.ENUM_USER_NON_POC_SUBSCRIBER);
							break;

						case KN_MEMBER_OFFLINE:
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
									ResultCode.ENUM_MEMBER_OFFLINE);
							break;

						case KN_MEMBER_NOT_EXISTS:
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
									ResultCode.ENUM_MEMBER_NOT_EXISTS);
							break;

						case KN_CDF_SUBSCRIBER_DEACTIVATED:
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
									ResultCode.ENUM_CDF_SUBSCRIBER_DEACTIVATED);
							break;

						case KN_USER_PRIVACY_OPT_IN_NEEDED:
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
									ResultCode.ENUM_USER_PRIVACY_OPT_IN_NEEDED);
							break;

						case KN_USER_TEMPORARY_UNAVAILABLE:
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
									ResultCode.ENUM_USER_TEMPORARY_UNAVAILABLE);
							break;

						case KN_USER_OUT_OF_COVERAGE_AREA:
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
									ResultCode.ENUM_USER_OUT_OF_COVERAGE_AREA);
							break;

						// Error codes without a dedicated mapping are collapsed into a generic
						// ENUM_FAILURE, so the caller loses the specific reason.
						default:
							getStateStore(ActivationController.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS, ResultCode.ENUM_FAILURE);
							break;
					}
				}
			}
		}

		@Override
		public void KN_onPagerModeMsgReceivedCb(KN_PagerMsgInfo info) {
			Logger.log(getLogTag(), "------ KN_onPagerModeMsgReceivedCb -------");
			// Any exception here, including a null info, is logged and swallowed so that it never
			// propagates back into the native caller.
			try {
				String from = info.getPSenderId();
				String msg = info.getMessageContent();
				// getStateStore is called twice; if the store is cleared between the check and the
				// call, the second call can return null and the resulting exception is caught
				// below.
				if (getStateStore(ActivationController.this) != null)
					getStateStore(ActivationController.this).onPagerMessageReceived(from, msg);
			} catch (Exception e) {
				Logger.log(getLogTag(), "Error in KN_onPagerModeMsgReceivedCb(): " + e.getMessage());
			}
		}
	}

	// Vendor callback implementations
	public class PlatformVendorCallback extends VendorCallback {
		/**
		 * Passed to the native SDK so it can ask the app for platform, Bluetooth, hook and alarm
		 * implementations; each method forwards to the matching CdeApi call.
		 */
		public PlatformVendorCallback() {}

		@Override
		public short kn_plt_vendor_getFactoryImpls(
				kn_plt_platform_interface platform_api, kn_plt_audio_device_interface audio_api) {
			// Zero is what the native side gets back when either interface is null or the CdeApi
			// call throws.
			short result = 0;
			Logger.log(getLogTag(), "---------kn_plt_vendor_getFactoryImpls ----- ");
			// Both interfaces must be non-null; if one is missing, CdeApi is not called at all and
			// zero is returned.
			if (platform_api != null && audio_api != null) {
				try {
					result = CdeApi.kn_plt_vendor_getFactoryImpls(platform_api, audio_api);
					Logger.log(getLogTag(), "---------CdeApi.kn_plt_vendor_getFactoryImpls return value  ----- " + result);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}
			return 0;
		}

		@Override
		public short kn_plt_vendor_getKapBtImpls(kn_plt_kap_bt_interface bt_api) {
			short result = 0;
			Logger.log(getLogTag(), "---------kn_plt_vendor_getKapBtImpls ----- ");
			if (bt_api == null) {
				return 0;
			}
			try {
				result = CdeApi.kn_plt_vendor_getKapBtImpls(bt_api);
				Logger.log(getLogTag(), "---------CdeApi.kn_plt_vendor_getKapBtImpls return value  ----- " + result);
				// The engine speaks the KAP protocol once it has the implementation: the app then listens
				// for the KAP accessory, whose messages KapBluetoothServer passes to the engine.
				if (result != 0) {
					KapBluetoothServer.getInstance(DroidApiManager.getAppContext()).startKapBTServer();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		public short kn_plt_vendor_getHookImpls(kn_plt_vendor_hook_funcs hook_api) {
			short result = 0;
			Logger.log(getLogTag(), "---------kn_plt_vendor_getHookImpls ----- ");
			if (hook_api == null) {
				return 0;
			}
			try {
				result = CdeApi.kn_plt_vendor_getHookImpls(hook_api);
				Logger.log(getLogTag(), "---------CdeApi.kn_plt_vendor_getHookImpls return value  ----- " + result);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		/**
		 * The engine's auth-code request (_kn_plt_send_authcode_req_info): an OIDC sign-in is under way, and
		 * OIDCViewController opens the identity provider's page with the extras it reads.
		 */
		@Override
		public short kn_plt_vendor_send_authcode_req(String reqUriString, String redirectUri, long authMsgId) {
			Logger.log(getLogTag(), "---------kn_plt_vendor_send_authcode_req ----- ");
			SettingsApiDelegator.getInstance().setOidcLoginActive(true);
			Context context = DroidApiManager.getAppContext();
			context.startActivity(new Intent(context, OIDCViewController.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra("reqUriString", reqUriString).putExtra("redirectUri", redirectUri).putExtra("AUTH_MSG_ID", authMsgId));
			return 1;
		}

		/**
		 * Unlike the other three forwards, this one has no try/catch, so an exception from CdeApi
		 * propagates back into the native caller.
		 */
		@Override
		public short kn_plt_vendor_alarm_funcs(kn_vendor_alarm_interface alarm_api) {
			short result;
			Logger.log(getLogTag(), "---------kn_plt_vendor_alarm_funcs ----- ");
			if (alarm_api == null) {
				return 0;
			}
			result = CdeApi.kn_plt_vendor_alarm_funcs(alarm_api);
			Logger.log(getLogTag(), "---------CdeApi.kn_plt_vendor_alarm_funcs return value  ----- " + result);
			return result;
		}
	}
}
