package obfuscated;

/**
 * The test JVM's system class loader (surefire's argLine names it). On a flip phone the vendor's
 * secondary-display API, which SubLcdManager loads through the system class loader, stands beside
 * the Android classes the app uses; under Robolectric those are the running test's (its context
 * class loader), not the plain jar's that the JVM's own system class loader would pair with it. So
 * while a test plays a flip phone (system property "sublcd.device"), the vendor class names are
 * served from the test's class loader; otherwise they are absent, as on other devices.
 */
public class DeviceClassLoader extends ClassLoader {

    public DeviceClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.endsWith(".sublcd.api.SubLcdManager")) {
            return super.loadClass(name, resolve);
        }
        ClassLoader test = Thread.currentThread().getContextClassLoader();
        if (!Boolean.getBoolean("sublcd.device") || test == null || test == this) {
            throw new ClassNotFoundException(name);
        }
        return test.loadClass(name);
    }
}
