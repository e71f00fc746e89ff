package obfuscated;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ConfigMarkerB {}
