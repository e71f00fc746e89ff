package obfuscated;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The client of the Play services location API that LocationClientFactory makes: it keeps what
 * it was built with; the service it would bind to is Play services' own process.
 */
public final class LocationClientImpl implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final GoogleApiClient.ConnectionCallbacks callbacks;
    public final GoogleApiClient.ConnectionFailedListener failedListener;
    public final String tag;
    public final ClientSettings settings;

    public LocationClientImpl(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener failedListener, String tag, ClientSettings settings) {
        this.context = context;
        this.looper = looper;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.tag = tag;
        this.settings = settings;
    }
}
