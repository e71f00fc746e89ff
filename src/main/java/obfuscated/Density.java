/*
 * Lists screen density levels from unknown to extra high, each with a fixed integer code from 0 to
 * 4.
 */
package obfuscated;

public enum Density {
    ENUM_DENSITY_UNKOWN(0),
    ENUM_DENSITY_LOW(1),
    ENUM_DENSITY_MEDIUM(2),
    ENUM_DENSITY_HIGH(3),
    ENUM_DENSITY_XHIGH(4);
    
    /**
     * The code passed to the constructor, for example 3 for ENUM_DENSITY_HIGH; the field is public
     * and not final, so any caller can reassign it.
     */
    public int value;

    private Density(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
