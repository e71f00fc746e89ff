/*
 * Waits for a usable data connection and then launches the app, either by opening the startup
 * activity or by starting the PTT application service. onStartCommand takes one of two paths: it
 * launches at once when the intent carries LaunchApp=true, or else it registers networkReceiver
 * for connectivity broadcasts. When a broadcast shows a supported network as connected, the
 * receiver unregisters itself, picks the launch path by client type and stops the service. Clients
 * other than the donor-radio type first pass checkLaunchBlocked, which checks runtime permissions
 * and compares a stored IMSI with the platform value. appContext is set in onStartCommand and is
 * then used by the receiver, unregisterNetworkReceiver and checkLaunchBlocked, so onStartCommand
 * must run before any of them.
 */
package com.fenmezo.ui.receivers;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import obfuscated.ActivityHolder;
import obfuscated.AppContext;
import obfuscated.CallManager;
import obfuscated.ClientMode;
import obfuscated.DeviceSpecificConfiguration;
import obfuscated.DroidApiManager;
import obfuscated.FeatureFlags;
import obfuscated.GeneralUtilAccessor;
import obfuscated.GlobalSettingsAgent;
import obfuscated.Logger;
import obfuscated.PocMisc;
import obfuscated.PresenceState;
import obfuscated.PreferenceHelper;
import obfuscated.UiEventStateMachine;

/**
 * Started, unbound service that calls stopSelf once a launch attempt has run.
 */
