package com.fenmezo.couchbase;

/**
 * The callback side of the page's local-database plugin: CBLPlugin answers each action through it (the URL it
 * started the listener on, a failure message, or a plain success).
 */
public interface ICBLitePlugin {
    void handleSuccessCallback(String result);

    void handleFailure(String message);

    void handleSuccess();
}
