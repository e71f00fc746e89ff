package obfuscated;

import android.util.Log;

/** The app's run-time settings and state flags, shared by every part. */
public class GlobalSettingsAgent {

    private static final String TAG = "GlobalSettingsAgent";

    private static final GlobalSettingsAgent INSTANCE = new GlobalSettingsAgent();

    public static GlobalSettingsAgent getInstance() {
        return INSTANCE;
    }

    public static boolean IS_KAP_BT_SCO_ENABLED;
    public static boolean IS_PRESENCE_PUBLISHED;
    public static boolean IS_SCREEN_DISPLAY_OFF;
    public static org.json.JSONArray activeSuppServices;
    public static boolean alertPending;
    public static org.json.JSONArray apnFrameworkJson;
    public static org.json.JSONArray apnListJson;
    public static boolean backgroundPttEnabled;
    public String bleDeviceName;
    public static String btDeviceName;
    public static int btDeviceType;
    public static org.json.JSONObject cachedJsonObject;
    public static boolean callActive;
    public static boolean callEnded;
    public static boolean callInfoJson;
    public static boolean callInitiationTonePlayedInBT;
    public static boolean callPreemptionInProgress;
    public static org.json.JSONArray contactsJson;
    public static boolean deleteCblDatabase;
    public static org.json.JSONArray deviceModelsJson;
    public static int dndState;
    public static boolean emergencyCallActive;
    public static boolean endCallForEmrg;
    public static boolean externalIdmEnabled;
    public static int failureCount;
    public static long floorRequestTime;
    public boolean forceServerLogin;
    public static boolean ignoreDnd;
    public static boolean ignorePttKeys;
    public int inDeviceRoamingTraffic;
    public int inGenericRoamingTraffic;
    public static boolean isAirplaneModeOn;
    public static boolean isAlertToneOn;
    public static boolean isApnFrameworkForDevice2;
    public static boolean isAppStartFromBootup;
    public static boolean isAutoLogin;
    public static boolean isAvatarChanged;
    public boolean isBluetoothActive;
    public static boolean isBroadcastRegistered;
    public static boolean isCallCameAfterSwipekill;
    public static boolean isCallEstablished;
    public static boolean isCallForwardingOn;
    public static boolean isCallHeld;
    public static boolean isCallInProgressFlag;
    public boolean isCallMuted;
    public boolean isCdeNotified;
    public static boolean isCdeReady;
    public static boolean isChatEnabled;
    public static boolean isContactsPermissionPending;
    public static boolean isDataEnabled;
    public static boolean isDataRoamingAllowed;
    public boolean isDedicatedApnInUse;
    public static boolean isDialing;
    public static boolean isFeatureEnabled;
    public static boolean isFirstLaunch;
    public static boolean isFlipOpened;
    public static boolean isGroupSynced;
    public static boolean isLandingShown;
    public static boolean isLanguageSet;
    public static boolean isLocationEnabled;
    public static boolean isLocationPermissionDialog;
    public static boolean isLocationPublished;
    public static boolean isLocationSet;
    public static boolean isLocationTracking;
    public static boolean isLoggingEnabled;
    public static boolean isMapTrafficOn;
    public static boolean isMcVideoEnabled;
    public static boolean isMediaSynced;
    public static boolean isMessagePending;
    public static boolean isNetworkReady;
    public static boolean isNotificationsMuted;
    public static boolean isPendingDbKey;
    public static boolean isPocCallActive;
    public static boolean isPresencePublished;
    public static boolean isPresenceSet;
    public static boolean isProfileSynced;
    public static boolean isPttActive;
    public boolean isPttDedicated;
    public static boolean isPttOn;
    public static boolean isPttTrafficDedicated;
    public boolean isPtxDedicated;
    public static boolean isRegisterPending;
    public static boolean isRetryPending;
    public static boolean isRingingFlag;
    public static boolean isSecurityEnabled;
    public boolean isSelfPresence;
    public static boolean isServiceBound;
    public static boolean isStarDialEnabled;
    public static boolean isStartupDone;
    public static boolean isSwipeKillPending;
    public static boolean isTimerActive;
    public static boolean isTonePending;
    public static boolean isTrackingEnabled;
    public static boolean isUpgradeRequired;
    public static boolean isVerboseLogEnabled;
    public static boolean isVideoCallRinging;
    public static boolean isVideoEnabled;
    public static boolean isVoiceEnabled;
    public static boolean isWifiActivated;
    public static boolean isWifiCallEnabled;
    public static boolean isWifiOnly;
    public static boolean isWindowFocused;
    public static LandingPageAction landingPageAction;
    public static boolean landingPageType;
    public static long lastContactSyncTime;
    public static String lastDeviceId;
    public static String lastEventType;
    public static org.json.JSONObject lastJsonResult;
    public static long lastSyncTime;
    public boolean locPublishInProcess;
    public static boolean loggerEnabledByCde;
    public static boolean makeCallToAlert;
    public static boolean mccValue;
    public boolean mcpttAllowed;
    public static String mncValue;
    public static short modeChangeCapability;
    public static org.json.JSONObject pendingJson;
    public static boolean pendingVideoCallJson;
    public static boolean postedAlertCallEnabled;
    public static boolean pttCallInitiated;
    public static LandingPageAction pttKeyCurrentMode;
    public static boolean pttKeyPressed;
    public boolean ptxOnDefaultNetwork;
    public static boolean ptxOverDefaultNetwork;
    public static boolean sendPtxOverDefaultNetwork;
    public boolean skipServerLogin;
    public static boolean subDisplaySupported;
    public static boolean subLcdDisplayOff;
    public static boolean subLcdKeyEnabled;
    public static boolean suppServEnabled;
    public static org.json.JSONArray suppServices;
    public static android.speech.tts.TextToSpeech textToSpeech;
    public static boolean tonePlayRequested;
    public long traffic2;
    public static String userIdPref;
    public static String userNamePref;
    public static String userTokenPref;