public class NetworkListenerService extends Service {
    /**
     * Set in onStartCommand and null before it. While it is null, unregisterNetworkReceiver does
     * nothing, and checkLaunchBlocked needs it set for its preference lookup.
     */
    public Context appContext =null;
    /**
     * Final, so the instance passed to registerReceiver in onStartCommand is the same one later
     * passed to unregisterReceiver.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // A broadcast with no action is ignored.
                if (action == null)
                    return;
                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- Action = " + action);
                // The filter registered in onStartCommand holds only this action, so this is the
                // only branch expected to run.
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                    ConnectivityManager connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Scans every network the platform reports, not only the active one, so any
                    // supported network in the CONNECTED state can trigger the launch.
                    NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
                    boolean networkAvailable = false;
                    // Entries are checked in array order, and the first connected supported entry
                    // ends the loop through networkAvailable.
                    for (int i = 0; i < networkInfo.length; i++) {
                        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- NetworkInfo.TYPE---------" + networkInfo[i].getType());
                        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- NetworkInfo.STATE---------" + networkInfo[i].getState());
                        // Plain mobile data has no client gate, so CONNECTED alone triggers the
                        // launch.
                        if (networkInfo[i].getType() == ConnectivityManager.TYPE_MOBILE) {
                            NetworkInfo.State state = networkInfo[i].getState();
                            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- TYPE_MOBILE NetworkInfo.State---------" + state);
                            if (state == NetworkInfo.State.CONNECTED) {
                                try {
                                    // Unregistering before launching stops later connectivity
                                    // broadcasts from starting a second launch after this one.
                                    unregisterNetworkReceiver();
                                    networkAvailable = true;
                                    // The settings agent gets the application context before the
                                    // client type is read from it.
                                    GlobalSettingsAgent.getInstance().initContext(getApplicationContext());
                                    // Donor-radio clients open the startup activity without the
                                    // permission and IMSI check. All other clients start the PTT
                                    // service only when checkLaunchBlocked returns false.
                                    if (GlobalSettingsAgent.getInstance().getClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO) {
                                        triggerStartupActivity(NetworkListenerService.this);
                                    } else if(!isLaunchBlocked(NetworkListenerService.this)){
                                        triggerPttService(NetworkListenerService.this);
                                    }
                                    // Runs even when the launch was blocked, so the service ends
                                    // after the first connected network either way.
                                    stopSelf();
                                } catch (Exception ex) {
                                    // Only logged. networkAvailable is already true by this point,
                                    // so the loop still stops after this entry.
                                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", ex.toString());
                                }
                            }
                        } else if (networkInfo[i].getType() == ConnectivityManager.TYPE_MOBILE_CBS) {
                            NetworkInfo.State state = networkInfo[i].getState();
                            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- TYPE_MOBILE_CBS NetworkInfo.State---------" + state);
                            // A CBS network counts only when isPttDedicated or isCdeNotified is
                            // true; otherwise the loop moves on to the next entry.
                            if (!GlobalSettingsAgent.getInstance().isPttDedicated && !GlobalSettingsAgent.getInstance().isCdeNotified) {
                                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "------------ Not CBS network enabled client --------------");
                                continue;
                            } else {
                                if (state == NetworkInfo.State.CONNECTED) {
                                    try {
                                        unregisterNetworkReceiver();
                                        networkAvailable = true;
                                        GlobalSettingsAgent.getInstance().initContext(getApplicationContext());
                                        if (GlobalSettingsAgent.getInstance().getClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO) {
                                            triggerStartupActivity(NetworkListenerService.this);
                                        } else if(!isLaunchBlocked(NetworkListenerService.this)){
                                            triggerPttService(NetworkListenerService.this);
                                        }
                                        stopSelf();
                                    } catch (Exception ex) {
                                        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", ex.toString());
                                    }
                                }
                            }
                        } else if (networkInfo[i].getType() == ConnectivityManager.TYPE_WIFI) {
                            // Wi-Fi is skipped before its state is read when the use-Wi-Fi setting
                            // is off.
                            if (!GlobalSettingsAgent.getInstance().isUseWifiEnabled()) {
                                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "----------Use wifi Diabled-----");
                                continue;
                            }
                            NetworkInfo.State state = networkInfo[i].getState();
                            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- TYPE_WIFI NetworkInfo.State---------" + state);
                            if (state == NetworkInfo.State.CONNECTED) {
                                try {
                                    unregisterNetworkReceiver();
                                    networkAvailable = true;
                                    GlobalSettingsAgent.getInstance().initContext(getApplicationContext());
                                    if (GlobalSettingsAgent.getInstance().getClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO) {
                                        // Same donor-radio rule as the mobile branch, with extra
                                        // logging before each path.
                                        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- PRD Client So No Background Start---------");
                                        triggerStartupActivity(NetworkListenerService.this);
                                    } else {
                                        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- Before Launch---------");
                                        if (!isLaunchBlocked(NetworkListenerService.this)) {
                                            triggerPttService(NetworkListenerService.this);
                                        }
                                    }
                                    stopSelf();
                                } catch (Exception ex) {
                                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", ex.toString());
                                }
                            }
                        } else if (networkInfo[i].getType() == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                            // HIPRI is treated like plain mobile data, with no client gate.
                            NetworkInfo.State state = networkInfo[i].getState();
                            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- TYPE_MOBILE_HIPRI NetworkInfo.State---------" + state);
                            if (state == NetworkInfo.State.CONNECTED) {
                                try {
                                    unregisterNetworkReceiver();
                                    networkAvailable = true;
                                    GlobalSettingsAgent.getInstance().initContext(getApplicationContext());
                                    if (GlobalSettingsAgent.getInstance().getClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO) {
                                        triggerStartupActivity(NetworkListenerService.this);
                                    } else if(!isLaunchBlocked(NetworkListenerService.this)){
                                        triggerPttService(NetworkListenerService.this);
                                    }
                                    stopSelf();
                                } catch (Exception ex) {
                                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", ex.toString());
                                }
                            }

                        } else if (networkInfo[i].getType() == ConnectivityManager.TYPE_MOBILE_IMS) {
                            NetworkInfo.State state = networkInfo[i].getState();
                            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- TYPE_MOBILE_IMS NetworkInfo.State---------" + state);
                            // IMS uses the same dedicated-or-notified gate as CBS.
                            if (!GlobalSettingsAgent.getInstance().isPttDedicated && !GlobalSettingsAgent.getInstance().isCdeNotified) {
                                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "----------- Not a IMS client do nothing on TYPE_MOBILE_IMS change ---------------------");
                                continue;
                            } else {
                                if (state == NetworkInfo.State.CONNECTED) {
                                    try {
                                        unregisterNetworkReceiver();
                                        networkAvailable = true;
                                        GlobalSettingsAgent.getInstance().initContext(getApplicationContext());
                                        if (GlobalSettingsAgent.getInstance().getClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO) {
                                            triggerStartupActivity(NetworkListenerService.this);
                                        } else if(!isLaunchBlocked(NetworkListenerService.this)){
                                            triggerPttService(NetworkListenerService.this);
                                        }
                                        stopSelf();
                                    } catch (Exception ex) {
                                        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", ex.toString());
                                    }
                                }
                            }
                        } else if (networkInfo[i].getType() == ConnectivityManager.TYPE_VPN) {
                            // VPN entries never trigger a launch; they are only logged.
                            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- TYPE_VPN NetworkInfo.State---------" + networkInfo[i].getState());
                            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "------------ Not VPN network supported client --------------");
                            continue;
                        }
                        // Set only by a connected branch above. The continue paths skip this
                        // check, but networkAvailable is still false there.
                        if (networkAvailable) {
                            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "---- Breaking From Loop ---");
                            break;
                        }
                    }
                    // If no entry was connected, the receiver stays registered and waits for the
                    // next connectivity broadcast.
                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "---- After Loop -------");
                }
            } catch (Exception ex) {
                // Keeps any failure in the scan, such as a null ConnectivityManager, from escaping
                // onReceive.
                ex.printStackTrace();
            }
        }
    };

    /**
     * Forwards to the instance method on the given service; the receiver passes
     * NetworkListenerService.this.
     */
    public static  void triggerStartupActivity(NetworkListenerService networkListenerService){
        networkListenerService.launchStartupActivity();
    }

