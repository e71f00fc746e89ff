/*
 * Holds one shared set of host callbacks, views and handlers in public fields, reached through
 * AppContextHolder.instance, and forwards UI and plugin requests to UIController, AppSettings,
 * ActivationState, the ActivationController found under ServiceType.ENUM_CDE_INTERFACE, and the
 * native engine. The host injects its parts through the setters or by assigning the fields
 * directly, and the rest of the app reads them back through the getters. buildLaunchInfo is the
 * launch path: it runs the UI init steps, compares the stored imsi preference with a platform
 * value to decide activation, and returns a one-element JSON array of launch flags. Engine calls
 * that block are started on their own new threads by fetchUserProfiles, sendCdeMessage, refreshCde
 * and saveUser. Methods that touch appController first check that activity is set and headless
 * mode is off.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;

import com.ccf.apis.CCFThirdPartyGenericData;
import com.fenmezo.jni.JNIBridge;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AppContext, so each instance also carries AppContext's members; code that needs the
 * shared object goes through AppContextHolder.getInstance() rather than constructing one.
 */
public class CallServiceHolder extends AppContext {


    public Activity activity = null;
    /**
     * Log tag passed to every AppLog.log call in this class.
     */
    public String tag = "LifecycleAPIImpls";
    public WebView webView = null;
    /**
     * Must be set before activity whenever headless mode is off, because isActivityReady,
     * setNetworkMode, taskOnCreate and notifyPause call it as soon as activity is non-null.
     */
    public LocalServer appController = null;
    public PttSessionManager activityCallbacks = null;
    /**
     * Only stored and handed back by getClassLoader/setClassLoader here; nothing in this class
     * loads through it.
     */
    public ClassLoader classLoader = null;
    public SubLcdListener viewHandler = null;
    public HostEventHandler hostHandler = null;
    public AppLauncher appLauncher = null;
    public RingerController ringerController = null;
    public MessageNotifier messageNotifier = null;
    public CallListener callListener = null;
    public ContextCallbacks contextCallbacks = null;

    /** The host's call screen, told when the engine resets a call and when an incoming call arrives. */
    public interface CallListener {
        void onCallReset();

        void onCallReceived();
    }

    /** Host parts that receive a state or mode number (message manager, call handle, service, call controller, call service). */
    public interface StateHandle {
        void setState(int state);
    }

    public interface ServiceHandle {
        void notifyState(int state);
    }

    public interface CallController {
        void notifyCallEvent(int event);
    }

    public interface CallService {
        void setMode(int mode);
    }

    /** The host's event sink for GeneralUtilAccessor.notifyIntEvent / notifyContext. */
    public interface EventNotifier {
        void notifyEvent(int eventType);

        void notifyContext(android.content.Context context);
    }

    /** The host's BNG (busy/availability indicator) interface. */
    public interface BngInterface {
        void updatePresence(PresenceState presenceState);

        void clearCall();

        void clearAlert();

        Object getState();
    }

    public interface PresenceController {
        void setPresence(android.content.Context context, PresenceState presenceState, boolean notify);
    }

    /** The PTT target the host has selected (BLE PTT uses its index as the call id). */
    public interface SelectedHandle {
        int getSelectedIndex();
    }

    /** The host's video call screen: the engine's video statistics, and ending the video call. */
    public interface VideoCallService {
        void onVideoStats(String stats);

        void endCall();
    }

    /**
     * Has a getter but no setter in this class, so the host assigns this public field directly.
     */
    public VideoCallService videoCallService = null;
    public StateHandle messageManager = null;
    public StateHandle callHandle = null;
    public ServiceHandle service = null;
    public CallController callController = null;
    public CallService callService = null;
    public EventNotifier eventNotifier = null;
    public BngInterface bngInterface = null;
    public PresenceController presenceController = null;
    public SelectedHandle selectedHandle = null;
    /** Whether the host blocks the app until its permissions are granted (notifications use the blocking text). */
    public boolean blockingPermsEnabled = false;

    /** The host's context holders, given the app context again after a user profile switch. */
    public interface ContextCallbacks {
        void setAppContext(android.content.Context context);

        void setActiveContext(android.content.Context context);
    }



    /**
     * Holder-class idiom: instance is built when AppContextHolder is first initialized, and JVM
     * class initialization makes that creation happen once and thread-safely; the constructor
     * stays public, so other instances are possible but are not the shared one.
     */
    public static class AppContextHolder {
        public static final CallServiceHolder instance = new CallServiceHolder();

