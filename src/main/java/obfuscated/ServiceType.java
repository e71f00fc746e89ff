package obfuscated;

/** Service interfaces of the app; each reaches the InterfaceType of the same name. */
public enum ServiceType {
    ENUM_GROUPS_INTERFACE,
    ENUM_CONTACTS_INTERFACE,
    ENUM_CALLS_INTERFACE,
    ENUM_CDE_INTERFACE,
    ENUM_FAVORITES_INTERFACE,
    ENUM_CBLITE_INTERFACE,
    ENUM_GEOLOCATION_INTERFACE;
}
