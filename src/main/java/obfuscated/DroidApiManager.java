/*
 * Connects Android-side state (network changes, audio routes, tones, device queries) to the native
 * engine through JNIBridge, and forwards most other calls to the ActivityHolder singleton kept in
 * apiAgent. The single lazily built instance registers eventListener with that holder in its
 * constructor, so the holder can deliver events to onReceiveEvent. That listener handles a few ids
 * itself, queues network ids onto a four-thread daemon pool that runs sendNetworkEvent, and passes
 * every other id to the engine on a new thread. networkCheckTimer polls network validity every 2
 * seconds for up to 30 seconds and runs the activation check once the network is up. Tone requests
 * pass through playInCallTones, which filters them by call state, DND, vibration and restriction
 * settings before playTone3 picks a player.
 */
package obfuscated;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;

import com.fenmezo.jni.JNIBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONException;

public class DroidApiManager {

    /**
     * Singleton slot, filled by getInstance and emptied by clearInstance. It is public and not
     * volatile, so code that reads it outside getInstance's class lock gets no visibility
     * guarantee from the language.
     */
    public static DroidApiManager instance;
    /**
     * Receives most forwarded calls. The constructor sets it from ActivityHolder.getInstance(),
     * and it is also public, so the null checks in many methods only matter if some caller
     * overwrites it. Methods without a check throw NullPointerException in that case.
     */
    public ActivityHolder apiAgent = null;
    /**
     * Cache for the device object that getRadioDevice creates by reflection. It stays null until a
     * lookup succeeds on a matching model, so failed lookups are retried on the next call.
     */
    public Object radioDevice = null;
    /**
     * Stored by setLatch and handed back by getLatch. This class never counts it down or waits on
     * it.
     */
    public CountDownLatch latch = null;
    /**
     * Handed to the holder in the constructor. onReceiveEvent is synchronized on the listener
     * object, so events go through one at a time. The sleep in case 2 holds that lock for 2 or 5
     * seconds and delays any event delivered in the meantime.
     */
    public final ApiEventListener eventListener = new ApiEventListener() {
        @Override
        public synchronized void onReceiveEvent(int eventId, long callId) {
            // Ids 6, 7, 34 and 35 go to queueNetworkEvent, so their work runs on the pool and not
            // on the delivering thread. Ids 2 and 36 log out. Every other id reaches the engine
            // through the default branch.
            switch (eventId) {
                case 2:
                    UIController.getInstance().logout();
                    try {
                        // After logout the delivering thread waits: 2000 ms when the device model
                        // string contains "E4710", otherwise 5000 ms. An interrupt ends the wait
                        // early; it is only printed, and the interrupt flag is not restored.
                        if (DeviceSpecificConfiguration.getDeviceModel().contains("E4710")) {
                            Thread.sleep(2000);
                        } else {
                            Thread.sleep(5000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:
                    // Id 6 is dropped entirely while PocMisc reports a hot SIM swap, so
                    // sendNetworkEvent never starts its address polling during that time.
                    if (!PocMisc.getInstance().isHotSimSwapDetected()) {
                        DroidApiManager.this.queueNetworkEvent(6);
                    }
                    break;
                case 7:
                    DroidApiManager.this.queueNetworkEvent(7);
                    break;
                case 34:
                    DroidApiManager.this.queueNetworkEvent(34);
                    break;
                case 35:
                    DroidApiManager.this.queueNetworkEvent(35);
                    break;
                case 36:
                    // Logs out like case 2 but returns at once, without the pause, so the listener
                    // lock is released immediately.
                    UIController.getInstance().logout();
                    break;

                default:
                    // Each such event gets its own thread, so the listener lock is released right
                    // after start() and the engine call never blocks the delivering thread.
                    // Because these threads race, two events sent close together can reach the
                    // engine in either order.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            Thread.currentThread().setName("onReceiveEvent default Thread ");
                            Logger.log("com.fenmezo.platform.DroidApiManager", "------- Entering onReceiveEvent default case ---------" + callId);
                            // callId is passed through unchanged. The calls made from inside this
                            // class use -1.
                            JNIBridge.receivedEvent(eventId, callId);
                            Logger.log("com.fenmezo.platform.DroidApiManager", "------- Exiting onReceiveEvent default case ---------" + callId);

                        }
                    };
                    new Thread(runnable).start();
                    break;
            }
        }
    };
    /**
     * Runs for 30000 ms and ticks every 2000 ms, giving about 15 ticks per run before onFinish.
     * Nothing in this class calls start(), so the caller decides when polling begins and can
     * restart the timer after it is cancelled.
     */
    public final CountDownTimer networkCheckTimer = new CountDownTimer(30000, 2000) {
        // Set by onTick when it cancels the timer. onFinish, or the first tick of a later run,
        // clears it so the next start() begins in the running state.
        public boolean stopped = false;
        // Time left when onTick stopped the timer. Ticks of the same run come 2000 ms apart, so a
        // tick less than half of that below it is the first tick of a later run.
        private long stoppedAtMillis = 0;

        @Override
        public void onFinish() {
            Logger.log("com.fenmezo.platform.DroidApiManager", "--------- onFinish ---------");
            // Reached only when a run ends without any tick having marked the timer stopped. With
            // no valid network it reports cellular-network-disabled to the UI for app init. With a
            // valid network it runs the activation check only if the network is also up at that
            // last moment, and otherwise just logs.
            if (!stopped) {
                final DroidApiManager api = DroidApiManager.getInstance();
                if (!hasValidNetwork()) {
                    Logger.log("com.fenmezo.platform.DroidApiManager",
                            "------- POC does not have a Valid network; Perhaps 3G/Wifi is Disabled in Settings ----------");
                    UIController.getInstance().reportOperationResult(OperationType.ENUM_OPERATION_APP_INIT,
                            ResultCode.ENUM_CELLULAR_NETWORK_DISABLED);
                } else {
                    Logger.log("com.fenmezo.platform.DroidApiManager", "------- POC has Valid network ----------");
                    if (api.isNetworkUp()) {
                        ActivationController.getInstance().checkActivationStatus();
                    } else {
                        Logger.log("com.fenmezo.platform.DroidApiManager", "------- Network/Wifi is Not Up ------");
                    }
                }
            } else {
                stopped = false;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: a tick stops the timer with 24000 ms left, so stoppedAtMillis is 24000. If
            // the timer is restarted, its first tick reports about 29990, and 29990 + 1000 > 24000
            // clears the flag. A tick still queued from the old run would report about 22000, and
            // 23000 is not above 24000, so that tick is ignored.
            if (stopped && millisUntilFinished + 1000 > stoppedAtMillis) {
                stopped = false;
            }
            if (stopped) {
                Logger.log("com.fenmezo.platform.DroidApiManager", "--------- Timer is Stopped --------");
            } else {
                final DroidApiManager api = DroidApiManager.getInstance();
                // A tick is not final: with no valid network, or with the network not up yet, it
                // only logs and waits for the next tick or for onFinish.
                if (!hasValidNetwork()) {
                    Logger.log("com.fenmezo.platform.DroidApiManager",
                            "------- POC does not have a Valid network ----------");
                } else {
                    Logger.log("com.fenmezo.platform.DroidApiManager", "------- POC has Valid network ----------");
                    if (api.isNetworkUp()) {
                        // stopped and stoppedAtMillis are set before cancel(), so a tick already
                        // queued from this run finds the flag set and does nothing. This keeps
                        // checkActivationStatus from running twice in the same run.
                        stopped = true;
                        stoppedAtMillis = millisUntilFinished;
                        cancel();
                        Logger.log("com.fenmezo.platform.DroidApiManager", "-------- isNetworkUp true --------");
                        ActivationController.getInstance().checkActivationStatus();
                    } else {
                        Logger.log("com.fenmezo.platform.DroidApiManager", "------- Network/Wifi is Not Up ------");
                    }
                }
            }
        }
    };
    /**
     * Used only by queueNetworkEvent. Its threads are daemons, so they do not keep the process's
     * VM alive. Up to four events can be picked up at once, but sendNetworkEvent is synchronized
     * on the manager, so only one of them does its work at a time and the rest wait for the lock.
     */
    public ExecutorService executorService = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = Executors.defaultThreadFactory().newThread(r);
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Compared with the holder's ringer mode name in playInCallTones: vibration is allowed only
     * when that name differs from this value or the alert mode is 2. The field is public and not
     * final, so other code can change it.
     */
    public static String silentRingerMode = "Silent";

    /**
     * Binds to the holder singleton and registers this instance's listener. A new manager built
     * after clearInstance registers its own listener on the same holder.
     */
    public DroidApiManager() {
        this.apiAgent = ActivityHolder.getInstance();
        this.apiAgent.setEventListener(eventListener);
    }

    /**
     * Goes through the holder singleton rather than apiAgent, so it works even before any manager
     * instance exists.
     */
    public static Context getAppContext() {
        return ActivityHolder.getInstance().getAppContext();
    }

    /**
     * Static helper that only calls onWifiSettingsChanged on the given manager. The threads
     * started by onWifiEnabled and onWifiDisabled use it.
     */
    public static void changeWifiSettings(final DroidApiManager dam, final boolean flag1, final boolean flag2) {
        dam.onWifiSettingsChanged(flag1, flag2);
    }

    /**
     * Lazy creation under the class lock, so concurrent first calls build one manager. After
     * clearInstance, the next call builds a new manager and registers another listener.
     */
    public static synchronized DroidApiManager getInstance() {
        if (instance == null) {
            instance = new DroidApiManager();
        }
        return instance;
    }

    public String getStatusText() {
        return this.apiAgent.getStatusText();
    }

    public void onDeviceWake() {
        if (this.apiAgent != null) {
            this.apiAgent.onDeviceWake();
        }
    }

    public void resetAudio() {
        if (this.apiAgent != null) {
            this.apiAgent.resetAudio();
        }
    }

    /**
     * Sends the id with call id -1. Because it is synchronized on the manager, it waits while
     * sendNetworkEvent is polling. onWifiSettingsChanged already holds that lock when it calls
     * this, and the lock is re-entrant, so that call goes straight through.
     */
    public synchronized void dispatchNativeEvent(final int event) {
        JNIBridge.receivedEvent(event, -1);
    }

    public int getStatusCode() {
        return this.apiAgent.getStatusCode();
    }

    /**
     * Checks run in this order: the global tone restriction, then DND, then the per-tone settings
     * for ids 22 and 53, then ringing. ignoreDnd bypasses the first two checks. Ids 22 and 53 may
     * play during ringing when their own setting is on; every other id is skipped while ringing.
     * Passes false to playTone, where playTone2 passes true.
     */
    public void playToneWithoutVibration(final long id) {
        Logger.log("com.fenmezo.platform.DroidApiManager", "---- playToneWithoutVibration -----id = " + id);

        // Returns without telling the holder, unlike the DND branch below, which calls
        // notifyToneSuppressed.
        if ((FeatureFlags.toneRestrictionEnabled) && (!DeviceSharingStore.getInstance().isTonePlayEnabled()) && (!GlobalSettingsAgent.ignoreDnd)) {
            return;
        }
        if ((GlobalSettingsAgent.getInstance().isDndEnabled()) && (!GlobalSettingsAgent.ignoreDnd)) {
            ActivityHolder.getInstance().notifyToneSuppressed();
            Logger.log("com.fenmezo.platform.DroidApiManager", "Device in DND so no playTone!");
        } else {
            if (((id == 22) || (id == 53))
                    && (!DeviceSharingStore.getInstance().isToneSettingEnabled(id))) {
                return;
            }
            // Example: id 22 with ringing true and its setting on plays. Id 10 with ringing true
            // only logs. With no holder nothing plays, whichever id it is.
            if ((!GlobalSettingsAgent.isRinging()) || ((id == 22) || (id == 53))) {
                if (this.apiAgent != null) {
                    this.apiAgent.playTone(id, false);
                }
            } else {
                Logger.log("com.fenmezo.platform.DroidApiManager", "As call is in ringing/dialing state, not playing the tone");
            }
        }
    }

    public void stopAudioRoute() {
        if (this.apiAgent != null) {
            this.apiAgent.stopAudioRoute();
        }
    }

    public boolean setMuted(final boolean val) {
        return this.apiAgent.setMuted(val);
    }

    public String getVersion() {
        return this.apiAgent.getVersion();
    }


    public int getCallState() {
        return this.apiAgent.getCallState();
    }

    public String getRegion() {
        return this.apiAgent.getRegion();
    }

    public void resetCodec() {
        if (this.apiAgent != null) {
            this.apiAgent.resetCodec();
        }
    }

    public void flushBuffers() {
        if (this.apiAgent != null) {
            this.apiAgent.flushBuffers();
        }
    }


    public void setVolume(final int val) {
        this.apiAgent.setVolume(val);
    }

    public String getSessionId() {
        return this.apiAgent.getSessionId();
    }

    /**
     * Picks one of three players. Mission-critical tones take first place when the device is
     * configured for them. The sound pool comes next when its feature flag is on. The holder's
     * playInCallTone handles system tones, ids 33 and 4, and every remaining case. The ringer mode
     * is read once at the top and is used only in the sound-pool branch.
     */
    public void playTone3(final long id) {
        AudioManager am = (AudioManager) DroidApiManager.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = am.getRingerMode();

        if ((!DeviceSpecificConfiguration.isSystemTone(id))
                && (DeviceSpecificConfiguration.useMissionCriticalTones(DroidApiManager.getAppContext()))
                && (id != 33)
                && (id != 4)) {
            int intId = (int) id;
            // Records the id on PlayToneManager before the mission-critical player starts it, so
            // both managers see the same current tone.
            PlayToneManager.getInstance().currentToneId = intId;
            MissionCriticalToneManager.getInstance().playSound(intId);
        } else if ((!DeviceSpecificConfiguration.isSystemTone(id)) && (FeatureFlags.soundPoolTonesEnabled) && (id != 33) && (id != 4)) {
            // 2 is AudioManager.RINGER_MODE_NORMAL, and in that mode every id is played through
            // the sound pool.
            if (ringerMode == 2) {
                PlayToneManager.getInstance().playSound((int) id);
            } else {
                int intId = (int) id;
                // In silent or vibrate ringer mode, ids 41, 51 and 52 are skipped. Example: id 12
                // plays in any ringer mode, while id 41 plays only in normal mode. The log line
                // runs either way.
                if ((intId != 41)
                        && (intId != 51)
                        && (intId != 52)) {
                    PlayToneManager.getInstance().playSound(intId);
                }
                Logger.log("com.fenmezo.platform.DroidApiManager", "playIncallToneUsingSoundPool and id = " + id);
            }
        } else {
            this.apiAgent.playInCallTone(id);
        }
    }

    /**
     * Any exception from the holder is logged and not rethrown, so callers cannot tell whether
     * recording started.
     */
    public void startRecording() {
        try {
            if (this.apiAgent != null) {
                this.apiAgent.startRecording();
            }
        } catch (Exception e) {
            Logger.logException("com.fenmezo.platform.DroidApiManager", e);
        }
    }

    public void setSpeakerphone(final boolean val) {
        if (this.apiAgent == null) {
            return;
        }
        this.apiAgent.setSpeakerphone(val);
    }

    public String getLanguage() {
        return this.apiAgent.getLanguage();
    }

    public String getAudioRoute() {
        if (this.apiAgent != null) {
            return this.apiAgent.getAudioRoute();
        }
        // null here means there is no holder, not that no audio route is set.
        return null;
    }


    public void stopSession() {
        if (this.apiAgent != null) {
            this.apiAgent.stopSession();
        }
    }

    public void releaseAudio() {
        if (this.apiAgent != null) {
            this.apiAgent.releaseAudio();
        }
    }


    public String getNetworkType() {
        // Whatever the holder returns is turned into text with String.valueOf.
        return String.valueOf(this.apiAgent.getNetworkType());
    }


    public void setAudioMuted(final boolean val) {
        if (this.apiAgent == null) {
            return;
        }
        this.apiAgent.setAudioMuted(val);
    }


    /**
     * Only models whose name contains "H55TG" get a device object; every other model gets null, so
     * releaseMcifResource, releaseMcifForUnreg and isCcLoggedIn do nothing on them. The class is
     * loaded by name and its getInstance is called by reflection. The Class object passed as
     * receiver is ignored if that method is static. Each reflection failure is printed and returns
     * null, leaving the cache empty.
     */
    public Object getRadioDevice() {
        if (Build.MODEL.contains("H55TG")) {
            if (this.radioDevice != null) {
                return this.radioDevice;
            }
            Class radioClass = null;
            try {
                radioClass = Class
                        .forName("com.fenmezo.platform.RadioNextDevice");
                final Method m = radioClass.getDeclaredMethod("getInstance");
                this.radioDevice = m.invoke(radioClass);
            } catch (final ClassNotFoundException e1) {

                e1.printStackTrace();
                return null;
            } catch (final NoSuchMethodException e1) {

                e1.printStackTrace();
                return null;
            } catch (final IllegalAccessException e) {

                e.printStackTrace();
                return null;
            } catch (final InvocationTargetException e) {

                e.printStackTrace();
                return null;
            }
            // getInstance itself may return null. The cache then stays empty, and the next call
            // repeats the lookup.
            if (this.radioDevice != null) {
                return this.radioDevice;
            }
            return null;
        }
        return null;
    }

    public WiredHeadsetState getWiredHeadsetState() {
        // null means there is no holder; otherwise the holder's boolean is mapped to the connected
        // or disconnected value.
        if (this.apiAgent == null) {
            return null;
        }

        if (this.apiAgent.isWiredHeadsetConnected()) {
            return WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED;
        }
        return WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED;

    }


    public String getCarrierName() {
        return this.apiAgent.getCarrierName();
    }


    public void stopAllTones() {
        if (this.apiAgent != null) {
            this.apiAgent.stopAllTones();
        }
    }


    public int getSignalLevel() {
        if (this.apiAgent != null) {
            return this.apiAgent.getSignalLevel();
        }
        // -1 tells callers there is no holder, as opposed to a measured level.
        return -1;
    }


    public boolean isAudioActive() {
        if (this.apiAgent == null) {
            return false;
        }
        return this.apiAgent.isAudioActive();
    }


    public String getPhoneNumber() {
        return this.apiAgent.getPhoneNumber();
    }

    public int getNetworkState() {
        return this.apiAgent.getNetworkState();
    }


    public String getCallerId() {
        return this.apiAgent.getRingerModeName();
    }


    public void handleBtNetworkRtt() {
        // Sends 47 to the engine directly on this thread, then passes it to the listener. The
        // listener has no case for 47, so it sends 47 to the engine again from a new thread. The
        // engine therefore receives the id twice.
        Logger.log("com.fenmezo.platform.DroidApiManager", "------- Entering handleBTNetworkRTT---------");
        JNIBridge.receivedEvent(47, -1);
        Logger.log("com.fenmezo.platform.DroidApiManager", "------- handleBTNetworkRTT(): After first option---------");
        this.eventListener.onReceiveEvent(47, -1);
        Logger.log("com.fenmezo.platform.DroidApiManager", "------- Exiting handleBTNetworkRTT---------");
    }

    public String getBluetoothState() {
        return this.apiAgent.getBluetoothState();
    }


    public float getVolumeLevel() {
        return this.apiAgent.getVolumeLevel();
    }

    public String getLocalizedString(final String resObjName, final int subscript) {
        return this.apiAgent.getLocalizedString(resObjName, subscript);
    }


    public void handlePtxTextSendFailure() {
        // Same double route as handleBtNetworkRtt with id 49: once directly on this thread, then
        // again on a new thread started by the listener's default branch.
        Logger.log("com.fenmezo.platform.DroidApiManager",
                "------- Entering handlePTXTextSendFailure---------");
        JNIBridge.receivedEvent(49, -1);
        Logger.log("com.fenmezo.platform.DroidApiManager",
                "------- handlePTXTextSendFailure(): After first option---------");
        this.eventListener.onReceiveEvent(49, -1);
        Logger.log("com.fenmezo.platform.DroidApiManager",
                "------- Exiting handlePTXTextSendFailure---------");
    }


    public void releaseMcifResource() {
        // Calls the no-argument releaseResource on the device object. getDeclaredMethod finds only
        // methods declared on that exact class, not inherited ones. Each failure is logged and
        // printed, and nothing is thrown to the caller.
        final Object obj = getRadioDevice();
        if (obj != null) {
            Method m = null;
            try {
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested - Start");
                m = obj.getClass().getDeclaredMethod("releaseResource");
                m.invoke(obj);
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested - End");
            } catch (final NoSuchMethodException e) {
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested - No such Method");
                e.printStackTrace();
            } catch (final IllegalAccessException e) {
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested - Illegal Access");
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested - InvocationTarget Exception");
                e.printStackTrace();
            }

        }
    }


    public Context getServiceContext() {
        return this.apiAgent.getServiceContext();
    }


    /**
     * Calls the holder's static unsetAudio, so it does not depend on apiAgent. Any exception is
     * printed and swallowed.
     */
    public void unsetAudio(final int callType, final int audioPath) {
        try {
            Logger.log("com.fenmezo.platform.DroidApiManager", "unsetAudio call type :" + callType);
            ActivityHolder.unsetAudio(callType, audioPath);
        } catch (final Exception e) {

            e.printStackTrace();
        }

    }


    public void handlePtxTextSendSuccess() {
        // Same double route as handleBtNetworkRtt with id 48: once directly, then again through
        // the listener's default branch on a new thread.
        Logger.log("com.fenmezo.platform.DroidApiManager",
                "------- Entering handlePTXTextSendSuccess---------");
        JNIBridge.receivedEvent(48, -1);
        Logger.log("com.fenmezo.platform.DroidApiManager",
                "------- handlePTXTextSendSuccess(): After first option---------");
        this.eventListener.onReceiveEvent(48, -1);
        Logger.log("com.fenmezo.platform.DroidApiManager",
                "------- Exiting handlePTXTextSendSuccess---------");
    }

    public void setCallInfo(final long callId, final String callerId, final String callerName) {
        this.apiAgent.setCallInfo(callId, callerId, callerName);
    }

    public void onActivityAttached(final Activity activity) {
        if (this.apiAgent != null) {
            this.apiAgent.onActivityAttached(activity);
        }
    }

    public void resetSession() {
        if (this.apiAgent != null) {
            this.apiAgent.resetSession();
        }
    }

    public void attachContext(final Context applicationContext) {
        if (this.apiAgent != null) {
            this.apiAgent.attachContext(applicationContext);
        }
    }


    public String getUserName() {
        return this.apiAgent.getUserName();
    }

    public void setRadioObject(final Object obj) {
        this.apiAgent.setRadioObject(obj);
    }


    public void resetPreferences() {
        this.apiAgent.resetPreferences();

    }

    /**
     * Plain assignment with no locking. A thread calling getLatch at the same moment may still see
     * the previous latch.
     */
    public void setLatch(final CountDownLatch latch) {
        this.latch = latch;
    }


    public int getBatteryStatus() {
        if (this.apiAgent != null) {
            return this.apiAgent.getBatteryStatus();
        }
        // Returns 0 after logging when there is no holder, so 0 cannot be told apart from a real
        // status of 0.
        Logger.log("com.fenmezo.platform.DroidApiManager", "getBatteryStatus() >> APIAgent instance is NULL.");
        return 0;
    }

    public Density getScreenDensity() {
        if (this.apiAgent != null) {
            return this.apiAgent.getScreenDensity();
        }
        Logger.log("com.fenmezo.platform.DroidApiManager", "Object mApiAgent is null. So returning density as UnKnown");
        // Falls back to the unknown density value instead of null, so callers need no null check.
        return Density.ENUM_DENSITY_UNKOWN;
    }


    public boolean isReady() {
        if (this.apiAgent != null) {
            return this.apiAgent.isReady();
        }
        return false;
    }

    public void refreshState() {
        if (this.apiAgent != null) {
            this.apiAgent.refreshState();
        }
    }


    public void onWifiDisabled(final boolean wifiFlag) {
        // Runs onWifiSettingsChanged(false, wifiFlag) on a new thread, so the caller does not wait
        // for the manager lock. wifiFlag is passed on as the retry flag, which stops the
        // network-wait UI event when it is true.
        Logger.log("com.fenmezo.platform.DroidApiManager", "------- Entering onUsewifiDisable ---------");
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("onUsewifiDisable Thread");
                DroidApiManager.changeWifiSettings(DroidApiManager.this, false, wifiFlag);

            }
        };
        new Thread(r).start();
    }


