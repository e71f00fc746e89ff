package obfuscated;

/** The call messages that CallsHandler has the host's MessageNotifier show after a disconnect. */
public enum MessageType {
    ENUM_PTT_CALL_ERROR,
    ENUM_CALL_DISCONNECTED
}
