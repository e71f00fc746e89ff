package obfuscated;

import java.util.List;

/**
 * Observer of pushed streams.
 */
public interface PushObserver {
  /** Observer that returns true for every pushed stream. */
  PushObserver IGNORE = new PushObserver() {
    // Every callback returns true for every stream and keeps none of the headers, data or reset
    // codes it receives.
    @Override public boolean onRequest(int streamId, List<Header> requestHeaders) {
      return true;
    }

    @Override public boolean onHeaders(int streamId, List<Header> responseHeaders, boolean last) {
      return true;
    }

    @Override public boolean onData(int streamId, DataSource source, int byteCount, boolean last) {
      // The chunk is skipped so the source moves past it while its data is discarded.
      source.skip(byteCount);
      return true;
    }

    @Override public void onReset(int streamId, ErrorCode errorCode) {
    }
  };

  /** Describes a stream the peer intends to push. */
  boolean onRequest(int streamId, List<Header> requestHeaders);

  /** The response headers corresponding to a pushed stream. */
  boolean onHeaders(int streamId, List<Header> responseHeaders, boolean last);

  /** A chunk of response data corresponding to a pushed stream. */
  boolean onData(int streamId, DataSource source, int byteCount, boolean last);

  /** Called when a pushed stream is reset. */
  void onReset(int streamId, ErrorCode errorCode);
}
