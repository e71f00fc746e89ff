package obfuscated;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Play services' registration of a listener with a client: how it was registered and how to
 * take it off again.
 */
public final class ListenerRegistration {
    public final RegisterMethod registerMethod;
    public final UnregisterMethod unregisterMethod;

    public ListenerRegistration(RegisterMethod registerMethod, UnregisterMethod unregisterMethod) {
        this.registerMethod = registerMethod;
        this.unregisterMethod = unregisterMethod;
    }

    public static final class RegisterMethod {
        private final ListenerHolder<?> holder;
        private final Feature[] requiredFeatures;
        private final boolean autoResolve;

        public RegisterMethod(ListenerHolder<?> holder, Feature[] requiredFeatures, boolean autoResolve) {
            this.holder = holder;
            this.requiredFeatures = requiredFeatures;
            this.autoResolve = autoResolve;
        }

        /** Whether missing features are resolved by updating Play services. */
        public boolean shouldAutoResolve() {
            return autoResolve;
        }

        public Feature[] getRequiredFeatures() {
            return requiredFeatures;
        }

        public void clearListener() {
            holder.clear();
        }
    }

    public interface UnregisterMethod {
        /** Takes the listener off client; result gets true once it is off. */
        void unregister(Object client, ResultSource<Boolean> result);
    }
}
