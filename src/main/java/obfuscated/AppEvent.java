package obfuscated;

/**
 * An app life-cycle event that trackAppEvent passes to the engine.
 */
public enum AppEvent {
	ENUM_EVENT_APP_DATA_INIT,
	ENUM_EVENT_APP_NTWK_WAIT,
	ENUM_EVENT_APP_UI_READY,
	ENUM_EVENT_APP_UI_RESET
}
