package obfuscated;

/**
 * Keys of the user's alert settings, read through AlertModeManager.getSetting (a tone index, or
 * "99;<id>;<uri>" for a device ringtone) and SessionManager.isSettingEnabled.
 */
public enum SettingKey {
    ENUM_SETTINGS_MESSAGE_ALERT,
    ENUM_SETTINGS_GEOFENCE_ALERT
}
