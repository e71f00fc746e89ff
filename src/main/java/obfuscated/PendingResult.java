package obfuscated;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * A pending result.
 *
 * @param <R> The result type.
 */
public abstract class PendingResult<R extends Result> {

    /**
     * Cancels this operation.
     */
    public abstract void cancel();

    /**
     * Returns true if this PendingResult has been canceled.
     */
    public abstract boolean isCanceled();

    /**
     * Sets the callback for the result.
     *
     * @param listener the callback
     */
    public abstract void setResultCallback(ResultCallback<? super R> listener);

    /**
     * The boxed return type allows null, so callers should not unbox it without a check.
     */
    public abstract Integer getSessionId();

    public abstract void setStatusListener(StatusListener statusListener);

    /**
     * Listener for the status of this request.
     */
    public interface StatusListener {
        /**
         * Receives the Status reported for this request.
         */
        void onStatus(Status status);
    }
}
