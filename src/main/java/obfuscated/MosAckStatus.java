package obfuscated;

/**
 * The status sent with a MOS acknowledgement; BluetoothServer.onSendAck turns each into its "SC=" code.
 */
public enum MosAckStatus {
    MOS_EVENT_SUCCESS,
    MOS_EVENT_FAILURE,
    NO_CONTACT_PRESENT,
    NO_GROUP_PRESENT
}
