package obfuscated;

/**
 * The acknowledgements the MOS Bluetooth server sends back to the accessory; BluetoothServer.onSendAck
 * turns each into its "EA=" code.
 */
public enum MosAckType {
    PRIVATE_CALL_ACK,
    GROUP_CALL_ACK,
    FLOOR_REQUESTED_ACK,
    FLOOR_RELEASE_ACK,
    END_CALL_ACK,
    NETWORK_ROUND_TRIP_ACK,
    SELECT_FIRST_PTX_CONTACT_ACK,
    SEND_PTX_TEXT_ACK,
    CHANNEL_SWITCH_REQUEST_ACK
}
