/*
 * Gives the rest of the app one object through which it reads and sets call, session and settings
 * state. Most methods pass straight through to a singleton: GlobalSettingsAgent (through the
 * settingsAgent field or a fresh getInstance call), PocMisc, UiEventStateMachine or CallsHandler.
 * Many others read or write GlobalSettingsAgent's public static fields directly. The class also
 * keeps its own static flags for media capture, the secondary display, status-bar notifications
 * and OIDC sign-in; other code sets these through the setters here. A few methods derive a value:
 * sendPttData builds a call request, getChannelName looks up a group name, and getCurrentTarget
 * and getNotificationTitle fall back to default text.
 */
package obfuscated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nearly all state sits in other singletons or in static fields. Two instances would therefore
 * share everything except their own settingsAgent, loginFailed and onHold.
 */
public class CallManager {
    /**
     * Null until the first getInstance call. It is public, so code can also read or replace it
     * directly.
     */
    public static CallManager instance;
    /**
     * Set once, in the constructor, to the agent that existed then. Methods that use this field
     * see that agent. Methods that call GlobalSettingsAgent.getInstance() see whatever agent
     * exists at call time.
     */
    public GlobalSettingsAgent settingsAgent = null;

   /**
    * The constructor is public, so an instance made with new skips the shared one that getInstance
    * hands out.
    */
   public CallManager() {
        settingsAgent = GlobalSettingsAgent.getInstance();
    }

    /**
     * Check-then-create with no lock: the first call builds and stores the instance, and later
     * calls return that same object.
     */
    public static CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    public boolean isSubscriptionEnabled() {
        return settingsAgent.isSubscriptionEnabled();
    }

    /**
     * Reads through a fresh GlobalSettingsAgent.getInstance() call rather than the captured
     * settingsAgent.
     */
    public String getIdmUserId() {
        return GlobalSettingsAgent.getInstance().getIdmUserId();
    }

    public boolean isXcapCouchEnabled() {
        return settingsAgent.isXcapCouchEnabled();
    }

    public Long getLastUpdatedTime() {
        return settingsAgent.getLastUpdatedTime();
    }

    public boolean isHideSurfaceViewRequested() {
        return PocMisc.getInstance().isHideSurfaceViewRequested();
    }

    public boolean isStreamPaused() {
        return PocMisc.getInstance().isStreamPaused();
    }

    public long getCachedTime() {
        return settingsAgent.getCachedTime();
    }

    /**
     * The call an outside app asks for with a PTT key intent (EXTRA_PTT_URI, EXTRA_PTT_TYPE): the
     * array holds the request array [{action, data}], whose action is makeCallByType's call type
     * (1 a private call to data.teluri, 2 a group call to data.id).
     */
    public static void sendPttData(JSONArray pttData) {
        // Takes the first element of the outer array as an array, then that array's first object.
        // With org.json, a missing or non-array first element makes optJSONArray return null, and
        // the next call then throws NullPointerException. Input such as
        // [[{"action":1,"data":{"teluri":"t1","subsName":"A","callScreen":1}}]] gives action 1,
        // uri "t1" and name "A".
        JSONObject request = pttData.optJSONArray(0).optJSONObject(0);
        // A request without a "data" object leaves data null, and the optString calls below then
        // throw.
        JSONObject data = request.optJSONObject("data");
        // optInt returns 0 when "action" is missing or not a number, so such a request takes the
        // non-1 branch below.
        int action = request.optInt("action");
        // Only action 1 reads "teluri". Action 2, and any other value including 0, reads "id".
        // optString returns "" for a missing key.
        String uri = action == 1 ? data.optString("teluri") : data.optString("id");
        // The name follows the same split as the uri: "subsName" for action 1, "groupName"
        // otherwise.
        String name = action == 1 ? data.optString("subsName") : data.optString("groupName");
        // The action value is passed on unchanged as the call type. "callScreen" defaults to 0
        // when absent, and the second and last arguments are always null and false from this path.
        CallsHandler.getInstance().makeCallByType(action, null, uri, name, data.optInt("callScreen"), false);
    }

    public static boolean isPresencePublishedOrAlert() {
        // True when either an alert is on screen or presence has been published. The alert check
        // runs first, so the static flag is read only when no alert is shown.
        if(AlertUiManager.getInstance().isAlertShown() || GlobalSettingsAgent.isPresencePublished)
        {
            return true;
        }
        else {
            return false;
        }
    }

    public KN_VIDEO_TRANSMISSION_STATUS getTransmissionStatus() {
        return PocMisc.getInstance().getTransmissionStatus();
    }

    public int getUfmiStatus() {
        return settingsAgent.getUfmiStatus();
    }

