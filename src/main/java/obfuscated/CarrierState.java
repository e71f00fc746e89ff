/*
 * Numbers the carrier states in declaration order. OFF is given 0 explicitly, and that constructor
 * sets the shared counter to 1, so ON gets 1 and INVALID gets 2.
 */
package obfuscated;

public enum CarrierState {
    ENUM_OFF_CARRIER(0),
    ENUM_ON_CARRIER,
    ENUM_INVALID_CARRIER;
    
    public final int number;

    CarrierState() {
        this.number = IdCounter.next();
    }

    public int getNumber() {
        return this.number;
    }

    private CarrierState(int i) {
        this.number = i;
        IdCounter.setNext(i + 1);
    }

    // Hands out sequential numbers to constants declared without an explicit value.
    public static class IdCounter {
        public static int value;

        public static int setNext(int i) {
            value = i;
            return i;
        }

        public static int next() {
            int i = value;
            value = i + 1;
            return i;
        }
    }

}
