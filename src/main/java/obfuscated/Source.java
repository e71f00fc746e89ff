package obfuscated;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

/**
 * okio's Source as the library copies call it, with the exceptions its callers declare.
 */
public interface Source {
    /** Removes at least 1 and up to byteCount bytes from this source and appends them to sink; -1 at the end. */
    long read(Buffer sink, long byteCount) throws EOFException, InterruptedIOException, ProtocolException, StreamResetException;
}
