package obfuscated;

/**
 * The sign-in session of the OIDC page: cancelling it drops the pending OIDC login so that the
 * implicit login that follows starts clean.
 */
public final class LoginSessionManager {

    private static final String TAG = "LoginSessionManager";
    private static final LoginSessionManager INSTANCE = new LoginSessionManager();

    public static LoginSessionManager getInstance() {
        return INSTANCE;
    }

    public void cancelLogin() {
        AppLogger.log(TAG, "cancelLogin: OIDC login dropped");
        CallManager.setOidcLoginPending(false);
        CallManager.setOidcLoginRequested(false);
    }
}
