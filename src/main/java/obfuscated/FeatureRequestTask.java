/*
 * Removes a listener registration, keyed by listenerKey, from a client's registration map and
 * completes resultSource. The same key is looked up to report the registration's required
 * features. runRegistration removes the entry, passes the client and result source to its
 * unregister method, and then clears the register method's listener.
 */
package obfuscated;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class FeatureRequestTask extends ListenerApiTask<Boolean> {
    public final ListenerHolder.ListenerKey<?> listenerKey;

    public FeatureRequestTask(ListenerHolder.ListenerKey<?> google, ResultSource<Boolean> resultSource) {
        super(4, resultSource);
        this.listenerKey = google;
    }

    @Override
    public final void onRetry(CallTracker tracker, boolean b) {
    }

    @Override
    public final boolean hasPendingRegistration(ConnectionManager.OnConnectionFailedListener<?> client) {
        ListenerRegistration registration = (ListenerRegistration) client.getListenerRegistrations().get(this.listenerKey);
        if (registration != null) {
            registration.registerMethod.shouldAutoResolve();
            throw null;
        }
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ConnectionManager.OnConnectionFailedListener<?> client) {
        ListenerRegistration registration = (ListenerRegistration) client.getListenerRegistrations().get(this.listenerKey);
        // A missing registration yields null rather than an empty array.
        return registration == null ? null : registration.registerMethod.getRequiredFeatures();
    }

    @Override
    public final void runRegistration(ConnectionManager.OnConnectionFailedListener<?> client) {
        // The entry is removed rather than read, so a second run for the same key finds nothing
        // and takes the false path below.
        ListenerRegistration registration = (ListenerRegistration) client.getListenerRegistrations().remove(this.listenerKey);
        if (registration != null) {
            registration.unregisterMethod.unregister(client.getClient(), super.resultSource);
            registration.registerMethod.clearListener();
            return;
        }
        // With no registration under the key, the result is completed with false instead of being
        // left pending.
        super.resultSource.trySetResult(Boolean.valueOf(false));
    }
}
