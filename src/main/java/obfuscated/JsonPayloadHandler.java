/*
 * Declares operations that each take a JSONArray payload: conversions to bytes, a File or text, a
 * write, validation, filtering, three further boolean checks and a general processing step.
 */
package obfuscated;

import java.io.File;

import org.json.JSONArray;

public interface JsonPayloadHandler {
    byte[] readBytes(JSONArray payload);
    File toFile(JSONArray payload);
    String toText(JSONArray payload);
    void writeData(JSONArray payload);
    boolean validate(JSONArray payload);
    void applyFilter(JSONArray payload);
    boolean isEnabled(JSONArray payload);
    boolean hasFlag(JSONArray payload);
    boolean isReady(JSONArray payload);
    void process(JSONArray payload);
}
