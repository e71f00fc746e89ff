package obfuscated;

/** Name under which part of the code reaches the {@link GlobalSettingsAgent} settings; the one instance. */
public final class AppSettings extends GlobalSettingsAgent {

    private static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }
}