   /**
    * Returns the shared static value; the result is null until something assigns it.
    */
   public static LandingPageAction getLandingPageAction() {
       return GlobalSettingsAgent.landingPageAction;
}

    public void setStreamPaused(boolean streamPaused) {
        PocMisc.getInstance().setStreamPaused(streamPaused);
    }

    public void setNewIntentReceived(boolean isReceived) {
        PocMisc.getInstance().setNewIntentReceived(isReceived);
    }

    public boolean isNewIntentReceived() {
        return PocMisc.getInstance().isNewIntentReceived();
    }

    public boolean isVideoAvailable() {
        return settingsAgent.isVideoAvailable();
    }

    public void initContext(Context context) {
        settingsAgent.initContext(context);
    }

    public boolean isUseWifiEnabled() {
        return settingsAgent.isUseWifiEnabled();
    }

    public void setUseWifiEnabled(boolean enabled) {
        settingsAgent.setUseWifiEnabled(enabled);
    }

    public boolean isPkaModeSet() {
        return PocMisc.getInstance().isPkaModeSet();
    }

    public void setAutoAcceptFromNotification(boolean value) {
        PocMisc.getInstance().setAutoAcceptFromNotification(value);
    }

    public boolean isAutoAcceptFromNotification() {
        return PocMisc.getInstance().isAutoAcceptFromNotification();
    }

    public boolean isPtxPreviewStarted() {
        return PocMisc.getInstance().isPtxPreviewStarted();
    }

    public boolean isIntentAllowed(String action) {
        return PocMisc.getInstance().isIntentAllowed(action);
    }

    public void setBtConnectPermissionDialogShown(boolean value) {
        PocMisc.getInstance().setBtConnectPermissionDialogShown(value);
    }

    public boolean isBtConnectPermissionDialogShown() {
        return PocMisc.getInstance().isBtConnectPermissionDialogShown();
    }

    /**
     * Turns the agent's carrier state into its number, so this call depends on getCarrier()
     * returning a non-null value.
     */
    public int getCarrierValue() {
        return settingsAgent.getCarrier().getNumber();
    }

    /**
     * UI state lives in UiEventStateMachine, so setState and getState here read and write the same
     * value as calls made on that machine directly.
     */
    public void setState(int state) {
        UiEventStateMachine.getInstance().setState(state);
    }

    public int getState() {
        return UiEventStateMachine.getInstance().getState();
    }

    public boolean isAppInit() {
        return PocMisc.getInstance().isAppInit();
    }

    public static boolean isRetryPending() {
        return GlobalSettingsAgent.isRetryPending;
    }

    public static void setRetryPending(boolean isRetry) {
        GlobalSettingsAgent.isRetryPending = isRetry;
    }

    public void initWiredAccessory() {
        settingsAgent.initWiredAccessory();
    }

    public static boolean isTimerActive() {
        return GlobalSettingsAgent.isTimerActive;
    }

    public static void setTimerActive(boolean timer) {
        GlobalSettingsAgent.isTimerActive = timer;
    }

    public static void recordTimestamp() {
        PocMisc.recordTimestamp();
    }

    /**
     * The three methods below return fixed numbers, the same on every call, with no state read.
     */
    public static int getValueTwo() {
        return 2;
    }

    public static int getValueThree() {
        return 3;
    }

    public static int getValueMinusOne() {
        return -1;
    }

    public static boolean isAlertEnabled()
    {
        return AlertFlags.alertEnabled;
    }

    public static boolean isAlertEnabledSecondary()
    {
        return AlertFlags.alertEnabledSecondary;
    }

    public boolean isAlertToneOn()
    {
        return GlobalSettingsAgent.isAlertToneOn;
    }

    public static boolean isLocationTracking() {
        return GlobalSettingsAgent.isLocationTracking;
    }

    public static void setLocationTracking(boolean location) {
        GlobalSettingsAgent.isLocationTracking = location;
    }

    public static boolean isAmbientCallActive() {
        return PocMisc.getInstance().isAmbientCallActive();
    }

    public void setEventFromEei(boolean value)
    {
        settingsAgent.setEventFromEei(value);
    }

    public boolean isEventFromEeiSet()
    {
        return settingsAgent.isEventFromEeiSet();
    }

    public boolean isOpenFlag()
    {
        return settingsAgent.isOpenFlag();
    }

    public void setSessionCount(int value)
    {
        PocMisc.getInstance().setSessionCount(value);
    }

    public int getSessionCount()
    {
        return PocMisc.getInstance().getSessionCount();
    }

    public void setPeriodicLocationInterval(int value)
    {
        settingsAgent.setPeriodicLocationInterval(value);
    }

