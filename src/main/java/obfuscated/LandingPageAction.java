package obfuscated;

/** What the landing page opens; same order as PttActionType. */
public enum LandingPageAction {
    ENUM_ACTION_NORMAL,
    ENUM_ACTION_OPEN_PTT,
    ENUM_ACTION_CALL_HISTORY,
    ENUM_ACTION_CALL_CONTACT,
    ENUM_ACTION_CALL_GROUP,
    ENUM_ACTION_LANDING_PAGE,
    ENUM_ACTION_LAST_PTT_CALL,
    ENUM_ACTION_SELECTED_CHANNEL;
}
