package obfuscated;

/**
 * OkHttp's Transmitter, which RequestExchange is given; the library copies use it as a type only.
 */
public final class CodecTransmitter {
}
