/*
 * Wraps a connection-failed listener in a Runnable, so that the static handleCallback can be
 * posted or run later for the listener captured at construction.
 */
package obfuscated;

public final class CallbackRunnable implements Runnable {
    public final ConnectionManager.OnConnectionFailedListener owner;

    public CallbackRunnable(ConnectionManager.OnConnectionFailedListener onConnectionFailedListener) {
        owner = onConnectionFailedListener;
    }

    @Override
    public final void run() {
        ConnectionManager.OnConnectionFailedListener.handleCallback(this.owner);
    }
}
