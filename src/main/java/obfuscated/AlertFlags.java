package obfuscated;

/** Alert and emergency flags. */
public class AlertFlags {

    public static boolean AppLifecycleHolder;
    public static boolean alertEnabled;
    public static boolean alertEnabledSecondary;
    public static boolean alertInProgress;
    public static boolean emergencyFlag;
    public static boolean enabled;
    public boolean inEmergency;


}
