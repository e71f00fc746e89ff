/*
 * Routes audio to a Bluetooth headset by starting SCO and, through an asynchronously delivered
 * headset profile proxy, restarting voice recognition on the first connected device.
 * startRoutingAudioToBt sets the static routingActive flag, sets the audio mode, starts SCO and
 * asks for the proxy. The listener then either keeps the proxy and device or, if routing was
 * stopped in the meantime, undoes the work and closes the proxy. stopRoutingAudioToBt reverses
 * these steps, and startScoAudio/stopScoAudio are a separate pair guarded by a flag in
 * GlobalSettingsAgent. getInstance must run before any other method, because it is what sets the
 * static context the other methods use.
 */
package obfuscated;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import java.util.List;

public class BluetoothHeadsetHandler {
	private static final String TAG = "com.fenmezo.audio.BluetoothHeadsetHandler";
	private static BluetoothHeadsetHandler instance = null;
	/**
	 * Shared on/off state for routing; the service listener reads it when the proxy arrives to
	 * decide whether to keep the proxy or release it.
	 */
	public static boolean routingActive = false;
	private BluetoothProfile headsetProfile = null;
	private BluetoothDevice connectedDevice = null;
	/**
	 * Set only once, from the first context passed to getInstance; contexts passed on later calls
	 * are ignored.
	 */
	private static Context appContext = null;

	/**
	 * Creates the single instance on first call and stores the application context rather than the
	 * given one, so an Activity passed in is not held by the static field.
	 */
	public static BluetoothHeadsetHandler getInstance(Context context) {
		if (instance == null) {
			instance = new BluetoothHeadsetHandler();
		}
		if (appContext == null) {
			appContext = context.getApplicationContext();
		}
		return instance;
	}

