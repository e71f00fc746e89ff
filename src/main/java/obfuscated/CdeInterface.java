package obfuscated;

import com.kn.jni.KN_APP_STATE;
import com.kn.jni.KN_BEARER_TYPE;
import com.kn.jni.KN_DEV_LOGIN_TYPE;
import com.kn.jni.KN_IP_FAMLY_E;
import com.kn.jni.KN_SHUTDOWN_REASON;
import com.kn.jni.KN_SUB_PRIVACY_OPT_STAUS;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's service interface to the CDE engine. ActivationController implements it; other classes
 * reach it through the service registry under ENUM_CDE_INTERFACE.
 */
public interface CdeInterface {
	int[] getMaxContactsCount();
	ResultCode appLogin();
	void getPtxConfigInfoData(JSONObject jsonObject);
	void handleKapBtEvent(JSONObject msg);
	PresenceState getPresenceStatus();
	ResultCode setSelfPresence(SelfPresenceRequest selfPresenceRequested);
	void fillStatusMessageConfigInfo(JSONObject data);
	String getEngineBuildVersion();
	void applySelectedProfile(JSONObject obj);
	ResultCode shutdownEngine(KN_SHUTDOWN_REASON reason);
	String getKuidPrefix();
	ResultCode setActivationKey(String key);
	JSONObject getConfigTgScInfo();
	int getMaxFavoriteCount(FavoriteType favType);
	void fillAbdgConfigInfo(JSONObject obj);
	ResultCode setDynamicTonePlayMode(boolean state);
	JSONObject getCqiConfigInfo();
	void fetchUserProfiles();
	int getEngineState();
	JSONObject getPDSConfigInfo();
	String getActiveFeatureSetBinary();
	JSONObject getUserCheckConfigInfo();
	String getSubscriberName();
	ResultCode setDeviceLoginType(KN_DEV_LOGIN_TYPE deviceType, boolean notifyListener);
	void refreshCrossCarrierSupport();
	void recordActivityTraversal(ActivityEvent activityEvent);
	DeviceState getDeviceState2();
	ClientMode getClientType();
	ResultCode appStop();
	void trackAppEvent(AppEvent appEvent);
	ResultCode appInit();
	int getConfigInfo(ConfigInfoType type);
	void setMapstatsData(JSONObject payload);
	JSONObject getTalkGroupsConfig();
	ResultCode startEngine();
	void cancelUserProfileSelection();
	String[] getCdeDialPlan();
	ResultCode login();
	void setTabInfo(int tabInfo);
	JSONArray getAllTalkGroupLists();
	ResultCode activateService();
	void setGenericApi(JSONObject jsonObject);
	String formatPhoneNumber(String iPhoneNumber);
	JSONObject getIpPreference(KN_BEARER_TYPE bearType, KN_IP_FAMLY_E ipFamily);
	String getMapStats();
	JSONObject getMsyncConfig();
	ResultCode startAutoLogin();
	void setEngineObserver(AppCallbacks activationListener);
	void setSettingInfo(JSONArray settingsInfo);
	ResultCode userAuthentication();
	int getMaxGroupsLimit(SubscriptionType type);
	boolean getSelfNameBlockingStatus();
	String getSelfMobileNumber();
	SubscriptionState checkSubscriptionStatus();
	JSONObject getSelectedProfile();
	void trackContactSelected(ActivityEvent uiDevnt, JSONArray trackContactSelected);
	void reconnect();
	ResultCode setSubscriberName(String name);
	JSONObject getEmrConfigInfo();
	SubscriptionType getSubscriptionType();
	ResultCode setWifiOnlyClient();
	void onSGWHATimerChanged();
	void handleLocationSubscribeInfo(JSONObject jsonObject);
	JSONObject fetchGenericApi(JSONObject cdeParams, boolean sendToScene);
	void setMapStatsInfo(JSONObject cdeParams);
	ResultCode getCurrentAppState(KN_APP_STATE appState);
	int sendPrivacyOptStatus(KN_SUB_PRIVACY_OPT_STAUS privacyOptStatus);
	NetworkBearer getActiveBearerType();

	// Called through CdeInterface references by other classes.
	/** The active feature set as a string of bits (same as getActiveFeatureSetBinary). */
	String getActiveFeatureSet();
	/** The bearer the engine currently uses. */
	NetworkBearer getBearerType();
	/** The device activation state. */
	DeviceState getDeviceState();
	/** A line describing the engine build. */
	String getInfoString();
	/** The bearer the engine currently uses. */
	NetworkBearer getNetworkBearer();
	/** The own mobile number as the engine knows it. */
	String getSelfNumber();
	/** Reports a screen traversal to the engine. */
	void handleTraversal(ActivityEvent activityEvent);
	/** Passes a generic API request to the engine. */
	void invokeGenericApi(JSONObject jsonObject);
	/** Whether the engine may fall back to IPv4. */
	boolean isIpV4FallbackSupported();
	/** Tells the engine whether the app is in the foreground or background. */
	void setAppState(KN_APP_STATE appState);
	/** Passes a generic API request to the engine. */
	void setCdeGenericApi(JSONObject jsonObject);
}
