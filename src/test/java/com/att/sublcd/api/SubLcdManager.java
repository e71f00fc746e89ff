package com.att.sublcd.api;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Plays a flip phone's secondary-display API for the tests (the class the app loads by reflection,
 * with only the members its notifications use): what the app posts for the secondary display is
 * shown as a notification tagged "sublcd", so tests read it through the NotificationManager.
 */
public class SubLcdManager {
    private final NotificationManager notifications;

    public SubLcdManager(Context context) {
        notifications = context.getSystemService(NotificationManager.class);
    }

    public int notify(int subId, Notification notification) {
        notifications.notify("sublcd", subId, notification);
        return 0;
    }

    /** An annunciator icon (the self presence in slot 6): shown as a notification tagged "sublcd-icon". */
    public int notifyIconToAnnunciatorTray(int subId, Notification notification) {
        notifications.notify("sublcd-icon", subId, notification);
        return 0;
    }

    public int cancel(int subId) {
        notifications.cancel("sublcd", subId);
        return 0;
    }

    /** The flip is open. */
    public boolean getExtLockState() {
        return false;
    }
}
