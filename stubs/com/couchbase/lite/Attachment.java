package com.couchbase.lite;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public final class Attachment {
    private final String name;
    private final String contentType;
    private final File file;

    Attachment(String name, String contentType, File file) {
        this.name = name;
        this.contentType = contentType;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    public URL getContentURL() {
        try {
            return file.toURI().toURL();
        } catch (Exception e) {
            return null;
        }
    }

    public InputStream getContent() throws CouchbaseLiteException {
        try {
            return new FileInputStream(file);
        } catch (Exception e) {
            throw new CouchbaseLiteException("attachment " + name + " missing", 404);
        }
    }
}