    private static boolean canMakeCallToCde;
    private int alertMode;
    private int appMode;
    private int btScoConnectedState;
    private long cachedTime;
    private static Object callActivityClass;
    private Object callMode;
    private CarrierState carrier;
    private Object carrierType;
    private int cblhaTimer;
    private ClientMode clientType;
    private Object configInfo;
    private String deviceInfo;
    private ClientMode enumClientType;
    private static Object explicitOptions;
    private String idmUserId;
    private Long lastUpdatedTime;
    private Object loginIdmType;
    private int loginType2;
    private int maxSubscribers;
    private int metricoState;
    private int metricoState2;
    private int networkMode;
    private int remoteGpsDisplacement;
    private int remoteNetworkDisplacement;
    private String selfMobileNumberCached;
    private static Object singletonObject;
    private int speedDialCapacity;
    private String statusText;
    private int ufmiStatus;
    private boolean upgradeVersion;
    private int volumeControl;
    private boolean hasPeriodicLocationRequested;
    private boolean asymmetricKeyStatus2;
    private boolean btCalled;
    private boolean btScoSet;
    private static boolean callInProgress;
    private boolean callInProgressFlag;
    private static boolean callRestricted;
    private static boolean callTriggered2;
    private boolean cdeConnected;
    private boolean cdeTransportConnected;
    private boolean dbKeyChange;
    private boolean dialingAlertEnabled;
    private boolean dndEnabled;
    private boolean drxfsSetOnFwUpgrade;
    private boolean emergencyActive;
    private boolean eventFromEeiSet;
    private boolean fullDuplexSupported;
    private boolean hookSignallingEnabled;
    private boolean hotMic;
    private boolean loggedInFlag;
    private boolean loginInProgress;
    private boolean mapEnabled;
    private boolean mcpttUserBit;
    private boolean mocClientSupported;
    private boolean ocActivated;
    private boolean openFlag;
    private static boolean pendingCfsState;
    private boolean privateUserLogin;
    private boolean ptxGeofenceEnabled;
    private boolean ptxLocationEnabled;
    private boolean ptxMultimediaEnabled;
    private boolean ptxTextEnabled;
    private static boolean ringing;
    private boolean ringingAlertEnabled;
    private boolean sdkLocationAllowed;
    private boolean settingsLoggedIn;
    private boolean speedDialEnabled;
    private boolean subscriptionEnabled;
    private boolean tokenGenerated;
    private boolean useWifiEnabled;
    private boolean vibrateOnToneEnabled;
    private boolean videoAvailable;
    private boolean windowFlagsAddedSet;
    private boolean xcapCouchEnabled;
    private android.graphics.Bitmap rotateImageIfRequired;
    private static Object activeFs;
    private static android.content.BroadcastReceiver broadcastReceiver;
    private boolean btScoCalled;
    private int cachedAccuracy;
    private double cachedLatitude;
    private double cachedLongitude;
    private String cachedValue;
    private static boolean callCameAfterSwipekill;
    private boolean clientActivated;
    private boolean eventFromEei;
    private boolean flagF1;
    private boolean handled;
    private static Class incomingCallClass;
    private int lastErrorCode;
    private boolean localChanged;
    private boolean loggedIn;
    private static Class mainActivityClass;
    private boolean networkRequestRequired;
    private String noOpString;
    private boolean onResumeCalled;
    private int periodicLocationInterval;
    private boolean periodicLocationRequested;
    private boolean previousGpsProviderStatus;
    private boolean previousNetworkProviderStatus;
    private org.json.JSONArray profileList;
    private boolean rawContactsRemovalRequired;
    private boolean resetLocConfigFlag;
    private static Class ringingClass;
    private long rtTimer;
    private long sgwCallTimer;
    private int sgwhbtTimer;
    private boolean speakerOnFlag;
    private org.json.JSONArray userProfilesList;
    private boolean windowFlagsAddedValue;
    private boolean shouldPocCallVolumeMute2;

