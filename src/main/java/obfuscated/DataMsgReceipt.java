/*
 * Enumerates data-message receipt states, from INVALID through MAX.
 */
package obfuscated;

public enum DataMsgReceipt {
    DATA_MSG_RECEIPT_INVALID,
    DATA_MSG_RECEIPT_NONE,
    DATA_MSG_RECEIPT_DELIVERED,
    DATA_MSG_RECEIPT_READ,
    DATA_MSG_RECEIPT_DELIVERED_READ,
    DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE,
    DATA_MSG_RECEIPT_MAX;

    public static class IdCounter {
        /**
         * Rises by one for each of the seven constants while the enum initialises; next returns
         * the value held before the increment.
         */
        public static int counter;
        public static int next() {
          return counter++;
        }
    }

    // each constant advances the shared counter once
    private DataMsgReceipt() {
        IdCounter.next();
    }

}