        public static CallServiceHolder getInstance() {
            return instance;
        }
    }

    public CallServiceHolder() {
        // Creates a pool of daemon threads; the pool itself is not kept.
        Executors.newFixedThreadPool(2, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = Executors.defaultThreadFactory().newThread(r);
                // Daemon threads do not keep the JVM from exiting.
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /**
     * Registration and core messages go straight to UIController's shared instance; this class
     * keeps no copy of the listeners.
     */
    public void addListener(CallbackListener listener ){
        UIController.getInstance().addListener(listener);
    }
    public void addUiEventListener(UiEventListener listener) {
        UIController.getInstance().addUiEventListener(listener);
    }
    public void sendToCore(String javaScriptData){
        UIController.getInstance().sendToCore(javaScriptData);
    }
    public void setHostHandler(HostEventHandler c){
        hostHandler = c;
    }

    public void setWebView(WebView wb){
        webView = wb;
    }
    public void setViewHandler(SubLcdListener c){
        viewHandler = c;
    }

    /**
     * Runs on a new thread so the engine call does not block the caller; the engine is asked for
     * profiles only while the stored list is empty, so repeated UI calls after the profiles have
     * arrived just log and return.
     */
    public void fetchUserProfiles() {
        new Thread() {
            @Override
            public void run() {
                int userProfileArrSize;

                userProfileArrSize = AppSettings.getInstance().getUserProfiles().length();
                AppLog.log(tag,"fetchUserProfiles User profile list size : "+userProfileArrSize);
                if(userProfileArrSize == 0) {

                    ((ActivationController) ServiceLocator.getInstance().getService(
                            ServiceType.ENUM_CDE_INTERFACE)).fetchUserProfiles();
                } else {
                    AppLog.log(tag,"Avoiding UI fetchUserProfiles call based on user profile list size.");
                }
            }
        }.start();
    }

    public void setAppController(LocalServer ctrl){
        appController = ctrl;
    }

    /**
     * Writes a static field, so the id is shared by every instance, not held per object.
     */
    public void setAccountId(String accId){
        AppSettings.accountId = accId;
    }

    public void setActivity(Activity act){
        activity = act;
    }

    public void setActivityCallbacks(PttSessionManager actCb){ activityCallbacks = actCb; }

    public PttSessionManager getActivityCallbacks() {
        return activityCallbacks;
    }

    /**
     * Each call starts its own thread, so two messages sent back to back have no guaranteed order
     * of arrival at the engine.
     */
    public void sendCdeMessage(JSONObject object){

        new Thread(){

            @Override
            public void run() {
                ((ActivationController) ServiceLocator.getInstance().getService(
                        ServiceType.ENUM_CDE_INTERFACE)).sendMessage(object);

            }
        }.start();
    }

    public JSONObject getAppSettings() {
        return AppSettings.getInstance().getSettings();
    }

    /**
     * Density as reported by the engine's display config; buildLaunchInfo instead takes densityDpi
     * from AppContext's screen metrics.
     */
    public int getDensity() {
        return ((ActivationController) ServiceLocator.getInstance().getService(
                ServiceType.ENUM_CDE_INTERFACE)).getDisplayConfig().getDensity();
    }
    public int[] getCdeIntArray() {

        return ((ActivationController) ServiceLocator.getInstance().getService(
                ServiceType.ENUM_CDE_INTERFACE)).getIntArray();
    }



    /**
     * Builds the launch object the UI receives on DOM init. The UI init steps run first in a fixed
     * order, then activation is decided from preferences. The result always holds the array; it
     * holds the single object unless a JSONException interrupts the build before the object is
     * added, in which case it is empty.
     */
    public JSONArray buildLaunchInfo() {
        ActivationState.getInstance().setUiInitialized(true);
        UIController.getInstance().onDomInitStart();
        UIController.getInstance().initPreferences();
        UIController.getInstance().initHandlers();
        UIController.getInstance().initViews();
        ActivityHolder.getInstance().prepareLaunch();
        UIController.getInstance().initCore();
        int _density = AppContext.getInstance().getScreenMetrics().getDensityDpi();

        Activity act = ActivityHolder.getInstance().getActivity();
        boolean isSubScriptionEnabledAppStartUp = false;
        // False on a first run, which sends control to the branch that marks the app not activated
        // and records the platform value.
        boolean isAppLaunchedBefore = PreferenceStore.getPreferences(act,act.getPackageName() + "_preferences_new").getBoolean(
                "LAUNCHED", false);
        AppLog.log(tag,"isAppLaunchedBefore = " + isAppLaunchedBefore);
        // Same preferences file as above; its "imsi" entry is the value stored at the last launch
        // or change.
        SharedPreferences handsetStatusPreferences = PreferenceStore
                .getPreferences(act,act.getPackageName() + "_preferences_new");
        String imsiFromLocalPrefs =handsetStatusPreferences.getString(
                "imsi", "");
        AppLog.log(tag,"IMSI from Local Prefs = " +  imsiFromLocalPrefs);
        // Starts as "" so that, when the platform call throws SecurityException, the comparisons
        // below run against an empty string.
        String imsiFromPlatform = "";
        try {
            imsiFromPlatform = AppContext.getInstance().getLastError();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        AppLog.log(tag,"IMSI from Platform = " + imsiFromPlatform);
        boolean isActivated = false;
        if (isAppLaunchedBefore) {
            // Overwritten by the stored subscription preference whenever the preferences object is
            // available, so the stored value wins over AppSettings.
            boolean appSubscriptionEnabled = AppSettings.getInstance().isSubscriptionEnabled();

            SharedPreferences subscriptionPreferences = PreferenceStore
                    .getPreferences(act,act.getPackageName() + "_preferences_new");
            if (subscriptionPreferences != null) {
                isSubScriptionEnabledAppStartUp =  subscriptionPreferences.getBoolean("com.fenmezo.ptt.KEY_IS_SUBSCRIPTION_ENABLED",false);
                appSubscriptionEnabled = isSubScriptionEnabledAppStartUp;
                AppLog.log(tag,"Activation Status Of Client [OverSMS] " + isSubScriptionEnabledAppStartUp);
            }
            // Any one clause marks the app activated. Example: stored "A", platform "B",
            // subscription enabled, no network of type 4, no Wi-Fi activation, SIM state 1:
            // clauses 1 and 2 fail on network, 3 and 4 fail because "B" differs and is non-empty,
            // and 5 fails because stored is not "", so control reaches the change branch. The same
            // case with platform "" passes clause 4.
            if ((AppContext.getInstance().hasNetwork(4) && appSubscriptionEnabled)
                    || (appSubscriptionEnabled && AppSettings.getInstance().isWifiActivation())
                    || (imsiFromLocalPrefs.equals(imsiFromPlatform) && (AppContext.getInstance()
                    .getSimState() == 0))
                    || ((imsiFromPlatform == null || imsiFromPlatform.equals("")
                    || imsiFromLocalPrefs.equals(imsiFromPlatform)) && (AppContext.getInstance()
                    .getSimState() != 0) && appSubscriptionEnabled)
                    || imsiFromLocalPrefs.equals("") && appSubscriptionEnabled) {
                isActivated = true;
            } else {
                AppLog.log(tag,"IMSI Change Detected ");
                // On a detected change the app is deactivated and auto-login switched off before
                // the new platform value is stored, so the next launch compares against it.
                AppSettings.getInstance().setActivated(false);
                UIController.getInstance().setAutoLogin(false);
                if (handsetStatusPreferences != null){
                    SharedPreferences.Editor editor = handsetStatusPreferences.edit();
                    editor.putString("imsi", imsiFromPlatform);
                    editor.commit();
                }
                DeviceSharingStore.getInstance().reset();
                // In effect onSystemReady runs unless Wi-Fi use is enabled and Wi-Fi is connected;
                // the else-if reaches it only when Wi-Fi use is enabled, so its test reduces to
                // not connected.
                if (!AppSettings.getInstance().isUseWifiEnabled()) {
                    AppContext.getInstance().onSystemReady();
                } else if ((AppSettings.getInstance().isUseWifiEnabled() && !AppContext.getInstance().isWifiConnected())) {
                    AppContext.getInstance().onSystemReady();
                }
            }
        } else {
            // First launch is never treated as activated; the platform value is saved as the
            // baseline for the next comparison.
            AppSettings.getInstance().setActivated(false);
            SharedPreferences.Editor editor = handsetStatusPreferences.edit();
            editor.putString("imsi", imsiFromPlatform);
            editor.commit();
        }
        boolean usewifi = AppSettings.getInstance().isUseWifiEnabled();
        final String eulaVersion = PreferenceStore.getPreferences(act,act.getPackageName() + "_preferences_new").getString(
                "EULA_VERSION", "");
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("density", _density);
            jsonObject.put("isActivated", isActivated);
            jsonObject.put("usewifienabled", usewifi);
            boolean touchSupport = DeviceInfo.isTouchScreenDevice();
            jsonObject.put("touchSupport", touchSupport);
            boolean isTablet = DeviceInfo.isTablet();
            jsonObject.put("isTablet", isTablet);
            jsonObject.put("isAPPInFG",
                    AppSettings.isAppInForeground);
            jsonObject.put(
                    "deviceSharingPhase2",
                    AppFlags.deviceSharingPhase2);
            jsonObject.put(
                    "isExplicitLoginSupported",
                    AppFlags.explicitLoginSupported);
            // This key and the two other fixed-false keys below are always sent as false.
            boolean cellDataOnly = false;
            jsonObject.put("useCellularDataOnly",
                    cellDataOnly);
            jsonObject.put("isQuickDialSupported",
                    AppFlags.quickDialSupported);
            jsonObject.put("isWidgetDialSupported",
                    AppFlags.widgetDialSupported);
            jsonObject.put("isOnePTTLiteSupported",
                    false);
            jsonObject.put("ledDisplayLibrarySupported",
                    AudioManagerHelper.ledDisplayLibrarySupported);
            jsonObject.put("isRadioNext", false);
            jsonObject.put("eulaVersion", eulaVersion);
            jsonObject.put("deviceModel", DeviceInfo.getDeviceModel());
            jsonObject.put("androidApiLevel", Build.VERSION.SDK_INT);

            // From API 29 the overlay permission is actually queried; on older levels the key is
            // reported as true without a check.
            if (Build.VERSION.SDK_INT >= 29) {
                jsonObject.put("canDrawOverlays", Settings.canDrawOverlays(AppContext.getAppContext()));
            } else {
                jsonObject.put("canDrawOverlays", true);
            }



            jsonObject.put("locale", ActivityHolder.getInstance().getLocale());
            jsonObject.put("is24HourFormat", ActivityHolder.getInstance().is24HourFormat());
            jsonObject.put("timeZone", ActivityHolder.getInstance().getTimeZone());

            JSONObject jsonObject_deviceActivationType = new JSONObject();

            // Lists the extra activation modes: 1 when deviceSharingPhase2 is on, 2 when IDM login
            // is supported. Example: both on gives [1,2], neither gives []. The "type" entry is
            // always 0.
            JSONArray jsonArray_type_idm = new JSONArray();
            if (AppFlags.deviceSharingPhase2) {
                jsonArray_type_idm.put(1);
            }
            if (AppFlags.idmLoginSupported) {
                jsonArray_type_idm.put(2);
            }

            jsonObject_deviceActivationType.put("type", 0);
            jsonObject_deviceActivationType.put("idm", jsonArray_type_idm);
            jsonObject.put("deviceActivationType", jsonObject_deviceActivationType);
            jsonObject.put("isActivityRestarted", AppSettings.isActivityRestarted);

            jsonArray.put(jsonObject);
            AppLog.log(tag,"DOM init CB to UI. JSON array data = " + jsonArray);

            // Screen info and TTS creation sit inside the try, so a JSONException above skips them
            // as well.
            UIController.getInstance().getDisplayManager().setScreenInfo(DeviceInfo.getScreenInfo());
            AppSettings.getInstance();
            // A new engine is assigned to the static field on every call; initialization is
            // asynchronous and onInit only logs whether it succeeded.
            AppSettings.textToSpeech = new TextToSpeech(AudioManagerHelper.appContext,
                    new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                AppLog.log(tag,"UPDATE_GROUP Plugin tts onInit");
                            } else {
                                AppLog.log(tag,"Initilization Failed!");
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reads subscription from AppSettings, not the preference value used above; when disabled
        // it applies the same Wi-Fi rule for onSystemReady and then takes the inactive launch
        // path.
        if(!AppSettings.getInstance().isSubscriptionEnabled()) {
            if (!AppSettings.getInstance().isUseWifiEnabled()) {
                AppContext.getInstance().onSystemReady();
            } else if ((AppSettings.getInstance().isUseWifiEnabled() && !AppContext.getInstance().isWifiConnected())) {
                AppContext.getInstance().onSystemReady();
            }
            ActivityHolder.getInstance().onInactiveLaunch();
        }
        return jsonArray;
    }
    /**
     * Auto-login is switched off and the start time recorded before any path is chosen. IDM with
     * default login type starts AudioManagerHelper's login, IDM with COMMAND_CENTRAL and token
     * login requests an access token, token login alone uses UIController, and anything else falls
     * back to AudioManagerHelper. Example: IDM, COMMAND_CENTRAL, token login disabled ends in
     * AudioManagerHelper.startLogin. Any exception is only logged.
     */
    public void startLogin(){
        UIController.getInstance().setAutoLogin(false);
        AppSettings.getInstance().startTime = System.currentTimeMillis();
        try {
            if (AppFlags.idmLoginSupported
                    && AppSettings.getInstance().getLoginType() == LoginType.ENUM_LOGIN_TYPE_DEFAULT) {
                AudioManagerHelper.getInstance().startLogin();
            } else if (AppFlags.idmLoginSupported
                    && AppSettings.getInstance().getLoginType() == LoginType.ENUM_LOGIN_TYPE_COMMAND_CENTRAL
                    && ConfigManager.getInstance().isTokenLoginEnabled()) {
                UIController.getInstance().getTokenManager().onAccessTokenInfo(
                        TokenRequestType.ENUM_GET_ACCESS_TOKEN);
            }
            else if (ConfigManager.getInstance().isTokenLoginEnabled()) {
                UIController.getInstance().startLogin();
            }
            else {
                AudioManagerHelper.getInstance().startLogin();
            }
        } catch (Exception ex) {
            AppLog.log(tag,"---" + ex.getMessage());
        }
    }

    /**
     * Headless mode is checked after the activity test fails, so headless always yields true
     * whether or not activity is set; otherwise readiness comes from appController.
     */
    public boolean isActivityReady(){
        if(activity!=null && !AppFlags.headlessMode){
            return appController.isReady();
        }else if(AppFlags.headlessMode){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Only activation notifies the session handler; both cases finish by asking UIController to
     * update the login state.
     */
    public void setLoginActive(boolean active){
        if (active) {
            DeviceSharingStore.getInstance().setLoginActive(true);
            UIController.getInstance().getSessionHandler().onLoginActivated();
        } else {
            DeviceSharingStore.getInstance().setLoginActive(false);
        }
        UIController.getInstance().updateLoginState();

    }
    /**
     * Shuts down with code -1 whatever state is passed, the same code handleStopApp uses when
     * "shutdown" is absent.
     */
    public void setDefaultState(int state){
        UIController.getInstance().shutdown(-1);
    }
    public boolean isNetworkReady(){
       return  AppContext.getInstance().isNetworkReady();
    }
    /**
     * Ignored when network mode is disabled by flag, when no activity is set, or in headless mode.
     */
    public void setNetworkMode(boolean status){
        if(!AppFlags.networkModeDisabled && activity!=null && !AppFlags.headlessMode)
            appController.setNetworkMode(status);
    }

    public void resetCdeState(){
        ActivationController.getInstance().reset();
    }
    public void refreshTasks(){
        UIController.getInstance().refreshTasks();
    }


    /**
     * With a UI activity and headless mode off the activity start-up goes through appController;
     * in every other case the app is initialized directly through AudioManagerHelper.
     */
    public void taskOnCreate(){
        if (activity != null && !AppFlags.headlessMode) {
            AppLog.log(tag,"Entering taskOnCreate. invoking startupActivity");
            appController.startupActivity();
        } else {
            AppLog.log(tag,"Entering taskOnCreate. invoking appinitmgr");
            AudioManagerHelper.getInstance()
                    .initApp();
        }
    }
    public void saveEulaVersion(String version ){
        try {
            AppLog.log(tag,"Current Eula Version " + version);
            UIController.getInstance().saveEulaVersion(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs on its own thread so the engine refresh does not block the caller.
     */
    public void refreshCde(){
        new Thread() {
            @Override
            public void run() {
                 ((ActivationController) ServiceLocator.getInstance().getService(
                        ServiceType.ENUM_CDE_INTERFACE)).refresh();
            }
        }.start();
    }
    /**
     * The static index is stored first, then mapped to CallSettings.values()[i] on the shared
     * instance's callbacks; an index outside the enum's range throws there, after the index has
     * already been saved.
     */
    public void selectProfile(int i) {
        AppSettings.selectedProfile = i;
        if (AppContextHolder.getInstance() != null && AppContextHolder.getInstance().getActivityCallbacks() != null) {
            AppContextHolder.getInstance().getActivityCallbacks().setCallSettings(AppContext.getAppContext(), CallSettings.values()[i], true);
        }
    }
    public ClassLoader getClassLoader(){
        return classLoader;
    }
    public void setClassLoader(ClassLoader loader){
        classLoader = loader;
    }
    public String getCdeValue(String key){
       return ((ActivationController) ServiceLocator.getInstance().getService(
                ServiceType.ENUM_CDE_INTERFACE)).getValue(key);
    }

    public void resetApp(){
        AudioManagerHelper.getInstance().resetApp();
    }
    public void initUi(){ UIController.getInstance().initUi();
    }
    /**
     * Tells listeners by broadcast, using the holder's context, that the app started in the
     * background.
     */
    public void notifyBackgroundStart(){
       ReceiverRegistrar.sendBroadcast(ActivityHolder.getInstance().getContext(), new Intent(
                "com.fenmezo.ui.action.app_staarted_in_background"));

    }
    /**
     * Skipped without an activity or in headless mode, with the same guard as setNetworkMode.
     */
    public void notifyPause(){
        if(activity!=null && !AppFlags.headlessMode)
            appController.onPause();

    }
    public LocalServer getAppController(){
        return appController;
    }

    public StateHandle getMessageManager() { return messageManager; }

    public StateHandle getCallHandle() { return callHandle; }

    public ServiceHandle getService() { return service; }

    public CallController getCallController() { return callController; }

    public CallService getCallService() { return callService; }

    public EventNotifier getEventNotifier() { return eventNotifier; }

    public BngInterface getBngInterface() { return bngInterface; }

    public PresenceController getPresenceController() { return presenceController; }

    public SelectedHandle getSelectedHandle() { return selectedHandle; }

    public boolean isBlockingPermsEnabled() { return blockingPermsEnabled; }

    /**
     * Returns the same field as getAppController.
     */
    public LocalServer getLocalServer() {
        return appController;
    }

    public void setAppLauncher(AppLauncher launcher) { appLauncher = launcher; }

    public AppLauncher getAppLauncher() { return appLauncher; }

    public void setRingerController(RingerController ringer) { ringerController = ringer; }

    public RingerController getRingerController() { return ringerController; }

    public void setMessageNotifier(MessageNotifier notifier) { messageNotifier = notifier; }

    public MessageNotifier getMessageNotifier() { return messageNotifier; }

    public void setCallListener(CallListener listener) { callListener = listener; }

    public CallListener getCallListener() { return callListener; }

    public void setAppCallbacks(ContextCallbacks callbacks) { contextCallbacks = callbacks; }

    public ContextCallbacks getAppCallbacks() { return contextCallbacks; }

    public VideoCallService getVideoCallService() { return videoCallService; }

    /**
     * While the user is in emergency, each new location fix sends an emergency update alert; the
     * engine attaches the location last reported to it. data is only logged (callers pass null).
     */
    public void sendEmergencyUpdateAlert(JSONObject data) {
        // The engine writes its outcome into this holder; it is read only for the log line below.
        SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
        CdeApi.KN_SendEmergencyAlert(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_UPDATE, error);
        AppLog.log(tag, "sendEmergencyUpdateAlert " + data + " : " + CdeApi.get_enum_KN_ERROR(error));
    }

    /** The engine reported the user's session expired; the host is told before a new token is asked for. */
    public void onAccessTokenExpired() {
        // With no handler registered the expiry is not passed on from here.
        if (hostHandler != null) {
            hostHandler.onAccessTokenExpired();
        }
    }

    public HostEventHandler getHostHandler(){
        return hostHandler;
    }
    public void stopCoreSession() {
        UIController.getInstance().stopCoreSession();
    }

    /**
     * The logged value is read back from AppSettings after the set, so the log shows what was
     * actually stored.
     */
    public void setConsumeTouch(boolean flag) {
        try {
            AppSettings.getInstance().setConsumeTouchEvent(flag);
            AppLog.log(tag,"CONSUME_TOUCH_EVENT consumeTouchEvent =" + AppSettings.getInstance()
                    .isConsumeTouchEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void stopServices() {
        UIController.getInstance().stopServices();
    }
    public boolean isServiceReady(){
        return UIController.getInstance().isServiceReady();
    }

    public void pauseServices() {
        UIController.getInstance().pauseServices();
    }
    public void resumeServices() {
        UIController.getInstance().resumeServices();
    }
    /**
     * "onsave" is read on the caller's thread, so a missing key throws before any thread starts
     * and nothing is sent. The worker sends event 44 with userid, credntls and the pending request
     * id when saving, otherwise event 43 with the pending user id and empty credentials, then
     * clears all pending fields in both cases.
     */
    public void saveUser(JSONObject jsonObject) {
        try {
            final boolean onsave = jsonObject.getBoolean("onsave");
            AppLog.log(tag,"-------SAVE_USER Plugin =" + onsave);
            new Thread() {
                @Override
                public void run() {
                    if (onsave) {
                        try {
                            // If userid or credntls is missing, the JSONException skips
                            // setUserSaved, but the pending fields below are still cleared.
                            JNIBridge.receivedEventString(
                                    44,
                                    jsonObject.getString("userid"),
                                    jsonObject
                                            .getString("credntls"),
                                    AppSettings.pendingRequestId);
                            AppSettings.getInstance().setUserSaved(true);
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        JNIBridge.receivedEventString(
                                43,
                                AppSettings.pendingUserId, "",
                                AppSettings.pendingRequestId);
                    }
                    //clear memory
                    AppSettings.pendingUserId = "";
                    AppSettings.pendingUserName = "";
                    AppSettings.pendingCredentials = "";
                    AppSettings.pendingRequestId = 0;
                }

            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The start time is reset after the refresh request, whereas startLogin records it before
     * choosing a login path.
     */
    public void refreshSession() {
        UIController.getInstance().refreshSession();
        AppSettings.getInstance().startTime = System.currentTimeMillis();
    }
    public void cancelPending() {

        UIController.getInstance().cancelPending();

    }

    /**
     * Always returns true. A missing "shutdown" key leaves the code at -1, which clears no cache,
     * changes no state and still calls shutdown(-1).
     */
    public boolean handleStopApp(JSONObject jsonObject) {
        boolean ret = true;
        int shutdownCode = -1;
        try {
            shutdownCode = jsonObject.getInt("shutdown");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Code 0 clears the cached array and object only when subscription is enabled, and also
        // turns auto-login back on; codes 13, 14 and 16 clear the caches without touching
        // auto-login.
        if (shutdownCode == 0 && AppSettings.getInstance().isSubscriptionEnabled()) {
            UIController.getInstance().setAutoLogin(true);
            AppSettings.getInstance().setCachedArray(new JSONArray());
            AppSettings.getInstance().setCachedObject(new JSONObject());
        } else if (shutdownCode == 13 || shutdownCode == 14 || shutdownCode == 16) {
            AppSettings.getInstance().setCachedArray(new JSONArray());
            AppSettings.getInstance().setCachedObject(new JSONObject());
        }
        AppLog.log(tag,"----------STOP_APP Plugin shutdownCode :: "
                + shutdownCode);
        // Code 7 only stops services and skips the shutdown call entirely.
        if (shutdownCode == 7) {
            UIController.getInstance().stopServices();
        } else {
            // Example: code 2 sets activation state 9 and then shutdown(2); code 13 skips this
            // step and goes straight to shutdown(13).
            if (shutdownCode == 0 || shutdownCode == 1
                    || shutdownCode == 2 || shutdownCode == 3
                    || shutdownCode == 8 || shutdownCode == 9) {
                ActivationState.getInstance().setState(9);
            }

            // Code 1 logs out first unless device sharing is enabled with sharing mode 2, where
            // the logout is skipped before shutdown(1).
            if (shutdownCode == 1) {
                if (AppFlags.deviceSharingEnabled) {
                    if (DeviceSharingStore.getInstance()
                            .getSharingMode() != 2) {
                        UIController.getInstance().handleLogout();
                    }
                } else {
                    UIController.getInstance().handleLogout();
                }
            }

            UIController.getInstance().shutdown(shutdownCode);

        }
        return ret;
    }

    /**
     * Fetches when the activation state is neither 2 nor 5, or when the config or the force flag
     * demands it, and only while the login state is not 50. Example: state 2 with no config need
     * and no force flag does nothing; state 3 fetches unless the login state is 50.
     */
    public void fetchProfilesIfNeeded() {
        if (((ActivationState.getInstance().getState() != 2) && (ActivationState.getInstance()
                .getState() != 5)) || (ConfigManager.getInstance().isProfileFetchRequired())
                || AppSettings.forceProfileFetch) {
            AppLog.log(tag,"Before profile list fetch condition");

            if (ActivationController.getInstance().getLoginState() != 50) {
                AppLog.log(tag,"before user login");
                UIController.getInstance().fetchProfiles();
            }

        }
    }

    /**
     * Both checks delegate to PhoneNumbers; this class adds no rules of its own.
     */
    public boolean isValidToken(String token){
        return PhoneNumbers.isDialableNumber(token);
    }
    public boolean isValidAddress(String address){
        return PhoneNumbers.isValidPhoneNumber(address);
    }

    public SubLcdListener getSubLcdListener(){
        return viewHandler;
    }
    public void dispatchEvent(ScreenState tuneToPermissionType) {
        UIController.getInstance().dispatchEvent(tuneToPermissionType);
    }
    public String getUserProfileString(){
       return  ((ActivationController) ServiceLocator.getInstance().getService(
                ServiceType.ENUM_CDE_INTERFACE)).getUserProfileString();

    }

    /**
     * "donotshow" is inverted into the show flag passed on. A missing "statusCode" or "donotshow"
     * key throws before the call, so nothing is forwarded.
     */
    public void handleStatusCode(JSONObject jsonObject) {
        int statusCode = -1;
        boolean donotshow = true;
        try {
            statusCode = jsonObject.getInt("statusCode");
            donotshow = jsonObject.getBoolean("donotshow");
            DeviceSharingStore.getInstance().handleStatusCode(statusCode,
                    !donotshow);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The three keys are sent as empty strings through the mapper so they are cleared before
     * login; any failure is only printed.
     */
    public void resetTokens() {
        AppLog.log(tag, "Reset tokens before login");
        final JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("idmToken", "");
            jsonObject.put("idmTokenExpValue", "");
            jsonObject.put("deviceSerialNo", "");
            CCFThirdPartyGenericData.getInstance().jsonDataMapper(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The preference is written only after the XML write reports success; any exception counts as
     * failure, returns false and leaves the preference unchanged. apply writes it asynchronously,
     * unlike the commit calls in buildLaunchInfo.
     */
    public boolean saveNewDomain(String value) {
        boolean ret = false;
        boolean success;
        try {
            XmlConfigReader reader = new XmlConfigReader();
            success = reader.writeValue(
                    "kn_up_custom.xml", value);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        if (success) {
            SharedPreferences.Editor editor = PreferenceStore.getPreferences(AppContext.getAppContext(), "" +
                    AppContext.getAppContext().getPackageName() + "_preferences_new").edit();
            editor.putString("newDomainValue", value);
            editor.apply();
            ret = true;
        }
        return ret;
    }

    /**
     * The changed flag is cleared before forwarding, so it stays false even if UIController
     * throws.
     */
    public void setCoreStatus(int coreStatus){
        try {
            AppSettings.coreStatusChanged = false;
            UIController.getInstance().setCoreStatus(coreStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when sync events are skipped. A start request always starts sync, but a stop
     * request is honoured only while the activation state is 2 and is otherwise dropped.
     */
    public void handleSyncEvent(boolean start) {
        if (!AppFlags.skipSyncEvents) {
            AppLog.log(tag, "HANDLE_STOP_START_SYNC Plugin syncEvent" + start);
            CbLiteInterface cblite = (CbLiteInterface) ServiceLocator.getInstance().getService(
                    ServiceType.ENUM_CBLITE_INTERFACE);
            if (start) {
                cblite.startSync();
            } else if (ActivationState.getInstance().getState() == 2) {
                cblite.stopSync();
            }
        }
    }

    /**
     * Destruction is forwarded to UIController; this class releases none of its own fields.
     */
    public void onDestroy(){
        UIController.getInstance().onDestroy();
    }
    public void onCleanup() {
    }
}
