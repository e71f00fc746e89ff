package obfuscated;

import java.io.IOException;

/**
 * OkHttp's StreamResetException: the peer reset an HTTP/2 stream.
 */
public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
