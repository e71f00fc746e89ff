package obfuscated;

/** Alert and emergency flags. */
public class AlertFlags {

    /** The holder of the host's parts under this name; getInstance() is the one {@link CallServiceHolder}. */
    public static final class AppLifecycleHolder extends obfuscated.AppContextHolder {
        private AppLifecycleHolder() {
        }
    }
    public static boolean alertEnabled;
    public static boolean alertEnabledSecondary;
    public static boolean alertInProgress;
    public static boolean emergencyFlag;
    public static boolean enabled;
    public static boolean inEmergency;


}
