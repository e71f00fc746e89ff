/*
 * Plays short alert tones from app asset files through Android's SoundPool and routes the output
 * first. There are two playback paths. If mSoundPoolEnabled is set, loadSound preloads every tone
 * into one shared pool and playSound plays the stored sample id at once. If it is not set,
 * playSound hands off to loadAndPlaySound, which builds a new pool for the one tone and plays it
 * from the load-complete callback. currentToneId, toneVolume and
 * GlobalSettingsAgent.isBluetoothActive are shared with onScoAudioStateChanged, which can play
 * tones 9 and 17 later. setContext must run before any method that loads, routes or plays.
 */
package obfuscated;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.io.IOException;

/**
 * One process-wide object reached through getInstance. Its public fields hold both the asset
 * descriptors and the SoundPool sample ids made from them.
 */
public class PlayToneManager {
    /**
     * Created lazily by getInstance on its first call and kept from then on.
     */
    public static PlayToneManager instance = null;
    public SoundPool mSoundPool = null;
    /**
     * Sample ids that loadSound gets from SoundPool.load. Each stays -1 until loadSound runs, and
     * a tone behind a feature check stays -1 while that check is off. playSound passes these ids
     * to SoundPool.play.
     */
    public int networkUpId = -1;
    public int networkDownId = -1;
    public int incomingCallId = -1;
    public int floorAcquiredId = -1;
    public int floorBusyId = -1;
    public int floorFreeId = -1;
    public int floorFreeAltId = -1;
    public int incomingCallPri1Id = -1;
    public int toneId25 = -1;
    public int toneId23 = -1;
    public int toneId24 = -1;
    public int emergencyIncomingCallId = -1;
    public int firstChannelId = -1;
    public int midChannelId = -1;
    public int lastChannelId = -1;
    public int errorToneId = -1;
    public int incomingVideoToneId = -1;
    public int videoSuccessToneId = -1;
    public int incomingConfirmPullVideoToneId = -1;
    public int floorAcquiredAltId = -1;
    public int vmPermitId = -1;
    /**
     * Asset descriptors opened by openSoundFds. Both loadSound and loadAndPlaySound load from
     * them. A descriptor behind a feature check stays null while that check is off.
     */
    public AssetFileDescriptor networkUpFd = null;
    public AssetFileDescriptor networkDownFd = null;
    public AssetFileDescriptor incomingCallFd = null;
    public AssetFileDescriptor floorAcquiredFd = null;
    public AssetFileDescriptor floorBusyFd = null;
    public AssetFileDescriptor floorFreeFd = null;
    public AssetFileDescriptor floorFreeAltFd = null;
    public AssetFileDescriptor incomingCallPri1Fd = null;
    public AssetFileDescriptor toneFd25 = null;
    public AssetFileDescriptor toneFd23 = null;
    public AssetFileDescriptor toneFd24 = null;
    public AssetFileDescriptor firstChannelFd = null;
    public AssetFileDescriptor lastChannelFd = null;
    public AssetFileDescriptor midChannelFd = null;
    public AssetFileDescriptor errorToneFd = null;
    public AssetFileDescriptor emergencyIncomingCallFd = null;
    public AssetFileDescriptor incomingVideoToneFd = null;
    public AssetFileDescriptor videoSuccessToneFd = null;
    public AssetFileDescriptor incomingConfirmPullVideoToneFd = null;
    public AssetFileDescriptor floorAcquiredAltFd = null;
    public AssetFileDescriptor vmPermitFd = null;
    /**
     * Chooses the path: true means one preloaded pool for playSound, false means a new pool built
     * for each tone in loadAndPlaySound. Only the constructor sets it.
     */
    public boolean mSoundPoolEnabled = false;
    /**
     * Rate passed to SoundPool.play. playSound resets it to 1.0 on every call and lowers it to 0.9
     * for one device model. onScoAudioStateChanged reuses whatever value the last playSound left.
     */
    public float mPlaybackRate = 1.0f;
    /**
     * AudioManager cached on the first SCO replay and reused by later ones.
     */
    public AudioManager scoReceiverAudioMgr = null;
    /**
     * Sample id from the single load in loadAndPlaySound. It is reset to -1 before each load and
     * read by that method's load-complete callback.
     */
    public int soundIdLoaded = -1;
    /**
     * Last tone requested through playSound, loadAndPlaySound or onPlaySound, or -1 after
     * stopTone. The load callback and onScoAudioStateChanged test it for 9 and 17.
     */
    public int currentToneId = -1;
    /**
     * Context used for the audio service and assets. The routing, volume, loading and playing
     * methods read it directly, so setContext must come first.
     */
    public Context mContext = null;
    /**
     * Left/right volume passed to play, as a fraction of the stream maximum. Set by playSound or
     * the load callback, then reused by the SCO replay.
     */
    public float toneVolume = 1.0f;

