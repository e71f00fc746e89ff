package obfuscated;

/**
 * A hardware key event as the page's emergency handler takes it (UIController's dispatchEvent,
 * sent as PlatformSpec.onEmrgKeyPressed); the values follow KeyEvent.ACTION_DOWN and ACTION_UP.
 */
public enum KeyEventType {
    ENUM_EVENT_KEYDOWN(0),
    ENUM_EVENT_KEYUP(1);

    public final int value;

    KeyEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
