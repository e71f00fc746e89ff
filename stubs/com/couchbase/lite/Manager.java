package com.couchbase.lite;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls.
 * Databases live in this process; attachments are files under the context's files directory.
 */
public final class Manager {
    public static final ManagerOptions DEFAULT_OPTIONS = new ManagerOptions();
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private final File dir;
    private final Map<String, Database> databases = new TreeMap<>();

    public Manager(Context context, ManagerOptions options) throws IOException {
        dir = new File(context.getFilesDir(), "cblite");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
    }

    public static void enableLogging(String tag, int level) {
    }

    public static ObjectMapper getObjectMapper() {
        return MAPPER;
    }

    public void setStorageType(String storageType) {
    }

    public synchronized Database openDatabase(String name, DatabaseOptions options) throws CouchbaseLiteException {
        Database database = databases.get(name);
        if (database == null) {
            if (options != null && !options.create) {
                throw new CouchbaseLiteException("no database " + name, 404);
            }
            database = new Database(this, name, new File(dir, name + ".attachments"));
            databases.put(name, database);
        }
        return database;
    }

    /** The open database of that name, or null (used by the router). */
    public synchronized Database getExistingDatabase(String name) {
        return databases.get(name);
    }

    public synchronized java.util.List<String> getAllDatabaseNames() {
        return new java.util.ArrayList<>(databases.keySet());
    }

    synchronized void forget(Database database) {
        databases.remove(database.getName());
    }
}
