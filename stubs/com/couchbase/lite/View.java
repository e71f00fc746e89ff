package com.couchbase.lite;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public final class View {
    private static ViewCompiler compiler;
    private final Database database;
    private final String name;
    Mapper mapper;
    private String version;

    View(Database database, String name) {
        this.database = database;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Returns true when the map function or its version changed. */
    public boolean setMap(Mapper mapper, String version) {
        boolean changed = this.mapper == null || version == null || !version.equals(this.version);
        this.mapper = mapper;
        this.version = version;
        return changed;
    }

    public Query createQuery() {
        return new Query(database, this);
    }

    public static void setCompiler(ViewCompiler viewCompiler) {
        compiler = viewCompiler;
    }
}
