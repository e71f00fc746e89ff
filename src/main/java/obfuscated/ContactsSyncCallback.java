package obfuscated;

/** Called when the native contacts are to be synced (see GeneralUtilAccessor.createCallbackForContext). */
public interface ContactsSyncCallback {
    void onSync();
}
