package obfuscated;

import com.kn.jni.kap_bt_event_resp_enum;
import com.kn.jni.kn_kap_bt_incoming_acc_event_enum;
import com.kn.jni.kn_kap_bt_outgoing_acc_event_enum;

/**
 * Builds the text messages KapBluetoothServer writes to a KAP accessory, in the accessory's
 * "KEY=value;..." form: an acknowledgement of an accessory event ("EA=" the event, "SC=" the
 * response code) or a request to it ("ET=" the outgoing event), with the engine's enum values.
 */
public class KapMessageFactory {
    public static final KapMessageFactory INSTANCE = new KapMessageFactory();

    public static KapMessageFactory getInstance() {
        return INSTANCE;
    }

    public String createAckMessage(kn_kap_bt_incoming_acc_event_enum ack, kap_bt_event_resp_enum status) {
        return "EA=" + ack.swigValue() + ";SC=" + status.swigValue();
    }

    public String createRequestMessage(kn_kap_bt_outgoing_acc_event_enum request) {
        return "ET=" + request.swigValue();
    }
}
