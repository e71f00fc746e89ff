package obfuscated;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Each method covers one step of sending a request and reading back its response.
 */
public interface RequestExchange {
  /** Returns a sink to which the request body may be written. */
  Sink createRequestBody(HttpRequest request, long contentLength);

  void finishRequest() throws IOException;

  void writeRequestHeaders(HttpRequest request) throws IOException;

  /**
   * Returns a builder, not a finished response, so the caller completes it.
   */
  HttpResponse.Builder readResponseHeaders() throws ProtocolException, StreamResetException;

  /** Returns a stream that reads the response body. */
  ResponseBody openResponseBody(HttpResponse response);

  /**
   * Cancel this call.
   */
  void cancel();

  void setTransmitter(CodecTransmitter transmitter);

  void setEventListener(CodecListener eventListener);
}
