package obfuscated;

/**
 * okio's Timeout, which a Sink hands out; the library copies use it as a type only.
 */
public class Timeout {
}
