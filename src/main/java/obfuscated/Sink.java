package obfuscated;

import java.io.Closeable;
import java.io.Flushable;

/**
 * okio's Sink as the library copies call it: {@code write} declares no checked exception.
 */
public interface Sink extends Closeable, Flushable {
    /** Removes byteCount bytes from source and writes them here. */
    void write(Buffer source, long byteCount);

    Timeout timeout();
}
