package com.couchbase.lite.replicator;

import com.couchbase.lite.Database;
import com.couchbase.lite.auth.Authenticator;

import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Couchbase Lite 1.x replication with Sync Gateway (a server this build has no access to): it
 * starts, stops and reports its status to its listeners, and moves no documents.
 */
public class Replication {
    public static final int DEFAULT_HEARTBEAT = 300;
    private final Database database;
    private final URL remote;
    private final boolean pull;
    private final String sessionId = "repl" + UUID.randomUUID().toString().substring(0, 8);
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private ReplicationStatus status = ReplicationStatus.REPLICATION_STOPPED;
    private boolean continuous;
    private Authenticator authenticator;
    private List<String> channels;
    private List<String> docIds;
    private String filter;

    public Replication(Database database, URL remote, boolean pull) {
        this.database = database;
        this.remote = remote;
        this.pull = pull;
    }

    public boolean isPull() {
        return pull;
    }

    /** With no network here, a started replication waits idle (continuous) or stops at once (one shot). */
    public void start() {
        setStatus(continuous ? ReplicationStatus.REPLICATION_IDLE : ReplicationStatus.REPLICATION_STOPPED);
    }

    public void stop() {
        setStatus(ReplicationStatus.REPLICATION_STOPPED);
    }

    public void goOnline() {
        if (status == ReplicationStatus.REPLICATION_OFFLINE) {
            setStatus(ReplicationStatus.REPLICATION_IDLE);
        }
    }

    public void goOffline() {
        if (isRunning()) {
            setStatus(ReplicationStatus.REPLICATION_OFFLINE);
        }
    }

    public boolean isRunning() {
        return status != ReplicationStatus.REPLICATION_STOPPED;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public void setAuthenticator(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public void setDocIds(List<String> docIds) {
        this.docIds = docIds;
    }

    public void setFilter(String filterName) {
        this.filter = filterName;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public ReplicationStatus getStatus() {
        return status;
    }

    public int getChangesCount() {
        return 0;
    }

    public int getCompletedChangesCount() {
        return 0;
    }

    public String getSessionID() {
        return sessionId;
    }

    private void setStatus(ReplicationStatus newStatus) {
        status = newStatus;
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener listener : listeners) {
            listener.changed(event);
        }
    }

    public enum ReplicationStatus {
        REPLICATION_STOPPED, REPLICATION_OFFLINE, REPLICATION_IDLE, REPLICATION_ACTIVE
    }

    public interface ChangeListener {
        void changed(ChangeEvent event);
    }

    public static class ChangeEvent {
        private final Replication source;

        ChangeEvent(Replication source) {
            this.source = source;
        }

        public Replication getSource() {
            return source;
        }

        public Throwable getError() {
            return null;
        }
    }
}