    /**
     * The preloaded-pool path is turned on only for devices reported as legacy audio devices.
     * Every other device uses the per-tone path.
     */
    public PlayToneManager() {
        if (DeviceSpecificConfiguration.isLegacyAudioDevice()) {
            this.mSoundPoolEnabled = true;
        }
    }

    /**
     * Static accessor used by the anonymous load listener. It returns the pool the field holds at
     * the moment of the call.
     */
    public static SoundPool getSoundPool(PlayToneManager toneManager) {
        return toneManager.mSoundPool;
    }

    /**
     * Creates the shared instance the first time it is asked for and returns the same object
     * afterwards.
     */
    public static PlayToneManager getInstance() {
        if (instance == null) {
            instance = new PlayToneManager();
        }
        return instance;
    }

    /**
     * Sends alert output to one device before a tone plays; the first matching branch wins. The
     * order is: speaker already on, then wired headset, then Bluetooth headset with Bluetooth
     * audio enabled, then two earpiece-to-speaker promotions, and finally speaker off. Any
     * exception is logged and swallowed, so playback still goes ahead on the current route. For
     * example, a wired headset with the speaker off takes the second branch, even if a Bluetooth
     * headset is also connected.
     */
    public void routeAudioForSoundPool(int soundId) {
        try {
            AudioManager audioMgr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            Logger.log("[PlayToneManager]", "audioRoutingForSoundPool Entering...");
            // Headset states are read once up front. A null state would throw inside the try and
            // be logged like any other failure.
            WiredHeadsetState wiredHeadsetState = DroidApiManager.getInstance().getWiredHeadsetState();
            BluetoothHeadsetState btHeadsetState = DroidApiManager.getInstance().getBluetoothHeadsetState2();
            if (AudioChannelController.getInstance().isSpeakerOn()) {
                Logger.log("[PlayToneManager]", "audioRoutingForSoundPool Route to Speaker");
                AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).routeAlertAudioToSpeaker(true);
            } else if (wiredHeadsetState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED)) {
                Logger.log("[PlayToneManager]", "audioRoutingForSoundPool Route to Headset");
                AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).routeAlertAudioToWiredHeadset();
            } else if (btHeadsetState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED) && AlertModeManager.getInstance().isBluetoothAudioEnabled()) {
                Logger.log("[PlayToneManager]", "audioMgr.isBluetoothScoOn() is :" + audioMgr.isBluetoothScoOn());
                // Routes to Bluetooth only while SCO is still off. If SCO is already up, the route
                // is left as it is.
                if (!audioMgr.isBluetoothScoOn()) {
                    AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).routeAlertAudioToBluetooth();
                    // For tone 41 the calling thread is blocked for one second after asking for
                    // Bluetooth routing, before the tone is loaded or played. No other tone waits.
                    if (soundId == 41) {
                        Logger.log("[PlayToneManager]", "audioRoutingForSoundPool Delay added for Safe Audio routing...");
                        Thread.sleep(1000);
                    }
                }
            } else if (PocMisc.getInstance().isAlertToSpeakerEnabled() && audioMgr.getRingerMode() == 2 && ActivityHolder.getInstance().isSpeakerAlertTone(soundId) && AudioRouter.getInstance(this.mContext).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_EARPICE)) {
                AudioRouter.getInstance(this.mContext).routeAlertAudioToSpeaker(true);
            } else if ((ActivityHolder.getInstance().isLoudAlertTone(soundId) || soundId == 21) && audioMgr.getRingerMode() == 2 && AudioRouter.getInstance(this.mContext).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_EARPICE)) {
                AudioRouter.getInstance(this.mContext).routeAlertAudioToSpeaker(true);
            } else if (audioMgr.isBluetoothScoOn()) {
                Logger.log("[PlayToneManager]", "audioRoutingForSoundPool Route to earpice");
                AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).routeAlertAudioToSpeaker(false);
            } else {
                AudioRouter.getInstance(this.mContext).routeAlertAudioToSpeaker(false);
            }
            Logger.log("[PlayToneManager]", "audioRoutingForSoundPool Exit...");
        } catch (Exception e) {
            Logger.log("[PlayToneManager]", "Excpetion in audioRoutingForSoundPool");
            e.printStackTrace();
        }
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the current volume of the stream in use, divided by that stream's maximum, giving a
     * value from 0 to 1. For example, a volume of 5 on a maximum of 15 gives about 0.333. If any
     * step throws, such as an unset context, it logs the error and returns 0.5.
     */
    public synchronized float getToneVolumeLevel3() {
        float f;
        try {
            AudioManager audioMgr = (AudioManager) this.mContext.getSystemService(Context.AUDIO_SERVICE);
            int stream;
            // Stream 6 is read only when the active route is Bluetooth and Bluetooth audio is
            // enabled; otherwise the device's default stream is used. This is why routing has to
            // happen before the volume is read.
            if (AudioRouter.getInstance(this.mContext).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_BT) && AlertModeManager.getInstance().isBluetoothAudioEnabled()) {
                stream = 6;
            } else {
                stream = DeviceSpecificConfiguration.getDefaultAudioStream();
            }
            f = ((float) audioMgr.getStreamVolume(stream)) / ((float) audioMgr.getStreamMaxVolume(stream));
        } catch (Exception e) {
            Logger.log("[PlayToneManager]", "----- getToneVolumeLevel() >> Error! " + e.getMessage());
            e.printStackTrace();
            f = 0.5f;
        }
        Logger.log("[PlayToneManager]", "----- getToneVolumeLevel() >> Alert tone volume = " + f + "-----");
        return f;
    }

    /**
     * Per-tone path. It drops the old pool, builds a new one, routes audio, then loads only the
     * descriptor that matches sound. Playback happens later, in the load-complete callback on the
     * new pool, so this method returns before any sound plays. A sound id with no case still
     * builds the pool and sets the listener, but soundIdLoaded stays -1.
     */
    public void loadAndPlaySound(int sound) {
        int soundPoolLoadedId;
        Logger.log("[PlayToneManager]", "Entering loadAndPlaySound");
        if (sound == -1) {
            Logger.log("[PlayToneManager]", "Do not route Audio in this case..");
            return;
        }
        // The id is reset before the old pool is released, so the callback cannot play an id that
        // came from the previous pool.
        this.soundIdLoaded = -1;
        this.currentToneId = sound;
        releaseSoundResources();
        // On API 21 and above, the pool is built with voice-communication and speech attributes.
        // Older APIs use the legacy constructor with one stream on the device's default stream
        // type.
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
            soundPoolBuilder.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            this.mSoundPool = soundPoolBuilder.build();
            Logger.log("[PlayToneManager]", "mSoundPool created using builder for API 21 and above");
        } else {
            this.mSoundPool = new SoundPool(1, DeviceSpecificConfiguration.getDefaultAudioStream(), 0);
        }
        // Routing is done before the load starts, so the chosen output is already in place when
        // the callback plays the tone.
        routeAudioForSoundPool(sound);
        // Maps each tone id to its descriptor. Ids 16 and 32 both load floorFreeFd. An exception
        // from load is logged and leaves soundIdLoaded at -1.
        switch (sound) {
            case 4:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.networkDownFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 5:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.floorBusyFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 9:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.floorAcquiredFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 16:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.floorFreeFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 17:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.incomingCallFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 20:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.incomingCallPri1Fd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 21:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.vmPermitFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 23:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.toneFd23, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 24:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.toneFd24, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 25:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.toneFd25, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 32:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.floorFreeFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 33:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.networkUpFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 34:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.firstChannelFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 35:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.midChannelFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 36:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.lastChannelFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 37:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.errorToneFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 39:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.emergencyIncomingCallFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 40:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.videoSuccessToneFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 41:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.incomingVideoToneFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 51:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.incomingConfirmPullVideoToneFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 52:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.floorAcquiredAltFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
            case 65:
                try {
                    soundPoolLoadedId = this.mSoundPool.load(this.floorFreeAltFd, 1);
                    this.soundIdLoaded = soundPoolLoadedId;
                    break;
                } catch (Exception e) {
                    Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets fd" + e.toString());
                    break;
                }
        }
        // The callback reads the volume at load-complete time and not at request time. It plays at
        // rate 1.0 rather than mPlaybackRate, and it sets the default audio mode after each play
        // it makes.
        this.mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Logger.log("[PlayToneManager]", "onLoadComplete sampleId :: " + sampleId + " status :" + status);
                PlayToneManager.this.toneVolume = PlayToneManager.this.getToneVolumeLevel3();
                Logger.log("[PlayToneManager]", "-----loadAndPlaySound toneVolumeLevel From FW-----" + PlayToneManager.this.toneVolume);
                // Same volume rules as playSound. A device configured for a fixed volume always
                // gets 0.1. Otherwise a reading of zero becomes full volume, so a stream turned
                // down to 0 of 15 still plays at 1.0.
                if (DeviceSpecificConfiguration.isFixTnVolumeRequired()) {
                    Logger.log("[PlayToneManager]", "-----loadAndPlaySound toneVolumeLevel reduced to 0.1f-----");
                    PlayToneManager.this.toneVolume = 0.1f;
                } else if (PlayToneManager.this.toneVolume == 0.0d) {
                    PlayToneManager.this.toneVolume = 1.0f;
                } else if (PlayToneManager.this.toneVolume == 0.0f) {
                    PlayToneManager.this.toneVolume = 1.0f;
                }
                // Bluetooth gate for tones 9 and 17. It applies when a Bluetooth headset is
                // connected, Bluetooth audio is enabled, the speaker is off and no wired headset
                // is present. In that case the tone plays here only if the SCO state reports 1 and
                // isBluetoothActive is false, and then the flag is set. Otherwise the tone is left
                // for onScoAudioStateChanged.
                if (DroidApiManager.getInstance().getBluetoothHeadsetState2().equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED) && AlertModeManager.getInstance().isBluetoothAudioEnabled() && !AudioChannelController.getInstance().isSpeakerOn() && DroidApiManager.getInstance().getWiredHeadsetState() == WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED && (PlayToneManager.this.currentToneId == 9 || PlayToneManager.this.currentToneId == 17)) {
                    if (GlobalSettingsAgent.getInstance().getBtScoConnectedState() == 1 && !GlobalSettingsAgent.getInstance().isBluetoothActive) {
                        Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: Before SoundPool Tone Play...");
                        PlayToneManager.getSoundPool(PlayToneManager.this).play(PlayToneManager.this.soundIdLoaded, PlayToneManager.this.toneVolume, PlayToneManager.this.toneVolume, 1, 0, 1.0f);
                        Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: After SoundPool Tone Play...");
                        AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getDefaultAudioMode());
                        Logger.log("[PlayToneManager]", "setMode() End...");
                        // Setting the flag stops onScoAudioStateChanged from playing this tone a
                        // second time.
                        GlobalSettingsAgent.getInstance().isBluetoothActive = true;
                        return;
                    }
                    return;
                }
                // Every tone that does not meet the Bluetooth gate condition plays as soon as it
                // has loaded.
                Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: Before SoundPool Tone Play...");
                PlayToneManager.getSoundPool(PlayToneManager.this).play(PlayToneManager.this.soundIdLoaded, PlayToneManager.this.toneVolume, PlayToneManager.this.toneVolume, 1, 0, 1.0f);
                Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: After SoundPool Tone Play...");
                AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getDefaultAudioMode());
                Logger.log("[PlayToneManager]", "setMode() End...");
            }
        });
        Logger.log("[PlayToneManager]", "Exiting loadReconnectSound");
    }

    /**
     * Setup for the chosen path. With the preloaded path off, it only opens the descriptors that
     * loadAndPlaySound will use later. With it on, it builds one long-lived pool, opens the
     * descriptors and loads each tone once, keeping the sample ids for playSound.
     */
    public void loadSound() {
        Logger.log("[PlayToneManager]", "Entering loadSound");
        if (!this.mSoundPoolEnabled) {
            openSoundFds();
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
            // Devices whose model name contains the checked text get notification and sonification
            // attributes with two simultaneous streams. All other devices on API 21 and above use
            // voice-communication attributes.
            if (Build.MODEL.contains("sq80x")) {
                Logger.log("[PlayToneManager]", "Soundpool builder specific to taurus");
                soundPoolBuilder.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                soundPoolBuilder.setMaxStreams(2);
            } else {
                soundPoolBuilder.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            }
            this.mSoundPool = soundPoolBuilder.build();
            Logger.log("[PlayToneManager]", "mSoundPool created using builder for API 21 and above");
        } else {
            this.mSoundPool = new SoundPool(1, DeviceSpecificConfiguration.getDefaultAudioStream(), 0);
        }
        // The descriptors must be open before the loads below, because each load reads one of
        // them.
        openSoundFds();
        this.networkUpId = this.mSoundPool.load(this.networkUpFd, 1);
        this.networkDownId = this.mSoundPool.load(this.networkDownFd, 1);
        this.incomingCallId = this.mSoundPool.load(this.incomingCallFd, 1);
        this.floorAcquiredId = this.mSoundPool.load(this.floorAcquiredFd, 1);
        this.floorBusyId = this.mSoundPool.load(this.floorBusyFd, 1);
        this.floorFreeId = this.mSoundPool.load(this.floorFreeFd, 1);
        this.floorFreeAltId = this.mSoundPool.load(this.floorFreeAltFd, 1);
        this.incomingCallPri1Id = this.mSoundPool.load(this.incomingCallPri1Fd, 1);
        this.incomingVideoToneId = this.mSoundPool.load(this.incomingVideoToneFd, 1);
        this.incomingConfirmPullVideoToneId = this.mSoundPool.load(this.incomingConfirmPullVideoToneFd, 1);
        this.floorAcquiredAltId = this.mSoundPool.load(this.floorAcquiredAltFd, 1);
        this.videoSuccessToneId = this.mSoundPool.load(this.videoSuccessToneFd, 1);
        this.vmPermitId = this.mSoundPool.load(this.vmPermitFd, 1);
        // These feature checks match the ones in openSoundFds, so each load here uses a descriptor
        // that was opened there. If the two sets of checks are changed, they must stay the same.
        if (DeviceSpecificConfiguration.isPttRockerIntentSupported()) {
            this.firstChannelId = this.mSoundPool.load(this.firstChannelFd, 1);
            this.lastChannelId = this.mSoundPool.load(this.lastChannelFd, 1);
            this.midChannelId = this.mSoundPool.load(this.midChannelFd, 1);
            this.errorToneId = this.mSoundPool.load(this.errorToneFd, 1);
        }
        if (FeatureFlags.isEmergencyCallSupported) {
            this.emergencyIncomingCallId = this.mSoundPool.load(this.emergencyIncomingCallFd, 1);
        }
        // The listener only logs. playSound does not wait for these loads to finish.
        this.mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Logger.log("[PlayToneManager]", "onLoadComplete sampleId :: " + sampleId + " status :" + status);
            }
        });
        Logger.log("[PlayToneManager]", "Exiting loadSound");
    }

    /**
     * Main entry point for tones. It does nothing while tones are turned off by the feature flag.
     * On the preloaded path it routes audio, works out the volume and rate, plays the stored
     * sample, and can mute the microphone around tone 9. On the per-tone path it passes the
     * request to loadAndPlaySound.
     */
    public void playSound(int sound) {
        if (!FeatureFlags.isTonesDisabled) {
            this.currentToneId = sound;
            Logger.log("[PlayToneManager]", "playSound=" + sound);
            // When output is currently routed to Bluetooth, the flag is cleared so that the next
            // tone 9 or 17 can play once, either here or on the SCO update.
            if (AudioRouter.getInstance(this.mContext).getActiveRoutingDevice() != null && AudioRouter.getInstance(this.mContext).getActiveRoutingDevice().equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_BT)) {
                GlobalSettingsAgent.getInstance().isBluetoothActive = false;
            }
            // This check runs after currentToneId is set, so a tone that is blocked here can
            // still be played by onScoAudioStateChanged.
            if (FeatureFlags.isAlertModeCheckEnabled && !AlertModeManager.getInstance().isToneAllowed()) {
                return;
            }
            AudioManager audioMgr = (AudioManager) this.mContext.getSystemService(Context.AUDIO_SERVICE);
            // Every call that gets past the alert-mode check turns on verbose logging for the
            // whole app.
            GlobalSettingsAgent.isVerboseLogEnabled = true;
            // The per-tone path runs its own -1 check, so sound is passed on unchanged.
            if (!this.mSoundPoolEnabled) {
                loadAndPlaySound(sound);
                return;
            }
            if (sound == -1) {
                Logger.log("[PlayToneManager]", "Do not route Audio in this case..");
                return;
            }
            // Nothing plays if loadSound has not built the pool yet, or if releaseSoundResources
            // has dropped it.
            if (this.mSoundPool == null) {
                return;
            }
            // Routing comes before the volume read because getToneVolumeLevel3 picks its stream
            // from the active route.
            routeAudioForSoundPool(sound);
            Logger.log("[PlayToneManager]", "Entering playSound with id = " + sound);
            this.toneVolume = getToneVolumeLevel3();
            Logger.log("[PlayToneManager]", "----- toneVolumeLevel From FW-----" + this.toneVolume);
            if (DeviceSpecificConfiguration.isFixTnVolumeRequired()) {
                Logger.log("[PlayToneManager]", "----- toneVolumeLevel reduced to 0.1f-----");
                this.toneVolume = 0.1f;
            } else if (this.toneVolume == 0.0d) {
                this.toneVolume = 1.0f;
            } else if (this.toneVolume == 0.0f) {
                this.toneVolume = 1.0f;
            }
            this.mPlaybackRate = 1.0f;
            if (Build.MODEL.equals("LEX F10")) {
                this.mPlaybackRate = 0.9f;
            }
            try {
                float f;
                SoundPool soundPool;
                // Plays the sample id that loadSound stored for the tone. Ids 16 and 32 both play
                // floorFreeId. An id with no case plays nothing but still reaches the microphone
                // unmute step below.
                switch (sound) {
                    case 4:
                        this.mSoundPool.play(this.networkDownId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 5:
                        this.mSoundPool.play(this.floorBusyId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 9:
                        // Where the device configuration asks for it, the microphone is muted
                        // before the floor-acquired tone. The step after the switch unmutes it.
                        if (DeviceSpecificConfiguration.isSoundPoolDelayRequired(sound) && !audioMgr.isMicrophoneMute()) {
                            audioMgr.setMicrophoneMute(true);
                            Logger.log("[PlayToneManager]", "-----soundPoolAudioMgr------ MuteMicrophone() >> Microphone muted -----");
                        }
                        // Same Bluetooth gate as the load callback, written as its negation.
                        // Without a qualifying Bluetooth headset the tone plays at once. With one,
                        // it plays here only if the SCO state is 1 and isBluetoothActive is false.
                        // Otherwise nothing plays and onScoAudioStateChanged plays it later.
                        if (!DroidApiManager.getInstance().getBluetoothHeadsetState2().equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED) || !AlertModeManager.getInstance().isBluetoothAudioEnabled() || AudioChannelController.getInstance().isSpeakerOn() || DroidApiManager.getInstance().getWiredHeadsetState() != WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED) {
                            Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: Before SoundPool Tone Play...");
                            this.mSoundPool.play(this.floorAcquiredId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                            Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: After SoundPool Tone Play...");
                            AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getDefaultAudioMode());
                            Logger.log("[PlayToneManager]", "setMode() End...");
                        } else if (GlobalSettingsAgent.getInstance().getBtScoConnectedState() == 1 && !GlobalSettingsAgent.getInstance().isBluetoothActive) {
                            Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: Before SoundPool Tone Play...");
                            this.mSoundPool.play(this.floorAcquiredId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                            Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: After SoundPool Tone Play...");
                            AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getDefaultAudioMode());
                            Logger.log("[PlayToneManager]", "setMode() End...");
                            GlobalSettingsAgent.getInstance().isBluetoothActive = true;
                        }
                        break;
                    case 16:
                        this.mSoundPool.play(this.floorFreeId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 17:
                        // Tone 17 uses the same gate as tone 9 and plays incomingCallId. The
                        // microphone is not muted for this tone.
                        if (!DroidApiManager.getInstance().getBluetoothHeadsetState2().equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED) || !AlertModeManager.getInstance().isBluetoothAudioEnabled() || AudioChannelController.getInstance().isSpeakerOn() || !DroidApiManager.getInstance().getWiredHeadsetState().equals(WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED)) {
                            Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: Before SoundPool Tone Play...");
                            this.mSoundPool.play(this.incomingCallId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                            Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: After SoundPool Tone Play...");
                            AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getDefaultAudioMode());
                            Logger.log("[PlayToneManager]", "setMode() End...");
                        } else if (GlobalSettingsAgent.getInstance().getBtScoConnectedState() == 1 && !GlobalSettingsAgent.getInstance().isBluetoothActive) {
                            Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: Before SoundPool Tone Play...");
                            this.mSoundPool.play(this.incomingCallId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                            Logger.log("[PlayToneManager]", "ID_FLOOR_AQUIRED_TONE: After SoundPool Tone Play...");
                            AudioRouter.getInstance(ActivityHolder.getInstance().getContext()).setAudioMode(DeviceSpecificConfiguration.getDefaultAudioMode());
                            Logger.log("[PlayToneManager]", "setMode() End...");
                            GlobalSettingsAgent.getInstance().isBluetoothActive = true;
                        }
                        break;
                    case 20:
                        this.mSoundPool.play(this.incomingCallPri1Id, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 21:
                        this.mSoundPool.play(this.vmPermitId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 23:
                        soundPool = this.mSoundPool;
                        f = this.toneVolume;
                        soundPool.play(this.toneId23, f, f, 1, 0, this.mPlaybackRate);
                        break;
                    case 24:
                        soundPool = this.mSoundPool;
                        f = this.toneVolume;
                        soundPool.play(this.toneId24, f, f, 1, 0, this.mPlaybackRate);
                        break;
                    case 25:
                        soundPool = this.mSoundPool;
                        f = this.toneVolume;
                        soundPool.play(this.toneId25, f, f, 1, 0, this.mPlaybackRate);
                        break;
                    case 32:
                        this.mSoundPool.play(this.floorFreeId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 33:
                        this.mSoundPool.play(this.networkUpId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 34:
                        soundPool = this.mSoundPool;
                        f = this.toneVolume;
                        soundPool.play(this.firstChannelId, f, f, 1, 0, this.mPlaybackRate);
                        break;
                    case 35:
                        soundPool = this.mSoundPool;
                        f = this.toneVolume;
                        soundPool.play(this.midChannelId, f, f, 1, 0, this.mPlaybackRate);
                        break;
                    case 36:
                        soundPool = this.mSoundPool;
                        f = this.toneVolume;
                        soundPool.play(this.lastChannelId, f, f, 1, 0, this.mPlaybackRate);
                        break;
                    case 37:
                        soundPool = this.mSoundPool;
                        f = this.toneVolume;
                        soundPool.play(this.errorToneId, f, f, 1, 0, this.mPlaybackRate);
                        break;
                    case 39:
                        soundPool = this.mSoundPool;
                        f = this.toneVolume;
                        soundPool.play(this.emergencyIncomingCallId, f, f, 1, 0, this.mPlaybackRate);
                        break;
                    case 40:
                        this.mSoundPool.play(this.videoSuccessToneId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 41:
                        this.mSoundPool.play(this.incomingVideoToneId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 51:
                        this.mSoundPool.play(this.incomingConfirmPullVideoToneId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 52:
                        this.mSoundPool.play(this.floorAcquiredAltId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                    case 65:
                        this.mSoundPool.play(this.floorFreeAltId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                        break;
                }
                // After the tone starts, a muted microphone is unmuted for tones that need it. If
                // the configured delay is positive it waits that long first, so a delay of 300
                // blocks this thread for 300 ms before unmuting.
                if (DeviceSpecificConfiguration.isSoundPoolDelayRequired(sound) && audioMgr.isMicrophoneMute()) {
                    if (DeviceSpecificConfiguration.getUnMuteMicDelay(sound) > 0) {
                        Thread.sleep(DeviceSpecificConfiguration.getUnMuteMicDelay(sound));
                    }
                    audioMgr.setMicrophoneMute(false);
                    Logger.log("[PlayToneManager]", "-----soundPoolAudioMgr------ MuteMicrophone() >> Microphone Unmuted -----");
                }
            } catch (Exception e) {
                Logger.log("[PlayToneManager]", "Exception in playSound=" + e.getMessage());
            }
            Logger.log("[PlayToneManager]", "Exiting playSound");
        }
    }

    /**
     * Opens each asset file as a descriptor. They are opened in a fixed order, and the first
     * IOException stops the rest. Fields after the failing file keep their earlier values, which
     * are null on the first run.
     */
    public void openSoundFds() {
        Logger.log("[PlayToneManager]", "------ openSoundFds called ------");
        try {
            this.networkUpFd = this.mContext.getAssets().openFd("Network_Up.wav");
            this.networkDownFd = this.mContext.getAssets().openFd("Network_Down.wav");
            this.incomingCallFd = this.mContext.getAssets().openFd("IncomingCall.wav");
            this.floorAcquiredFd = this.mContext.getAssets().openFd("FloorAcquired.wav");
            this.floorBusyFd = this.mContext.getAssets().openFd("floorbusy.wav");
            this.floorFreeFd = this.mContext.getAssets().openFd("FloorFree.wav");
            // The two alternate descriptors open the same files as floorFreeFd and
            // floorAcquiredFd, each as a separate descriptor.
            this.floorFreeAltFd = this.mContext.getAssets().openFd("FloorFree.wav");
            this.incomingCallPri1Fd = this.mContext.getAssets().openFd("IncomingCall-Pri1.wav");
            this.incomingVideoToneFd = this.mContext.getAssets().openFd("IncomingVideoTone.wav");
            this.videoSuccessToneFd = this.mContext.getAssets().openFd("Video_success_tone.wav");
            this.incomingConfirmPullVideoToneFd = this.mContext.getAssets().openFd("IncomingConfirmPullVideoTone.wav");
            this.floorAcquiredAltFd = this.mContext.getAssets().openFd("FloorAcquired.wav");
            this.vmPermitFd = this.mContext.getAssets().openFd("vm_permit.wav");
            // These feature checks must match the ones in loadSound.
            if (DeviceSpecificConfiguration.isPttRockerIntentSupported()) {
                this.firstChannelFd = this.mContext.getAssets().openFd("first_channel.wav");
                this.lastChannelFd = this.mContext.getAssets().openFd("last_channel.wav");
                this.midChannelFd = this.mContext.getAssets().openFd("mid_channel.wav");
                this.errorToneFd = this.mContext.getAssets().openFd("error.wav");
            }
            if (FeatureFlags.isEmergencyCallSupported) {
                this.emergencyIncomingCallFd = this.mContext.getAssets().openFd("emrgIncomingCall.wav");
            }
        } catch (IOException e) {
            Logger.log("[PlayToneManager]", "Exception in loading Sound from Assets" + e.toString());
        }
    }

    // Plays the pending floor tone once Bluetooth SCO audio has come up.
    public void onScoAudioStateChanged() {
        // Replays only when tones are enabled and no gated tone has played over Bluetooth since
        // the flag was last cleared.
        if (!FeatureFlags.isTonesDisabled && !GlobalSettingsAgent.getInstance().isBluetoothActive) {
            // Only tones 9 and 17 are held back by the Bluetooth gate, so no other pending id is
            // replayed.
            if (this.currentToneId == 9 || this.currentToneId == 17) {
                Logger.log("[PlayToneManager]", "Received ACTION_SCO_AUDIO_STATE_UPDATED...");
                // When the device configuration allows mission-critical tones, that manager plays
                // the pending tone instead. The Bluetooth flag and the audio mode are left as they
                // are.
                if (DeviceSpecificConfiguration.isMcTonesPlayable(this.mContext)) {
                    MissionCriticalToneManager.getInstance().playSound(this.currentToneId);
                    return;
                }
                AudioManager audioMgr;
                // The audio manager comes from the ActivityHolder context, not from mContext, and
                // is cached after the first lookup.
                if (this.scoReceiverAudioMgr == null) {
                    audioMgr = (AudioManager) ActivityHolder.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
                    this.scoReceiverAudioMgr = audioMgr;
                }
                audioMgr = this.scoReceiverAudioMgr;
                // Uses the sample ids that loadSound stored in the shared pool, with the
                // toneVolume and mPlaybackRate left by the last playSound. Both branches set
                // isBluetoothActive, so one SCO update plays the tone once.
                if (this.currentToneId == 17) {
                    Logger.log("[PlayToneManager]", "scoReceiver: ID_FLOOR_INCOMINGCALL_TONE: mSoundPool.play() start...");
                    this.mSoundPool.play(this.incomingCallId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                    Logger.log("[PlayToneManager]", "scoReceiver: ID_FLOOR_INCOMINGCALL_TONE: mSoundPool.play() end...");
                    GlobalSettingsAgent.getInstance().isBluetoothActive = true;
                } else if (this.currentToneId == 9) {
                    // Mute, play, optional delay, unmute: the same order as playSound uses for
                    // tone 9. An interrupted sleep is logged and the unmute still happens.
                    if (DeviceSpecificConfiguration.isSoundPoolDelayRequired(this.currentToneId) && !audioMgr.isMicrophoneMute()) {
                        audioMgr.setMicrophoneMute(true);
                        Logger.log("[PlayToneManager]", "-----soundPoolAudioMgr------ MuteMicrophone() >> Microphone muted -----");
                    }
                    Logger.log("[PlayToneManager]", "scoReceiver: ID_FLOOR_AQUIRED_TONE: mSoundPool.play() start...");
                    this.mSoundPool.play(this.floorAcquiredId, this.toneVolume, this.toneVolume, 1, 0, this.mPlaybackRate);
                    Logger.log("[PlayToneManager]", "scoReceiver: ID_FLOOR_AQUIRED_TONE: mSoundPool.play() end...");
                    GlobalSettingsAgent.getInstance().isBluetoothActive = true;
                    if (DeviceSpecificConfiguration.isSoundPoolDelayRequired(this.currentToneId) && audioMgr.isMicrophoneMute()) {
                        if (DeviceSpecificConfiguration.getUnMuteMicDelay(this.currentToneId) > 0) {
                            try {
                                Thread.sleep(DeviceSpecificConfiguration.getUnMuteMicDelay(this.currentToneId));
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        audioMgr.setMicrophoneMute(false);
                        Logger.log("[PlayToneManager]", "-----soundPoolAudioMgr------ MuteMicrophone() >> Microphone Unmuted -----");
                    }
                }
                Logger.log("[PlayToneManager]", "setMode() start...");
                // Afterwards the mode is set to the audio profile value from the device
                // configuration. The other paths use the default audio mode instead.
                audioMgr.setMode(DeviceSpecificConfiguration.getAudioProfileStreamValue());
                Logger.log("[PlayToneManager]", "setMode() end...");
            }
        }
    }

    /**
     * Frees the current pool and clears the field. A second call returns at once, and playSound
     * stays silent until a pool is built again.
     */
    public void releaseSoundResources() {
        Logger.log("[PlayToneManager]", "Entering releaseSoundResources");
        if (this.mSoundPool == null) {
            return;
        }
        this.mSoundPool.release();
        this.mSoundPool = null;
        Logger.log("[PlayToneManager]", "Exiting releaseSoundResources");
    }

    /**
     * MissionCriticalToneManager reports each tone it plays, so that an SCO state change can play
     * the pending floor tone again.
     */
    public void onPlaySound(int toneId) {
        // Only the pending id changes. isBluetoothActive is left as it is, so a later SCO update
        // can still play tone 9 or 17.
        this.currentToneId = toneId;
    }

    /**
     * Stops the tones playing in the pool and drops the pending one, so an SCO update does not
     * replay it.
     */
    public void stopTone() {
        Logger.log("[PlayToneManager]", "stopTone");
        this.currentToneId = -1;
        // The pool is null before loadSound runs and after releaseSoundResources. autoPause pauses
        // every stream that is playing in this pool.
        if (this.mSoundPool != null) {
            this.mSoundPool.autoPause();
        }
    }
}
