package com.couchbase.lite;

import com.couchbase.lite.replicator.Replication;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class Database {
    /** Set by the app when the Sync Gateway time is to be taken again; read back by the app. */
    public static boolean isFirsttime = true;
    private final Manager manager;
    private final String name;
    private final BlobStore attachments;
    final Map<String, Document> documents = new LinkedHashMap<>();
    private final Map<String, View> views = new HashMap<>();
    private final Map<String, ReplicationFilter> filters = new HashMap<>();
    private final Map<String, Validator> validations = new LinkedHashMap<>();
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private ICbSyncGatewayTimeChange timeChangeListener;
    private long lastSequence;
    private int maxRevTreeDepth = 20;

    Database(Manager manager, String name, File attachmentDir) {
        this.manager = manager;
        this.name = name;
        this.attachments = new BlobStore(attachmentDir);
    }

    public String getName() {
        return name;
    }

    public Manager getManager() {
        return manager;
    }

    public synchronized Document getDocument(String documentId) {
        if (documentId == null || documentId.isEmpty()) {
            documentId = java.util.UUID.randomUUID().toString();
        }
        Document document = documents.get(documentId);
        if (document == null) {
            document = new Document(this, documentId);
            documents.put(documentId, document);
        }
        return document;
    }

    public synchronized Document getExistingDocument(String documentId) {
        Document document = documentId == null ? null : documents.get(documentId);
        return document == null || document.getCurrentRevision() == null || document.getCurrentRevision().isDeletion() ? null : document;
    }

    public synchronized View getView(String name) {
        View view = views.get(name);
        if (view == null) {
            view = new View(this, name);
            views.put(name, view);
        }
        return view;
    }

    /** The view of that name if the app defined one (used by the router). */
    public synchronized View getExistingView(String name) {
        return views.get(name);
    }

    public Query createAllDocumentsQuery() {
        return new Query(this, null);
    }

    public Replication createPullReplication(URL remote) {
        return new Replication(this, remote, true);
    }

    public Replication createPushReplication(URL remote) {
        return new Replication(this, remote, false);
    }

    public void setFilter(String filterName, ReplicationFilter filter) {
        filters.put(filterName, filter);
    }

    public ReplicationFilter getFilter(String filterName) {
        return filters.get(filterName);
    }

    public void setValidation(String validationName, Validator validator) {
        validations.put(validationName, validator);
    }

    public void setMaxRevTreeDepth(int maxRevTreeDepth) {
        this.maxRevTreeDepth = maxRevTreeDepth;
    }

    int getMaxRevTreeDepth() {
        return maxRevTreeDepth;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void setCbtimeChangeListner(ICbSyncGatewayTimeChange listener) {
        timeChangeListener = listener;
    }

    public BlobStore getAttachmentStore() {
        return attachments;
    }

    public synchronized long getLastSequenceNumber() {
        return lastSequence;
    }

    public synchronized int getDocumentCount() {
        int count = 0;
        for (Document document : documents.values()) {
            SavedRevision revision = document.getCurrentRevision();
            count += revision != null && !revision.isDeletion() ? 1 : 0;
        }
        return count;
    }

    public boolean close() {
        return true;
    }

    /** Old revisions are kept only to the depth set; compaction drops the bodies of all but the current one. */
    public synchronized void compact() throws CouchbaseLiteException {
        for (Document document : documents.values()) {
            document.compact();
        }
    }

    public void delete() throws CouchbaseLiteException {
        synchronized (this) {
            documents.clear();
        }
        File[] files = new File(attachments.getPath()).listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
        manager.forget(this);
    }

    public void changeEncryptionKey(Object newKey) throws CouchbaseLiteException {
    }

    /** Runs the validations on a revision about to be saved and gives it the next sequence. */
    synchronized long admit(Revision revision) throws CouchbaseLiteException {
        ValidationContext context = new ValidationContext();
        for (Validator validator : validations.values()) {
            validator.validate(revision, context);
            if (context.rejected) {
                throw new CouchbaseLiteException("rejected by validation", 403);
            }
        }
        return ++lastSequence;
    }

    void notifyChange(String documentId) {
        ChangeEvent event = new ChangeEvent(Collections.singletonList(new DocumentChange(documentId)));
        for (ChangeListener listener : listeners) {
            listener.changed(event);
        }
    }

    public interface ChangeListener {
        void changed(ChangeEvent event);
    }

    /** One saved change; all changes here are made in this process. */
    public static class ChangeEvent {
        private final List<DocumentChange> changes;

        ChangeEvent(List<DocumentChange> changes) {
            this.changes = new ArrayList<>(changes);
        }

        public boolean isExternal() {
            return false;
        }

        public List<DocumentChange> getChanges() {
            return changes;
        }
    }
}
