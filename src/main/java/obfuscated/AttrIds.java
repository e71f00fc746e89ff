/*
 * Lists integer identifiers for layout, font and coordinator attributes as static final fields.
 * The class has no behaviour; other code reads the constants by name.
 */
package obfuscated;

public final class AttrIds {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Editing a value here takes effect only after those classes are rebuilt.
     */
    public static final int alpha = 2130771968;
    public static final int coordinatorLayoutStyle = 2130771972;
    public static final int font = 2130771973;
    public static final int fontProviderAuthority = 2130771974;
    public static final int fontProviderCerts = 2130771975;
    public static final int fontProviderFetchStrategy = 2130771976;
    public static final int fontProviderFetchTimeout = 2130771977;
    public static final int fontProviderPackage = 2130771978;
    public static final int fontProviderQuery = 2130771979;
    public static final int fontStyle = 2130771980;
    public static final int fontVariationSettings = 2130771981;
    public static final int fontWeight = 2130771982;
    public static final int keylines = 2130771985;
    public static final int layout_anchor = 2130771986;
    public static final int layout_anchorGravity = 2130771987;
    public static final int layout_behavior = 2130771988;
    public static final int layout_dodgeInsetEdges = 2130771989;
    public static final int layout_insetEdge = 2130771990;
    public static final int layout_keyline = 2130771991;
    public static final int statusBarBackground = 2130771993;
    public static final int ttcIndex = 2130771994;
}
