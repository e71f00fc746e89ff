package obfuscated;

/**
 * protobuf's ExtensionRegistryLite. The messages here declare no extensions, so there is only the
 * empty registry.
 */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    /** getEmptyRegistry; the parsers call it once when their class loads. */
    public static ExtensionRegistryLite initialize() {
        return EMPTY;
    }
}
