package com.couchbase.lite;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public final class UnsavedRevision extends Revision {
    final SavedRevision parent;
    boolean deletion;
    private Map<String, Object> properties;
    private final Map<String, Object[]> newAttachments = new HashMap<>();

    UnsavedRevision(Document document, SavedRevision parent) {
        super(document);
        this.parent = parent;
        Map<String, Object> parentProperties = parent == null ? null : parent.getProperties();
        properties = parentProperties == null ? new HashMap<String, Object>() : new HashMap<>(parentProperties);
    }

    @Override
    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = new HashMap<>(properties);
    }

    public void setUserProperties(Map<String, Object> userProperties) {
        Map<String, Object> merged = new HashMap<>(userProperties);
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            if (entry.getKey().startsWith("_")) {
                merged.put(entry.getKey(), entry.getValue());
            }
        }
        properties = merged;
    }

    /** The content is read from the URL when the revision is saved. */
    public void setAttachment(String name, String contentType, URL contentUrl) {
        newAttachments.put(name, new Object[] {contentType, contentUrl});
    }

    @SuppressWarnings("unchecked")
    public SavedRevision save() throws CouchbaseLiteException {
        if (!newAttachments.isEmpty()) {
            Object old = properties.get("_attachments");
            Map<String, Object> attachments = old instanceof Map ? new HashMap<>((Map<String, Object>) old) : new HashMap<String, Object>();
            for (Map.Entry<String, Object[]> entry : newAttachments.entrySet()) {
                String digest = java.util.UUID.randomUUID().toString();
                File file = new File(document.getDatabase().getAttachmentStore().getPath(), digest);
                try (InputStream in = ((URL) entry.getValue()[1]).openStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (Exception e) {
                    throw new CouchbaseLiteException("attachment " + entry.getKey() + ": " + e, 400);
                }
                Map<String, Object> meta = new HashMap<>();
                meta.put("content_type", entry.getValue()[0]);
                meta.put("digest", digest);
                meta.put("length", file.length());
                meta.put("stub", true);
                attachments.put(entry.getKey(), meta);
            }
            properties.put("_attachments", attachments);
        }
        return document.commit(this);
    }
}
