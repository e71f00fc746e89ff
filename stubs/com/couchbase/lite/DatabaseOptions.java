package com.couchbase.lite;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class DatabaseOptions {
    boolean create;

    public void setCreate(boolean create) {
        this.create = create;
    }

    public void setStorageType(String storageType) {
    }

    /** The store is kept in this process only, so the key is taken and not used. */
    public void setEncryptionKey(Object key) {
    }
}