    public boolean isPrivateUserLogin()
    {
        return settingsAgent.isPrivateUserLogin();
    }

    public void setPeriodicLocationRequested(boolean value)
    {
        settingsAgent.setPeriodicLocationRequested(value);
    }

    public boolean hasPeriodicLocationRequested()
    {
        return settingsAgent.hasPeriodicLocationRequested();
    }

    public void resetApnParamsForMcpttUser() {
        settingsAgent.resetApnParamsForMcpttUser();
    }

    public void setMediaSessionId(int value)
    {
        PocMisc.getInstance().setMediaSessionId(value);
    }

    public int getMediaSessionId()
    {
        return PocMisc.getInstance().getMediaSessionId();
    }

    public JSONObject getCallJsonObject()
    {
        return PocMisc.getInstance().getCallJsonObject();
    }

    public void parseCustomFileXml(boolean isRetry) {
        PocMisc.getInstance().parseCustomFileXml(isRetry);
    }

    public int getInDeviceRoamingTraffic() {
        // Reads the agent's public field directly, with no getter, so the value is whatever was
        // last assigned there.
        return settingsAgent.inDeviceRoamingTraffic;
    }

    public int getInGenericRoamingTraffic() {
        return settingsAgent.inGenericRoamingTraffic;
    }

    /**
     * Only switches the flag on; nothing here turns it off again.
     */
    public void enableFlagF1() {
        GlobalSettingsAgent.getInstance().setFlagF1(true);
    }

    public boolean isHotMic() {
        return GlobalSettingsAgent.getInstance().isHotMic();
    }

    public void setHotMic(boolean isHotMicOn) {
        GlobalSettingsAgent.getInstance().setHotMic(isHotMicOn);
    }

    /** Media plugin state: an activity result is awaited (camera, gallery, document picker). */
    public static boolean awaitingResult;
    /**
     * Media flags kept only in this class. Each is public and static, set by the setter of the
     * same name or by direct assignment, and each is false until set. Nothing in this class reads
     * them.
     */
    public static boolean cameraInUse;
    public static boolean imageCaptureInProgress;
    public static boolean videoCaptureMode;
    public static boolean pttCancelled;

    public static void setAwaitingResult(boolean value) {
        awaitingResult = value;
    }

    public static void setCameraInUse(boolean value) {
        cameraInUse = value;
    }

    public static void setImageCaptureInProgress(boolean value) {
        imageCaptureInProgress = value;
    }

    public static void setVideoCaptureMode(boolean value) {
        videoCaptureMode = value;
    }

    public static void setPttCancelled(boolean value) {
        pttCancelled = value;
    }

    /** Video capture waits first on the models that have a capture delay. */
    public static boolean isDelayedCaptureEnabled() {
        // Only a strictly positive delay counts. A delay of zero or less means capture starts
        // without waiting.
        return DeviceInfo.getCaptureVideoDelay() > 0;
    }

    public boolean isPttOn() {
        return GlobalSettingsAgent.isPttOn;
    }

    public boolean checkReadPhoneStatePermission()
    {
        return PocMisc.getInstance().checkReadPhoneStatePermission();
    }

    public void processEeiEvents(Context context, Intent intent, boolean onBoot)
    {
        PocMisc.getInstance().processEeiEvents(context, intent, onBoot);
    }

    public void setServiceOnStartCommandCalled(boolean isStarted)
    {
        PocMisc.getInstance().setServiceOnStartCommandCalled(isStarted);
    }

    public boolean isServiceOnStartCommandCalled() {
        return PocMisc.getInstance().isServiceOnStartCommandCalled();
    }

    public void setAppStartNeeded(boolean value) {
        PocMisc.getInstance().setAppStartNeeded(value);
    }

    public boolean isAppStartNeeded() {
        return PocMisc.getInstance().isAppStartNeeded();
    }

    public static void setAppStartFromBootup(boolean value) {
        PocMisc.getInstance().setAppStartFromBootup(value);
    }

    public static boolean isAppStartFromBootup() {
        return PocMisc.getInstance().isAppStartFromBootup();
    }

    public boolean isUiInitDone() {
        return UiEventStateMachine.getInstance().isUiInitDone();
    }

    public void setReadPhoneStateDialogShown(boolean value) {
        PocMisc.getInstance().setReadPhoneStateDialogShown(value);
    }

    public boolean isReadPhoneStateDialogShown() {
        return PocMisc.getInstance().isReadPhoneStateDialogShown();
    }

    public boolean isNwkRoamingStateEnabled(){
        return PocMisc.getInstance().isNwkRoamingStateEnabled();
    }

