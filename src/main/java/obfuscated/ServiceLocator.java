package obfuscated;

/** Name under which part of the code reaches the {@link ServiceRegistry} with {@link ServiceType} keys. */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static ServiceRegistry getInstance() {
        return ServiceRegistry.getInstance();
    }

    public static ServiceRegistry getRegistry() {
        return ServiceRegistry.getInstance();
    }
}
