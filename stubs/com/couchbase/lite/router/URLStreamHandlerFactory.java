package com.couchbase.lite.router;

import java.net.URL;
import java.net.URLStreamHandler;

/** Stand-in for Couchbase Lite 1.x: makes {@code cblite://} URLs open a router {@link URLConnection}. */
public class URLStreamHandlerFactory implements java.net.URLStreamHandlerFactory {
    public static final String SCHEME = "cblite";

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!SCHEME.equals(protocol)) {
            return null;
        }
        return new URLStreamHandler() {
            @Override
            protected java.net.URLConnection openConnection(URL url) {
                return new URLConnection(url);
            }
        };
    }

    /** A factory can be set once per process; a second registration is ignored. */
    public static void registerSelfIgnoreError() {
        try {
            URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory());
        } catch (Error e) {
            // already registered
        }
    }
}