    public BluetoothHeadsetState getBluetoothHeadsetState2() {
        if (this.apiAgent == null) {
            return null;
        }
        if (this.apiAgent.isBluetoothHeadsetConnected()) {
            Logger.log("com.fenmezo.platform.DroidApiManager", "----- getBluetoothHeadsetState() >> BT state = Connected");
            return BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED;
        }

        Logger.log("com.fenmezo.platform.DroidApiManager", "----- getBluetoothHeadsetState() >> BT state = Disconnected");
        return BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_DISCONNECTED;

    }

    public String getRoutePath() {
        return this.apiAgent.getRoutePath();
    }

    /**
     * A null name or a type of -1 leaves the stored global values unchanged. The holder still
     * receives the name exactly as passed, which may be null.
     */
    public void setBluetoothDevice(final boolean isConnected, final String deviceName,
                                   final int deviceType) {
        if (this.apiAgent == null) {
            return;
        }
        Logger.log("com.fenmezo.platform.DroidApiManager", "btDeviceName = " + deviceName);
        Logger.log("com.fenmezo.platform.DroidApiManager", "btDevicetype = " + deviceType);
        if (deviceName != null) {
            GlobalSettingsAgent.btDeviceName = deviceName;
        }
        if (deviceType != -1) {
            GlobalSettingsAgent.btDeviceType = deviceType;
        }
        this.apiAgent.setBluetoothDevice(isConnected, deviceName);
    }


