package obfuscated;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the GATT link to the BLE PTT accessory that BLEConnStateReceiver finds. It subscribes to the
 * accessory's notifying characteristics and reports the link and the key to BLEPTTEventReceiver:
 * com.fenmezo.ui.action.ble_ptt_connected / _disconnected, and ble_ptt_button with the first byte of a
 * notification (1 down, 0 up) in com.fenmezo.ui.extra.ble_ptt_data. The floor flag records what the
 * BLE key last asked for.
 */
public class BleConnectionManager {
    public static final String TAG = "com.fenmezo.ble.BleConnectionManager";
    /** The standard Client Characteristic Configuration descriptor, which switches notifications on. */
    public static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static BleConnectionManager instance;

    public String address;
    public Context context;
    public BluetoothGatt gatt;
    public boolean connected = false;
    public boolean floor = false;
    /** The notification switches still to be written: GATT takes one descriptor write at a time. */
    public final ConcurrentLinkedQueue<BluetoothGattDescriptor> pendingDescriptors = new ConcurrentLinkedQueue<>();

    public static synchronized BleConnectionManager getInstance() {
        if (instance == null) {
            instance = new BleConnectionManager();
        }
        return instance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFloor(boolean floor) {
        this.floor = floor;
    }

    /** True while the GATT link to the accessory is up. */
    public boolean hasActiveSession() {
        return gatt != null && connected;
    }

    /** Opens the GATT link to the accessory at the address set; an open link is kept. */
    public synchronized void connect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || context == null) {
            Logger.log(TAG, "connect: no adapter, address or context");
            return;
        }
        if (gatt != null) {
            Logger.log(TAG, "connect: link already open to " + address);
            return;
        }
        gatt = adapter.getRemoteDevice(address).connectGatt(context, false, gattCallback);
        Logger.log(TAG, "connect: GATT link requested to " + address);
    }

    /** Closes the GATT link; a connected key is reported as disconnected. */
    public synchronized void closeResources() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        pendingDescriptors.clear();
        if (connected) {
            connected = false;
            broadcast("com.fenmezo.ui.action.ble_ptt_disconnected");
        }
    }

    /** Sends the action to the app's own receivers. */
    public void broadcast(String action) {
        broadcast(new Intent(action));
    }

    public void broadcast(Intent intent) {
        Context ctx = context != null ? context : DroidApiManager.getAppContext();
        ctx.sendBroadcast(intent.setPackage(ctx.getPackageName()));
    }

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            Logger.log(TAG, "onConnectionStateChange status " + status + " state " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                broadcast("com.fenmezo.ui.action.ble_ptt_connected");
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A dropped link or a failed attempt releases the GATT client, so that connect() can open a new one.
                closeResources();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                    if ((ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                        continue;
                    }
                    g.setCharacteristicNotification(ch, true);
                    BluetoothGattDescriptor ccc = ch.getDescriptor(CCC_DESCRIPTOR);
                    if (ccc != null) {
                        ccc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        pendingDescriptors.add(ccc);
                    }
                }
            }
            writeNextDescriptor(g);
        }

        /** Each finished write starts the next. */
        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            writeNextDescriptor(g);
        }

        private void writeNextDescriptor(BluetoothGatt g) {
            BluetoothGattDescriptor next = pendingDescriptors.poll();
            if (next != null) {
                g.writeDescriptor(next);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            byte[] value = ch.getValue();
            int key = (value == null || value.length == 0) ? -1 : value[0];
            Logger.log(TAG, "BLE key " + key);
            broadcast(new Intent("com.fenmezo.ui.action.ble_ptt_button").putExtra("com.fenmezo.ui.extra.ble_ptt_data", key));
        }
    };
}
