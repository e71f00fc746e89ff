package com.couchbase.lite;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public final class SavedRevision extends Revision {
    private final Map<String, Object> properties;
    private final long sequence;
    boolean compacted;

    SavedRevision(Document document, Map<String, Object> properties, long sequence) {
        super(document);
        this.properties = Collections.unmodifiableMap(properties);
        this.sequence = sequence;
    }

    public String getId() {
        return (String) properties.get("_rev");
    }

    @Override
    public Map<String, Object> getProperties() {
        return compacted ? null : properties;
    }

    @Override
    public boolean isDeletion() {
        return Boolean.TRUE.equals(properties.get("_deleted"));
    }

    public long getSequence() {
        return sequence;
    }
}
