package com.couchbase.lite;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public abstract class Revision {
    final Document document;

    Revision(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    public abstract Map<String, Object> getProperties();

    public boolean isDeletion() {
        Map<String, Object> properties = getProperties();
        return properties != null && Boolean.TRUE.equals(properties.get("_deleted"));
    }

    /** A revision is gone when it is deleted or its body was dropped by compaction. */
    public boolean isGone() {
        return isDeletion() || getProperties() == null;
    }

    public Map<String, Object> getUserProperties() {
        Map<String, Object> user = new HashMap<>();
        Map<String, Object> properties = getProperties();
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    user.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return user;
    }

    public Object getProperty(String key) {
        Map<String, Object> properties = getProperties();
        return properties == null ? null : properties.get(key);
    }

    public List<Attachment> getAttachments() {
        List<Attachment> list = new ArrayList<>();
        Object attachments = getProperty("_attachments");
        if (attachments instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) attachments).entrySet()) {
                Map<?, ?> meta = (Map<?, ?>) entry.getValue();
                File file = new File(document.getDatabase().getAttachmentStore().getPath(), String.valueOf(meta.get("digest")));
                list.add(new Attachment(String.valueOf(entry.getKey()), (String) meta.get("content_type"), file));
            }
        }
        return list;
    }
}