    /**
     * Forwards to checkLaunchBlocked, so true means the launch must not go ahead.
     */
    public static boolean isLaunchBlocked(NetworkListenerService networkListenerService){
        return networkListenerService.checkLaunchBlocked();
    }

    /**
     * Forwards to startPttService on the given service.
     */
    public static void triggerPttService(NetworkListenerService networkListenerService){
        networkListenerService.startPttService();
    }


    /**
     * Returns true when the launch must be held back. On API 23 and above, missing permissions
     * block first. Then several subscription, signal and IMSI conditions each allow the launch.
     * Anything left over is treated as an IMSI change, which deactivates the client and blocks.
     */
    public final boolean checkLaunchBlocked(){
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(!hasAllPermissions()){
                // Subscription clients that are missing permissions are also set to offline
                // presence.
                if( GlobalSettingsAgent.getInstance().isSubscriptionEnabled()){
                    // Presence is changed only when both the app context instance and its presence
                    // controller exist.
                    if(AppContext.Companion.getInstance() != null && AppContext.Companion.getInstance().getPresenceController()!=null)
                        AppContext.Companion.getInstance().getPresenceController().setPresence(getApplicationContext(),PresenceState.ENUM_PRESENCE_OFFLINE,true);
                }
                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService",  "--Returning as blocking permissions are not enabled--");
                return true;
            }
        }

