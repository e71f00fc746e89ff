/*
 * Contract for reading one resource: getHeader returns its ResourceHeader and read returns its
 * ResourceData, and either may throw on a character conversion error or a missing file.
 */
package obfuscated;

import java.io.CharConversionException;
import java.io.FileNotFoundException;

public interface ResourceReader {

  ResourceHeader getHeader() throws CharConversionException, FileNotFoundException;

  ResourceData read() throws CharConversionException, FileNotFoundException;
}
