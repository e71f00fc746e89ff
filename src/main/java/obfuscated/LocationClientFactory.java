/*
 * Builds the location client: each createClient call returns a new LocationClientImpl named
 * "locationServices", built from the given context, looper, callbacks and settings, and the
 * options object is not used.
 */
package obfuscated;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class LocationClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client createClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener failedListener) {
        return new LocationClientImpl(context, looper, callbacks, failedListener, "locationServices", settings);
    }
}
