/*
 * Callback contract for being told when a sub-LCD event is added or removed.
 */
package obfuscated;

import java.util.EventListener;

public interface SubLcdEventListener extends EventListener {

    public void onEventAdded(SubLcdEvent event);

    public void onEventRemoved(SubLcdEvent event);
}
