package obfuscated;

/** Kind of content of a received PTX message, as the secondary display shows it. */
public enum PttMessageType {
    PTX_TEXT,
    PTX_IMAGE,
    PTX_VIDEO,
    PTX_AUDIO,
    PTX_LOCATION,
    PTX_FILE
}
