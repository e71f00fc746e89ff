package obfuscated;

import com.google.android.gms.common.api.ResultCallback;

/**
 * The owner of the API tasks: holds the callback that gets their result and the last signal a
 * task gave.
 */
public class ApiManager {
    private final State state = new State();

    public static State getState(ApiManager manager) {
        return manager.state;
    }

    public void signal(int value) {
        state.signal = value;
    }

    public static final class State {
        public ResultCallback callback;
        public volatile int signal;
    }
}
