package obfuscated;

import java.util.EventObject;

/** An item added to or removed from the secondary display, as SubLcdEventListener receives it. */
public class SubLcdEvent extends EventObject {

    public SubLcdEvent(Object source) {
        super(source);
    }
}
