/*
 * Keeps process-wide UI status in a lazily created singleton. This covers an integer state that
 * starts at -1 and is read as active at 2 or busy at 5, plus flags for UI initialization, a
 * pending launch request, cdeFlag and cdeInitDone. Callers write through setters, most of which
 * log the change. reset drops the instance, so the next getInstance builds a fresh one with all
 * defaults.
 */
package obfuscated;

public class UiEventStateMachine
{
    public static UiEventStateMachine   instance = null;
    /**
     * Static value of 1; new instances still start with state at -1, not this value.
     */
    public static int                          initialStateValue = 1;
    public int state                = -1;
    public boolean uiInitDone = false;
    public boolean launchRequest = false;

    public boolean cdeFlag = false;
    public boolean cdeInitDone = false;
    
    /**
     * Synchronized, so concurrent first calls all receive the same instance.
     */
    public static synchronized UiEventStateMachine getInstance()
    {
        if (null == UiEventStateMachine.instance)
        {
            UiEventStateMachine.instance = new UiEventStateMachine();
        }
        return UiEventStateMachine.instance;
    }

    public void setState(int state) {
        // Logs the old and new state before overwriting; any integer is accepted.
        Logger.debug("com.fenmezo.ui.util.UIEventStateMachine", "-------- " + "Current State = " + this.state + " Changing to = " + state);
        this.state = state;
    }

    public void setCdeInitDone(boolean cdeInitDone) {
        this.cdeInitDone = cdeInitDone;
    }

    public boolean getLaunchRequest(){
        Logger.debug("com.fenmezo.ui.util.UIEventStateMachine", "--------getLaunchRequest ----" + launchRequest);
        return launchRequest;
    }

    public void setLaunchRequest(boolean init) {
        Logger.debug("com.fenmezo.ui.util.UIEventStateMachine", "--------setLaunchRequest ----" + init);
        launchRequest = init;
    }

    /**
     * State 2 is the page up and active (PttKeyHandler2 brings the app forward in any other state
     * once it is logged in).
     */
    public boolean isActive() {
        return state == 2;
    }

    /** State 5 is the page busy with a call; the PTT key leaves the app where it is then too. */
    public boolean isBusy() {
        return state == 5;
    }

    public int getState() {
        Logger.debug("com.fenmezo.ui.util.UIEventStateMachine", "-------- " + "UI "+" getState ----------" + state);
        return state;
    }


    public void setUiInitDone(boolean init) {
        // Each call reads the current activity count from ActivityHolder just for this log line.
        Logger.debug("com.fenmezo.ui.util.UIEventStateMachine", "setUiInitDone: " + init + " size: " + ActivityHolder.getInstance().getActivities().size());
        this.uiInitDone = init;
    }

    public boolean isCdeInitDone() {
        Logger.debug("com.fenmezo.ui.util.UIEventStateMachine", "isCDEInitDone: " + this.cdeInitDone);
        return this.cdeInitDone;
    }

    public boolean isCdeFlag() {
        return cdeFlag;
    }

    public boolean isUiInitDone() {
        Logger.debug("com.fenmezo.ui.util.UIEventStateMachine", "isUiInitDone: " + this.uiInitDone);
        return this.uiInitDone;
    }

    public void reset() {
        // Only the static reference is cleared. Objects that callers already hold keep their
        // state, but getInstance will no longer return them.
        UiEventStateMachine.instance = null;
    }
}
