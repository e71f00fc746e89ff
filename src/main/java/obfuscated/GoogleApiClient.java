package obfuscated;

import android.os.Bundle;

/**
 * Play services' GoogleApiClient callbacks, as LocationClientFactory names them.
 */
public interface GoogleApiClient {
    interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    interface ConnectionFailedListener extends ApiConnection.ConnectionFailedListener {
    }
}
