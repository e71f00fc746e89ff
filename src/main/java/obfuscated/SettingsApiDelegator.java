package obfuscated;

/**
 * The sign-in settings the OIDC page reads: whether an OIDC sign-in is under way, and the login
 * mode, which is the engine's device login type by its number (1 explicit, 2 implicit).
 */
public final class SettingsApiDelegator {

    private static final SettingsApiDelegator INSTANCE = new SettingsApiDelegator();

    private boolean oidcLoginActive;

    public static SettingsApiDelegator getInstance() {
        return INSTANCE;
    }

    public boolean isOidcLoginActive() {
        return oidcLoginActive;
    }

    public void setOidcLoginActive(boolean active) {
        oidcLoginActive = active;
    }

    public int getLoginMode() {
        DeviceLoginType type = ActivationController.getInstance().getDeviceLoginType();
        return type == null ? 0 : type.ordinal();
    }
}
