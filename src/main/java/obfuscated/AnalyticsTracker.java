/*
 * Holds one int state in a process-wide singleton. The state is -1 until setState is called, and
 * each read or write logs the value.
 */
package obfuscated;

public class AnalyticsTracker {
    public static AnalyticsTracker instance = null;
    public int state = -1;

    public static synchronized AnalyticsTracker getInstance() {
        AnalyticsTracker analyticsTracker;
        // Locks the same class monitor that the synchronized method already holds, so only one
        // instance is created even when first calls run concurrently.
        synchronized (AnalyticsTracker.class) {
            if (instance == null) {
                instance = new AnalyticsTracker();
            }
            analyticsTracker = instance;
        }
        return analyticsTracker;
    }

    public void setState(int i) {
        AppLog.log("com.fenmezo.ui.util.AppRestartEventStateMachine", "--------App Restart Current State = " + this.state + " Changing to = " + i);
        this.state = i;
    }

    public int getState() {
        AppLog.log("com.fenmezo.ui.util.AppRestartEventStateMachine", "-------- App Restart  getState ----------" + this.state);
        return this.state;
    }
}
