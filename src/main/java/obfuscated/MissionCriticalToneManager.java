/*
 * Plays call and floor-control tones through a platform audio service that is reached only by
 * reflection. setupToneApis finds the service, its load and play methods and a listener proxy,
 * then marks the manager ready. loadSounds then opens the WAV assets, registers each one with the
 * service and stores the integer IDs the service returns. playSound maps a requested state code to
 * one of those IDs and adjusts the speaker, the audio mode and, for one state, microphone mute
 * around the play. All state lives on a lazily created singleton, and calls must run in order:
 * setup, then loading, then playing; a tone played before loading reaches the service as -1.
 */
package obfuscated;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class MissionCriticalToneManager {
    /**
     * Filled from DroidApiManager.getAppContext() in setupToneApis when still null; openSoundFds
     * and playSound use it without a check, so setup must run before either.
     */
    public Context context = null;
    /**
     * Both reflective handles are set only in setupToneApis; while they are null, loadTone returns
     * -1 and playTone returns false without calling the service.
     */
    public Method loadToneMethod;
    public Method playToneMethod;
    /**
     * IDs handed back by the service's load call; -1 means the tone was never loaded or its load
     * failed, and playSound still passes that value to playTone.
     */
    public int callSuspendToneId = -1;
    public int incomingCallToneId = -1;
    public int floorAcquiredToneId = -1;
    public int floorBusyToneId = -1;
    public int floorFreeToneId = -1;
    public int floorFreeAltToneId = -1;
    public int incomingCallPri1ToneId = -1;
    /**
     * Played for states 25, 23 and 24 in playSound.
     */
    public int toneId25 = -1;
    public int toneId23 = -1;
    public int toneId24 = -1;
    /**
     * Loaded only when FeatureFlags.emergencyCallToneEnabled is set; played for state 39.
     */
    public int emergencyCallToneId = -1;
    /**
     * Filled only when DeviceSpecificConfiguration.isPttRockerIntentSupported() is true during
     * loadSounds; otherwise they stay -1.
     */
    public int extraToneId34 = -1;
    public int extraToneId35 = -1;
    public int extraToneId36 = -1;
    public int extraToneId37 = -1;
    /**
     * Set true only after setupToneApis has resolved every reflective piece; initialize checks it
     * so tones are loaded at most once after a successful setup.
     */
    public boolean ready = false;
    /**
     * Opened from the app assets by openSoundFds and handed to the service by loadTone; a
     * descriptor left null by a failed open is still passed on.
     */
    public AssetFileDescriptor callSuspendFd = null;
    public AssetFileDescriptor incomingCallFd = null;
    public AssetFileDescriptor floorAcquiredFd = null;
    public AssetFileDescriptor floorBusyFd = null;
    public AssetFileDescriptor floorFreeFd = null;
    public AssetFileDescriptor floorFreeAltFd = null;
    public AssetFileDescriptor incomingCallPri1Fd = null;
    public AssetFileDescriptor extraFd1 = null;
    public AssetFileDescriptor extraFd2 = null;
    public AssetFileDescriptor extraFd3 = null;
    public AssetFileDescriptor extraFd4 = null;
    public AssetFileDescriptor emergencyCallFd = null;
    /**
     * Service object returned by getCoreService with the name "audioptt"; it is the receiver for
     * both reflective tone calls.
     */
    public Object audioPttService = null;
    public Object coreServicesManager = null;
    /**
     * Class and singleton object of the core services entry point; this class uses them only
     * inside setupToneApis.
     */
    public Class<?> coreServicesClass = null;
    /**
     * Interface type that the service's load method expects as its second parameter; the proxy
     * below implements it.
     */
    public Class toneListenerClass = null;
    public AudioToneListenerHandler toneListenerHandler = null;
    /**
     * Dynamic proxy implementing that interface: every callback the service makes on it goes to
     * toneListenerHandler's invoke method, and the same proxy is passed with each tone load.
     */
    public Object toneListener = null;

    /**
     * Singleton slot filled on the first getInstance call; all tone state hangs off this one
     * object.
     */
    public static MissionCriticalToneManager instance;

    public static MissionCriticalToneManager getInstance() {
        if (instance == null) {
            instance = new MissionCriticalToneManager();
        }
        return instance;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Sets up the platform tone service once and loads the tones into it; DeviceInfo asks for this
     * on LEX L11 devices.
     */
    public void initialize() {
        // Because ready turns true only on full success, a later initialize call retries after a
        // failed setup; after a successful one, repeated calls skip both setup and loading.
        if (!ready && setupToneApis()) {
            loadSounds();
        }
    }

    /**
     * Resolves the tone service step by step through reflection and returns true only when every
     * step succeeds. Any null result returns false at once. Any thrown exception is logged and
     * also yields false, leaving ready unchanged, while fields filled before the failure keep
     * their values.
     */
    public boolean setupToneApis() {
        boolean result = false;
        Logger.log("[MotoLex11ToneManager]", "Entering setupToneAPIs()");
        if (context == null){
            context = DroidApiManager.getAppContext();
        }
        try {
            // If the class is absent from the device, the lookup throws ClassNotFoundException,
            // which lands in the catch below, so the method returns false.
            coreServicesClass = Class.forName("com.zalvidor.coreservices.CoreServicesManager");
            if (coreServicesClass == null){
                Logger.log("[MotoLex11ToneManager]", "mCoreServiceMgrObj is null");
                return false;
            }else{
                Method methodGetInstance = coreServicesClass.getDeclaredMethod("getInstance");
                if (methodGetInstance == null){
                    Logger.log("[MotoLex11ToneManager]", "methodGetInstance is null");
                    return false;
                }else{
                    // Method.invoke ignores its receiver argument when the target method is
                    // static.
                    coreServicesManager = methodGetInstance.invoke(coreServicesClass);
                    if (coreServicesManager == null){
                        Logger.log("[MotoLex11ToneManager]", "ICoreServiceMgrObj is null");
                        return false;
                    }else{
                        // getDeclaredMethod sees only methods declared by the runtime class
                        // itself, not inherited ones, so a method defined only on a superclass
                        // throws NoSuchMethodException here.
                        Method methoGetCoreServiceWContext = coreServicesManager.getClass().getDeclaredMethod("getCoreService", String.class, Context.class);
                        if (methoGetCoreServiceWContext == null){
                            Logger.log("[MotoLex11ToneManager]", "methoGetCoreServiceWContext is null");
                            return false;
                        }else{
                            // Asks the manager for the service registered under "audioptt",
                            // passing the app context resolved above.
                            audioPttService = methoGetCoreServiceWContext.invoke(coreServicesManager, "audioptt", context);
                            if (audioPttService == null){
                                Logger.log("[MotoLex11ToneManager]", "AudioPTTObj is null");
                                return false;
                            }else{
                                toneListenerClass = Class.forName("com.zalvidor.coreservices.audiopttservice.ICoreServiceAudioToneListener");
                                // Both signatures must match exactly: the load method takes a
                                // descriptor plus the listener interface, and the play method
                                // takes a primitive int, hence Integer.TYPE rather than
                                // Integer.class.
                                loadToneMethod = audioPttService.getClass().getDeclaredMethod("loadMissionCriticalTone", AssetFileDescriptor.class, toneListenerClass);
                                playToneMethod = audioPttService.getClass().getDeclaredMethod("playMissionCriticalTone", Integer.TYPE);
                                toneListenerHandler = AudioToneListenerHandler.getInstance();
                                // The proxy is built with the interface's own class loader so that
                                // its type is the same listener interface the service's load
                                // method declares.
                                toneListener = Proxy.newProxyInstance(toneListenerClass.getClassLoader(), new Class[]{toneListenerClass}, toneListenerHandler);
                                // The only place ready becomes true, reached after every lookup
                                // above has succeeded.
                                ready = true;
                                result = true;
                            }
                        }
                    }
                }
            }
        } catch (IllegalAccessException ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception setupToneAPIs()" + ex.getMessage());
            ex.printStackTrace();
        } catch (InvocationTargetException ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception setupToneAPIs()" + ex.getMessage());
            ex.printStackTrace();
        } catch (NoSuchMethodException ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception setupToneAPIs()" + ex.getMessage());
            ex.printStackTrace();
        } catch (ClassNotFoundException ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception setupToneAPIs()" + ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception setupToneAPIs()" + ex.getMessage());
            ex.printStackTrace();
        }
        Logger.log("[MotoLex11ToneManager]", "Exiting setupToneAPIs()" + result);
        return result;
    }

    /**
     * Opens all asset descriptors, then registers each with the service in a fixed order and
     * stores the returned IDs. It must follow a successful setupToneApis: context is assigned
     * there, and without it the reflective handles are null and every ID stays -1.
     */
    public void loadSounds() {
        Logger.log("[MotoLex11ToneManager]", "Entering loadSound");
        openSoundFds();
        callSuspendToneId = loadTone(callSuspendFd);
        incomingCallToneId = loadTone(incomingCallFd);
        floorAcquiredToneId = loadTone(floorAcquiredFd);
        floorBusyToneId = loadTone(floorBusyFd);
        floorFreeToneId = loadTone(floorFreeFd);
        floorFreeAltToneId = loadTone(floorFreeAltFd);
        incomingCallPri1ToneId = loadTone(incomingCallPri1Fd);
        if (DeviceSpecificConfiguration.isPttRockerIntentSupported()) {
            // openSoundFds opens these four under the same flag. The assignment order 34, 36, 35,
            // 37 pairs extraFd2 (the last channel) with ID 36 and extraFd3 (the middle one) with ID 35.
            extraToneId34 = loadTone(extraFd1);
            extraToneId36 = loadTone(extraFd2);
            extraToneId35 = loadTone(extraFd3);
            extraToneId37 = loadTone(extraFd4);
        }
        // Uses the same flag as the emergency open in openSoundFds, so the descriptor is set here
        // unless an earlier open threw.
        if (FeatureFlags.emergencyCallToneEnabled) {
            emergencyCallToneId = loadTone(emergencyCallFd); //Emergency Call
        }
        Logger.log("[MotoLex11ToneManager]", "Exiting loadSound");
    }

    /**
     * Opens every WAV asset that loadSounds registers. A single IOException skips every open after
     * the failing one and leaves those descriptors null. The exception is only logged, so
     * loadSounds still goes on to register them.
     */
    public void openSoundFds() {
        Logger.log("[MotoLex11ToneManager]", "------ openSoundFds called ------");
        try {
            callSuspendFd = context.getAssets().openFd("assets_48KHz/CallSuspend.wav");
            incomingCallFd = context.getAssets().openFd("assets_48KHz/IncomingCall.wav");
            floorAcquiredFd = context.getAssets().openFd("assets_48KHz/FloorAcquired.wav");
            floorBusyFd = context.getAssets().openFd("assets_48KHz/floorbusy.wav");
            floorFreeFd = context.getAssets().openFd("assets_48KHz/FloorFree.wav");
            // Opens the same asset as floorFreeFd, giving the service a separate handle and ID
            // that state 65 plays.
            floorFreeAltFd = context.getAssets().openFd("assets_48KHz/FloorFree.wav");
            incomingCallPri1Fd = context.getAssets().openFd("assets_48KHz/IncomingCall-Pri1.wav");
            if (FeatureFlags.emergencyCallToneEnabled) {
                emergencyCallFd = context.getAssets().openFd("assets_48KHz/emrgIncomingCall.wav");
            }
            // The channel tones 34 to 37, as PlayToneManager plays them; they have no 48 kHz copy.
            if (DeviceSpecificConfiguration.isPttRockerIntentSupported()) {
                extraFd1 = context.getAssets().openFd("first_channel.wav");
                extraFd2 = context.getAssets().openFd("last_channel.wav");
                extraFd3 = context.getAssets().openFd("mid_channel.wav");
                extraFd4 = context.getAssets().openFd("error.wav");
            }
        } catch (IOException e) {
            Logger.log("[MotoLex11ToneManager]", "Exception in loading Sound from Assets" + e.toString());
        }
    }

    /**
     * Registers one descriptor with the service, together with the shared listener proxy, and
     * returns the service's ID. Returns -1 when setup has not resolved the method or the service,
     * or when the call throws; a null reply from the service fails unboxing and is caught the same
     * way.
     */
    public final int loadTone(AssetFileDescriptor fd) {
        int id = -1;
        Logger.log("[MotoLex11ToneManager]", "Enetring loadMCTone() id ");
        try {
            if (this.loadToneMethod == null) {
                Logger.log("[MotoLex11ToneManager]", "loadMCTone or AudioPTTObj is null");
                return -1;
            } else if (this.audioPttService == null) {
                Logger.log("[MotoLex11ToneManager]", "loadMCTone or AudioPTTObj is null");
                return -1;
            } else {
                id = (Integer) this.loadToneMethod.invoke(this.audioPttService, new Object[]{fd, this.toneListener});
            }
        } catch (IllegalAccessException ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception loadMCTone()" + ex.getMessage());
            ex.printStackTrace();
        } catch (InvocationTargetException ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception loadMCTone()" + ex.getMessage());
            ex.printStackTrace();
        } catch (Exception e) {
            Logger.log("[MotoLex11ToneManager]", "Exception loadMCTone()" + e.getMessage());
            e.printStackTrace();
        }
        Logger.log("[MotoLex11ToneManager]", "Exiting loadMCTone() return id " + id);
        return id;
    }
    /**
     * Asks the service to play a loaded ID and returns the service's boolean answer. Returns false
     * without calling the service when setup is incomplete, and false on any exception, including
     * a null reply that fails unboxing. The ID is not checked, so -1 reaches the service as is.
     */
    public final boolean playTone(int integer) {
        boolean status = false;
        Logger.log("[MotoLex11ToneManager]", "Emtering playMCTone() id " + integer);
        try {
            if (this.playToneMethod == null) {
                return status;
            }

            if (this.audioPttService == null) {
                return status;
            }
            status = (Boolean) this.playToneMethod.invoke(this.audioPttService, new Object[]{Integer.valueOf(integer)});
        } catch (IllegalAccessException ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception playMCTone()" + ex.getMessage());
            ex.printStackTrace();
        } catch (InvocationTargetException ex) {
            Logger.log("[MotoLex11ToneManager]", "Exception playMCTone()" + ex.getMessage());
            ex.printStackTrace();
        } catch (Exception e) {
            Logger.log("[MotoLex11ToneManager]", "Exception playMCTone()" + e.getMessage());
            e.printStackTrace();
        }
        Logger.log("[MotoLex11ToneManager]", "Exiting playMCTone() id " + integer + "state " + status);
        return status;
    }

    /**
     * Plays the tone for a state code. Order matters: the Bluetooth flag reset, the alert-mode
     * gate, the speaker and mode changes and the PlayToneManager notice all happen before the
     * switch picks a tone, so they take effect even for states with no case. Exceptions inside the
     * switch, including an interrupted sleep, are logged and swallowed.
     */
    public void playSound(int state) {
        Logger.log("[MotoLex11ToneManager]", "playSound=" + state);
        // Whenever audio is routed to Bluetooth, the per-call flag is cleared on entry, so the
        // Bluetooth branches of states 9, 17 and 20 start from false and play their tone when SCO
        // is connected.
        if (AudioRouter.getInstance(context).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_BT)) {
            GlobalSettingsAgent.getInstance();
            GlobalSettingsAgent.callInitiationTonePlayedInBT = false;
        }
        // When the alert-mode check is enabled and AlertModeManager refuses tones, the method
        // returns without touching audio state or logging its exit.
        if (!FeatureFlags.alertModeCheckEnabled || AlertModeManager.getInstance().isToneAllowed()) {
            final AudioManager soundPoolAudioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Set before the -1 check, so a state of -1 still records that a tone was requested.
            GlobalSettingsAgent.tonePlayRequested = true;
            // A state of -1 stops here, leaving the speaker, the audio mode and PlayToneManager
            // untouched.
            if (state == -1) {
                Logger.log("[MotoLex11ToneManager]", "Do not route Audio in this case..");
                return;
            } else {
                // Keeps the speakerphone in line with the router: on any route other than the
                // speaker, an active speakerphone is switched off before the tone plays.
                if (!AudioRouter.getInstance(context).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_SPEAKER) && soundPoolAudioMgr.isSpeakerphoneOn()) {
                    Logger.log("[MotoLex11ToneManager]", "setSpeakerphoneOn:false");
                    soundPoolAudioMgr.setSpeakerphoneOn(false);
                }
                if(AudioChannelController.getInstance().isCommunicationModeRequired()){
                    soundPoolAudioMgr.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
                Logger.log("[MotoLex11ToneManager]", "Entering playSound with id = " + state);
                // PlayToneManager is told of every state except -1, before the switch runs and
                // whether or not a case below matches.
                PlayToneManager.getInstance().onPlaySound(state);
                try {
                    switch (state) {
                        // States 4 and 33 share the call-suspend tone.
                        case 4:
                        case 33:
                            playTone(callSuspendToneId);
                            break;
                        case 5:
                            playTone(floorBusyToneId);
                            break;
                        // State 9 on a Bluetooth route plays only when the SCO state is 1 and the
                        // per-call flag is still false; otherwise nothing plays and the audio mode
                        // is not changed.
                        case 9:
                            Logger.log("[MotoLex11ToneManager]", "GlobalSettingsAgent.callInitiationTonePlayedInBT is: " + GlobalSettingsAgent.callInitiationTonePlayedInBT);
                            if (AudioRouter.getInstance(context).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_BT)) {
                                if (GlobalSettingsAgent.getInstance().getBtScoConnectedState() == 1) {
                                    if (!GlobalSettingsAgent.callInitiationTonePlayedInBT) {
                                        // Muting happens only when the device setting asks for a
                                        // delay for this state and the microphone is not already
                                        // muted; the matching unmute after the tone depends on the
                                        // same setting.
                                        if (DeviceSpecificConfiguration.isSoundPoolDelayRequired(state) && !soundPoolAudioMgr.isMicrophoneMute()) {
                                            soundPoolAudioMgr.setMicrophoneMute(true);
                                            Logger.log("[MotoLex11ToneManager]","-----soundPoolAudioMgr------ MuteMicrophone() >> Microphone muted -----");
                                        }
                                        GlobalSettingsAgent.callInitiationTonePlayedInBT = true;
                                        Logger.log("[MotoLex11ToneManager]", "ID_FLOOR_AQUIRED_TONE: Before MC Tone Play...");
                                        playTone(floorAcquiredToneId);
                                        Logger.log("[MotoLex11ToneManager]", "ID_FLOOR_AQUIRED_TONE: After MC Tone Play...");
                                        // The audio mode switches to the device's call mode only
                                        // after the tone has been handed to the service.
                                        AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getCallAudioMode());
                                        Logger.log("[MotoLex11ToneManager]", "setMode() End...");
                                        if (DeviceSpecificConfiguration.isSoundPoolDelayRequired(state) && soundPoolAudioMgr.isMicrophoneMute()) {
                                            if(DeviceSpecificConfiguration.getUnMuteMicDelay(state) > 0){
                                                // Thread.sleep blocks the calling thread for the
                                                // configured delay before the mic is unmuted; a
                                                // delay of 0 or less skips the sleep.
                                                Thread.sleep(DeviceSpecificConfiguration.getUnMuteMicDelay(state));
                                            }
                                            soundPoolAudioMgr.setMicrophoneMute(false);
                                            Logger.log("[MotoLex11ToneManager]","-----soundPoolAudioMgr------ MuteMicrophone() >> Microphone Unmuted -----");
                                        }
                                    }
                                }
                            } else {
                                // On any route other than Bluetooth, the same mute, play, mode and
                                // unmute sequence runs without the SCO and flag checks.
                                if (DeviceSpecificConfiguration.isSoundPoolDelayRequired(state) && !soundPoolAudioMgr.isMicrophoneMute()) {
                                    soundPoolAudioMgr.setMicrophoneMute(true);
                                    Logger.log("[MotoLex11ToneManager]", "-----soundPoolAudioMgr------ MuteMicrophone() >> Microphone muted -----");
                                }
                                Logger.log("[MotoLex11ToneManager]", "ID_FLOOR_AQUIRED_TONE: Before MC Tone Play...");
                                playTone(floorAcquiredToneId);
                                Logger.log("[MotoLex11ToneManager]", "ID_FLOOR_AQUIRED_TONE: After MC Tone Play...");
                                AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getCallAudioMode());
                                Logger.log("[MotoLex11ToneManager]", "setMode() End...");
                                if (DeviceSpecificConfiguration.isSoundPoolDelayRequired(state) && soundPoolAudioMgr.isMicrophoneMute()) {
                                    if (DeviceSpecificConfiguration.getUnMuteMicDelay(state) > 0) {
                                        Thread.sleep(DeviceSpecificConfiguration.getUnMuteMicDelay(state));
                                    }
                                    soundPoolAudioMgr.setMicrophoneMute(false);
                                    Logger.log("[MotoLex11ToneManager]","-----soundPoolAudioMgr------ MuteMicrophone() >> Microphone Unmuted -----");
                                }
                            }
                            break;
                        // States 16 and 32 both play the floor-free tone, while 65 plays the
                        // second ID loaded from the same asset.
                        case 16:
                            playTone(floorFreeToneId);
                            break;
                        case 65:
                            playTone(floorFreeAltToneId);
                            break;
                        // State 17 follows the state 9 pattern with the incoming-call tone, but
                        // never mutes the microphone.
                        case 17:
                            Logger.log("[MotoLex11ToneManager]", "GlobalSettingsAgent.callInitiationTonePlayedInBT is: " + GlobalSettingsAgent.callInitiationTonePlayedInBT);
                            if (AudioRouter.getInstance(context).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_BT)) {
                                if (GlobalSettingsAgent.getInstance().getBtScoConnectedState() == 1) {
                                    if (!GlobalSettingsAgent.callInitiationTonePlayedInBT) {
                                        GlobalSettingsAgent.callInitiationTonePlayedInBT = true;
                                        Logger.log("[MotoLex11ToneManager]", "ID_FLOOR_INCOMINGCALL_TONE: Before MC Tone Play...");
                                        playTone(incomingCallToneId);
                                        Logger.log("[MotoLex11ToneManager]", "ID_FLOOR_INCOMINGCALL_TONE: After MC Tone Play...");
                                        AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getCallAudioMode());
                                        Logger.log("[MotoLex11ToneManager]", "setMode() End...");
                                    }
                                }
                            } else {
                                Logger.log("[MotoLex11ToneManager]", "ID_FLOOR_INCOMINGCALL_TONE: Before MC Tone Play...");
                                playTone(incomingCallToneId);
                                Logger.log("[MotoLex11ToneManager]", "ID_FLOOR_INCOMINGCALL_TONE: After MC Tone Play...");
                                AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getCallAudioMode());
                                Logger.log("[MotoLex11ToneManager]", "setMode() End...");
                            }
                            break;
                        // State 20 repeats the state 17 pattern with the priority incoming-call
                        // tone.
                        case 20:
                            Logger.log("[MotoLex11ToneManager]", "GlobalSettingsAgent.callInitiationTonePlayedInBT is: " + GlobalSettingsAgent.callInitiationTonePlayedInBT);
                            if (AudioRouter.getInstance(context).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_BT)) {
                                if (GlobalSettingsAgent.getInstance().getBtScoConnectedState() == 1) {
                                    if (!GlobalSettingsAgent.callInitiationTonePlayedInBT) {
                                        GlobalSettingsAgent.callInitiationTonePlayedInBT = true;
                                        Logger.log("[MotoLex11ToneManager]", "ID_PLAY_TONE_PRIORITY: Before MC Tone Play...");
                                        playTone(incomingCallPri1ToneId);
                                        Logger.log("[MotoLex11ToneManager]", "ID_PLAY_TONE_PRIORITY: After MC Tone Play...");
                                        AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getCallAudioMode());
                                        Logger.log("[MotoLex11ToneManager]", "setMode() End...");
                                    }
                                }
                            } else {
                                Logger.log("[MotoLex11ToneManager]", "ID_PLAY_TONE_PRIORITY: Before MC Tone Play...");
                                playTone(incomingCallPri1ToneId);
                                Logger.log("[MotoLex11ToneManager]", "ID_PLAY_TONE_PRIORITY: After MC Tone Play...");
                                AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getCallAudioMode());
                                Logger.log("[MotoLex11ToneManager]", "setMode() End...");
                            }
                            break;
                        case 23:
                            playTone(toneId23);
                            break;
                        case 24:
                            playTone(toneId24);
                            break;
                        case 25:
                            playTone(toneId25);
                            break;
                        case 32:
                            playTone(floorFreeToneId);
                            break;
                        // States 34 to 37 play the channel tones; their IDs stay -1 unless the
                        // rocker-intent setting was on during loadSounds.
                        case 34:
                            playTone(extraToneId34);
                            break;
                        case 35:
                            playTone(extraToneId35);
                            break;
                        case 36:
                            playTone(extraToneId36);
                            break;
                        case 37:
                            playTone(extraToneId37);
                            break;
                        // State 39 plays the emergency tone, whose ID is -1 if the emergency flag
                        // was off at load time.
                        case 39:
                            playTone(emergencyCallToneId);
                            break;
                        // An unmatched state plays nothing, but the speaker, mode and
                        // PlayToneManager steps above have already run.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    Logger.log("[MotoLex11ToneManager]", "Exception in playSound=" + e.getMessage());
                }
            }
        } else {
            return;
        }
        // Reached only after the tone path has run; the -1 and alert-mode returns skip this log.
        Logger.log("[MotoLex11ToneManager]", "Exiting playSound");
    }
}
