package com.couchbase.lite;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class CouchbaseLiteException extends Exception {
    private final int code;

    public CouchbaseLiteException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
