package obfuscated;

/**
 * The sign-in request that SignInCallbacks reports on; the library copies use it as a type only.
 */
public final class ClientRequest {
}
