package obfuscated;

/**
 * OkHttp's EventListener, which RequestExchange is given; the library copies use it as a type only.
 */
public abstract class CodecListener {
}
