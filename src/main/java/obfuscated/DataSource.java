package obfuscated;

/**
 * The source of an HTTP/2 stream's data frames as PushObserver sees it (okio's BufferedSource).
 */
public interface DataSource {
    /** Reads and discards byteCount bytes. */
    void skip(long byteCount);
}
