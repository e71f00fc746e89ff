package obfuscated;

/**
 * The call a KAP accessory asks for: one to one, one to many, or a group call.
 */
public enum MediaType {
	CALL_TYPE_INVALID,
	CALL_TYPE_URI_ONE2ONE,
	CALL_TYPE_URI_ONE2MANY,
	CALL_TYPE_URI_GROUPCALL
}
