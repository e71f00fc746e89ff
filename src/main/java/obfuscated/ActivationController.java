package obfuscated;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_CBL_Config_Info;
import com.kn.jni.KN_CB_Bucket_Info;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_GRP_ATTR_TYPE;
import com.kn.jni.KN_PTX_Config_Info;
import com.kn.jni.KN_PTX_Intrvl_Conf;
import com.kn.jni.KN_TGSc_Group_Info;
import com.kn.jni.KN_TGSc_Group_Info_Array;
import com.kn.jni.KN_TGSc_List_Info;
import com.kn.jni.KN_TGSc_List_Info_Array;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.intp;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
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
		// The lifecycle state starts at 1. appLogin2 moves it to 18 on entry and to 9 on every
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
		controller.resetSessionState(value);
	}
	public static void forwardJsonEntry(ActivationController controller, String key, JSONObject object) {
		controller.handleGcmPayload(key, object);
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
		controller.clearSession(value);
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
	public ResultCode appLogin2() {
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
					sendHeartbeatTimer();
				}
				// The cell URI is used as both the root and the cell URI. The Wi-Fi URI is kept
				// separately.
				SgwUriManager uriManager = SgwUriManager.getInstance();
				uriManager.setRootUri(sgUriCell);
				uriManager.setCellUri(sgUriCell);
				uriManager.setWifiUri(sgUriWiFi);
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
}
