package com.couchbase.lite.internal;

import com.couchbase.lite.Manager;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class Body {
    private final Object object;

    public Body(Object object) {
        this.object = object;
    }

    public String getJSONString() {
        try {
            return Manager.getObjectMapper().writeValueAsString(object);
        } catch (Exception e) {
            return null;
        }
    }
}
