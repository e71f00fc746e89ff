package com.couchbase.lite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class Document {
    private final Database database;
    private final String documentId;
    private final List<SavedRevision> history = new ArrayList<>();

    Document(Database database, String documentId) {
        this.database = database;
        this.documentId = documentId;
    }

    public Database getDatabase() {
        return database;
    }

    public String getId() {
        return documentId;
    }

    public synchronized SavedRevision getCurrentRevision() {
        return history.isEmpty() ? null : history.get(history.size() - 1);
    }

    public Map<String, Object> getProperties() {
        SavedRevision revision = getCurrentRevision();
        return revision == null ? null : revision.getProperties();
    }

    public UnsavedRevision createRevision() {
        return new UnsavedRevision(this, getCurrentRevision());
    }

    public synchronized List<SavedRevision> getRevisionHistory() throws CouchbaseLiteException {
        return new ArrayList<>(history);
    }

    public boolean delete() throws CouchbaseLiteException {
        UnsavedRevision revision = createRevision();
        revision.deletion = true;
        revision.setProperties(new HashMap<String, Object>());
        return revision.save() != null;
    }

    public void purge() throws CouchbaseLiteException {
        synchronized (database) {
            database.documents.remove(documentId);
        }
        database.notifyChange(documentId);
    }

    public SavedRevision putProperties(Map<String, Object> properties) throws CouchbaseLiteException {
        Object rev = properties.get("_rev");
        SavedRevision current = getCurrentRevision();
        if (current != null && !current.isDeletion() && rev != null && !rev.equals(current.getId())) {
            throw new CouchbaseLiteException("conflict", 409);
        }
        UnsavedRevision revision = createRevision();
        revision.deletion = Boolean.TRUE.equals(properties.get("_deleted"));
        revision.setProperties(properties);
        return revision.save();
    }

    public SavedRevision update(DocumentUpdater updater) throws CouchbaseLiteException {
        UnsavedRevision revision = createRevision();
        return updater.update(revision) ? revision.save() : null;
    }

    /** Adds a saved revision; the parent must still be the current one. */
    SavedRevision commit(UnsavedRevision revision) throws CouchbaseLiteException {
        SavedRevision saved;
        synchronized (database) {
            synchronized (this) {
                if (revision.parent != getCurrentRevision()) {
                    throw new CouchbaseLiteException("conflict", 409);
                }
                long sequence = database.admit(revision);
                int generation = history.size() + 1;
                Map<String, Object> properties = new HashMap<>(revision.getProperties());
                properties.put("_id", documentId);
                properties.put("_rev", generation + "-" + Long.toHexString(System.nanoTime()));
                if (revision.deletion) {
                    properties.put("_deleted", true);
                }
                saved = new SavedRevision(this, properties, sequence);
                history.add(saved);
                while (history.size() > database.getMaxRevTreeDepth()) {
                    history.remove(0);
                }
                database.documents.put(documentId, this);
            }
        }
        database.notifyChange(documentId);
        return saved;
    }

    synchronized void compact() {
        for (int i = 0; i < history.size() - 1; i++) {
            history.get(i).compacted = true;
        }
    }

    public interface DocumentUpdater {
        boolean update(UnsavedRevision newRevision);
    }
}
