package obfuscated;

/**
 * Keys of the optional services ServiceRegistry2 finds by class name at run time.
 */
public enum ServiceKey {
    ENUM_APP_DISTRIBUTION,
    ENUM_SSO_INTERFACE
}
