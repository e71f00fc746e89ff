package com.couchbase.lite;

import java.util.Map;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public interface ReplicationFilter {
    boolean filter(SavedRevision revision, Map<String, Object> params);
}
