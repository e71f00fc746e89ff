package obfuscated;

/**
 * Name under which part of the code reaches the one {@link CallServiceHolder} that
 * {@link CallServiceHolder.AppContextHolder} holds (the holder of the host's parts: sub-LCD
 * listener, launcher, sessions, class loader, ...). {@code Companion} stands for the holder itself.
 */
public class AppContextHolder {

    public static final AppContextHolder Companion = new AppContextHolder();

    protected AppContextHolder() {
    }

    public static CallServiceHolder getInstance() {
        return CallServiceHolder.AppContextHolder.getInstance();
    }

    public CallServiceHolder get() {
        return getInstance();
    }
}
