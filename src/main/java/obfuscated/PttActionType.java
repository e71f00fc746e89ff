/*
 * Lists the PTT action kinds and translates each one, through the static toActionType switch, into
 * the LandingPageAction constant with the matching suffix.
 */
package obfuscated;

/**
 * All possible actions
 */
public enum PttActionType {
    ENUM_PTT_ACTION_NORMAL(0),
    ENUM_PTT_ACTION_OPEN_PTT(1),
    ENUM_PTT_ACTION_CALL_HISTORY(2),
    ENUM_PTT_ACTION_CALL_CONTACT(3),
    ENUM_PTT_ACTION_CALL_GROUP(4),
    ENUM_PTT_ACTION_LANDING_PAGE(5),
    ENUM_PTT_ACTION_LAST_PTT_CALL(6),
    ENUM_PTT_ACTION_SELECTED_CHANNEL(7);

    PttActionType(int value) {}

    /**
     * A null actionType throws NullPointerException from the switch instead of reaching the
     * default branch.
     */
    public static LandingPageAction toActionType(PttActionType actionType) {
        switch (actionType) {
            case ENUM_PTT_ACTION_NORMAL:
                return LandingPageAction.ENUM_ACTION_NORMAL;
            case ENUM_PTT_ACTION_OPEN_PTT:
                return LandingPageAction.ENUM_ACTION_OPEN_PTT;
            case ENUM_PTT_ACTION_CALL_HISTORY:
                return LandingPageAction.ENUM_ACTION_CALL_HISTORY;
            case ENUM_PTT_ACTION_CALL_CONTACT:
                return LandingPageAction.ENUM_ACTION_CALL_CONTACT;
            case ENUM_PTT_ACTION_CALL_GROUP:
                return LandingPageAction.ENUM_ACTION_CALL_GROUP;
            case ENUM_PTT_ACTION_LANDING_PAGE:
                return LandingPageAction.ENUM_ACTION_LANDING_PAGE;
            case ENUM_PTT_ACTION_LAST_PTT_CALL:
                return LandingPageAction.ENUM_ACTION_LAST_PTT_CALL;
            case ENUM_PTT_ACTION_SELECTED_CHANNEL:
                return LandingPageAction.ENUM_ACTION_SELECTED_CHANNEL;
            // A constant added to this enum without its own case lands here and maps to null.
            default:
                return null;
        }
    }
}
