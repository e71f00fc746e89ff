/*
 * Checks by reflection at class load for libcore.io.Memory and for Robolectric, and treats the
 * runtime as Android only when the first class is present and the second is absent.
 */
package obfuscated;

public final class PlatformChecks
{
  public static final Class<?> MEMORY_CLASS = findClassOrNull("libcore.io.Memory");
  public static final boolean ROBOLECTRIC_PRESENT;
  
  static
  {
    ROBOLECTRIC_PRESENT = findClassOrNull("org.robolectric.Robolectric") != null;
  }
  
  public static <T> Class<T> findClassOrNull(String className)
  {
    try
    {
      return (Class<T>) Class.forName(className);
    }
    catch (Throwable e) {}
    return null;
  }
  
  public static Class<?> getMemoryClass()
  {
    return MEMORY_CLASS;
  }
  
  public static boolean isAndroidRuntime()
  {
    return (MEMORY_CLASS != null) && (!ROBOLECTRIC_PRESENT);
  }
}
