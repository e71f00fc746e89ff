package obfuscated;

/** Called when the observed native contacts content changes (see GeneralUtilAccessor.createSyncObserver). */
public interface AlertListener {
    void onContentChanged();
}