    public void setNwkRoamingState(boolean value) {
        PocMisc.getInstance().setNwkRoamingState(value);
    }

    public boolean isLocationUserDialogShown() {
        return PocMisc.getInstance().isLocationUserDialogShown();
    }

    public boolean hasApproximateLocationPermission() {
        return PocMisc.getInstance().hasApproximateLocationPermission();
    }

    public boolean hasForegroundLocationPermission() {
        return PocMisc.getInstance().hasForegroundLocationPermission();
    }

    public boolean hasFineAndCoarseLocation() {
        return PocMisc.getInstance().hasFineAndCoarseLocation();
    }

    public boolean hasLocationPermissions() {
        return PocMisc.getInstance().hasLocationPermissions();
    }

    public boolean isActiveCall() {
        return PocMisc.getInstance().isActiveCall();
    }

    public boolean isDeviceOnGsmCall() {
        return PocMisc.getInstance().isDeviceOnGsmCall();
    }

    public static boolean isGroupSynced() {
        return GlobalSettingsAgent.isGroupSynced;
    }

    public static void setGroupSynced(boolean groupSynced) {
        GlobalSettingsAgent.isGroupSynced = groupSynced;
    }

    public static boolean isProfileSynced() {
        return GlobalSettingsAgent.isProfileSynced;
    }

    public static void setProfileSynced(boolean profileSynced) {
        GlobalSettingsAgent.isProfileSynced = profileSynced;
    }

    public static void setCachedJsonObject(org.json.JSONObject jsonObject) {
        GlobalSettingsAgent.cachedJsonObject = jsonObject;
    }

    public static String getMncValue() {
        return GlobalSettingsAgent.mncValue;
    }

    public static void setMncValue(String value) {
        GlobalSettingsAgent.mncValue = value;
    }

    public static void setPendingCfsState(boolean state) {
        GlobalSettingsAgent.setPendingCfsState(state);
    }

    public static boolean isCdeReady() {
        return GlobalSettingsAgent.isCdeReady;
    }

    public static void setCdeReady(boolean isCdeReady) {
        GlobalSettingsAgent.isCdeReady = isCdeReady;
    }

    public boolean isCdeTransportConnected() {
        return settingsAgent.isCdeTransportConnected();
    }

    public boolean isCdeConnected() {
        return settingsAgent.isCdeConnected();
    }

    public static boolean isRinging() {
        return GlobalSettingsAgent.isRinging();
    }

    /**
     * Both this method and isRegisterPending below return the same static field.
     */
    public static boolean isRegisterPendingState() {
        return GlobalSettingsAgent.isRegisterPending;
    }

    public static boolean isRegisterPending() {
        return GlobalSettingsAgent.isRegisterPending;
    }

    public static void setRingingClass(Class clazz) {
        GlobalSettingsAgent.setRingingClass(clazz);
    }

    public static void setIncomingCallClass(Class clazz) {
        GlobalSettingsAgent.setIncomingCallClass(clazz);
    }

    public static void setMainActivityClass(Class clazz) {
        GlobalSettingsAgent.setMainActivityClass(clazz);
    }

    public static void setCallActivityClass(Class clazz) {
        GlobalSettingsAgent.setCallActivityClass(clazz);
    }

    public static void setBroadcastRegistered(boolean registered) {
        GlobalSettingsAgent.isBroadcastRegistered = registered;
    }

    public static long getCurrentTimeMillis() {
        // Wall-clock milliseconds since the epoch, taken from a new Calendar in the default time
        // zone. The value jumps if the device clock is changed.
        return Calendar.getInstance().getTimeInMillis();
    }

    public void setWindowFlagsAddedValue(boolean windowFlagsAdded) {
        GlobalSettingsAgent.getInstance().setWindowFlagsAddedValue(windowFlagsAdded);
    }

    public boolean isWindowFlagsAddedSet() {
        return GlobalSettingsAgent.getInstance().isWindowFlagsAddedSet();
    }

    public void setLocalChanged(boolean isLocalChanged) {
        GlobalSettingsAgent.getInstance().setLocalChanged(isLocalChanged);
    }

    public static boolean isVideoEnabled() {
        return GlobalSettingsAgent.isVideoEnabled;
    }

    public static boolean isChatFeatureEnabled() {
        // Both the global feature flag and the agent's chat flag must be true. Either one being
        // false hides chat, even when isChatEnabled alone returns true.
        return FeatureFlags.enabled && GlobalSettingsAgent.isChatEnabled;
    }

    public static boolean isVoiceEnabled() {
        return GlobalSettingsAgent.isVoiceEnabled;
    }

