package obfuscated;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

/**
 * A device-specific helper that finishes a notification of a given type (its small icon). An
 * instance, when the device has one, is AppContainer.getStubUtilInstance(); AppNotificationManager
 * uses it through GeneralUtilAccessor.
 */
public interface NotificationFactory {

    enum NotificationType {
        ENUM_INSTANT_PERSONAL_ALERT,
        ENUM_CALL_ALERT_TYPE_MISSED,
        ENUM_MISSED_CALL_ALERT,
        ENUM_ALERT_TYPE_EMERGENCY,
        ENUM_ALERT_TYPE_ABD,
        ENUM_ALERT_TYPE_SMS,
        ENUM_ALERT_TYPE_GEOFENCE,
        ENUM_PTX_MSG,
        ENUM_PRESENCE_PENDING,
        ENUM_PRESENCE_PENDING_VECTOR,
        ENUM_PRESENCE_AVAILABLE,
        ENUM_PRESENCE_AVAILABLE_VECTOR,
        ENUM_PRESENCE_DND,
        ENUM_PRESENCE_DND_VECTOR,
        ENUM_PRESENCE_OFFLINE,
        ENUM_PRESENCE_OFFLINE_VECTOR
    }

    Notification buildNotification(Notification.Builder builder, NotificationType type);

    Notification buildCompatNotification(NotificationCompat.Builder builder, NotificationType type);
}