        // The stored IMSI comes from the "<package>_preferences_new" file. A missing key gives "",
        // which later counts as no earlier IMSI.
        SharedPreferences prefs = PreferenceHelper.getPrefs(appContext,appContext.getPackageName()+"_preferences_new");
        String lastImsi = prefs.getString("imsi", "");
        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService",  "IMSI from Local Prefs = " + lastImsi);
        DroidApiManager.getInstance().stopRinging();
        // The value from getLastError is used as the platform's current IMSI. It may be null, so
        // the code compares with lastImsi.equals(currImsi), which gives false rather than
        // throwing.
        String currImsi = DroidApiManager.getInstance().getLastError();
        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService",  "IMSI from Platform = " + currImsi);
        boolean isSubscriptionEnabled = GlobalSettingsAgent.getInstance().isSubscriptionEnabled();
        // Subscription clients are allowed through when isToneActive(4) returns true or when
        // isOcActivated returns true.
        if ( DroidApiManager.getInstance().isToneActive(4) && isSubscriptionEnabled){
            return false;
        }else if(isSubscriptionEnabled && GlobalSettingsAgent.getInstance().isOcActivated()){
            return false;
        }
        // An unchanged IMSI with signal level 0 allows the launch whether or not subscription is
        // enabled.
        if( (  lastImsi.equals(currImsi) && DroidApiManager.getInstance().getSignalLevel() == 0) ){
            return false;
        }
        // For subscription clients with a non-zero signal, a null, empty or unchanged platform
        // IMSI allows the launch. For example, stored "X", platform null, signal 3 and
        // subscription on all lead to returning false.
        if ( (currImsi == null || currImsi.equals("") || lastImsi.equals(currImsi) ) && DroidApiManager.getInstance().getSignalLevel() != 0 && isSubscriptionEnabled){
            return false;
        }
        // A subscription client with no stored IMSI is allowed through.
        if (lastImsi.equals("") && isSubscriptionEnabled) {
            return false;
        }
        // Also reached without any IMSI change. For example, with subscription off, an unchanged
        // IMSI and signal 2, the checks at 220, 223 and 226 all fail, so a non-subscription client
        // is allowed only when its IMSI is unchanged and the signal level is 0.
        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService",  "IMSI Change Detected ");
        GlobalSettingsAgent.getInstance().setClientActivated(false);
        return true;
    }

    /**
     * Returns true when no required runtime permission is missing. It also returns true when
     * skipPermissionCheck is set or when any exception is thrown. Missing permissions are gathered
     * into a list, and only the list's emptiness decides the result.
     */
    public boolean hasAllPermissions() {
        boolean retVal = true;
        try {
            if (FeatureFlags.skipPermissionCheck) {
                return retVal;
            }
            List<String> permissionList = new ArrayList<>();
             if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            // BLUETOOTH_CONNECT is required only on API 31 and above, and only for clients without
            // subscription enabled.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && !GlobalSettingsAgent.getInstance().isSubscriptionEnabled()) {
                if (DroidApiManager.getAppContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
                }
            }

            // The phone permissions are asked for only when the phone state permissions are not all granted.
            // CALL_PHONE needs API 26 and above, and ANSWER_PHONE_CALLS needs API 28 and above.
            if (!CallManager.getInstance().checkReadPhoneStatePermission()){
                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "READ_PHONE_STATE  PERMISSION not GRANTED");
                GeneralUtilAccessor.getPreferences(DroidApiManager.getAppContext(),DroidApiManager.getAppContext().getPackageName() + "_preferences_new");
                if (DroidApiManager.getAppContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                    permissionList.add(Manifest.permission.READ_PHONE_STATE);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DroidApiManager.getAppContext().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    permissionList.add(Manifest.permission.CALL_PHONE);

                if (android.os.Build.VERSION.SDK_INT  >=  android.os.Build.VERSION_CODES.P && DroidApiManager.getAppContext().checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED)
                    permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
            // CAMERA is required only on devices that report the camera feature.
            if(DeviceSpecificConfiguration.hasCameraFeature(DroidApiManager.getAppContext())){
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    permissionList.add(Manifest.permission.CAMERA);
            }
            // WRITE_EXTERNAL_STORAGE is required only when the externalStorageRequired flag is
            // set.
            if(FeatureFlags.externalStorageRequired) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.READ_CONTACTS);

            // WRITE_CONTACTS and GET_ACCOUNTS are required only on API 26 and above, while
            // READ_CONTACTS is required on every version.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                    permissionList.add(Manifest.permission.WRITE_CONTACTS);
                if (checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED)
                    permissionList.add(Manifest.permission.GET_ACCOUNTS);
            }
            // Checking for blocking permissions
            String[] runtimePermissions = permissionList.toArray(new String[permissionList.size()]);
            // One missing permission is enough to make the result false.
            if (runtimePermissions.length != 0) {
                retVal = false;
                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "isBlockingPermissionEnabled() :- " + retVal);
            } else {
                retVal = true;
                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "isBlockingPermissionEnabled() :- " + retVal);
            }

        }catch(Exception e){
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService",e.getMessage());
            // A failure during the check counts as all granted, so it never blocks the launch on
            // permission grounds.
            retVal = true;
        }

        return retVal;
    }
    /**
     * Starts "<package>.StartupActivity" as a new launcher task unless startupActivityDisabled is
     * set. On devices whose model string contains the checked value, it first sleeps 15 seconds,
     * which blocks the calling thread for that time.
     */
    public final void launchStartupActivity() {
        try {
            if (android.os.Build.MODEL.contains("iX101D1")) {
                try {
                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService Xslate sleep start");
                    // TimeUnit converts 15 seconds to 15000 milliseconds.
                    Thread.sleep(TimeUnit.SECONDS.toMillis(15));
                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService Xslate sleep end");
                } catch (Exception e) {
                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService Thread exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService Xslate StartupActivity");
            if (!FeatureFlags.startupActivityDisabled) {
                // The activity class is looked up by name at run time, so a missing class throws
                // ClassNotFoundException, which the outer catch logs.
                final Intent intent = new Intent(NetworkListenerService.this, Class.forName(getApplicationContext().getPackageName() + ".StartupActivity"));
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                getApplicationContext().startActivity(intent);
                // After the start, notifyCallEvent(1) is sent only when the androidQ flag is set,
                // no activity is attached and a call controller exists.
                if(FeatureFlags.androidQ && !ActivityHolder.getInstance().isActivityAttached() && AppContext.Companion.getInstance().getCallController() !=  null) {
                    AppContext.Companion.getInstance().getCallController().notifyCallEvent(1);
                }
            }
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- After Launch---------");
        } catch (Exception e) {
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchActivity Exception: " + e.getMessage());
        }
    }
    /**
     * Above API 29, with no pending launch request, the androidQ flag off and no manual logout, it
     * marks a start-from-bootup and opens the startup activity. In every other case it starts
     * "<package>.PTTApplicationService", after the same 15-second model-specific sleep.
     */
    public final void startPttService() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService anndroidQ: " + FeatureFlags.androidQ);
        Intent appLauncher = null;
        // MANUAL_LOGOUT is read from the same "_preferences_new" file, and defaults to false when
        // absent.
        boolean ismanualLogedout = PreferenceHelper.getPrefs(NetworkListenerService.this, getPackageName() + "_preferences_new").getBoolean("MANUAL_LOGOUT", false);
        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "ismanualLogedout: " + ismanualLogedout);
        if ((currentapiVersion > Build.VERSION_CODES.Q) && (!UiEventStateMachine.getInstance().getLaunchRequest()) && (FeatureFlags.androidQ == false) && (ismanualLogedout == false)) {
            // Set before the launch; startServiceOnAvailable checks this flag and stops early, so
            // a later LaunchApp start does not launch again.
            PocMisc.getInstance().setAppStartFromBootup(true);
            launchStartupActivity();
        }else{
            if (android.os.Build.MODEL.contains("iX101D1")) {
                try {
                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService Xslate sleep start");
                    Thread.sleep(TimeUnit.SECONDS.toMillis(15));
                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService Xslate sleep end");
                } catch (Exception e) {
                    Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService Thread exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "launchService Xslate launchService");
            try {
                // The service class is resolved by name; on failure the error is logged and
                // appLauncher stays null.
                appLauncher = new Intent(getApplicationContext(), Class.forName(getApplicationContext().getPackageName() + ".PTTApplicationService"));
            } catch (Exception e) {
                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "Exception: " + e.getMessage());
            }
            // On API 26 and above, subscription clients start the service as a foreground service;
            // all other cases use plain startService.
            if (currentapiVersion >= Build.VERSION_CODES.O && GlobalSettingsAgent.getInstance().isSubscriptionEnabled()) {
                getApplicationContext().startForegroundService(appLauncher);
            } else {
                getApplicationContext().startService(appLauncher);
            }
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- After Launch---------");
        }
    }

    /**
     * Launch path for LaunchApp starts, which skips the wait for a network. It uses the same
     * client-type and checkLaunchBlocked rules as the receiver.
     */
    public final void startServiceOnAvailable(){
        try {
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "----Entering startServiceOnAvailable Is PTTApplicationService started ?----" + PocMisc.getInstance().isAppStartFromBootup());
            // When startPttService has already set start-from-bootup, the service just stops.
            if (PocMisc.getInstance().isAppStartFromBootup()) {
                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "----Returning as app launched already after connectivity action received----");
                stopSelf();
                return;
            }
            // Uses appContext, which onStartCommand sets just before calling this method.
            GlobalSettingsAgent.getInstance().initContext(appContext);
            if (GlobalSettingsAgent.getInstance().getClientType() == ClientMode.ENUM_INTER_OP_DONOR_RADIO) {
                launchStartupActivity();
            } else if (!checkLaunchBlocked()) {
                startPttService();
            }
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "----Exiting startServiceOnAvailable----");
            // Reached on both the launched and the blocked paths. An exception thrown before it
            // skips this stopSelf.
            stopSelf();
        } catch (Exception ex) {
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", ex.toString());
        }
    }
    /**
     * Calling this when the receiver is not registered makes unregisterReceiver throw
     * IllegalArgumentException, which is caught and printed here.
     */
    public void unregisterNetworkReceiver(){
        if(appContext !=  null){
            try {
                // Uses the same application context that registerReceiver used in onStartCommand.
                appContext.unregisterReceiver(networkReceiver);
                Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-----Receiver UnRegistered ------");
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService","---------onCreate--------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService","---------onDestroy--------------");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Defaults to false, so a null intent or one without the extra takes the receiver path.
        boolean isAppLaunchRequired = false;
        if(intent != null){
            isAppLaunchRequired = intent.getBooleanExtra("LaunchApp", false);
        }
        Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- Entering onStartCommand()-- startId" + startId+"isAppLaunch"+ isAppLaunchRequired);
        // Must be assigned before either path, because both use appContext.
        appContext =  getApplicationContext();
        if(isAppLaunchRequired){
            startServiceOnAvailable();
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Each start without LaunchApp registers the same receiver instance again.
            appContext.registerReceiver(networkReceiver, filter);
            Logger.debug("com.fenmezo.ui.receivers.NetworkListenerService", "-- Exiting onStartCommand()-- ");
        }

        // The base implementation returns the default restart mode, START_STICKY for current
        // target SDKs. A system restart then delivers a null intent, which takes the receiver
        // path.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through start commands.
        return null;
    }
}
