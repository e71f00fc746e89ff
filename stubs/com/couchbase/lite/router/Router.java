package com.couchbase.lite.router;

import com.couchbase.lite.Attachment;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.DatabaseOptions;
import com.couchbase.lite.Document;
import com.couchbase.lite.Manager;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.SavedRevision;
import com.couchbase.lite.View;
import com.couchbase.lite.internal.Body;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Couchbase Lite 1.x: the in-process CouchDB-style REST router. It answers one request on its
 * connection against the manager's databases (server, _all_dbs, database info and create, _all_docs, _changes,
 * views, documents and their attachments) and then calls its callback block.
 */
public class Router {
    private final Manager manager;
    private final URLConnection connection;
    private RouterCallbackBlock callbackBlock;

    public Router(Manager manager, URLConnection connection) {
        this.manager = manager;
        this.connection = connection;
    }

    public void setCallbackBlock(RouterCallbackBlock callbackBlock) {
        this.callbackBlock = callbackBlock;
    }

    public void setSource(URL source) {
    }

    public void start() {
        try {
            Object result = route();
            if (result instanceof InputStream) {
                connection.setResponseStream((InputStream) result);
            } else {
                connection.setResponseBody(new Body(result));
            }
        } catch (CouchbaseLiteException e) {
            respond(e.getCode(), e.getCode() == 404 ? "not_found" : e.getCode() == 409 ? "conflict" : "error", e.getMessage());
        } catch (Exception e) {
            respond(400, "bad_request", String.valueOf(e.getMessage()));
        }
        if (callbackBlock != null) {
            callbackBlock.onResponseReady();
        }
    }

    public void stop() {
    }

    private void respond(int code, String error, String reason) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("reason", reason);
        connection.setResponseCode(code);
        connection.setResponseBody(new Body(body));
    }

    @SuppressWarnings("unchecked")
    private Object route() throws Exception {
        URL url = connection.getURL();
        String method = connection.getRequestMethod();
        List<String> path = new ArrayList<>();
        for (String part : ((url.getHost() == null ? "" : url.getHost()) + "/" + url.getPath()).split("/")) {
            if (!part.isEmpty()) {
                path.add(URLDecoder.decode(part, "UTF-8"));
            }
        }
        Map<String, String> query = new HashMap<>();
        if (url.getQuery() != null) {
            for (String pair : url.getQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        Map<String, Object> body = null;
        InputStream in = connection.getRequestInputStream();
        if (in != null) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                body = Manager.getObjectMapper().readValue(text, HashMap.class);
            }
        }
        connection.setResponseCode(200);
        if (path.isEmpty()) {
            return map("couchdb", "Welcome", "CouchbaseLite", "Welcome", "version", "1.4");
        }
        if (path.get(0).equals("_all_dbs")) {
            return manager.getAllDatabaseNames();
        }
        String dbName = path.get(0);
        Database db = manager.getExistingDatabase(dbName);
        if (path.size() == 1 && "PUT".equals(method)) {
            if (db != null) {
                throw new CouchbaseLiteException("database exists", 412);
            }
            DatabaseOptions options = new DatabaseOptions();
            options.setCreate(true);
            manager.openDatabase(dbName, options);
            connection.setResponseCode(201);
            return map("ok", true);
        }
        if (db == null) {
            throw new CouchbaseLiteException("no database " + dbName, 404);
        }
        if (path.size() == 1) {
            if ("POST".equals(method)) {
                return save(db.getDocument(body == null ? null : (String) body.get("_id")), body);
            }
            return map("db_name", dbName, "doc_count", db.getDocumentCount(), "update_seq", db.getLastSequenceNumber());
        }
        String second = path.get(1);
        if (second.equals("_all_docs")) {
            return rows(db.createAllDocumentsQuery().run(), "true".equals(query.get("include_docs")));
        }
        if (second.equals("_changes")) {
            List<Object> results = new ArrayList<>();
            for (QueryRow row : db.createAllDocumentsQuery().run()) {
                SavedRevision rev = row.getDocument().getCurrentRevision();
                results.add(map("seq", rev.getSequence(), "id", row.getDocumentId(), "changes", Arrays.asList(map("rev", rev.getId()))));
            }
            return map("results", results, "last_seq", db.getLastSequenceNumber());
        }
        if (second.equals("_design") && path.size() == 5 && path.get(3).equals("_view")) {
            View view = db.getExistingView(path.get(2) + "/" + path.get(4));
            view = view != null ? view : db.getExistingView(path.get(4));
            if (view == null) {
                throw new CouchbaseLiteException("no view " + path.get(4), 404);
            }
            return rows(view.createQuery().run(), false);
        }
        int next = 2;
        String docId = second;
        if ((second.equals("_local") || second.equals("_design")) && path.size() > 2) {
            docId = second + "/" + path.get(2);
            next = 3;
        }
        Document document = db.getDocument(docId);
        SavedRevision current = document.getCurrentRevision();
        boolean exists = current != null && !current.isDeletion();
        if (path.size() > next) {
            for (Attachment attachment : exists ? current.getAttachments() : new ArrayList<Attachment>()) {
                if (attachment.getName().equals(path.get(next))) {
                    return attachment.getContent();
                }
            }
            throw new CouchbaseLiteException("no attachment " + path.get(next), 404);
        }
        if ("PUT".equals(method)) {
            return save(document, body);
        }
        if (!exists) {
            throw new CouchbaseLiteException("missing " + docId, 404);
        }
        if ("DELETE".equals(method)) {
            if (!current.getId().equals(query.get("rev"))) {
                throw new CouchbaseLiteException("conflict", 409);
            }
            document.delete();
            return map("ok", true, "id", docId, "rev", document.getCurrentRevision().getId());
        }
        if ("GET".equals(method)) {
            return current.getProperties();
        }
        throw new CouchbaseLiteException("method not allowed", 405);
    }

    private Object save(Document document, Map<String, Object> body) throws CouchbaseLiteException {
        if (body == null) {
            throw new CouchbaseLiteException("no JSON body", 400);
        }
        SavedRevision saved = document.putProperties(body);
        connection.setResponseCode(201);
        return map("ok", true, "id", document.getId(), "rev", saved.getId());
    }

    private static Map<String, Object> rows(Iterable<QueryRow> result, boolean includeDocs) {
        List<Object> rows = new ArrayList<>();
        for (QueryRow row : result) {
            Map<String, Object> item = map("id", row.getDocumentId(), "key", row.getKey(), "value", row.getValue());
            if (includeDocs) {
                item.put("doc", row.getDocument().getProperties());
            }
            rows.add(item);
        }
        return map("total_rows", rows.size(), "offset", 0, "rows", rows);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
