package obfuscated;

/** Call events handed to the host through HostEventHandler.onCallEvent. */
public enum CallEvent {
    ENUM_CALL_ACTIVATED
}
