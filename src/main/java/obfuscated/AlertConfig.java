package obfuscated;

/** Alert settings as a provider hands them out; GeneralUtilAccessor.isAlertEnabled reaches getSettings through a typed null. */
public class AlertConfig {
    public static class Provider {
        public static Settings getSettings() {
            return new Settings();
        }
    }

    public static class Settings {
        /** The alert setting that the login turns on after an upgrade (AlertModeManager). */
        public boolean isEnabled() {
            return AlertModeManager.getInstance().isAlertEnabled();
        }
    }
}
