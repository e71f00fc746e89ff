package obfuscated;

/** Alert settings as a provider hands them out (GeneralUtilAccessor.isAlertEnabled). */
public class AlertConfig {
    public interface Provider {
        Settings getSettings();
    }

    public interface Settings {
        boolean isEnabled();
    }
}
