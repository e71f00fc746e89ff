package com.couchbase.lite.router;

import com.couchbase.lite.internal.Body;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class URLConnection extends HttpURLConnection {
    private InputStream requestInputStream;
    private Body responseBody;
    private InputStream responseStream;
    private int sequenceId;

    public URLConnection(URL url) {
        super(url);
        responseCode = -1;
    }

    @Override
    public void connect() {
        connected = true;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean usingProxy() {
        return false;
    }

    public void setRequestInputStream(InputStream requestInputStream) {
        this.requestInputStream = requestInputStream;
    }

    public InputStream getRequestInputStream() {
        return requestInputStream;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseBody(Body responseBody) {
        this.responseBody = responseBody;
    }

    public Body getResponseBody() {
        return responseBody;
    }

    /** A streamed response (an attachment); the body is then null. */
    public void setResponseStream(InputStream responseStream) {
        this.responseStream = responseStream;
    }

    public InputStream getResponseInputStream() {
        if (responseStream != null) {
            return responseStream;
        }
        String json = responseBody == null ? "" : responseBody.getJSONString();
        return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
    }

    /** The id of the page's message this request answers. */
    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public int getSequenceId() {
        return sequenceId;
    }
}
