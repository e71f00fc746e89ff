package com.couchbase.lite;

/** Stand-in for Couchbase Lite 1.x (not served in the version this app uses): only the members the app calls. */
public interface ICbSyncGatewayTimeChange {
    void cblReset(String error);

    void onCbSyncGatewayTimeChange(String date);
}