    public static boolean isChatEnabled() {
        return GlobalSettingsAgent.isChatEnabled;
    }

    public static void setUserIdPref(String userIdPref) {
        GlobalSettingsAgent.userIdPref = userIdPref;
    }

    public static void setUserNamePref(String userNamePref) {
        GlobalSettingsAgent.userNamePref = userNamePref;
    }

    public static void setUserTokenPref(String userTokenPref) {
        GlobalSettingsAgent.userTokenPref = userTokenPref;
    }

    public static String getUserTokenPref() {
        return GlobalSettingsAgent.userTokenPref;
    }

    public static String getUserIdPref() {
        return GlobalSettingsAgent.userIdPref;
    }

    public static void setDndState(int state) {
        GlobalSettingsAgent.setDndState(state);
    }

    public static void setBroadcastReceiver(BroadcastReceiver receiver) {
        GlobalSettingsAgent.setBroadcastReceiver(receiver);
    }

    public static void setLandingShown(boolean landing) {
        GlobalSettingsAgent.isLandingShown = landing;
    }

    public static void setCallInProgressFlag(boolean flag) {
        GlobalSettingsAgent.isCallInProgressFlag = flag;
    }

    public static boolean isCallMuted() {
        // isCallMuted is an instance field of the agent, reached through getInstance even though
        // this method is static.
        return GlobalSettingsAgent.getInstance().isCallMuted;
    }

    public static void setCallMuted(boolean isMuted) {
        GlobalSettingsAgent.getInstance().isCallMuted = isMuted;
    }

    public static boolean isStartupDone() {
        return GlobalSettingsAgent.isStartupDone;
    }

    public static JSONArray getApnListJson() {
        return GlobalSettingsAgent.apnListJson;
    }

    public static JSONArray getApnFrameworkJson() {
        return GlobalSettingsAgent.apnFrameworkJson;
    }

    public static JSONArray getContactsJson() {
        return GlobalSettingsAgent.contactsJson;
    }

    public static JSONArray getDeviceModelsJson() {
        return GlobalSettingsAgent.deviceModelsJson;
    }

    public static boolean isFeatureEnabled() {
        return GlobalSettingsAgent.isFeatureEnabled;
    }

    public static boolean isPendingDbKey() {
        return GlobalSettingsAgent.isPendingDbKey;
    }

    public static boolean isStarDialEnabled() {
        return GlobalSettingsAgent.isStarDialEnabled;
    }

    public boolean isTxStarted() {
        // The && stops early when video is unsupported, so PocMisc is queried only when video is
        // supported. The enum is compared by identity, and any status other than TX_STARTED gives
        // false.
        return AppContainer.isVideoSupported() && getInstance().getTransmissionStatus() == KN_VIDEO_TRANSMISSION_STATUS.KN_TRANSMISSION_TX_STARTED;
    }

    public static boolean isAvatarChanged() {
        return GlobalSettingsAgent.isAvatarChanged;
    }

    public static boolean isLanguageSet() {
        return GlobalSettingsAgent.isLanguageSet;
    }

    public static boolean isNotificationsMuted() {
        return GlobalSettingsAgent.isNotificationsMuted;
    }

    public static void setNotificationsMuted(boolean isMuted) {
        GlobalSettingsAgent.isNotificationsMuted = isMuted;
    }

    public static boolean isSwipeKillPending() {
        return GlobalSettingsAgent.isSwipeKillPending;
    }

    public static boolean isMapTrafficOn() {
        return GlobalSettingsAgent.isMapTrafficOn;
    }

    public void setCachedValue(final String cached) {
        GlobalSettingsAgent.getInstance().setCachedValue(cached);
    }

    public void setPttTransmitMode(final int mode) {
        PocMisc.getInstance().setPttTransmitMode(mode);
    }

    public int getPttTransmitMode() {
        return PocMisc.getInstance().getPttTransmitMode();
    }

    public void setPttPriority(final int priority) {
        PocMisc.getInstance().setPttPriority(priority);
    }

    public int getPttPriority() {
        return PocMisc.getInstance().getPttPriority();
    }

    public static boolean isPttActive() {
        return GlobalSettingsAgent.isPttActive;
    }

    public static boolean isPocCallActive()
    {
        return GlobalSettingsAgent.isPocCallActive;
    }

    public static void setPocCallActive(boolean value) {
        GlobalSettingsAgent.isPocCallActive = value;
    }

    public static void setTrackingEnabled(boolean trackingEnabled) {
        GlobalSettingsAgent.isTrackingEnabled = trackingEnabled;
    }

    public static boolean isPttTrafficDedicated() {
        return GlobalSettingsAgent.isPttTrafficDedicated;
    }

