package obfuscated;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the engine's configuration files (kn_up_*.xml) in the app's configuration directory,
 * the one AppEngOptionMgr rewrites kn_up_custom.xml in. The value is the file's new XML content.
 */
public class XmlConfigReader {

    /** Replaces the file's content with value; false when it cannot be written. */
    public boolean writeValue(String fileName, String value) {
        File file = new File(AppContext.getInstance().getConfigDirectory(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            Logger.logException("XmlConfigReader", e);
            return false;
        }
    }
}
