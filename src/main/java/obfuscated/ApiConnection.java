package obfuscated;

import com.google.android.gms.common.ConnectionResult;

/**
 * A connection to a Play services API, as the library copies name its failure callback.
 */
public interface ApiConnection {
    interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
