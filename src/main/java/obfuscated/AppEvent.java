package obfuscated;

/** App events reported to the engine (the engine's KN_APP_EVENT of the same names). */
public enum AppEvent {
    ENUM_EVENT_APP_DATA_INIT,
    ENUM_EVENT_APP_NTWK_WAIT,
    ENUM_EVENT_APP_UI_READY,
    ENUM_EVENT_APP_UI_RESET
}