    /**
     * Looks up isCCLoggedIn(Context) on the device's class and calls it on radioDevice, the same
     * object getRadioDevice just returned. A missing device or a reflection failure leaves the
     * answer false, and the result is logged either way.
     */
    public boolean isCcLoggedIn() {
        boolean loggedIn = false;
        final Object obj = getRadioDevice();
        if (obj != null) {
            Method m;
            try {
                m = obj.getClass().getDeclaredMethod("isCCLoggedIn",
                        new Class[]{Context.class});
                loggedIn = (Boolean) m.invoke(this.radioDevice,
                        DroidApiManager.getAppContext());
            } catch (final NoSuchMethodException e) {

                e.printStackTrace();
            } catch (final IllegalAccessException e) {

                e.printStackTrace();
            } catch (final InvocationTargetException e) {

                e.printStackTrace();
            }

        }
        Logger.log("com.fenmezo.platform.DroidApiManager", "isCCLoggedIn() = " + loggedIn);
        return loggedIn;
    }


    public boolean hasValidNetwork() {
        // No null check; networkCheckTimer calls this on every tick.
        return this.apiAgent.hasValidNetwork();
    }

    /**
     * Runs under the manager lock. When wifiFlag is true, 37 goes to the engine first. If Wi-Fi is
     * up, 34 follows. If not, id 6 goes through the listener, or 29 goes directly, depending on
     * the device configuration. When wifiFlag is false, 35 and 38 are sent, then 29 if another
     * network is connected. The UI's network-wait event fires only when retry is false.
     */
    public final synchronized void onWifiSettingsChanged(final boolean wifiFlag, final boolean retry) {
        Logger.log("com.fenmezo.platform.DroidApiManager", "-------onUseWifiSettingsChanged: ---------" + wifiFlag);
        if (wifiFlag) {
            dispatchNativeEvent(37);
            if (isWifiUp()) {
                JNIBridge.receivedEventString(34, "", "", -1);
                GlobalSettingsAgent.getInstance();
                // Same test and steps as the id 34 branch of sendNetworkEvent and as sendWifiUp.
                // The default-network switch happens only while the feature is enabled and
                // ptxOverDefaultSent is still false.
                if (GlobalSettingsAgent.ptxOverDefaultNetworkEnabled && !GlobalSettingsAgent.getInstance().ptxOverDefaultSent) {
                    Logger.log("com.fenmezo.platform.DroidApiManager", "Send PTX over Default Network...");
                    PocMisc.getInstance().setDefaultNetwork(null);
                    ActivityHolder.getInstance().setPtxOverDefaultNetwork(true);
                }
            } else {
                Logger.log("com.fenmezo.platform.DroidApiManager", "-------onUsewifiEnable Wifi is Down ---------");
                Logger.log("com.fenmezo.platform.DroidApiManager", "-------7.8 so try Send 3G up---------");
                if (DeviceSpecificConfiguration.useDelayedDataUp()) {
                    // Going through the listener applies the hot-SIM-swap check and queues the
                    // work to the pool. The pool thread's sendNetworkEvent then waits for the
                    // manager lock until this method returns.
                    this.eventListener.onReceiveEvent(6, -1);
                } else {
                    JNIBridge.receivedEventString(29, "", "", -1);
                }
            }
            if (!retry) {
                UIController.getInstance().handleAppEvent(AppEvent.ENUM_EVENT_APP_NTWK_WAIT);
            }
        } else {
            Logger.log("com.fenmezo.platform.DroidApiManager", "-------sendWifiDown-----");
            JNIBridge.receivedEventString(35, "", "", -1);
            dispatchNativeEvent(38);
            // 29 follows only when the holder reports a regular or high-priority network
            // connected, so the engine learns that another network is still usable after Wi-Fi
            // goes down.
            if (ActivityHolder.getInstance().isNetworkConnected() || ActivityHolder.getInstance().isHighPriorityNetworkConnected()) {
                JNIBridge.receivedEventString(29, "", "", -1);
            }
            if (!retry) {
                UIController.getInstance().handleAppEvent(AppEvent.ENUM_EVENT_APP_NTWK_WAIT);
            }
        }

    }

