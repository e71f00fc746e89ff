/*
 * Decides and applies where call audio plays on Android: speaker, Bluetooth headset audio, wired
 * or USB headset, or earpiece. startVoiceCallAudioRouting sets routingRequired, takes a snapshot
 * of the headset states from AppContext and registers observers. It then sets the audio mode,
 * requests focus and picks a route, either on the caller's thread or on a worker thread after a
 * delay; the stop methods undo these steps. updateAudioRoute is the one place the route is chosen,
 * and the Bluetooth, wired-headset and ringer-mode callbacks update the cached state fields and
 * call it again. getInstance fills the static context and AudioManager, and most methods use
 * audioManager directly, so it must run first.
 */
package obfuscated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.fenmezo.ui.receivers.BluetoothHeadsetStateReceiver;
import com.fenmezo.ui.receivers.WiredHeadsetplugReciever;

/**
 * Implements the Bluetooth observer so the shared instance can register itself with
 * BluetoothHeadsetStateReceiver when a call starts.
 */
public class AudioRouter implements BluetoothHeadsetStateObserver{
	/**
	 * Created lazily by getInstance and shared by every caller; the static fields below belong to
	 * it.
	 */
	public static AudioRouter instance;
	public static Context appContext;
	public static AudioManager audioManager;
	/**
	 * The three cached headset states start as disconnected. startVoiceCallAudioRouting overwrites
	 * them from AppContext, and the observers change them later. updateAudioRoute reads these
	 * fields, not AppContext, so they must be current before it runs.
	 */
	public BluetoothHeadsetState bluetoothHeadsetState = BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_DISCONNECTED;
	public WiredHeadsetState wiredHeadsetState = WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED;
	public UsbHeadsetState usbHeadsetState = UsbHeadsetState.ENUM_USB_HEADSET_DISCONNECTED;

	/**
	 * Gate for updateAudioRoute: true between a call start and its stop. While it is false, route
	 * updates from observers, speaker toggles and USB changes do nothing.
	 */
	public boolean routingRequired = false;
	/**
	 * Tracks whether ringerModeReceiver is registered, so starting twice does not register it
	 * twice and stopping only unregisters what was registered.
	 */
	public boolean ringerReceiverRegistered = false;

