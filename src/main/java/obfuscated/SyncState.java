package obfuscated;

public enum SyncState {
    KN_MI_SYNC_INVALID(0),
    KN_MI_SYNC_BEGUN,
    KN_MI_SYNC_FAILURE,
    KN_MI_SYNC_ABORTED,
    KN_MI_SYNC_ENDED;

    /** Tracks the value handed to the next constant. */
    public static class Counter {

        /**
         * Enum constructors cannot read the enum's own non-constant statics, so this lives here.
         * After initialisation it holds 5.
         */
        public static int value;

        public static int nextId() {
            return value++;
        } // nextId

        public static int setValue(int num) {
            value = num;
            return value;
        }
    }

    SyncState() {

        Counter.nextId();

    }

    SyncState(int num) {
        Counter.setValue(num + 1);
    }
} // enum