    public void applySettings() {
        Log.d(TAG, "applySettings(" + "" + ")");
    }

    public static void btDeviceName() {
        Log.d(TAG, "btDeviceName(" + "" + ")");
    }

    public static boolean canMakeCallToCde() {
        return canMakeCallToCde;
    }

    public void decisionMakerForTraffic2(boolean a0, boolean a1) {
        Log.d(TAG, "decisionMakerForTraffic2(" + a0 + ", " + a1 + ")");
    }

    public int getAlertMode() {
        return alertMode;
    }

    public int getAppMode() {
        return appMode;
    }

    public int getBtScoConnectedState() {
        return btScoConnectedState;
    }

    public long getCachedTime() {
        return cachedTime;
    }

    public static Object getCallActivityClass() {
        return callActivityClass;
    }

    public Object getCallMode() {
        return callMode;
    }

    public CarrierState getCarrier() {
        return carrier;
    }

    public Object getCarrierType() {
        return carrierType;
    }

    public int getCblhaTimer() {
        return cblhaTimer;
    }

    public ClientMode getClientType() {
        return clientType;
    }

    public Object getConfigInfo() {
        return configInfo;
    }

    public String getDeviceInfo(android.content.Context a0) {
        return deviceInfo;
    }

    public ClientMode getEnumClientType() {
        return enumClientType;
    }

    public static Object getExplicitOptions() {
        return explicitOptions;
    }

