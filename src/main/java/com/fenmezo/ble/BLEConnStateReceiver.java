/*
 * Reacts to system Bluetooth broadcasts for bonding, adapter connection state and ACL link
 * changes, and steers the shared BleConnectionManager singleton from them. A newly bonded device,
 * an adapter-level connect or a supported ACL connect stores the device address and application
 * context on the manager, calls connect() and broadcasts the device-discovered action. Disconnects
 * close the manager's resources for LE devices, and on the ACL path for dual-mode devices too. On
 * an ACL disconnect during an active call with a live session, sendScreenLockState first tells the
 * UI call handler to release the floor, and then the manager's floor flag is cleared.
 */
package com.fenmezo.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import obfuscated.AlertUiManager;
import obfuscated.BleConnectionManager;
import obfuscated.DeviceSpecificConfiguration;
import obfuscated.GlobalSettingsAgent;
import obfuscated.Logger;
import obfuscated.PocMisc;
import obfuscated.UIController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BLEConnStateReceiver extends BroadcastReceiver {

	/**
	 * Builds a one-element JSON array holding accessoryType 4 and the current screen-lock flag
	 * from AlertUiManager, the same keys handleCallFloor in BLEPTTEventReceiver sends, and passes
	 * it to the UI call handler's releaseFloor. If a put fails, the stack trace is printed and the
	 * release still goes out with whatever array was built, which may be empty.
	 */
	public final void sendScreenLockState() {
		JSONArray props = null;

		try {
			props = new JSONArray();
			JSONObject jobToSend = new JSONObject();
			jobToSend.put("accessoryType", 4);
			jobToSend.put("isPhoneScreenLocked", AlertUiManager.getInstance().isScreenLocked());
			props.put(jobToSend);
			Logger.log(BLEConnStateReceiver.class.getName()," JSON array data = "+props);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		UIController.getInstance().getCallHandler().releaseFloor(props);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			// Returns before touching any Bluetooth state on platform levels below 18, where LE
			// APIs used here, such as BluetoothDevice.getType(), are not available.
			if (Build.VERSION.SDK_INT < 18) {
				return;
			}
			String action = intent.getAction();
			BluetoothDevice btDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			// Actions are compared case-insensitively against the framework constants; a null
			// action throws here and is swallowed by the outer catch.
			if (action.equalsIgnoreCase(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
				// If the bond-state extra is missing, the fallback value matches none of the three
				// bond constants, so the event only logs in the default branch.
				final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 345);
				Logger.log(BLEConnStateReceiver.class.getName(), ">>>>>EXTRA_BOND_STATE = " + bondState);
				switch (bondState) {
				case BluetoothDevice.BOND_BONDING:
					Logger.log(BLEConnStateReceiver.class.getName(), "bond bonding " + " BluetoothDevice.BOND_BONDING");
					break;
				case BluetoothDevice.BOND_BONDED:
					Logger.log(BLEConnStateReceiver.class.getName(), "bond bonded" + " BluetoothDevice.BOND_BONDED");
					BluetoothDevice device2 = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					Logger.log(BLEConnStateReceiver.class.getName(), "BONDED  device " + device2);
					if (device2 != null) {
						Logger.log(BLEConnStateReceiver.class.getName(), "Bonded device name = " + device2.getName()
								+ " Bonded Device address =" + device2.getAddress());
						// Only the bonded and ACL-connected paths record the device name globally;
						// the adapter-connected path below sets the address alone.
						GlobalSettingsAgent.bleDeviceName = device2.getName();
						BleConnectionManager.getInstance().setAddress(device2.getAddress());
						// The application context is passed rather than the receiver's own, since
						// a receiver's context is only valid while onReceive runs.
						BleConnectionManager.getInstance().setContext(context.getApplicationContext());
						// Address and context are set before connect(), and the discovered
						// broadcast is sent only after connect() has been called, so listeners
						// hear of the device once the request is made.
						BleConnectionManager.getInstance().connect();
						BleConnectionManager.getInstance().broadcast("com.fenmezo.ui.action.ble_device_discovered");
						Logger.log(BLEConnStateReceiver.class.getName(), "Device discovered broadcasted");
					}
					break;
				case BluetoothDevice.BOND_NONE:
					Logger.log(BLEConnStateReceiver.class.getName(), "bond NONE---  BluetoothDevice.BOND_None");
					break;

				default:
					Logger.log(BLEConnStateReceiver.class.getName(), "bond Default--- ");
				}
			} else if (action.equalsIgnoreCase(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
				// A missing extra defaults to STATE_DISCONNECTED, so an intent without it takes
				// the disconnect branch and may close resources.
				int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED);
				Logger.log(BLEConnStateReceiver.class.getName(), "BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED extra data ="+ state);
				switch (state) {
				case BluetoothAdapter.STATE_CONNECTING:
					Logger.log(BLEConnStateReceiver.class.getName(), "------- Bluetooth LE state Connecting");
					break;
				case BluetoothAdapter.STATE_CONNECTED:
					Logger.log(BLEConnStateReceiver.class.getName(), "------- Bluetooth LE state Connected");
					// Same sequence as the bonded case, but triggered by an adapter-level profile
					// connection, and without storing the device name.
					BluetoothDevice pairedDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					Logger.log(BLEConnStateReceiver.class.getName(), "------- Bluetooth LE connected paired device is "+ pairedDevice);
					if (pairedDevice != null) {
						Logger.log(BLEConnStateReceiver.class.getName(), "--------- Bluetooth LE Paired device :"+ pairedDevice.getName() + " address :"+ pairedDevice.getAddress());
						BleConnectionManager.getInstance().setAddress(pairedDevice.getAddress());
						BleConnectionManager.getInstance().setContext(context.getApplicationContext());
						BleConnectionManager.getInstance().connect();
						BleConnectionManager.getInstance().broadcast("com.fenmezo.ui.action.ble_device_discovered");
						Logger.log(BLEConnStateReceiver.class.getName(), "Device discovered broadcasted on BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED");
					}
					break;
				case BluetoothAdapter.STATE_DISCONNECTED:
					Logger.log(BLEConnStateReceiver.class.getName(), "------- Bluetooth LE state Disconnected");
					// The inner try keeps a failure while closing from leaving the switch; it is
					// logged and handling ends normally. Only pure LE devices are closed here, and
					// classic or dual-mode devices still produce the closed log without closing
					// anything.
					try{
						BluetoothDevice disconnectedDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
						if (null != disconnectedDevice && disconnectedDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
							BleConnectionManager.getInstance().setContext(context.getApplicationContext());
							BleConnectionManager.getInstance().closeResources();
						}
						Logger.log(BLEConnStateReceiver.class.getName(), "------- All resources are closed");
					}catch(Exception excep){
						Logger.log(BLEConnStateReceiver.class.getName(), "exception on attempting to close resources excep:"+excep.toString());
					}
					break;
				case BluetoothAdapter.STATE_DISCONNECTING:
					Logger.log(BLEConnStateReceiver.class.getName(), "------- Bluetooth LE state Disconnecting");
					break;
				default:
					Logger.log(BLEConnStateReceiver.class.getName(), "------- default case  BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED");
				}
			} else if (action.equalsIgnoreCase(BluetoothDevice.ACTION_ACL_CONNECTED)) {
				Logger.log(BLEConnStateReceiver.class.getName(), "------BluetoothDevice.ACTION_ACL_CONNECTED");
				BluetoothDevice connectedDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Acts only when the device-specific configuration allows ACL-triggered connects;
				// otherwise the event is logged and ignored.
				if(null != connectedDevice && DeviceSpecificConfiguration.isBleAclConnectSupported())
				{
					Logger.log(BLEConnStateReceiver.class.getName(), "--------- Bluetooth LE Paired device :"+ connectedDevice.getName() + " address :"+ connectedDevice.getAddress());
					GlobalSettingsAgent.bleDeviceName = connectedDevice.getName();
					BleConnectionManager.getInstance().setAddress(connectedDevice.getAddress());
					BleConnectionManager.getInstance().setContext(context.getApplicationContext());
					// Name, address and context are stored for every device type, but connect()
					// and the broadcast happen only for LE or dual-mode devices, so a classic
					// device leaves the address set without connecting.
					if(connectedDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE || connectedDevice.getType() == BluetoothDevice.DEVICE_TYPE_DUAL)
					{
						BleConnectionManager.getInstance().connect();
						BleConnectionManager.getInstance().broadcast("com.fenmezo.ui.action.ble_device_discovered");
						Logger.log(BLEConnStateReceiver.class.getName(), "Device discovered broadcasted on BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED");
					}
				}
			} else if (action.equalsIgnoreCase(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)) {
				Logger.log(BLEConnStateReceiver.class.getName(), "------- BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED");

			} else if (action.equalsIgnoreCase(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
				try {
					// The floor is released only when a call is active and the manager also
					// reports a session; the UI release goes out before the manager's floor flag
					// is cleared.
					if(PocMisc.getInstance().isActiveCall() && BleConnectionManager.getInstance().hasActiveSession())
					{
						//Send Screen lock state to UI
						sendScreenLockState();
						//Reset the floor
						Logger.log(BLEConnStateReceiver.class.getName(), "ACTION_ACL_DISCONNECTED Called Js to release the floor");
						BleConnectionManager.getInstance().setFloor(false);
					}
					Logger.log(BLEConnStateReceiver.class.getName(),"------- BluetoothDevice.ACTION_ACL_DISCONNECTED trying to close all resources if any.");

					BluetoothDevice disconnectedDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					// This mirrors the adapter-disconnect branch, except dual-mode devices are also
					// closed and the context is not set again before closing.
					if (null != disconnectedDevice && (disconnectedDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE
							|| disconnectedDevice.getType() == BluetoothDevice.DEVICE_TYPE_DUAL)) {
						BleConnectionManager.getInstance().closeResources();
					}
					Logger.log(BLEConnStateReceiver.class.getName(), "------- All resources for BLE closed");
				} catch (Exception excep) {
					Logger.log(BLEConnStateReceiver.class.getName(), "exception on attempting to close resources excep:"+ excep.toString());
				}

			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
