package obfuscated;

/**
 * The single sign-on service (com.fenmezo.appauthsso.SSOEventHandler, found by ServiceRegistry2
 * when it is built in): its state, and the access token fetch and session expiry it handles.
 */
public interface SsoEventHandler {
    SsoState getState();

    void fetchAccessToken();

    void handleSessionExpired();
}