    public String getMetadata() {
        return this.apiAgent.getMetadata();
    }

    public String getSessionToken() {
        return this.apiAgent.getSessionToken();
    }

    public void setRoutes(final String[] routes) {
        if (this.apiAgent != null) {
            this.apiAgent.setRoutes(routes);
        }
    }

    /**
     * True only when the model equals "sq80x", ignoring case.
     */
    public boolean isEvolveDevice() {
        boolean isEvolveDevice = false;
        final String model = Build.MODEL;
        model.contains("EVOLVE");
        if (model.equalsIgnoreCase("sq80x")) {
            isEvolveDevice = true;
        }

        return isEvolveDevice;
    }

    public void logWakeLocks() {
        if (this.apiAgent != null) {
            this.apiAgent.logWakeLocks();
        } else {
            Logger.log("com.fenmezo.platform.DroidApiManager", "printWakeLockStatus() >> APIAgent instance is NULL.");
        }
    }

    public boolean isToneActive(final int id) {
        if (this.apiAgent != null) {
            return this.apiAgent.isToneActive(id);
        }
        return false;
    }

    public String getSerialNumber() {
        return this.apiAgent.getSerialNumber();
    }

    public String getImei() {
        return this.apiAgent.getImei();
    }


    public boolean isToneEnabled(final long tone) {
        if (this.apiAgent != null) {
            return this.apiAgent.isToneEnabled(tone);
        }
        return false;
    }

