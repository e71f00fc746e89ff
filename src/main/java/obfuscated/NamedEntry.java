package obfuscated;

/**
 * Gives the alias, parameters and name of an entry.
 */
public interface NamedEntry {
    String getAlias();
    KeyConfig getParameters();
    String getName();
}
