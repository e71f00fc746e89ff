/*
 * Provides a lazily created, process-wide tracker that binds and unbinds services through a
 * Context. It refuses to bind when the target component's package is reported as stopped.
 * getInstance uses double-checked locking on INSTANCE_LOCK, with a volatile field, to publish the
 * instance.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Utility class for binding and unbinding services.
 */
public class ConnectionTracker {
    public static final Object INSTANCE_LOCK = new Object();
    public static volatile ConnectionTracker instance;
    public final List<String> primaryList = Collections.emptyList();
    public final List<String> secondaryList = this.primaryList;
    public final List<String> tertiaryList = this.secondaryList;
    public final List<String> quaternaryList = this.tertiaryList;

    public final boolean bindService(Context context, String string, Intent intent, ServiceConnection serviceConnection, int n) {
        ComponentName componentName = intent.getComponent();
        // An intent with no explicit component skips the stopped-package check and binds directly.
        // Otherwise PackageStateChecker decides.
        if (!(componentName == null ? false : PackageStateChecker.isPackageStopped(context, componentName.getPackageName()))) {
            return context.bindService(intent, serviceConnection, n);
        }
        Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
        // Returning false matches the failure value of Context.bindService, so callers see a
        // stopped package as a failed bind.
        return false;
    }

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            Object object = INSTANCE_LOCK;
            synchronized (object) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    @SuppressLint(value={"UntrackedBindService"})
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }
}