    public String getIdmUserId() {
        return idmUserId;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public Object getLoginIdmType() {
        return loginIdmType;
    }

    public int getLoginType2() {
        return loginType2;
    }

    public int getMaxSubscribers() {
        return maxSubscribers;
    }

    public int getMetricoState() {
        return metricoState;
    }

    public int getMetricoState2() {
        return metricoState2;
    }

    public int getNetworkMode() {
        return networkMode;
    }

    public int getRemoteGpsDisplacement() {
        return remoteGpsDisplacement;
    }

    public int getRemoteNetworkDisplacement() {
        return remoteNetworkDisplacement;
    }

    public String getSelfMobileNumberCached() {
        return selfMobileNumberCached;
    }

    public static Object getSingletonObject() {
        return singletonObject;
    }

    public int getSpeedDialCapacity() {
        return speedDialCapacity;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getUfmiStatus() {
        return ufmiStatus;
    }

    public boolean getUpgradeVersion() {
        return upgradeVersion;
    }

    public int getVolumeControl() {
        return volumeControl;
    }

    public boolean hasPeriodicLocationRequested() {
        return hasPeriodicLocationRequested;
    }

    public void initContext(android.content.Context a0) {
        Log.d(TAG, "initContext(" + a0 + ")");
    }

    public void initWiredAccessory() {
        Log.d(TAG, "initWiredAccessory(" + "" + ")");
    }

    public boolean isAsymmetricKeyStatus2() {
        return asymmetricKeyStatus2;
    }

    public boolean isBtCalled() {
        return btCalled;
    }

    public boolean isBtScoSet() {
        return btScoSet;
    }

    public static boolean isCallInProgress() {
        return callInProgress;
    }

    public boolean isCallInProgressFlag() {
        return callInProgressFlag;
    }

    public static boolean isCallRestricted() {
        return callRestricted;
    }

    public static boolean isCallTriggered2() {
        return callTriggered2;
    }

    public boolean isCdeConnected() {
        return cdeConnected;
    }

    public boolean isCdeTransportConnected() {
        return cdeTransportConnected;
    }

    public boolean isDbKeyChange() {
        return dbKeyChange;
    }

    public boolean isDialingAlertEnabled() {
        return dialingAlertEnabled;
    }

    public boolean isDndEnabled() {
        return dndEnabled;
    }

    public boolean isDrxfsSetOnFwUpgrade() {
        return drxfsSetOnFwUpgrade;
    }

    public boolean isEmergencyActive() {
        return emergencyActive;
    }

    public boolean isEventFromEeiSet() {
        return eventFromEeiSet;
    }

    public boolean isFullDuplexSupported() {
        return fullDuplexSupported;
    }

    public boolean isHookSignallingEnabled() {
        return hookSignallingEnabled;
    }

    public boolean isHotMic() {
        return hotMic;
    }

    public boolean isLoggedInFlag() {
        return loggedInFlag;
    }

    public boolean isLoginInProgress() {
        return loginInProgress;
    }

    public boolean isMapEnabled() {
        return mapEnabled;
    }

    public boolean isMcpttUserBit() {
        return mcpttUserBit;
    }

    public boolean isMocClientSupported() {
        return mocClientSupported;
    }

    public boolean isOcActivated() {
        return ocActivated;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public boolean isPendingCfsState() {
        return pendingCfsState;
    }

    public boolean isPrivateUserLogin() {
        return privateUserLogin;
    }

    public boolean isPtxGeofenceEnabled() {
        return ptxGeofenceEnabled;
    }

    public boolean isPtxLocationEnabled() {
        return ptxLocationEnabled;
    }

    public boolean isPtxMultimediaEnabled() {
        return ptxMultimediaEnabled;
    }

    public boolean isPtxTextEnabled() {
        return ptxTextEnabled;
    }

    public static boolean isRinging() {
        return ringing;
    }

    public boolean isRingingAlertEnabled() {
        return ringingAlertEnabled;
    }

    public boolean isSdkLocationAllowed() {
        return sdkLocationAllowed;
    }

    public boolean isSettingsLoggedIn() {
        return settingsLoggedIn;
    }

    public boolean isSpeedDialEnabled() {
        return speedDialEnabled;
    }

    public boolean isSubscriptionEnabled() {
        return subscriptionEnabled;
    }

    public boolean isTokenGenerated() {
        return tokenGenerated;
    }

    public boolean isUseWifiEnabled() {
        return useWifiEnabled;
    }

    public boolean isVibrateOnToneEnabled() {
        return vibrateOnToneEnabled;
    }

    public boolean isVideoAvailable() {
        return videoAvailable;
    }

    public boolean isWindowFlagsAddedSet() {
        return windowFlagsAddedSet;
    }

    public boolean isXcapCouchEnabled() {
        return xcapCouchEnabled;
    }

    public void reloadSettings() {
        Log.d(TAG, "reloadSettings(" + "" + ")");
    }

    public void resetApnParamsForMcpttUser() {
        Log.d(TAG, "resetApnParamsForMcpttUser(" + "" + ")");
    }

    public android.graphics.Bitmap rotateImageIfRequired(android.content.Context a0, android.graphics.Bitmap a1, android.net.Uri a2) {
        return rotateImageIfRequired;
    }

    public static void saveSyncCallRecord(org.json.JSONArray a0) {
        Log.d(TAG, "saveSyncCallRecord(" + a0 + ")");
    }

    public static void setActiveFs(Object a0) {
        activeFs = a0;
    }

    public void setAsymmetricKeyStatus2(boolean a0) {
        asymmetricKeyStatus2 = a0;
    }

    public static void setBroadcastReceiver(android.content.BroadcastReceiver a0) {
        broadcastReceiver = a0;
    }

    public void setBtScoCalled(boolean a0) {
        btScoCalled = a0;
    }

    public void setCachedAccuracy(int a0) {
        cachedAccuracy = a0;
    }

    public void setCachedLatitude(double a0) {
        cachedLatitude = a0;
    }

    public void setCachedLongitude(double a0) {
        cachedLongitude = a0;
    }

    public void setCachedTime(long a0) {
        cachedTime = a0;
    }

    public void setCachedValue(String a0) {
        cachedValue = a0;
    }

    public static void setCallActivityClass(Class a0) {
        callActivityClass = a0;
    }

    public static void setCallCameAfterSwipekill(boolean a0) {
        callCameAfterSwipekill = a0;
    }

    public void setCallInProgress(boolean a0) {
        callInProgress = a0;
    }

    public void setClientActivated(boolean a0) {
        clientActivated = a0;
    }

    public static void setDndState(int a0) {
        dndState = a0;
    }

    public static void setEmergencyCallActive(boolean a0) {
        emergencyCallActive = a0;
    }

    public void setEventFromEei(boolean a0) {
        eventFromEei = a0;
    }

    public void setFlagF1(boolean a0) {
        flagF1 = a0;
    }

    public void setHandled(boolean a0) {
        handled = a0;
    }

    public void setHotMic(boolean a0) {
        hotMic = a0;
    }

    public static void setIncomingCallClass(Class a0) {
        incomingCallClass = a0;
    }

    public void setLastErrorCode(int a0) {
        lastErrorCode = a0;
    }

    public void setLocPublishInProcess(boolean a0) {
        locPublishInProcess = a0;
    }

    public void setLocalChanged(boolean a0) {
        localChanged = a0;
    }

    public void setLoggedIn(boolean a0) {
        loggedIn = a0;
    }

    public static void setMainActivityClass(Class a0) {
        mainActivityClass = a0;
    }

    public void setNetworkRequestRequired(boolean a0) {
        networkRequestRequired = a0;
    }

    public void setNoOpString(String a0) {
        noOpString = a0;
    }

    public void setOnResumeCalled(boolean a0) {
        onResumeCalled = a0;
    }

    public static void setPendingCfsState(boolean a0) {
        pendingCfsState = a0;
    }

    public void setPeriodicLocationInterval(int a0) {
        periodicLocationInterval = a0;
    }

    public void setPeriodicLocationRequested(boolean a0) {
        periodicLocationRequested = a0;
    }

    public void setPreviousGpsProviderStatus(boolean a0) {
        previousGpsProviderStatus = a0;
    }

    public void setPreviousNetworkProviderStatus(boolean a0) {
        previousNetworkProviderStatus = a0;
    }

    public void setPrivateUserLogin(boolean a0) {
        privateUserLogin = a0;
    }

    public void setProfileList(org.json.JSONArray a0) {
        profileList = a0;
    }

    public void setRawContactsRemovalRequired(boolean a0) {
        rawContactsRemovalRequired = a0;
    }

    public void setResetLocConfigFlag(boolean a0) {
        resetLocConfigFlag = a0;
    }

    public static void setRinging(boolean a0) {
        ringing = a0;
    }

    public static void setRingingClass(Class a0) {
        ringingClass = a0;
    }

    public void setRtTimer(long a0) {
        rtTimer = a0;
    }

    public void setSgwCallTimer(long a0) {
        sgwCallTimer = a0;
    }

    public void setSgwhbtTimer(int a0) {
        sgwhbtTimer = a0;
    }

    public void setSpeakerOnFlag(boolean a0) {
        speakerOnFlag = a0;
    }

    public void setSubscriptionEnabled(boolean a0) {
        subscriptionEnabled = a0;
    }

    public void setUpgradeVersion(boolean a0) {
        upgradeVersion = a0;
    }

    public void setUseWifiEnabled(boolean a0) {
        useWifiEnabled = a0;
    }

    public void setUserProfilesList(org.json.JSONArray a0) {
        userProfilesList = a0;
    }

    public void setWindowFlagsAddedValue(boolean a0) {
        windowFlagsAddedValue = a0;
    }

    public boolean shouldPocCallVolumeMute2() {
        return shouldPocCallVolumeMute2;
    }

    public void syncNativeContacts(android.content.Context a0) {
        Log.d(TAG, "syncNativeContacts(" + a0 + ")");
    }
}