    public boolean isTablet() {
        return ActivityHolder.isTablet();
    }

    public boolean isAppInForeground() {
        // False without a holder. Otherwise it is the holder's foreground flag.
        return this.apiAgent != null && this.apiAgent.isInForeground();
    }

    /**
     * Logs in to the PTX server once its configuration has come from the engine.
     */
    public void serverLogin() {
        if (this.apiAgent != null) {
            this.apiAgent.serverLogin();
        }
    }

    /**
     * Records the running version as the stored one, so the next start sees no upgrade.
     */
    public void saveCurrentVersion() {
        if (this.apiAgent != null) {
            this.apiAgent.saveCurrentVersion();
        }
    }

    /**
     * Stops the periodic fixes of the location service, which stays connected.
     */
    public void stopLocationUpdates() {
        // The geolocation service is looked up on each call, and nothing happens when no such
        // service is registered.
        GeolocationInterface geolocation = (GeolocationInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_GEOLOCATION_INTERFACE);
        if (geolocation != null) {
            geolocation.stopLocationUpdates();
        }
    }

    /**
     * Disconnects the location service from Play services.
     */
    public void stopLocationService() {
        // Like stopLocationUpdates, this is a no-op when no geolocation service is registered.
        GeolocationInterface geolocation = (GeolocationInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_GEOLOCATION_INTERFACE);
        if (geolocation != null) {
            geolocation.disconnectClient();
        }
    }

    public void onSystemReady() {
        if (this.apiAgent != null) {
            this.apiAgent.onSystemReady();
        }
    }


    public int getRingerMode() {
        if (this.apiAgent != null) {
            return this.apiAgent.getRingerMode();
        }
        return 0;
    }


    public String getAppVersion() {
        return this.apiAgent.getAppVersion();
    }


    public boolean isWifiConnected() {
        return this.apiAgent.isWifiConnected();
    }


    public void clearAudioCache() {
        if (this.apiAgent != null) {
            this.apiAgent.clearAudioCache();
        }
    }


    public float getScaleFactor() {
        return this.apiAgent.getScaleFactor();
    }


    public String getIpAddress() {
        return this.apiAgent.getIpAddress();
    }


    public String getBssid() {
        return this.apiAgent.getBssid();
    }

    public void releaseMcifForUnreg() {
        // Same reflective pattern as releaseMcifResource, but calls releaseResourceForUnreg. It
        // does nothing on models without a device object.
        final Object obj = getRadioDevice();
        if (obj != null) {
            Method m = null;
            try {
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested for UNREG- Start");
                m = obj.getClass().getDeclaredMethod("releaseResourceForUnreg");
                m.invoke(obj);
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested for UNREG - End");
            } catch (final NoSuchMethodException e) {
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested for UNREG - No such Method");
                e.printStackTrace();
            } catch (final IllegalAccessException e) {
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested for UNREG - Illegal Access");
                e.printStackTrace();
            } catch (final InvocationTargetException e) {
                Logger.log("com.fenmezo.platform.DroidApiManager",
                        "Releasing the MCIF resource requested for UNREG - InvocationTarget Exception");
                e.printStackTrace();
            }

        }
    }

    public boolean isMobileDataOn() {
        return this.apiAgent.isMobileDataOn();

    }

    public void stopCall() {
        if (this.apiAgent != null) {
            this.apiAgent.stopCall();
        }
    }


