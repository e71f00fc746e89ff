package obfuscated;

/**
 * Play services' Api as ApiKey names it: one API, known by its name.
 */
public final class ApiDescriptor<O extends ApiDescriptor.ApiOptions> {
    private final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The options a client of the API is built with. */
    public interface ApiOptions {
    }
}
