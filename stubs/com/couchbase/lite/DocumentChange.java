package com.couchbase.lite;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class DocumentChange {
    private final String documentId;

    DocumentChange(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentId() {
        return documentId;
    }

    /** Revisions are saved one after another in one process, so no conflict arises. */
    public boolean isConflict() {
        return false;
    }
}
