package com.couchbase.lite;

import java.util.Map;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public interface Mapper {
    void map(Map<String, Object> document, Emitter emitter);
}