    public static boolean isVideoCallActive() {
        return PocMisc.getInstance().isVideoCallActive();
    }

    public static void setLocationEnabled(boolean isEnabled) {
        GlobalSettingsAgent.isLocationEnabled = isEnabled;
    }

    public static void setDataEnabled(boolean isEnabled) {
        GlobalSettingsAgent.isDataEnabled = isEnabled;
    }

    public static void setDataRoamingAllowed(boolean isAllowed) {
        GlobalSettingsAgent.isDataRoamingAllowed = isAllowed;
    }

    public static boolean isApnFrameworkForDevice() {
        // Returns the field whose name ends in 2; it is a separate field from any similarly named
        // flag on the agent.
        return GlobalSettingsAgent.isApnFrameworkForDevice2;
    }

    public static void setCallForwardingOn(boolean isOn) {
        GlobalSettingsAgent.isCallForwardingOn = isOn;
    }

    public static void setAutoLogin(boolean isAutoLogin) {
        GlobalSettingsAgent.isAutoLogin = isAutoLogin;
    }

    public static void saveSyncCallRecord(JSONArray jsonArray) {
        GlobalSettingsAgent.saveSyncCallRecord(jsonArray);
    }

    public static void setAirplaneModeOn(boolean airplaneMode) {
        GlobalSettingsAgent.isAirplaneModeOn = airplaneMode;
    }

    public static boolean isAirplaneModeOn() {
        return GlobalSettingsAgent.isAirplaneModeOn;
    }

    /**
     * Same field as isAirplaneModeOn; the two names are interchangeable.
     */
    public static boolean isAirplaneMode() {
        return GlobalSettingsAgent.isAirplaneModeOn;
    }

    public static void setMediaSynced(boolean mediaSynced) {
        GlobalSettingsAgent.isMediaSynced = mediaSynced;
    }

    public static boolean isUpgradeRequired() {
        return GlobalSettingsAgent.isUpgradeRequired;
    }

    public static void setPrivateUserLogin(boolean privateUserLogin) {
        // The static form goes through a fresh getInstance. The instance form below goes through
        // the captured settingsAgent, so the two differ only if the agent singleton was replaced
        // after construction.
        GlobalSettingsAgent.getInstance().setPrivateUserLogin(privateUserLogin);
    }

    public void setPrivateUserLoginOnAgent(boolean privateUserLogin) {
        settingsAgent.setPrivateUserLogin(privateUserLogin);
    }

    public static void setPresenceSet(boolean presenceSet) {
        GlobalSettingsAgent.isPresenceSet = presenceSet;
    }

    public static void setLocationPublished(boolean locationPublished) {
        GlobalSettingsAgent.isLocationPublished = locationPublished;
    }

    public static void setLocationSet(boolean locationSet) {
        GlobalSettingsAgent.isLocationSet = locationSet;
    }

    public static void setNetworkReady(boolean networkReady) {
        GlobalSettingsAgent.isNetworkReady = networkReady;
    }

    public static void setLastSyncTime(long time) {
        GlobalSettingsAgent.lastSyncTime = time;
    }

    public void setNetworkRequestRequired(boolean networkRequestRequired) {
        settingsAgent.setNetworkRequestRequired(networkRequestRequired);
    }

    public void setOnResumeCalled(boolean onResumeCalled) {
        settingsAgent.setOnResumeCalled(onResumeCalled);
    }

    public void setSubscriptionEnabled(boolean enabled) {
        settingsAgent.setSubscriptionEnabled(enabled);
    }

    public boolean getLaunchRequest() {
        return UiEventStateMachine.getInstance().getLaunchRequest();
    }

    public boolean isLoggedInFlag() {
        return GlobalSettingsAgent.getInstance().isLoggedInFlag();
    }

    public boolean isMapEnabled() {
        return GlobalSettingsAgent.getInstance().isMapEnabled();
    }

    public static TextToSpeech getTextToSpeech() {
        return GlobalSettingsAgent.textToSpeech;
    }

    public static boolean isSpeaking() {
        // Calls straight into the shared TextToSpeech, so textToSpeech must be assigned before
        // this is used.
        return GlobalSettingsAgent.textToSpeech.isSpeaking();
    }

    public int getLoginType2() {
        return settingsAgent.getLoginType2();
    }

    public int getAppMode() {
        return settingsAgent.getAppMode();
    }

    /**
     * Locks on this CallManager instance. It is the only synchronized method here, so it does not
     * block callers of the other methods.
     */
    public synchronized String getSelfMobileNumberCached() {
        return settingsAgent.getSelfMobileNumberCached();
    }

