package com.couchbase.lite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class Query {
    private final Database database;
    private final View view;
    private int limit = Integer.MAX_VALUE;
    private List<Object> keys;
    private AllDocsMode allDocsMode = AllDocsMode.ALL_DOCS;

    Query(Database database, View view) {
        this.database = database;
        this.view = view;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setKeys(List<Object> keys) {
        this.keys = keys;
    }

    public void setAllDocsMode(AllDocsMode allDocsMode) {
        this.allDocsMode = allDocsMode;
    }

    /** Maps every live document through the view (or lists them all), in key order. */
    public QueryEnumerator run() throws CouchbaseLiteException {
        final List<QueryRow> rows = new ArrayList<>();
        List<Document> documents;
        synchronized (database) {
            documents = new ArrayList<>(database.documents.values());
        }
        for (final Document document : documents) {
            final Map<String, Object> properties = document.getProperties();
            if (properties == null || document.getCurrentRevision().isDeletion()) {
                continue;
            }
            if (view == null) {
                // Saves here never conflict, so the conflicts-only mode finds nothing.
                if (allDocsMode != AllDocsMode.ONLY_CONFLICTS) {
                    rows.add(new QueryRow(document, document.getId(), properties));
                }
            } else if (view.mapper != null) {
                view.mapper.map(properties, new Emitter() {
                    @Override
                    public void emit(Object key, Object value) {
                        rows.add(new QueryRow(document, key, value));
                    }
                });
            }
        }
        if (keys != null) {
            List<QueryRow> selected = new ArrayList<>();
            for (Object key : keys) {
                for (QueryRow row : rows) {
                    if (key == null ? row.getKey() == null : key.equals(row.getKey())) {
                        selected.add(row);
                    }
                }
            }
            rows.retainAll(selected);
        } else {
            rows.sort((a, b) -> String.valueOf(a.getKey()).compareTo(String.valueOf(b.getKey())));
        }
        return new QueryEnumerator(rows.size() > limit ? rows.subList(0, limit) : rows);
    }

    public enum AllDocsMode {
        ALL_DOCS, INCLUDE_DELETED, SHOW_CONFLICTS, ONLY_CONFLICTS, BY_SEQUENCE
    }
}