	/**
	 * Uses the static default adapter when getVolumeIndex() is below 18, and otherwise asks the
	 * BluetoothManager system service for the adapter.
	 */
	private BluetoothAdapter getAdapter() {
		if (DroidApiManager.getInstance().getVolumeIndex() < 18) {
			return BluetoothAdapter.getDefaultAdapter();
		} else {
			return ((BluetoothManager) appContext
					.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		}
	}

	/**
	 * Receives the headset proxy requested in startRoutingAudioToBt; this can happen after
	 * stopRoutingAudioToBt has already run, which is why routingActive is checked first.
	 */
	private final BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {

		@Override
		public void onServiceConnected(int profile, BluetoothProfile proxy) {
			AppLog.f(TAG,"onServiceConnected()");
			if (proxy == null) {
				AppLog.f(TAG,"onServiceConnected() >> profile proxy is null.");
				return;
			}
			// Routing was stopped before the proxy arrived: undo and release it
			if (!routingActive) {
				try {
					// The cast holds because the only proxy requested in this code is for
					// BluetoothProfile.HEADSET.
					BluetoothHeadset blDevice = (BluetoothHeadset) proxy;
					if (connectedDevice != null) {
						AppLog.f(TAG,
								"stopRoutingAudioToBt() >> Stoping voice recognition");
						blDevice.stopVoiceRecognition(connectedDevice);
					} else {
						AppLog.f(
								TAG,
								"stopRoutingAudioToBt() >> BluetootDevice instance is null");
					}
					getAdapter().closeProfileProxy(
							BluetoothProfile.HEADSET, proxy);
				} catch (Exception e) {
					AppLog.f(TAG,
							"onServiceConnected: Exception while closing proxy."
									+ e.getMessage());
				}
				return;
			}

			// Kept so stopRoutingAudioToBt can close it later.
			headsetProfile = proxy;
			BluetoothHeadset blDevice = (BluetoothHeadset) proxy;
			// Only the first non-null connected device is used: the loop ends with break after
			// handling it.
			List<BluetoothDevice> blDeviceList = blDevice
					.getConnectedDevices();
			for (BluetoothDevice bluetoothDevice : blDeviceList) {

				if (bluetoothDevice == null) {
					continue;
				}

				AppLog.f(TAG,
						"onServiceConnected() >> Starting voice recognition");
				try {
					// Stops any running voice recognition, waits 100 ms, then starts it again; the
					// start result is only logged and not acted on.
					blDevice.stopVoiceRecognition(bluetoothDevice);
					Thread.sleep(100);

					if (blDevice != null) {
						AppLog.f(TAG,
								"onServiceConnected() >> Is retrial success = "
										+ blDevice
												.startVoiceRecognition(bluetoothDevice));
					} else {
						AppLog.f(TAG,
								"onServiceConnected() >>  BluetoothHeadset null ?:- "
										+ blDevice);
					}
				} catch (InterruptedException ie) {
					AppLog.f(TAG,
							"onServiceConnected() >>  InterruptedException "
									+ ie.getMessage());
				} catch (Exception ex) {
					AppLog.f(TAG,
							"onServiceConnected() >> Error "
									+ ex.getMessage());
				}
				// Stored even if starting voice recognition threw, so stopRoutingAudioToBt still
				// tries to stop it on this device.
				connectedDevice = bluetoothDevice;
				break;
			}
		}

		@Override
		public void onServiceDisconnected(int profile) {
			AppLog.f(TAG,"onServiceDisconnected()");
		}

	};

	/**
	 * Acts only when SCO is usable outside a call and the shared flag is not yet set; the flag is
	 * set first, so repeated calls do nothing until stopScoAudio clears it.
	 */
	public synchronized void startScoAudio() {
		AudioManager lAudioManager = (AudioManager) appContext
				.getSystemService(Context.AUDIO_SERVICE);
		AppLog.f(TAG,"Start lAudioManager.isBluetoothScoOn()."
				+ lAudioManager.isBluetoothScoOn());
		if (lAudioManager.isBluetoothScoAvailableOffCall()
				&& !GlobalSettingsAgent.getInstance().isBtCalled()) {
			GlobalSettingsAgent.getInstance().setBtScoCalled(true);
			// The checked device model gets MODE_IN_COMMUNICATION; every other model gets
			// MODE_NORMAL.
			if (android.os.Build.MODEL.contains("MSLB-MKZ")) {
				lAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			} else {
				lAudioManager.setMode(AudioManager.MODE_NORMAL);
			}
			AppLog.f(TAG,"Before calling startBluetoothSco");

			lAudioManager.setBluetoothScoOn(true);
			lAudioManager.startBluetoothSco();
			AppLog.f(TAG,"After calling startBluetoothSco");
		}
	}

	/**
	 * Returns true at once if routing is already on; otherwise returns what getProfileProxy
	 * returns, which reports only whether the proxy request was made, since the device is picked
	 * later in the listener.
	 */
	public boolean startRoutingAudioToBt() {
		AppLog.f(TAG,"startRoutingAudioToBt()");
		AudioManager lAudioManager = (AudioManager) appContext
				.getSystemService(Context.AUDIO_SERVICE);
		if (routingActive) {
			AppLog.f(TAG,"startRoutingAudioToBt() >> BT is already started!");
			return true;
		}
		// Set before the proxy request so the listener, which checks this flag, keeps the proxy
		// instead of closing it.
		routingActive = true;
		if (android.os.Build.MODEL.contains("MSLB-MKZ")) {
			lAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		} else {
			lAudioManager.setMode(AudioManager.MODE_NORMAL);
		}
		lAudioManager.startBluetoothSco();
		return getAdapter().getProfileProxy(appContext, serviceListener,
				BluetoothProfile.HEADSET);
	}

	/**
	 * Mirrors startScoAudio: SCO is stopped only when the shared flag is set. The mode reset for
	 * the checked model runs either way.
	 */
	public synchronized void stopScoAudio() {
		AudioManager lAudioManager = (AudioManager) appContext
				.getSystemService(Context.AUDIO_SERVICE);
		AppLog.f(TAG,"Stop lAudioManager.isBluetoothScoOn()."
				+ lAudioManager.isBluetoothScoOn());
		if (lAudioManager.isBluetoothScoAvailableOffCall()
				&& GlobalSettingsAgent.getInstance().isBtCalled()) {
			GlobalSettingsAgent.getInstance().setBtScoCalled(false);
			lAudioManager.stopBluetoothSco();
			lAudioManager.setBluetoothScoOn(false);
		}
		if (android.os.Build.MODEL.contains("MSLB-MKZ")) {
			lAudioManager.setMode(AudioManager.MODE_NORMAL);
		}
	}

	/**
	 * Does nothing if routing is already off. Otherwise it clears the flag, then stops voice
	 * recognition, stops SCO and closes the proxy.
	 */
	public void stopRoutingAudioToBt() {
		AppLog.f(TAG,"stopRoutingAudioToBt()");
		if (!routingActive) {
			AppLog.f(TAG,"stopRoutingAudioToBt() >> BT is already stopped!");
			return;
		}
		routingActive = false;
		// The proxy has not arrived yet, so only SCO is stopped here; when the proxy does arrive,
		// the listener sees routingActive false and releases it.
		if (headsetProfile == null) {
			AppLog.f(TAG,"stopRoutingAudioToBt() >> profile proxy is null.");
			AudioManager lAudioManager = (AudioManager) appContext
					.getSystemService(Context.AUDIO_SERVICE);
			lAudioManager.stopBluetoothSco();
			if (android.os.Build.MODEL.contains("MSLB-MKZ")) {
				lAudioManager.setMode(AudioManager.MODE_NORMAL);
			}
			return;
		}
		try {
			BluetoothHeadset blDevice = (BluetoothHeadset) headsetProfile;
			if (connectedDevice != null) {
				AppLog.f(TAG,"stopRoutingAudioToBt() >> Stoping voice recognition");
				blDevice.stopVoiceRecognition(connectedDevice);

			} else {
				AppLog.f(TAG,"stopRoutingAudioToBt() >> BluetootDevice instance is null");
			}
			AudioManager lAudioManager = (AudioManager) BluetoothHeadsetHandler.appContext
					.getSystemService(Context.AUDIO_SERVICE);
			lAudioManager.stopBluetoothSco();
			getAdapter().closeProfileProxy(BluetoothProfile.HEADSET,
					headsetProfile);
			if (android.os.Build.MODEL.contains("MSLB-MKZ")) {
				lAudioManager.setMode(AudioManager.MODE_NORMAL);
			}
		} catch (Exception e) {
			// Any failure during teardown is only logged; routingActive has already been cleared
			// by this point.
			AppLog.f(TAG,"Error:" + e.getMessage());
		}
	}

}