    public String getStatusText() {
        return settingsAgent.getStatusText();
    }

    public String getDeviceInfo(Context context) {
        return settingsAgent.getDeviceInfo(context);
    }

    public void applySettings() {
        settingsAgent.applySettings();
    }

    public void reloadSettings() {
        settingsAgent.reloadSettings();
    }

    public void setCachedTime(long time) {
        settingsAgent.setCachedTime(time);
    }

    public void decideTraffic(final boolean onDeviceTraffic, final boolean onMapTraffic) {
        settingsAgent.decisionMakerForTraffic(onDeviceTraffic, onMapTraffic);
    }

    public long getTraffic() {
        // The traffic counter lives on the agent. After resetTraffic and then three
        // incrementTraffic calls, this returns 3.
        return GlobalSettingsAgent.getInstance().traffic;
    }

    public void resetTraffic() {
        // Assigns zero directly; it does not go through decideTraffic.
        GlobalSettingsAgent.getInstance().traffic = 0;
    }

    public void incrementTraffic() {
        // A plain ++ on a long field of the agent, with no lock.
        GlobalSettingsAgent.getInstance().traffic++;
    }

    public Bitmap rotateImageIfRequired(Context context, Bitmap bitmap, Uri uri) {
        return settingsAgent.rotateImageIfRequired(context, bitmap, uri);
    }

    // Call and secondary display state that only this class keeps.
    public static String customCallTypeLabel;
    public static boolean nameMessageShown;
    public static boolean annunciatorIconPosted;
    public static boolean subLcdNotificationActive;
    public static boolean endCallSuppressed;
    public static String channelIndex;
    /**
     * Unlike the static fields above, loginFailed belongs to each instance. Only setLoginFailed
     * here writes it, and nothing here reads it.
     */
    public boolean loginFailed;

    /** The label shown for a call of the custom call type when custom call labels are on. */
    public static String getCustomCallTypeLabel() {
        return customCallTypeLabel;
    }

    /** A phone (GSM) call, not a PTT call, is going on. */
    public static boolean isPhoneCall() {
        return PocMisc.getInstance().isDeviceOnGsmCall();
    }

    /** The incoming call's data: the talkers, each with "displayName"; empty without an incoming call. */
    public static JSONArray getActiveTalkers() {
        // Reads PocMisc's incoming-call array, which is null when there is no incoming call.
        JSONArray talkers = PocMisc.getInstance().getIncomingCallJsonArray();
        // Null becomes a new empty array so callers can loop on length() without a null check.
        // Anything written into that array is lost, because each such call makes a fresh one.
        return talkers != null ? talkers : new JSONArray();
    }

    /** The outgoing call's targets, each with "displayName". */
    public static JSONArray getCallTargets() {
        // Returns the same shared array as getContactsJson, which may be null.
        return GlobalSettingsAgent.contactsJson;
    }

    /** The display name of the first call target, or "" when there is none. */
    public static String getCurrentTarget() {
        // A null target list, an empty one, or a first element that is not an object all leave
        // target null.
        JSONObject target = getCallTargets() != null ? getCallTargets().optJSONObject(0) : null;
        // With targets [{"displayName":"Ops"}], this returns "Ops". A first object without the key
        // also gives "", because optString defaults to that.
        return target != null ? target.optString("displayName") : "";
    }

    public static boolean isEmergencyActive() {
        return GlobalSettingsAgent.getInstance().isEmergencyActive();
    }

    public static void setNameMessageShown(boolean shown) {
        nameMessageShown = shown;
    }

    /** Text for the secondary display is shown wherever the device has one. */
    public static boolean isSecondaryTextEnabled() {
        return DeviceFeatures.isSubLcdSupported();
    }

    public static boolean isCallActive() {
        return ConfigManager.isCallActive();
    }

    /**
     * Call and session states the status-bar notifications read (AppNotificationManager): a
     * notification forced on, the screen wake suppressed, a secondary (emergency) session, a held
     * call, a changed EULA. All false until set.
     */
    public static boolean forceNotify, wakeSuppressed, secondary, secondaryActive, eulaChanged;
    /**
     * Per-instance hold state, read only through isOnHold; nothing here ever sets it, so it stays
     * false on a new instance.
     */
    public boolean onHold;

    public static boolean isForceNotify() {
        return forceNotify;
    }

    public static boolean isWakeSuppressed() {
        return wakeSuppressed;
    }

    public static boolean isSecondary() {
        return secondary;
    }

    public static boolean isSecondaryActive() {
        return secondaryActive;
    }

    public static boolean isEulaChanged() {
        return eulaChanged;
    }

