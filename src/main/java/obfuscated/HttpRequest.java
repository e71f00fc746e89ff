package obfuscated;

/**
 * OkHttp's Request, which RequestExchange takes; the library copies use it as a type only.
 */
public final class HttpRequest {
}
