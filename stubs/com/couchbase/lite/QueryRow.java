package com.couchbase.lite;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class QueryRow {
    private final Document document;
    private final Object key;
    private final Object value;

    QueryRow(Document document, Object key, Object value) {
        this.document = document;
        this.key = key;
        this.value = value;
    }

    public Document getDocument() {
        return document;
    }

    public String getDocumentId() {
        return document.getId();
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