    /**
     * Hands the event to the pool and returns at once. If execute throws, for example because the
     * pool was shut down, the error is logged and the event is lost. Monitors in Java are not
     * fair, so queued events may take the manager lock in a different order than they were
     * submitted.
     */
    public void queueNetworkEvent(final int state) {
        try {
            executorService.execute(new Runnable() {
                public void run() {
                    // Pool threads are reused, so each event renames its thread, and the name
                    // stays until the next event runs there.
                    Thread.currentThread().setName("Network_Events_thread" + state);
                    Logger.log("com.fenmezo.platform.DroidApiManager",
                            "----executorService.execute():Netowrk Event Start id:" + state);
                    DroidApiManager.this.sendNetworkEvent(state);
                    Logger.log("com.fenmezo.platform.DroidApiManager",
                            "----executorService.execute():Netowrk Event End id:" + state);
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
            Logger.log("com.fenmezo.platform.DroidApiManager", "----Exception in Network Events id:" + state);
        }

    }

    public String getNetworkOperator() {

        return this.apiAgent.getNetworkOperator();
    }

    public String getLastError() {
        return this.apiAgent.getLastError();
    }

    /**
     * Gates run in this order: call state, the audio-mode change, supplementary services,
     * vibration, global tone restriction, per-tone in-call restriction, DND, then the emergency
     * queue. The first gate that applies returns. Only a request that passes all of them reaches
     * playTone3. Example: id 55 with restriction on, tone play disabled, the dialing alert on,
     * dialing true and an active call schedules a tone alarm and returns.
     */
    public void playInCallTones(final long id) {
        Logger.log("com.fenmezo.platform.DroidApiManager", "---- playInCallTones -----id = " + id);
        final AudioManager am = (AudioManager) DroidApiManager.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        am.getRingerMode();
        // During an active voice or video call, only ids 57, 55, 41, 40, 33 and 4 get past this
        // point.
        if ((id != 57) && (id != 55) && (id != 41) && (id != 40) && (id != 33) && (id != 4) && ((PocMisc.getInstance().isActiveCall() || PocMisc.getInstance().isVideoCallActive()))) {
            return;
        }
        // 0 is AudioManager.MODE_NORMAL. The mode is reset for ids 57 and 55 every time, and for
        // ids 41, 51 and 52 only during a video call.
        if (((PocMisc.getInstance().isVideoCallActive()) && ((id == 41) || (id == 51) || (id == 52))) || (id == 57) || (id == 55)) {
            Logger.log("com.fenmezo.platform.DroidApiManager", "setting mode to normal to play the incoming video call tone");
            AudioRouter.getInstance(DroidApiManager.getAppContext()).setAudioMode(0);
        }

        // For id 16, the call type comes from the first active service, or else from the first
        // configured service. An empty array or a missing key throws JSONException, which leaves
        // -1, so the tone goes on. Only a value of 4 stops it.
        if ((GlobalSettingsAgent.suppServEnabled) && (id == 16)) {
            int suppServCallType = -1;
            try {
                JSONArray activeServices = GlobalSettingsAgent.activeSuppServices;
                if (activeServices != null) {
                    suppServCallType = activeServices.getJSONObject(0).getInt("suppServCallType");
                } else {
                    JSONArray services = GlobalSettingsAgent.suppServices;
                    if (services != null) {
                        suppServCallType = services.getJSONObject(0).getInt("suppServCallType");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (suppServCallType == 4) {
                return;
            }
        }

        // Asks for vibration through setVolume(1000) for ids 57, 55, 41 and 17. That needs
        // vibration enabled, DND off, and either a ringer mode name other than silentRingerMode or
        // alert mode 2. The tone checks below still run afterwards.
        if ((DeviceSharingStore.getInstance().isVibrateEnabled())
                && (!GlobalSettingsAgent.getInstance().isDndEnabled())
                && ((!ActivityHolder.getInstance().getRingerModeName().equals(silentRingerMode))
                ||
                (GlobalSettingsAgent.getInstance().getAlertMode() == 2))
                && ((id == 57)
                || (id == 55)
                || (id == 41)
                || (id == 17))) {
            Logger.log("com.fenmezo.platform.DroidApiManager", "Vibrate Device");
            DroidApiManager.getInstance().setVolume(1000);
        }

        // Under the global restriction, every id except 39, 56 and 64 is left unplayed. Ids 55 and
        // 57 may still schedule an alarm when a dialing or ringing alert is on and an active call
        // exists. Id 41 may schedule one while a video call rings and the UI state machine is
        // inactive.
        if ((((FeatureFlags.toneRestrictionEnabled))
                && (!DeviceSharingStore.getInstance().isTonePlayEnabled())
                && ((id != 39) && (id != 56) && (id != 64)))) {
            if ((((GlobalSettingsAgent.getInstance().isDialingAlertEnabled()) || (GlobalSettingsAgent.getInstance().isRingingAlertEnabled()))) && ((id == 55) || (id == 57)) && ((GlobalSettingsAgent.isRinging()) || (GlobalSettingsAgent.isDialing))) {
                final long callId = CallsHandler.getInstance().getActiveCallId();
                if (callId != -1) {
                    Logger.log("com.fenmezo.platform.DroidApiManager", "-----Tone Play is disabled, Set the alarm for Dialing or Ringing tone to vibrate ----" + callId);
                    ActivityHolder.getInstance().scheduleToneAlarm(id);
                }
            }
            if ((FeatureFlags.videoRingAlarmEnabled) && (id == 41) && (GlobalSettingsAgent.isVideoCallRinging)) {
                if (!UiEventStateMachine.getInstance().isActive()) {
                    ActivityHolder.getInstance().scheduleToneAlarm(id);
                }
            }
            return;
        } else if ((id != 33) && (id != 4)) {
            if ((id != -1)
                    && (FeatureFlags.inCallToneRestrictionEnabled)
                    && (!DeviceSharingStore.getInstance().isInCallToneEnabled(id))
                    && ((id != 56) && (id != 64))) {
                if ((((GlobalSettingsAgent.getInstance().isDialingAlertEnabled()) || (GlobalSettingsAgent.getInstance().isRingingAlertEnabled()))) && ((id == 55) || (id == 57)) && (GlobalSettingsAgent.isRinging())) {
                    final long callId = CallsHandler.getInstance().getActiveCallId();
                    if (callId != -1) {
                        Logger.log("com.fenmezo.platform.DroidApiManager", "-----In call tone is disabled, Set the alarm for Dialing or Ringing tone to vibrate ----" + callId);
                        ActivityHolder.getInstance().scheduleToneAlarm(id);
                    }
                }
                if ((FeatureFlags.videoRingAlarmEnabled) && (id == 41) && (GlobalSettingsAgent.isVideoCallRinging)) {

                    if (!UiEventStateMachine.getInstance().isActive()) {
                        ActivityHolder.getInstance().scheduleToneAlarm(id);
                    }
                }
                if (id == 39) {
                    ActivationController.getInstance().sendEmrgTonePlayOnCompletion(false, false);
                }
                return;
            }
        } else if (!DeviceSharingStore.getInstance().isToneSettingEnabled(id)) {
            return;
        }
        // DND blocks every id except 56 and 64. It schedules the same alarms and sends the same id
        // 39 completion as the in-call branch.
        if ((GlobalSettingsAgent.getInstance().isDndEnabled()) && ((id != 56) && (id != 64))) {
            Logger.log("com.fenmezo.platform.DroidApiManager", "Device in DND so no playTone!");
            if ((((GlobalSettingsAgent.getInstance().isDialingAlertEnabled()) || (GlobalSettingsAgent.getInstance().isRingingAlertEnabled()))) && ((id == 55) || (id == 57)) && (GlobalSettingsAgent.isRinging())) {
                final long callId = CallsHandler.getInstance().getActiveCallId();
                if (callId != -1) {
                    Logger.log("com.fenmezo.platform.DroidApiManager", "-----Device in DND mode, Set the alarm for Dialing or Ringing tone ----" + callId);
                    ActivityHolder.getInstance().scheduleToneAlarm(id);
                }
            }
            if ((FeatureFlags.videoRingAlarmEnabled) && (id == 41) && (GlobalSettingsAgent.isVideoCallRinging)) {
                if (!UiEventStateMachine.getInstance().isActive()) {
                    ActivityHolder.getInstance().scheduleToneAlarm(id);
                }
            }
            if (id == 39) {
                ActivationController.getInstance().sendEmrgTonePlayOnCompletion(false, false);
            }
            return;
        }

        if (id == 9) {
            if (GlobalSettingsAgent.getInstance().isEmergencyActive() && ActivityHolder.emergencyTonePlaying) {
                // Inserted at index 0 of pendingTones, so id 9 is next in line once the emergency
                // tone finishes instead of playing over it.
                ActivityHolder.getInstance().pendingTones.add(0, 9);
                Logger.log("com.fenmezo.platform.DroidApiManager", "Emergency Tone play is going on. Play the First Grant tone after Emergency Tone play.");
                return;
            }
        }
        playTone3(id);
    }

    public boolean isAudioPlaying() {
        if (this.apiAgent != null) {
            return this.apiAgent.isNetworkConnected();
        }
        return false;
    }

    public void releaseAudioFocus() {
        if (this.apiAgent != null) {
            this.apiAgent.releaseAudioFocus();
        }
    }


    public void setCallDetails(final long idLength, final String uri,
                               final String name) {
        this.apiAgent.setCallDetails(idLength, uri, name);

    }

    public int getPriority() {
        return this.apiAgent.getPriority();
    }


    /**
     * Runs onWifiSettingsChanged(true, wifiFlag) on a new thread. wifiFlag is passed on as the
     * retry flag, which stops the network-wait UI event when it is true.
     */
    public void onWifiEnabled(final boolean wifiFlag) {
        Logger.log("com.fenmezo.platform.DroidApiManager", "------- Entering onUsewifiEnable ---------");
        new Thread(new Runnable() {
            public void run() {
                Thread.currentThread().setName("onUsewifiEnable Thread");
                DroidApiManager.changeWifiSettings(DroidApiManager.this, true, wifiFlag);
            }
        }).start();
    }

    public boolean isNetworkUp() {
        if (this.apiAgent != null) {
            // False without a holder, so networkCheckTimer then keeps waiting.
            return this.apiAgent.isNetworkUp();
        }
        return false;
    }

    /**
     * Drops only the static reference. Nothing here shuts down this instance's executorService,
     * cancels networkCheckTimer, or removes its listener from the holder.
     */
    public void clearInstance() {
        instance = null;
    }


    public int getMaxVolume() {
        return this.apiAgent.getMaxVolume();
    }

    public CountDownLatch getLatch() {
        return this.latch;
    }


    public String getCountryCode() {
        return this.apiAgent.getCountryCode();
    }


    public void reset() {
        if (this.apiAgent != null) {
            this.apiAgent.reset();
        }
    }

    public boolean isServiceReady() {
        if (this.apiAgent != null) {
            return this.apiAgent.isServiceReady();
        }
        // Returns true when there is no holder, where isReady returns false in the same case.
        return true;
    }

    /**
     * When the holder reports no regular, high-priority or mobile-data network, id 28 goes to the
     * engine. Otherwise id 29 does. Either way the engine call runs on a new thread, outside the
     * manager lock and the pool.
     */
    public void send3GUp() {
        Logger.log("com.fenmezo.platform.DroidApiManager", "------- Entering send3GUp ---------");
        if ((!ActivityHolder.getInstance().isNetworkConnected()) && (!ActivityHolder.getInstance().isHighPriorityNetworkConnected()) && (!ActivityHolder.getInstance().isMobileDataOn())) {
            Logger.log("com.fenmezo.platform.DroidApiManager", "-------send3GDown-----");
            if ((ActivityHolder.getInstance().isMobileDataOn()) && (ActivityHolder.getInstance().isHighPriorityNetworkConnected())) {
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName("send3GDown Thread");
                    JNIBridge.receivedEventString(28, "", "", -1);
                }
            }).start();
            Logger.log("com.fenmezo.platform.DroidApiManager", "-------send3GUp, High Prior/Moble Data is Down ---------");
        } else {
            new Thread(new Runnable() {
                public void run() {
                    Thread.currentThread().setName("send3GUp Thread");
                    JNIBridge.receivedEventString(29, "", "", -1);
                }
            }).start();
        }
    }

    /**
     * Runs on pool threads under the manager lock. If waitForAppInit is set and app init has not
     * finished, the event is dropped and not retried. Id 6 polls for an address. Ids 7, 34 and 35
     * each send one engine id. Any other id is only logged.
     */
    public synchronized void sendNetworkEvent(final int id) {
        Logger.log("com.fenmezo.platform.DroidApiManager", "-----SendNetworkEvent Start state=" + id);
        if ((FeatureFlags.waitForAppInit) && (!PocMisc.getInstance().isAppInit())) {
            Logger.log("com.fenmezo.platform.DroidApiManager", "-----Appinit is notyet done so returning");
            return;
        } else {
            if (id == 6) {
                Logger.log("com.fenmezo.platform.DroidApiManager", "Entering 3G UP...");
                String[] ipAddressArray = null;

                try {
                    Logger.log("com.fenmezo.platform.DroidApiManager", "------- sleeping  Logic starts ---------");
                    int count = 0;
                    String ipV6 = null;
                    String ipV4 = null;
                    // Poll for an IP address while the data connection is up, at most about 21 rounds
                    while ((ActivityHolder.getInstance().getMobileNetworkState() == NetworkInfo.State.CONNECTED) || (isAudioPlaying())) {

                        final ClientIpAddressHandler addressManager = ClientIpAddressHandler.getInstance();
                        ipAddressArray = addressManager.getCellularIpAddresses();
                        // The array must have at least two slots. A non-null second slot ends
                        // polling at once; the first slot counts for command-center clients that
                        // are off carrier.
                        ipV6 = ipAddressArray[1];
                        ipV4 = ipAddressArray[0];
                        ++count;
                        if (ipV6 != null) {
                            JNIBridge.receivedEventString(29, "", "", -1);
                            Logger.log("com.fenmezo.platform.DroidApiManager", "-------Device got LTE IP so Breaks || Polling is done and n/w up sent ---------");
                            break;

                        }

                        if ((DeviceSpecificConfiguration.isCommandCenterClient()) && (GlobalSettingsAgent.getInstance().getCarrierType() == CarrierState.ENUM_OFF_CARRIER)) {
                            if (ipV4 != null) {
                                JNIBridge.receivedEventString(29, "", "", -1);
                                Logger.log("com.fenmezo.platform.DroidApiManager", "-------Device got LTE IP for CC client so Breaks || Polling is done and n/w up sent ---------");
                                break;
                            }
                        }

                        ipV4 = ipAddressArray[0];
                        ipV6 = ipAddressArray[0];
                        if (ipV6 != null) {
                            JNIBridge.receivedEventString(29, "", "", -1);
                            Logger.log("com.fenmezo.platform.DroidApiManager", "-------Device got LTE IP so Breaks || Polling is done and n/w up sent ---------");
                            break;
                        }

                        // Worst case is 21 rounds of 300 ms, about 6.3 seconds. The manager lock
                        // is held the whole time, so other network events and every synchronized
                        // method of the manager wait.
                        Thread.sleep(300);
                        if (count > 20) {
                            break;
                        }
                    }
                    // If the loop never ran, ipAddressArray is still null and no 28 is sent. A
                    // loop that broke on an address also leaves a non-null slot, so 28 follows
                    // only when the last poll found both slots empty.
                    if ((null != ipAddressArray) && (null == ipAddressArray[0]) && (null == ipAddressArray[1])) {
                        Logger.log("com.fenmezo.platform.DroidApiManager", "------ IP addresses are Null. So giving NETWORK_DOWN after max timeout");
                        JNIBridge.receivedEventString(28, "", "", -1);
                    }
                } catch (final Exception e) {
                    Logger.log("com.fenmezo.platform.DroidApiManager", "------- 3G Up thread failed---------");
                    e.printStackTrace();
                }
                Logger.log("com.fenmezo.platform.DroidApiManager", "------- Exiting 3G up---------");
            } else if (id == 7) {
                JNIBridge.receivedEventString(28, "", "", -1);
            } else if (id == 34) {
                Logger.log("com.fenmezo.platform.DroidApiManager", "------- Entering wifi Up---------");
                // Overrides the name queueNetworkEvent gave this pool thread. It stays until the
                // next event renames the thread.
                Thread.currentThread().setName("EVENT WIFI UP Thread");
                try {

                    JNIBridge.receivedEventString(34, "", "", -1);
                    GlobalSettingsAgent.getInstance();
                    if (GlobalSettingsAgent.ptxOverDefaultNetworkEnabled && !GlobalSettingsAgent.getInstance().ptxOverDefaultSent) {
                        Logger.log("com.fenmezo.platform.DroidApiManager", "Send PTX over Default Network...");
                        PocMisc.getInstance().setDefaultNetwork(null);
                        ActivityHolder.getInstance().setPtxOverDefaultNetwork(true);
                    }
                } catch (final Exception exp) {
                    Logger.log("com.fenmezo.platform.DroidApiManager", "------- WiFi Up thread failed---------");
                }
                Logger.log("com.fenmezo.platform.DroidApiManager", "------- Exiting wifi Up---------");
            } else if (id == 35) {
                Logger.log("com.fenmezo.platform.DroidApiManager", "------- Entering wifi Down ---------");
                Thread.currentThread().setName("EVENT WIFI DOWN Thread");
                JNIBridge.receivedEventString(35, "", "", -1);
                Logger.log("com.fenmezo.platform.DroidApiManager", "------- Exiting wifi Down---------");
            }
        }
        Logger.log("com.fenmezo.platform.DroidApiManager", "-----SendNetworkEvent End state=" + id);
    }

    public String getNetworkName() {
        return this.apiAgent.getNetworkName();
    }


    public String getProfile() {
        return this.apiAgent.getProfile();
    }


    /**
     * Does nothing without a holder. DND blocks the tone unless ignoreDnd is set. Unlike
     * playToneWithoutVibration, no tone restriction or ringing check applies here.
     */
    public void playSystemTone(final long id) {
        if (this.apiAgent != null) {
            if ((GlobalSettingsAgent.getInstance().isDndEnabled()) && (!GlobalSettingsAgent.ignoreDnd)) {
                Logger.log("com.fenmezo.platform.DroidApiManager", "Device in DND so no playTone!");
            } else {
                this.apiAgent.playTone(id, false);

            }
        }
    }


    public int getCodecType() {
        return this.apiAgent.getCodecType();
    }


    /**
     * The lock covers only creating the thread. The engine call itself runs unlocked, on its own
     * thread.
     */
    public synchronized void sendNetworkDown() {
        new Thread(new Runnable() {
            public void run() {
                Thread.currentThread().setName("sendNetworkDown Thread");
                JNIBridge.receivedEventString(28, "", "", -1);
            }
        }).start();
    }


    public void setDataEnabled(final boolean val) {
        if (this.apiAgent == null) {
            return;
        }
        this.apiAgent.setDataEnabled(val);
    }


    public String getDeviceModel() {
        return this.apiAgent.getDeviceModel();
    }


    public String getSipUri() {
        return this.apiAgent.getSipUri();
    }


    public int getRetryCount() {
        return this.apiAgent.getRetryCount();
    }


    public String getCurrentRoute() {
        return this.apiAgent.getCurrentRoute();
    }

    /**
     * Only when the use-Wi-Fi setting is on. The work runs on a new thread, not the pool and not
     * under the manager lock, so it can interleave with the id 34 branch of sendNetworkEvent.
     */
    public void sendWifiUp() {
        Logger.log("com.fenmezo.platform.DroidApiManager", "------- Entering sendWifiUp ---------");
        if ((GlobalSettingsAgent.getInstance().isUseWifiEnabled())) {
            new Thread(new Runnable() {
                public void run() {
                    Thread.currentThread().setName("sendWifiUp Thread");
                    JNIBridge.receivedEventString(34, "", "", -1);
                    GlobalSettingsAgent.getInstance();
                    if (GlobalSettingsAgent.ptxOverDefaultNetworkEnabled && !GlobalSettingsAgent.getInstance().ptxOverDefaultSent) {
                        Logger.log("com.fenmezo.platform.DroidApiManager", "Send PTX over Default Network...");
                        PocMisc.getInstance().setDefaultNetwork(null);
                        ActivityHolder.getInstance().setPtxOverDefaultNetwork(true);
                    }
                }
            }).start();
        } else {
            Logger.log("com.fenmezo.platform.DroidApiManager", "------- Use wifi disabled ---------");
        }
    }

    public void resetAudioState() {
        if (this.apiAgent != null) {
            this.apiAgent.resetAudioState();
        }
    }


    public int getSampleRate() {
        if (this.apiAgent != null) {
            return this.apiAgent.getSampleRate();
        }
        return 0;
    }


    public String getHostName() {
        return this.apiAgent.getHostName();
    }


    /**
     * Calls the holder's static setter, so it does not depend on apiAgent. Any exception is
     * printed and swallowed.
     */
    public void setStreamVolume(final int streamId) {
        try {
            ActivityHolder.setStreamVolume(streamId);
        } catch (final Exception e) {

            e.printStackTrace();
        }
    }


    public boolean isWifiUp() {
        if (this.apiAgent != null) {
            return this.apiAgent.isWifiUp();
        }
        return false;
    }

    /**
     * Returns false whatever the arguments.
     */
    public boolean handleSmsSend(final String id, final String timeStampMilliSec,
                                 final String rawMessage, final String contentType, final boolean use3gpp) {
        return false;
    }

    /**
     * Returns false whatever the arguments.
     */
    public boolean handleCallRequest(final String metadata,
                                     final boolean serializedCallInfo) {
        return false;
    }

    public void shutdownAudio() {
        this.apiAgent.shutdownAudio();
    }

    /**
     * DND blocks every tone here, and ignoreDnd is not checked. Tone 1 is skipped while a voice or
     * video call rings. Under the global restriction, ids other than 38, 66 and 54 never play.
     * They become setVolume(1000) only when vibrate-on-tone is on, no call is active and the id is
     * not 21 or 56. Everything else plays through the holder with true.
     */
    public void playTone2(final long toneIndex) {
        if (GlobalSettingsAgent.getInstance().isDndEnabled()) {
            Logger.log("com.fenmezo.platform.DroidApiManager", "Device in DND so no playTone!");
        } else if ((toneIndex == 1) && ((GlobalSettingsAgent.isRinging()) || (GlobalSettingsAgent.isVideoCallRinging))) {
            Logger.log("com.fenmezo.platform.DroidApiManager", "playTone() isRinging:" + GlobalSettingsAgent.isRinging() + "IS_VIDEO_CALL_RINGING " + GlobalSettingsAgent.isVideoCallRinging);
        } else {
            if ((((FeatureFlags.toneRestrictionEnabled)
                    && (!DeviceSharingStore.getInstance().isTonePlayEnabled())
                    && (toneIndex != 38) && (toneIndex != 66) && (toneIndex != 54)))) {

                if (GlobalSettingsAgent.getInstance().isVibrateOnToneEnabled()) {
                    if ((!PocMisc.getInstance().isActiveCall()) && (toneIndex != 21) && (toneIndex != 56)) {
                        try {
                            setVolume(1000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            } else if (this.apiAgent != null) {
                this.apiAgent.playTone(toneIndex, true);
            }
        }
    }


    public int getVolumeIndex() {
        return this.apiAgent.getVolumeIndex();
    }


    public String getAudioPath() {
        return this.apiAgent.getAudioPath();
    }


    public void setMicMuted(final boolean val) {
        this.apiAgent.setMicMuted(val);
    }


    public void stopRinging() {
        if (this.apiAgent != null) {
            this.apiAgent.stopRinging();
        }
    }


    public void flushLogs() {
        this.apiAgent.flushLogs();
    }


    public UsbHeadsetState getUsbHeadsetState() {
        if (this.apiAgent == null) {
            // null means there is no holder, not that the state is unknown.
            return null;
        }
        if (this.apiAgent.isUsbHeadsetConnected()) {
            return UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED;
        }

        return UsbHeadsetState.ENUM_USB_HEADSET_DISCONNECTED;
    }
}
