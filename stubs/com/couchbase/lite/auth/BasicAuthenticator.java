package com.couchbase.lite.auth;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class BasicAuthenticator implements Authenticator {
    final String username;
    final String password;

    public BasicAuthenticator(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
