/*
 * Lists the interface kinds as enum constants, from groups, contacts and calls through camera and
 * email sending. Each constant's ordinal follows its declaration order.
 */
package obfuscated;

public enum InterfaceType {
    ENUM_GROUPS_INTERFACE,
    ENUM_CONTACTS_INTERFACE,
    ENUM_CALLS_INTERFACE,
    ENUM_CDE_INTERFACE,
    ENUM_FAVORITES_INTERFACE,
    ENUM_TRANSPORT_INTERFACE,
    ENUM_PTX_INTERFACE,
    ENUM_CBLITE_INTERFACE,
    ENUM_GEOLOCATION_INTERFACE,
    ENUM_CBAUTH_INTERFACE,
    ENUM_XWALK_INTERFACE,
    ENUM_CAMERA_INTERFACE,
    ENUM_ACRA_INTERFACE,
    ENUM_SEND_EMAIL_INTERFACE;

}
