package obfuscated;

import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Play services' manager of API connections, with the per-client connection the library copies use.
 */
public final class ConnectionManager {
    private ConnectionManager() {
    }

    /**
     * One client's connection: its listener registrations, and the tasks that wait for it to connect.
     */
    public static final class OnConnectionFailedListener<T> {
        private final T client;
        private final Map<ListenerHolder.ListenerKey<?>, ListenerRegistration> listenerRegistrations = new HashMap<>();
        public final Queue<ListenerApiTask<?>> pendingTasks = new ArrayDeque<>();

        public OnConnectionFailedListener(T client) {
            this.client = client;
        }

        public T getClient() {
            return client;
        }

        public Map<ListenerHolder.ListenerKey<?>, ListenerRegistration> getListenerRegistrations() {
            return listenerRegistrations;
        }

        /** The client has connected: runs the tasks that waited for it, in order. */
        public static void handleCallback(OnConnectionFailedListener<?> connection) {
            for (ListenerApiTask<?> task; (task = connection.pendingTasks.poll()) != null; ) {
                task.runRegistration(connection);
            }
        }
    }
}