	/**
	 * Builds the instance on first use with no locking, then fills the context and AudioManager
	 * only if they are still null. A context passed on a later call is ignored once the
	 * application context is stored.
	 */
	static public AudioRouter getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new AudioRouter();
		}
		if(appContext == null)
		{
			appContext = context.getApplicationContext();
		}
		if(audioManager == null)
		{
			audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
		}
		return instance;
	}

	/**
	 * RequestAudioRouteDelay picks between the two paths. When true, all routing runs on a new
	 * thread and this method returns at once. When false, routing, the fixed waits and the ringer
	 * receiver registration all run on the caller's thread. callType is converted with swigToEnum
	 * and only changes the non-Bluetooth immediate path.
	 */
	public void startVoiceCallAudioRouting(boolean RequestAudioRouteDelay, int callType)
	{
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- startVoiceCallAudioRouting() -----");
		final KN_SUPPL_SERV_CALL_TYPE mCallType = KN_SUPPL_SERV_CALL_TYPE
				.swigToEnum(callType);
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "call type: " + mCallType);
		// Returns before any state changes if getInstance was never called, so routingRequired
		// stays false and no observers are registered.
		if(appContext == null) { return; }
		try {
			// Mutes the system stream for the call, using ADJUST_MUTE on API 23 and later and
			// setStreamMute before that. A SecurityException is only printed, so routing goes on
			// even when the mute is refused.
			if(DeviceInfo.isAdjustStreamVolume())
			{
				if(Build.VERSION.SDK_INT >= 23)
				{
					audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM,
							AudioManager.ADJUST_MUTE, 0);
				}
				else
				{
					audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
				}
			}
		}
		catch (SecurityException e) {
			e.printStackTrace();
		}
		// Set before the observers are registered, so a headset event that arrives right away is
		// not dropped by the routingRequired check in updateAudioRoute.
		routingRequired = true;
		bluetoothHeadsetState = AppContext.getInstance().getBluetoothHeadsetState();
		wiredHeadsetState = AppContext.getInstance().getWiredHeadsetState();
		usbHeadsetState = AppContext.getInstance().getUsbHeadsetState();
		// Passes the static instance, which is this object because the class is only built through
		// getInstance.
		BluetoothHeadsetStateReceiver.registerObserver(instance);
		WiredHeadsetplugReciever.getInstance().registerObserver(earPieceStateObserver);

		try {
			if (RequestAudioRouteDelay) {
				// Worker thread for the delayed path. Whether a call is still active is checked
				// only after the wait, so a call that ended in the meantime leaves the mode and
				// focus untouched.
				final Thread t1 = new Thread(new Runnable() {
					public void run() {
						try {
							if(DeviceInfo.isRestAudModeRequired())
								setAudioMode(AudioManager.MODE_NORMAL);
							AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- startVoiceCallAudioRouting() >> Waiting for 2 sec before setting MODE... ");
							Thread.currentThread().setName("startVoiceCallAudioRoutingThread");
							// The wait is skipped when Bluetooth optimisation is needed and
							// Bluetooth PTT is running and not stopped. Otherwise the thread
							// sleeps for the device threshold in milliseconds when it is positive,
							// for example 1500 gives a 1.5 s pause.
							if (DeviceInfo.isBtOptimisationNeeded() && FeatureFlags.bluetoothPttStarted && !ConfigManager.getInstance().isBluetoothStopped()) {
							} else {
								if(DeviceInfo.getVceCallAudioRoutingThreshold() > 0) {
									Thread.sleep(DeviceInfo.getVceCallAudioRoutingThreshold());
								}	
							}							
						}
						catch (InterruptedException e) {
							e.printStackTrace();
						}
						// On that device type, with the cached Bluetooth state connected and
						// Bluetooth enabled in settings, headset audio is stopped before the
						// channel is set up.
						if (DeviceInfo.isLexL11Device() &&
								bluetoothHeadsetState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) {
							if (AppSettings.getInstance().isBluetoothEnabled()) {
								setBluetoothScoOn(false);
							}
						}
						// Abandons the delayed setup if no call is active or in progress, or if
						// the call is ending. routingRequired stays true and the observers stay
						// registered until a stop method runs.
						if(!AppSettings.callActive && !ConfigManager.getInstance().isCallInProgress()) {
							return;
						}
						if(AppContext.getInstance().isCallTerminating()) {
							return;
						}

						// setPreMode is true only on this delayed path. In the 1002 sequence of
						// establishAudioChannel it makes one model skip the mode change.
						establishAudioChannel(audioManager, true);
						if(DeviceInfo.isStVceRoutingSpeakerEnabled())
						{
							enableSpeakerPhone();
						}
						// Build.MODEL match that adds a fixed 2000 ms pause before the route is
						// chosen.
						if(android.os.Build.MODEL.contains("SM-G975U"))
						{
							try {
								Thread.sleep(2000);
							}
							catch (InterruptedException e) {
								e.printStackTrace();
							}
							AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "Delay Required Before Enabling Speaker...");
						}
						updateAudioRoute();
						// With the flag set, waits 500 ms after routing, then tells
						// AudioController that call audio has started.
						if (FeatureFlags.delayedRouteRefresh) {
							try {
								Thread.sleep(500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							AudioController.getInstance(getContext()).onCallAudioStarted();
						}
					}

				});
				t1.start();
			}
			else {
				// Immediate path, Bluetooth case: the snapshot shows a Bluetooth headset
				// connected, no wired headset, and Bluetooth enabled in settings.
				if (bluetoothHeadsetState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)
						&& wiredHeadsetState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED)
						&& AppSettings.getInstance().isBluetoothEnabled()) {
					// With deferred audio focus, the channel (mode plus focus) is set up only when
					// a focus request is allowed or no session is active. Otherwise both are
					// skipped, but the route is still updated.
					if (AppSettings.getInstance().isDeferredAudioFocus()) {
						if (AppSettings.getInstance().isFocusRequestAllowed() || !SessionManager.sessionActive) {
							establishAudioChannel(audioManager, false);
						}
					}
					else {
						establishAudioChannel(audioManager, false);
					}
					requestAudioRouteUpdate();
					try {
						AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- startVoiceCallAudioRouting() >> Waiting for 700 msec before setting MODE... ");
						// Blocks the caller's thread for 700 ms after routing to Bluetooth.
						Thread.sleep(700);
					}
					catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				else {
					// Any other headset situation. The speaker may be turned off first, then the
					// same deferred-focus gate applies.
					if(DeviceInfo.isStVceCallAudRoutThrdDisbSpkPhn())
					{
						disableSpeakerPhone();
					}
					if (AppSettings.getInstance().isDeferredAudioFocus()) {
						if (AppSettings.getInstance().isFocusRequestAllowed() || !SessionManager.sessionActive) {
							establishAudioChannel(audioManager, false);
						}
					}
					else {
						establishAudioChannel(audioManager, false);
					}
					// For the two remote ambient call types, while the device flag is active, the
					// route update is skipped and only the mode and focus are set.
					if ((mCallType == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN ||
							mCallType == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT) && DeviceInfo.isVceCallAudioRoutingActive()) {
						AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "No need to call setRouteAudio for Remote AL..");
					} else {
						requestAudioRouteUpdate();
					}
				}
				// Registers the ringer-mode receiver once per start/stop cycle, first waiting the
				// device-specific delay in milliseconds if it is positive. Any exception from that
				// sleep is only printed.
				if (!RequestAudioRouteDelay && !ringerReceiverRegistered) {
					AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- startVoiceCallAudioRouting() >> Registering mRingerModeReceiver ");
					long delayTime = DeviceInfo.getRingerModeRecvRegDelay();
					AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- startVoiceCallAudioRouting() >> Registering mRingerModeReceiver Delay time is" + delayTime);
					if(delayTime > 0) {
					try {
						Thread.sleep(delayTime);
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
					IntentFilter filter = new IntentFilter("com.fenmezo.ui.action.ringer.mode.change");
					ReceiverRegistrar.registerReceiver(appContext, ringerModeReceiver, filter);
					ringerReceiverRegistered = true;
				}
			}
		}
		catch( Exception ex) {
			  AppLog.logException("com.fenmezo.ui.util.PocCallAudioRoutingUtils", ex);
		}
	}

	/**
	 * Ends call routing. routingRequired is cleared first, so observer callbacks that arrive
	 * during teardown no longer change the route. The system stream is then unmuted the same way
	 * startVoiceCallAudioRouting muted it.
	 */
	public void stopVoiceCallAudioRouting2(int callType) {
		int osVersion = android.os.Build.VERSION.SDK_INT;
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- stopVoiceCallAudioRouting() -----");
		routingRequired = false;
		try {
			if(DeviceInfo.isAdjustStreamVolume())
			{
				if(osVersion >= 23)
				{
					audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM,
							AudioManager.ADJUST_UNMUTE, 0);
				}
				else
				{
					audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
				}
			}
		}
		catch (SecurityException e) {
			e.printStackTrace();
		}

		try {

			// Unregisters both observers before the hardware is reset, so headset events cannot
			// trigger routing halfway through teardown.
			BluetoothHeadsetStateReceiver.unregisterObserver();
			WiredHeadsetplugReciever.getInstance().unregisterObserver();

			// Wrapped in its own try so a failed unregister does not skip the audio resets below.
			try {
				if (ringerReceiverRegistered) {
					AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- stopVoiceCallAudioRouting() >> Unregistering mRingerModeReceiver ");
					ReceiverRegistrar.unregisterReceiver(appContext, ringerModeReceiver);
					ringerReceiverRegistered = false;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// Bluetooth audio and the speaker are reset only when no audio session is busy,
			// text-to-speech is silent and no session is active. Even then, SCO is kept unless
			// keepScoOn is off, Bluetooth is stopped or a release is required.
			if(!ConfigManager.getInstance().isAudioSessionBusy() && !AppSettings.getInstance().textToSpeech.isSpeaking() && !SessionManager.sessionActive) {
				if(!AppSettings.keepScoOn || ConfigManager.getInstance().isBluetoothStopped() || ConfigManager.getInstance().isScoReleaseRequired())
					setBluetoothScoOn(false);
				if (osVersion >= android.os.Build.VERSION_CODES.P
						&& !ConfigManager.getInstance().isGsmCallActive() && !FeatureFlags.delayedRouteRefresh) {
					disableSpeakerPhone();
				}
			}

			// Returning to MODE_NORMAL while a GSM call is active would change the mode that call
			// is using.
			if(!ConfigManager.getInstance().isGsmCallActive()) {
				// Reset audio mode only when device is not in GSM call
				setAudioMode(AudioManager.MODE_NORMAL);
			}

			if (android.os.Build.MODEL.contains("SCH-I545")) {
				if (osVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
					AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- calling disableSpeakerPhone()  ");
					disableSpeakerPhone();
				}
			}

			if (FeatureFlags.bluetoothPttStarted && !ConfigManager.getInstance().isBluetoothStopped()) {
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- disableSpeakerPhone() ....1");

			}
			// Abandons focus through audioFocusListener, which matches the request made in
			// requestAudioFocus. On most devices a second abandon with a null listener follows.
			abandonAudioFocus();
			if(!FeatureFlags.msiDevice && !android.os.Build.MODEL.contains("MSLB-MKZ"))
			audioManager.abandonAudioFocus(null);

            // Clears the stored speaker preference unless ConfigManager says this call type keeps
            // it, so the next call starts from the default route.
            if (!ConfigManager.getInstance().keepsSpeakerState(callType)) {
				AudioChannelController.getInstance().resetSpeakerPref();
			}
		}
		catch (Exception ex) {
			AppLog.logException("com.fenmezo.ui.util.PocCallAudioRoutingUtils", ex);
		}
	}

	/**
	 * Lighter teardown. Compared with stopVoiceCallAudioRouting2, it leaves the ringer receiver
	 * and the speaker preference alone, resets the mode only for one model, and drops SCO whenever
	 * no session is busy and text-to-speech is silent. The GSM-call check reads ConfigManager.
	 */
	public void stopVoiceCallAudioRouting(boolean isGsmCallActive) {
		int osVersion = android.os.Build.VERSION.SDK_INT;
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- stopVoiceCallAudioRouting(isGSMCallActive) ------");
		routingRequired = false;
		try {
			if(DeviceInfo.isAdjustStreamVolume())
			{
				if(osVersion >= 23)
				{
					audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM,
							AudioManager.ADJUST_UNMUTE, 0);
				}
				else
				{
					audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
				}
			}
		}
		catch (SecurityException e) {
			e.printStackTrace();
		}

		try {
			BluetoothHeadsetStateReceiver.unregisterObserver();
			WiredHeadsetplugReciever.getInstance().unregisterObserver();

			if (android.os.Build.MODEL.contains("E6910")) {
				setAudioMode(AudioManager.MODE_NORMAL);
			}

			if(!ConfigManager.getInstance().isAudioSessionBusy() && !AppSettings.getInstance().textToSpeech.isSpeaking()) {
				setBluetoothScoOn(false);
				if (osVersion >= android.os.Build.VERSION_CODES.P
						&& !ConfigManager.getInstance().isGsmCallActive()) {
					disableSpeakerPhone();
				}
			}
			abandonAudioFocus();
		}
		catch (Exception ex) {
			AppLog.logException("com.fenmezo.ui.util.PocCallAudioRoutingUtils", ex);
		}
	}

	/**
	 * Returns true when AudioManager reports AUDIOFOCUS_REQUEST_GRANTED for the abandon, and false
	 * for any other result.
	 */
	public boolean abandonAudioFocus() {
		boolean abandon = false;
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- abandonFocus() -----");
		if(FeatureFlags.msiDevice && android.os.Build.MODEL.contains("MSLB-MKZ")) {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "B4 Calling msiAbandonAudioFocus");
			((MsiAudioHelper.MsiAudioFocusHandler) null).getAudioFocusClient().abandonAudioFocus();
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "After Calling msiAbandonAudioFocus result is:" );
			return true;
		}
		int ret = audioManager.abandonAudioFocus(audioFocusListener);
		if(AudioManager.AUDIOFOCUS_REQUEST_GRANTED == ret) {
			return true;
		}
		return abandon;
	}

	/**
	 * Sends call audio to the Bluetooth headset. The speaker is turned off unless the device keeps
	 * it for Bluetooth, the handler is already routing, or the speaker is forced.
	 */
	public void routeAudioToBluetoothHeadset() {
		try {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAudioToBluetoothHeadset() -----");
			if(!DeviceInfo.keepSpeakerForBluetooth() && !BluetoothHeadsetHandler.routingActive && !AppSettings.getInstance().isSpeakerForced()) {
				disableSpeakerPhone();
			}
			// When Bluetooth PTT is running and SCO is off, the existing Bluetooth audio is first
			// stopped by resetAudioToBluetooth, and then started again below by
			// setBluetoothScoOn(true).
			if(FeatureFlags.bluetoothPttStarted && !ConfigManager.getInstance().isBluetoothStopped()) {
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "If BT is started do not reroute Audio");
				if (!audioManager.isBluetoothScoOn()) {
					resetAudioToBluetooth();
				}
			}
			long delay = DeviceInfo.getDt_rtAudToBlhHst();
			if(delay > 0)
			{
				// If interrupted, the device delay ends early and the interrupt flag is restored;
				// routing still continues.
				try {
					Thread.sleep(delay);
				}
				catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
			setBluetoothScoOn(true);
			informSpeakerStateToUI2();
			// Only logs whether AudioManager reports SCO on at this moment; the result does not
			// change anything.
			if(audioManager.isBluetoothScoOn())
			{
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAudioToBluetoothHeadset() >> True ");
			} else {
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAudioToBluetoothHeadset() >>  False ");
			}
		}
		catch (Exception e) {
			AppLog.logException("com.fenmezo.ui.util.PocCallAudioRoutingUtils", e);
		}
	}

	/**
	 * Drops Bluetooth audio and the speaker so output falls back to the plugged headset. The
	 * microphone is unmuted first so the headset microphone can be heard.
	 */
	public final void routeAudioToWiredHeadset() {
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAudioToWiredHeadset() -----");
		unmuteMicrophone();
		setBluetoothScoOn(false);
		disableSpeakerPhone();
		informSpeakerStateToUI2();
	}

	/**
	 * Passes through to updateAudioRoute, so it has the same routingRequired gate and the same
	 * lock.
	 */
	public void requestAudioRouteUpdate() {
		updateAudioRoute();
	}

	public void stopBluetoothRouting() {
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "---- stopBTRouting for Channel change CATO messsages -----");
		setBluetoothScoOn(false);
	}

	public void resetAudioMode() {
		setAudioMode(AudioManager.MODE_NORMAL);
	}

	/**
	 * Changes the microphone only when it is muted, so a call that finds it unmuted logs nothing.
	 */
	public final void unmuteMicrophone() {
		if (audioManager.isMicrophoneMute()) {
			audioManager.setMicrophoneMute(false);
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- unMuteMicrophone() >> Microphone unmuted -----");
		}
	}

	/**
	 * Alert routes do not check routingRequired, so they can be used outside a call.
	 */
	public void routeAlertAudioToBluetooth() {
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAlertAudioToBtHeadset() -----");
		if(!DeviceInfo.keepSpeakerForBluetooth()) {
			disableSpeakerPhone();		
		}
		setBluetoothScoOn(true);
	}

	public void routeAlertAudioToWiredHeadset() {
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAlertAudioToWiredHeadset() -----");
		disableSpeakerPhone();
		setBluetoothScoOn(false);
	}

	/**
	 * Makes no change at all during a GSM call. Otherwise Bluetooth audio is stopped before the
	 * speaker is switched, and one model is also forced into MODE_IN_COMMUNICATION.
	 */
	public void routeAlertAudioToSpeaker(boolean isEnabled) {
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAlertAudioToSpeaker() -----");
		if(ConfigManager.getInstance().isGsmCallActive()) {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "routeAlertAudioToSpeaker() :- Device in GSM call. So return without speaker enable/disable");
			return;
		}
		setBluetoothScoOn(false);
		if(isEnabled)
		{
			enableSpeakerPhone();
		}
		else
		{
			disableSpeakerPhone();
		}	
		if(android.os.Build.MODEL.contains("MSLB-MKZ"))
		{
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		}
	}

	/**
	 * Picks the Bluetooth start or stop call. On one device type it first sets the global
	 * useScoApi to true, and nothing here resets it. If feature 1 is on or useScoApi is set, the
	 * new-API flag chooses the routing methods and its absence chooses the SCO methods. Otherwise
	 * classic-SCO devices and one model use the SCO methods and all others use routing. Example:
	 * feature off, useScoApi false, classic device gives startScoAudio.
	 */
	public final void setBluetoothScoOn(boolean status) {
		if(DeviceInfo.isLexL11Device())
		{
		  AppSettings.useScoApi = true ;
		  AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "For Lex devices Always use SCO API...");
		}
		if (status == true) {
			if( SessionManager.getInstance().isFeatureEnabled(1) || AppSettings.useScoApi)
			{
				if (DeviceInfo.isNewBtApiReqSetBt()) {
					BluetoothHeadsetHandler.getInstance(appContext).startRoutingAudioToBt();
				}
				else {
					BluetoothHeadsetHandler.getInstance(appContext).startScoAudio();
				}
			}
			else
			{
				if (DeviceInfo.isClassicBtScoDevice() || Build.MODEL.contains("MSLB-MKZ")) {
					BluetoothHeadsetHandler.getInstance(appContext).startScoAudio();
				}
				else {
					BluetoothHeadsetHandler.getInstance(appContext).startRoutingAudioToBt();
				}
			}	
		}
		else {
			if( SessionManager.getInstance().isFeatureEnabled(1) || AppSettings.useScoApi)
			{
				if (DeviceInfo.isNewBtApiReqSetBt()) {
					BluetoothHeadsetHandler.getInstance(appContext).stopRoutingAudioToBt();
				}
				else {
					BluetoothHeadsetHandler.getInstance(appContext).stopScoAudio();
				}
			}
			else
			{
				if (DeviceInfo.isClassicBtScoDevice() || Build.MODEL.contains("MSLB-MKZ")) {
					BluetoothHeadsetHandler.getInstance(appContext).stopScoAudio();
				}
				else {
					BluetoothHeadsetHandler.getInstance(appContext).stopRoutingAudioToBt();
				}
			}		
		}
	}

	/**
	 * Does nothing on devices that do not need a mode change. Only MODE_NORMAL, MODE_IN_CALL and
	 * MODE_IN_COMMUNICATION are accepted, and setMode runs only when the current mode differs, so
	 * asking twice for the same mode is harmless.
	 */
	public void setAudioMode(int mode) {
		if(!DeviceInfo.isSetModeRequired()) {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "Comanche no set mode");
			return;
		}		
		if((mode != audioManager.MODE_IN_CALL) && (mode != audioManager.MODE_NORMAL ) && (mode != audioManager.MODE_IN_COMMUNICATION ))
		{
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- setMode() >> Invalid Argument!");
			return;
		}
		switch (mode) {
		case AudioManager.MODE_NORMAL :
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- setMode() >> Setting mode to MODE_NORMAL");
			if(audioManager.getMode() != AudioManager.MODE_NORMAL)
				audioManager.setMode(AudioManager.MODE_NORMAL);
			break;
			
		case AudioManager.MODE_IN_CALL :
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- setMode() >> Setting mode to MODE_IN_CALL");			
			if(audioManager.getMode() != AudioManager.MODE_IN_CALL)
					audioManager.setMode(AudioManager.MODE_IN_CALL);		
				break;
				
		case AudioManager.MODE_IN_COMMUNICATION :
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- setMode() >> mAudioManager.getMode()  " + audioManager.getMode());
			if(audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
				audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			    AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- setMode() >> Setting mode to MODE_IN_COMMUNICATION");
			}
				break;

		default :
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- setMode() >> Invalid Argument!");
			break;
		}
	}

	/**
	 * Returns null until getInstance has run.
	 */
	public static Context getContext()
	{
		return appContext;
	}

	/**
	 * Records the USB headset in AppContext and in the cached field, and clears the speaker
	 * preference so plugging or unplugging falls back to the headset rules. It then tells the UI
	 * and AudioController, and reroutes, which does nothing outside a call.
	 */
	public void enableUsbHeadset(boolean enabled)
	{
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "-----enableUSBHeadset() >> Is USB enabled " + enabled +"-----");
		AppContext.getInstance().setUsbHeadsetEnabled(enabled);
		if(enabled)
		{
			usbHeadsetState = UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED;
		}
		else
		{
			usbHeadsetState = UsbHeadsetState.ENUM_USB_HEADSET_DISCONNECTED;
		}
		AudioChannelController.getInstance().resetSpeakerPref();
		informSpeakerStateToUI2();
		AudioController.getInstance(appContext).onAudioDeviceChanged();
		updateAudioRoute();
	}

	/**
	 * Synchronized because the start thread, the Bluetooth threads, the receivers and UI calls can
	 * all reach here together. Any fixed wait inside routeAudioToBluetoothHeadset runs while the
	 * lock is held.
	 */
	public final synchronized void updateAudioRoute()
	{
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- setRouteAudio() -----mIsRoutingRequired---" +routingRequired);
		if(!routingRequired)
			return;
		BluetoothHeadsetState BL_HS = BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED;
		WiredHeadsetState WIRED_HS = WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED;
		UsbHeadsetState USB_HS = UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED;
		boolean isEnabled = AudioChannelController.getInstance().isSpeakerOn();
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "-----setRouteAudio() >> Bluetooth headset state : " + bluetoothHeadsetState);
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "-----setRouteAudio() >> Wired Headset state : " + wiredHeadsetState);
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "-----setRouteAudio() >> USB Headset state : " + usbHeadsetState);
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "-----setRouteAudio() >> isSpeakerEnabled = " + isEnabled);
		// A speaker preference wins over every headset. With a USB headset present the mode is
		// switched to MODE_IN_COMMUNICATION first.
		if(isEnabled)
		{
			if(usbHeadsetState.equals(USB_HS))
			{
				setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
			}
			routeAudioToSpeaker(true);
			return;
		}
		// Order after the speaker: Bluetooth when the device prioritises it, then USB, then wired,
		// then Bluetooth, then earpiece. Example: speaker off, Bluetooth connected and enabled,
		// wired connected, no priority flag gives the wired headset.
		if(DeviceInfo.isBtRoutingPrioritized() && bluetoothHeadsetState.equals(BL_HS)
				&& AppSettings.getInstance().isBluetoothEnabled())
		{
			routeAudioToBluetoothHeadset();
		}
		else if (usbHeadsetState.equals(USB_HS))
		{
			setAudioMode(AudioManager.MODE_NORMAL);
			routeAudioToWiredHeadset();
		}
		else if (wiredHeadsetState.equals(WIRED_HS))
		{
			routeAudioToWiredHeadset();
		}
		else if (bluetoothHeadsetState.equals(BL_HS)
				&& AppSettings.getInstance().isBluetoothEnabled())
		{
			routeAudioToBluetoothHeadset();
		}
		else
		{
			// The earpiece fallback turns off the speaker and Bluetooth, but only when no session
			// is active. With a session active the current route is left as it is.
			if (false == SessionManager.sessionActive) {
				routeAudioToSpeaker(false);
			}
		}
		return;
	}

	/**
	 * Ringer-mode changes come from the app's own broadcast action. A null action is ignored, and
	 * the case-insensitive match triggers a device refresh and a reroute.
	 */
	public final BroadcastReceiver ringerModeReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			if (action == null)
				return;
			if(action.equalsIgnoreCase("com.fenmezo.ui.action.ringer.mode.change"))
			{
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- mRingerModeReceiver:onReceive() >>  Ringer mode changed");
				AudioController.getInstance(AudioRouter.getContext()).onAudioDeviceChanged();
				updateAudioRoute();
			}
		}
	};

	/**
	 * Wired-headset callback. A null state is ignored. Otherwise the cached state is updated
	 * before rerouting, and the state's name is then broadcast as a string extra so other
	 * components can follow the change.
	 */
	public final EarPieceStateObserver earPieceStateObserver = new EarPieceStateObserver()
	{
		@Override
		public void onStateChanged(WiredHeadsetState inState)
		{
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- IEarPieceSateObserver:onReceive() >>  state: " + inState);
			if(inState == null)
			{
				return;
			}
			wiredHeadsetState = inState;
			AudioController.getInstance(AudioRouter.getContext()).onAudioDeviceChanged();
			updateAudioRoute();
			Intent accessaryIntent = new Intent(
					"com.fenmezo.ui.action.wired_accessary_state_changed");
			accessaryIntent.putExtra(
					"com.fenmezo.ui.extra.wired_accessary_state_key",
					inState.toString());
			ReceiverRegistrar.sendBroadcast(getContext(), accessaryIntent);
		}
	};

	/**
	 * The new state is stored even when Bluetooth is disabled in settings, so a later reroute uses
	 * it; only the rerouting here is skipped. Only the connected and disconnected states start a
	 * worker thread, which waits 1 s before rerouting. Other states are only stored.
	 */
	@Override
	public void onBluetoothHeadsetStateChanged(BluetoothHeadsetState state)
	{
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- IBluetoothHeadsetStateObserver:onReceive() >>  BT state = " + state);
		if (state == null)
			return;
		bluetoothHeadsetState = state;
		if(!AppSettings.getInstance().isBluetoothEnabled())
			{
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- onReceive() >> Bluetooth not enabled: Ignoring audio routing -----");
				return;
			}
		if(state.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED))
		{
			Thread threadState = new Thread(new Runnable() {
				public void run()
				{
					Thread.currentThread().setName("BTHeadsetConnectedThread");
					try {
						Thread.sleep(1000);
					}catch (InterruptedException e) {
						e.printStackTrace();
					}
					String model = android.os.Build.MODEL;
					// After a connect, AudioController is refreshed only for these models, while a
					// disconnect always refreshes it.
					if (model.contains("SM-N910A")
							|| model.contains("SGH-I337")
							|| model.contains("SM-G900A")) {
						AudioController.getInstance(AudioRouter.getContext()).onAudioDeviceChanged();
					}
					updateAudioRoute();
				}
			});
			threadState.start();
		}
		else if(state.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_DISCONNECTED))
		{
			Thread threadState = new Thread(
					new Runnable() {
						public void run()
						{
							try {
								Thread.sleep(1000);
							}catch (InterruptedException e) {
									AppLog.logException("com.fenmezo.ui.util.PocCallAudioRoutingUtils", e);
							}
							Thread.currentThread().setName(
									"BTHeadSetDisconnectedThread");
							AudioController.getInstance(AudioRouter.getContext())
									.onAudioDeviceChanged();
							updateAudioRoute();
						}
					});
			threadState.start();
		}
	}

	/**
	 * Turning the speaker off also drops Bluetooth audio and updates the UI. Turning it on first
	 * drops Bluetooth audio, then picks one of the strategies below.
	 */
	public void routeAudioToSpeaker(boolean isEnabled) {
		try {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAudioToSpeaker() >> Is speaker enabled = " + isEnabled);
			if(isEnabled == false) {
				disableSpeakerPhone();
				setBluetoothScoOn(false);
				informSpeakerStateToUI2();
			}
			else {
				setBluetoothScoOn(false);
				// Reads AppContext rather than the cached field. With a headset connected, the
				// speaker is turned on by a thread after 700 ms (only if Bluetooth is enabled).
				// The mode step below runs right away on this thread, before the speaker is on.
				if(AppContext.getInstance().getBluetoothHeadsetState() == BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED) {
					Thread threadState1 = new Thread(new Runnable() {
						@Override
						public void run() {
							AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- routeAudioToSpeaker() >> Waitting for 2 sec before enabling speaker ----");
							Thread.currentThread().setName("BTHeadsetThread");
							if (AppSettings.getInstance().isBluetoothEnabled()) {
								try {
									Thread.sleep(700);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
							enableSpeakerPhone();
							informSpeakerStateToUI2();
						}
					});
					threadState1.start();
				}
				else if (AppSettings.speakerRequested || AppSettings.forceSpeaker
						|| !DeviceInfo.requiresSpeakerRequest()
						|| DeviceInfo.getDeviceModel().contains("Smart-Ex02 ROW")
						|| DeviceInfo.isRtAudToSpeakerPhone()
						|| DeviceInfo.getDeviceModel().contains("LEX F10")
						|| DeviceInfo.getDeviceModel().contains("LEXF10")
						|| DeviceInfo.isTabletFromContext(appContext)) {
					enableSpeakerPhone();
					informSpeakerStateToUI2();
					if (AppSettings.forceSpeaker) {
						AppSettings.forceSpeaker = false;
					}
				}
				// set the mode accordingly.
				int mode = DeviceInfo
						.getModeForInCallChange(audioManager.isSpeakerphoneOn());
				// The mode comes from the device table, based on whether the speaker is on. -2
				// means leave the mode unchanged.
				if (mode != -2) {
					setAudioMode(mode);
				}
			}
		}
		catch (Exception e) {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", e.toString());
			e.printStackTrace();
		}
		
	}

	/**
	 * While the speaker is locked the request is ignored and the current preference is returned.
	 * Otherwise the preference is stored, the route is updated (a no-op outside a call), and the
	 * requested value is returned.
	 */
	public boolean setSpeakerphoneEnabled(boolean isEnabled) {
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "-----setSpeakerphoneEnabled() >> isEnabled " + isEnabled + "-----");
		if (!SessionManager.isSpeakerLocked()) {
			AudioChannelController.getInstance().setSpeakerState(isEnabled);
			updateAudioRoute();
			return isEnabled;
		}
		return AudioChannelController.getInstance().isSpeakerOn();
	}

	/**
	 * Tells the UI the speaker preference from AudioChannelController, not whether AudioManager
	 * has the speaker on. Any failure reaching the listener is only logged.
	 */
	public void informSpeakerStateToUI2()
	{
		try{
			boolean isSpeakerPhoneOn = false;
			if(AudioChannelController.getInstance().isSpeakerOn())
			{
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- informSpeakerStateToUI() >> Speakerphone ON ");
				isSpeakerPhoneOn = true;
			}
			else {
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- informSpeakerStateToUI() >> Speakerphone OFF ");
				isSpeakerPhoneOn = false;
			}
			UIController.getInstance().getSpeakerStateListener().onSpeakerStateChanged(isSpeakerPhoneOn);
		}
		catch (Exception e) {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Changes the speaker only when its state differs, so repeated calls just log.
	 */
	public void enableSpeakerPhone() {
		if(audioManager.isSpeakerphoneOn() == false) {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- enableSpeakerPhone() >> Enabling speakerphone...");
			audioManager.setSpeakerphoneOn(true);
		}
		else
		{
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- enableSpeakerPhone() >> Speaker is already enable ");
		}
	}

	public void disableSpeakerPhone() {
		if(audioManager.isSpeakerphoneOn()) {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- disableSpeakerPhone() >> Disabling speakerphone ");
			audioManager.setSpeakerphoneOn(false);
		}
		else
		{
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- disableSpeakerPhone() >> Speaker is already disabled ");
		}
	}
	
	/**
	 * Condition: device flag set and API 21 or later, or API 28 or later. Example: API 26 with the
	 * flag off leaves the speaker alone.
	 */
	public void disableSpeakerForAndroidP() {
			int sdkVersion = android.os.Build.VERSION.SDK_INT;
			if((DeviceInfo.isRestoreAudioRouteDisableSpeaker() &&
					sdkVersion >= android.os.Build.VERSION_CODES.LOLLIPOP)
					|| (sdkVersion >= android.os.Build.VERSION_CODES.P)) {
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "Disabled Speaker for Android P devices...");
				disableSpeakerPhone();
			}
		}

	/**
	 * Runs only when no call is active, queued, in progress, connecting or alerting.
	 */
	public void resetAudioRouting() {
		int sdkVersion = android.os.Build.VERSION.SDK_INT;
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "-----resetAudioRouting() -----");
		if (!AppSettings.callActive && !AppSettings.isCallQueued() && !ConfigManager.getInstance().isCallInProgress()
				&& !AppSettings.callConnecting && !AppSettings.callAlerting) {
			// && binds tighter than ||: restore-SCO device, or reset outside a GSM call with no
			// GSM call active; in both cases no audio session may be busy. Example: restore-SCO
			// true with a GSM call active and no busy session still stops SCO, unless
			// text-to-speech is speaking.
			if ((DeviceInfo.isRestoreBtScoOnDevice()
					|| DeviceInfo.resetScoOutsideGsmCall() && !ConfigManager.getInstance().isGsmCallActive())
					&& !ConfigManager.getInstance().isAudioSessionBusy()) {
				if (!AppSettings.getInstance().textToSpeech.isSpeaking()) {
					setBluetoothScoOn(false);
				}
			}
			if((DeviceInfo.isRestoreAudioRouteDisableSpeaker() &&
					sdkVersion >= android.os.Build.VERSION_CODES.LOLLIPOP)
					|| (sdkVersion >= android.os.Build.VERSION_CODES.P)) {
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "Disabled Speaker for Android P devices...");
				if (!ConfigManager.getInstance().isGsmCallActive()) {
					disableSpeakerPhone();
				}
			}
		}
	}

	/**
	 * Works out the route without changing it, using AppContext states and the device-sharing
	 * Bluetooth permission rather than the cached fields and settings that updateAudioRoute uses.
	 * There is no USB case, and the result is never null.
	 */
	public RoutingDevice getActiveRoutingDevice() {
		RoutingDevice routeProutingDevice = null;

		if (AudioChannelController.getInstance().isSpeakerOn())
		{
			routeProutingDevice = RoutingDevice.ENUM_ROUTE_TO_SPEAKER;
		}
		else if ((DeviceInfo.isBtRoutingPrioritized()) && (AppContext.getInstance().getBluetoothHeadsetState().equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) && DeviceSharingStore.getInstance().isBluetoothRoutingAllowed())
		{
			routeProutingDevice = RoutingDevice.ENUM_ROUTE_TO_BT;
		}
		else if (AppContext.getInstance().getWiredHeadsetState().equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED))
		{
			routeProutingDevice = RoutingDevice.ENUM_ROUTE_TO_WIRED_ACCESSORY;
		}
		else if ((AppContext.getInstance().getBluetoothHeadsetState().equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) && DeviceSharingStore.getInstance().isBluetoothRoutingAllowed())
		{
			routeProutingDevice = RoutingDevice.ENUM_ROUTE_TO_BT;
		}
		else
		{
			// Normally gives the earpiece, because a speaker preference was caught by the first
			// test. The second query only matters if the preference changed in between.
			if (!AudioChannelController.getInstance().isSpeakerOn())
			{
				 routeProutingDevice = RoutingDevice.ENUM_ROUTE_TO_EARPICE;
			}
			else
			{
				 routeProutingDevice = RoutingDevice.ENUM_ROUTE_TO_SPEAKER;
			}
		}
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "getActiveRoutingDevice:=== " + routeProutingDevice);
		return routeProutingDevice;
	}

	/**
	 * Only stops Bluetooth audio. The choice depends on the classic-SCO flag alone, without the
	 * feature and useScoApi checks that setBluetoothScoOn makes.
	 */
	public void resetAudioToBluetooth()
	{
		if (DeviceInfo.isClassicBtScoDevice()) {
			BluetoothHeadsetHandler.getInstance(appContext).stopScoAudio();
		}
		else {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "-----restAudioToBluetoothBt() ");
			BluetoothHeadsetHandler.getInstance(appContext).stopRoutingAudioToBt();
		}
	}
	
	/**
	 * Values returned by getActiveRoutingDevice; a USB headset has no separate value.
	 */
	public enum RoutingDevice
	{
		ENUM_ROUTE_TO_SPEAKER, ENUM_ROUTE_TO_EARPICE, ENUM_ROUTE_TO_BT, ENUM_ROUTE_TO_WIRED_ACCESSORY;

		RoutingDevice() {}

	}


	/*****************************************************************
	 * Sets the audio mode for the active route and requests audio
	 * focus, depending on the device's audio API version.
	 * 
	 * @param audioManager
	 *            Instance of Audio Manager, If this value is Null
	 *            nothing is done.
	 * @param setPreMode
	 *            Whether the call was started with a delayed route.
	 ****************************************************************/
	public void establishAudioChannel(AudioManager audioManager, boolean setPreMode) {
		// Uses the audioManager argument for the null check and the focus request, while
		// setAudioMode always works on the static field.
		if (null == audioManager) {
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() >> Aborting! Audio manager instance is null.");
			return;
		}
		
		int audioApiVersion = DeviceInfo.getAudChannelApiCallSeq();
		boolean isSpeakerEnabled = AudioChannelController.getInstance().isSpeakerOn();
		UsbHeadsetState USB_WIRED_HS = UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED;
		WiredHeadsetState wiredHSState = AppContext.getInstance().getWiredHeadsetState();
		// The device's sequence number picks the order. 1001 requests focus before setting the
		// mode; 1002 and any other value set the mode first. 1002 also skips the mode on two
		// models and treats deferred focus differently.
		switch (audioApiVersion) {
		default :
			// A wired headset in AppContext together with a connected USB headset in the cached
			// field counts as a USB-C accessory. That gives MODE_IN_COMMUNICATION when the speaker
			// is on, except on one model, and MODE_NORMAL otherwise.
			if(wiredHSState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED) && usbHeadsetState.equals(USB_WIRED_HS))
			{

				if(isSpeakerEnabled && !DeviceInfo.getDeviceModel()
						.equals("TC57X"))
				{
					AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() Set mode for USBC Accessory: MODE_IN_COMMUNICATION Speaker state: " + isSpeakerEnabled);
					setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
				}
				else
				{
					AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() Set mode for USBC Accessory: MODE_NORMAL");
					setAudioMode(AudioManager.MODE_NORMAL);
				}
			}
			else
			{
				RoutingDevice routingDevice = getActiveRoutingDevice();
				RoutingDevice  BlueTooth = RoutingDevice.ENUM_ROUTE_TO_BT;
				// A non-Bluetooth route takes the mode from the device profile, except on one
				// model, which gets MODE_NORMAL. A Bluetooth route keeps the current mode.
				if(!routingDevice.equals(BlueTooth)
						&& !DeviceInfo.getDeviceModel().equals("TC57X"))
				{
					int mode = DeviceInfo.getAudioProfileStreamValue();
					setAudioMode(mode);
				}
				else if(!getActiveRoutingDevice().equals(BlueTooth)
						&& DeviceInfo.getDeviceModel().equals("TC57X"))
				{
					setAudioMode(AudioManager.MODE_NORMAL);
				}
			}
			requestAudioFocus(audioManager);
			break;
		case 1002 :
			if(android.os.Build.MODEL.contains("RG760") || (setPreMode &&  android.os.Build.MODEL.contains("SM-N960U"))){
				AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "Ignoring SetMode");
			}
			else {
				if (wiredHSState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED) && usbHeadsetState.equals(USB_WIRED_HS)) {
					if (isSpeakerEnabled && !DeviceInfo.getDeviceModel()
							.equals("TC57X")) {
						AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() Set mode for USBC Accessory: MODE_IN_COMMUNICATION Speaker state: " + isSpeakerEnabled);
						setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
					} else {
						AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() Set mode for USBC Accessory: MODE_NORMAL");
						setAudioMode(AudioManager.MODE_NORMAL);
					}

				} else {
					RoutingDevice routingDevice2 = getActiveRoutingDevice();
					RoutingDevice  BlueTooth = RoutingDevice.ENUM_ROUTE_TO_BT;
					// Example: Bluetooth route with deferred focus on, other model, falls to the
					// profile mode below. Without deferred focus the mode is kept. On the listed
					// model, only a non-Bluetooth route changes the mode, to MODE_NORMAL.
					if ((routingDevice2.equals(BlueTooth) && !AppSettings.getInstance().isDeferredAudioFocus())
							|| DeviceInfo.getDeviceModel().equals("TC57X")) {
						if (!getActiveRoutingDevice().equals(BlueTooth)
								&& DeviceInfo.getDeviceModel().equals("TC57X")) {
							setAudioMode(AudioManager.MODE_NORMAL);
						}
					} else {
						int mode2 = DeviceInfo.getAudioProfileStreamValue();
						setAudioMode(mode2);
					}
				}
			}
			requestAudioFocus(audioManager);
			break;
		case 1001:
			requestAudioFocus(audioManager);
			if(wiredHSState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED) && usbHeadsetState.equals(USB_WIRED_HS))
			{
				if(isSpeakerEnabled && !DeviceInfo.getDeviceModel()
						.equals("TC57X"))
				{
					AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() Set mode for USBC Accessory: MODE_IN_COMMUNICATION Speaker state: " + isSpeakerEnabled);
					setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
				}
				else
				{
					AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() Set mode for USBC Accessory: MODE_NORMAL");
					setAudioMode(AudioManager.MODE_NORMAL);
				}
			}
			else {
				RoutingDevice routingDevice1;
				routingDevice1 = getActiveRoutingDevice();
				RoutingDevice  BlueTooth = RoutingDevice.ENUM_ROUTE_TO_BT;

				if (!routingDevice1.equals(BlueTooth)
						&& !DeviceInfo.getDeviceModel().equals(
								"TC57X")) {

					int mode1 = DeviceInfo.getAudioProfileStreamValue();
					setAudioMode(mode1);
				}
				else if (!getActiveRoutingDevice().equals(BlueTooth)
						&& DeviceInfo.getDeviceModel().equals("TC57X")) {
					setAudioMode(AudioManager.MODE_NORMAL);
				}
			}
			break;
		}
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() >> Audio Focus request result = ");
	}

	public final void requestAudioFocus(AudioManager audioManager) {
		int retValue = -1;
			if(FeatureFlags.msiDevice && android.os.Build.MODEL.contains("MSLB-MKZ"))
		{
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "B4 Calling msiRequestAudioFocus");
			((MsiAudioHelper.MsiAudioFocusHandler) null).getAudioFocusClient().requestAudioFocus();
			AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "After Calling msiRequestAudioFocus result is:" + false);
			retValue = 0;
		}
		else
		{
			// Asks for transient focus on the device's stream. The result is only logged and not
			// returned, so callers never see a refused request.
			retValue = audioManager.requestAudioFocus(audioFocusListener,
					DeviceInfo.getAudioProfileForStreamValue(),
					AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		}
		AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "establishedAudioChannel() >> Audio Focus request result = " + retValue);
	}


    /*****************************************************************
     * Logs audio focus changes.
     ****************************************************************/
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

        public void onAudioFocusChange(int focusChange) {
            AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- OnAudioFocusChangeListener:onAudioFocusChange() >> Audio Focus change: " + focusChange);
            // No focus change alters routing, not even a loss. Values not listed only produce the
            // first log line.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN :
                    AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- OnAudioFocusChangeListener:onAudioFocusChange() >> AUDIOFOCUS_GAIN");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT :
                    AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- OnAudioFocusChangeListener:onAudioFocusChange() >> AUDIOFOCUS_GAIN_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK :
                    AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- OnAudioFocusChangeListener:onAudioFocusChange() >> AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS :
                    AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- OnAudioFocusChangeListener:onAudioFocusChange() >> AUDIOFOCUS_LOSS");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT :
                    AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- OnAudioFocusChangeListener:onAudioFocusChange() >> AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK :
                    AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- OnAudioFocusChangeListener:onAudioFocusChange() >> AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_FAILED :
                	AppLog.log("com.fenmezo.ui.util.PocCallAudioRoutingUtils", "----- OnAudioFocusChangeListener:onAudioFocusChange() >> AUDIOFOCUS_REQUEST_FAILED");
                    break;
            }
        }
    };
}
