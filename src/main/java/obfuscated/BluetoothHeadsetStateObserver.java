package obfuscated;

/**
 * Told by BluetoothHeadsetStateReceiver when a Bluetooth headset connects or disconnects.
 */
public interface BluetoothHeadsetStateObserver {

    void onBluetoothHeadsetStateChanged(BluetoothHeadsetState state);
}
