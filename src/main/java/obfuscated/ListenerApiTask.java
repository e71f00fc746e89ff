package obfuscated;

import com.google.android.gms.common.Feature;

/**
 * A Play services API call that registers or removes a listener once its client is connected;
 * its result goes to resultSource.
 */
public abstract class ListenerApiTask<T> {
    public final int type;
    public final ResultSource<T> resultSource;

    public ListenerApiTask(int type, ResultSource<T> resultSource) {
        this.type = type;
        this.resultSource = resultSource;
    }

    public abstract void onRetry(CallTracker tracker, boolean b);

    public abstract boolean hasPendingRegistration(ConnectionManager.OnConnectionFailedListener<?> client);

    public abstract Feature[] getRequiredFeatures(ConnectionManager.OnConnectionFailedListener<?> client);

    public abstract void runRegistration(ConnectionManager.OnConnectionFailedListener<?> client);
}
