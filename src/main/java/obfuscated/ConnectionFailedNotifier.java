/*
 * Pairs a connection-failure ConnectionResult with its listener so the report can be handed off as
 * a Runnable; each run call passes the stored result to onConnectionFailed.
 */
package obfuscated;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedNotifier implements Runnable {
    public final ApiConnection.ConnectionFailedListener listener;
    public final ConnectionResult connectionResult;

    public ConnectionFailedNotifier(ApiConnection.ConnectionFailedListener connectionFailedListener, ConnectionResult connectionResult) {
        this.listener = connectionFailedListener;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        this.listener.onConnectionFailed(this.connectionResult);
    }
}
