package com.couchbase.lite;

import java.io.File;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public class BlobStore {
    private final File dir;

    BlobStore(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public String getPath() {
        return dir.getPath();
    }
}
