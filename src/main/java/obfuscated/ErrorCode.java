package obfuscated;

/**
 * OkHttp's HTTP/2 error code, as carried by a stream reset. The library copies use it as a type only.
 */
public enum ErrorCode {
}
