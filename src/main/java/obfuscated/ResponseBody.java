package obfuscated;

/**
 * OkHttp's ResponseBody, which RequestExchange opens; the library copies use it as a type only.
 */
public abstract class ResponseBody {
}
