package com.couchbase.lite.listener;

/** Stand-in for the Couchbase Lite 1.x listener (served in no version): only the members the app calls. */
public class Credentials {
    private final String login;
    private final String password;

    public Credentials(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}
