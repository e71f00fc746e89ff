package obfuscated;

/**
 * Enumerates the payload types.
 */
public enum PayloadType {
    /**
     * Invalid message.
     */
    DATA_MSG_PAYLOAD_INVALID,
    /**
     * Text message payload.
     */
    DATA_MSG_PAYLOAD_TEXT,
    /**
     * Binary data message payload.
     */
    DATA_MSG_PAYLOAD_BINARY,
    /**
     * Hyperlink message payload.
     */
    DATA_MSG_PAYLOAD_HYPERLINKS,
    /**
     * Location message payload.
     */
    DATA_MSG_PAYLOAD_LOCATION,
    /**
     * Enhanced status message.
     */
    DATA_MSG_PAYLOAD_ENHANCED_STATUS,
    /**
     * Data message payload max.
     */
    DATA_MSG_PAYLOAD_MAX,;

    private PayloadType() {
        // Each constant advances the shared counter once and discards the result, so after
        // initialisation next equals 7 unless nextId is called elsewhere.
        IdCounter.nextId();
    }

    public static class IdCounter {
        public static int next = 0;

        public static int nextId() {
            return next++;
        }
    }
}