    public boolean isOnHold() {
        return onHold;
    }

    /** The app has at most one PTT call at a time. */
    public int getActiveCallCount() {
        // Turns the boolean from ConfigManager into a count, so the result is only ever 0 or 1.
        return isCallActive() ? 1 : 0;
    }

    /** An outgoing call has been started and is not yet connected. */
    public boolean isCallSetupPending() {
        return CallsHandler.getInstance().isOutgoingCallTriggered();
    }

    public boolean isAlertActive() {
        return AlertModeManager.getInstance().isAlertActive();
    }

    public static void setAnnunciatorIconPosted(boolean posted) {
        annunciatorIconPosted = posted;
    }

    public static void setSubLcdNotificationActive(boolean active) {
        subLcdNotificationActive = active;
    }

    public static boolean isSessionActive() {
        // Reads SessionManager's static flag at call time; nothing is cached here.
        return SessionManager.sessionActive;
    }

    public static boolean isEndCallSuppressed() {
        return endCallSuppressed;
    }

    public static void setChannelIndex(String index) {
        channelIndex = index;
    }

    /** The group name of the selected channel (setChannelIndex) in the engine's channel list, or "". */
    public static String getChannelName() {
        // The list is fetched again on every call, so a channel added after setChannelIndex is
        // still found.
        JSONArray channels = GroupsManager.getInstance().getChannelGroupList();
        // A null list skips the loop and returns "".
        for (int i = 0; channels != null && i < channels.length(); i++) {
            JSONObject channel = channels.optJSONObject(i);
            // optString turns a numeric channelIndex into text, so
            // {"channelIndex":2,"grpName":"B"} matches a selected index of "2" and returns "B".
            // With channelIndex never set, equals(null) is false for every entry. The first
            // matching entry wins, and later duplicates are ignored.
            if (channel != null && channel.optString("channelIndex").equals(channelIndex)) {
                return channel.optString("grpName");
            }
        }
        // Reached when the list is null or empty, or when no entry's index matches.
        return "";
    }

    /** A device with a red end key reports the end key to the page without the call type. */
    public static boolean isEndKeyWithoutCallType() {
        return AppFlags.redEndKeySupported;
    }

    // The OIDC sign-in's state while OIDCViewController shows the identity provider's page.
    public static String oidcRequestUri;
    /**
     * OIDC values kept between the steps of the sign-in. Each is static, written by the setter of
     * the same name, and null, 0 or false until set. Nothing in this class reads them back.
     */
    public static String oidcRedirectUri;
    public static long oidcAuthMsgId;
    public static String oidcAuthCode;
    public static boolean oidcLoginPending;
    public static boolean oidcLoginRequested;
    public static boolean oidcScreenVisible;
    /**
     * A plain int step marker for the sign-in flow, starting at 0.
     */
    public static int flowStep;

    public static void setOidcRequestUri(String uri) {
        oidcRequestUri = uri;
    }

    public static void setOidcRedirectUri(String uri) {
        oidcRedirectUri = uri;
    }

    public static void setOidcAuthMsgId(long msgId) {
        oidcAuthMsgId = msgId;
    }

    public static void setOidcAuthCode(String code) {
        oidcAuthCode = code;
    }

    public static void setOidcLoginPending(boolean pending) {
        oidcLoginPending = pending;
    }

    public static void setOidcLoginRequested(boolean requested) {
        oidcLoginRequested = requested;
    }

    public static void setOidcScreenVisible(boolean visible) {
        oidcScreenVisible = visible;
    }

    public static void setFlowStep(int step) {
        flowStep = step;
    }

    public boolean isCdeInitDone() {
        return ActivationState.getInstance().isCdeInitDone();
    }

    public CarrierState getCarrier() {
        // Returns the agent's carrier object itself; getCarrierValue above reduces it to a number.
        return settingsAgent.getCarrier();
    }

    public ClientMode getClientMode() {
        // The agent's method is named getClientType, but it returns a ClientMode, which this
        // method passes on unchanged.
        return settingsAgent.getClientType();
    }

    public boolean isDataConnected() {
        return ActivityHolder.getInstance().isConnected();
    }

    public void setLoginFailed(boolean failed) {
        loginFailed = failed;
    }

    /** Title of the call notification: the call's display name, or the app's name when no call is set. */
    public String getNotificationTitle(Context context) {
        // Call data comes from GeneralUtilAccessor and may be null when no call is set.
        CallDetails call = GeneralUtilAccessor.getCallData();
        // Falls back to the app label whenever the call or its getCorgName value is null. Only
        // then is the context's package manager used.
        return call != null && call.getCorgName() != null ? call.getCorgName()
                : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
