package obfuscated;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * Play services' Api types that LocationClientFactory builds on.
 */
public final class Api {
    private Api() {
    }

    /** A client of a Play services API. */
    public interface Client {
    }

    /** Makes the client of one API. */
    public abstract static class AbstractClientBuilder {
        public abstract Client createClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener failedListener);
    }
}
