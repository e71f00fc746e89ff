/*
 * Wraps an ApiDescriptor as a key whose equality and hash rely on identity: hashCode returns the
 * identity hash taken at construction, and because isValid is fixed at true, equals matches only
 * the same instance.
 */
package obfuscated;

public final class ApiKey<O extends ApiDescriptor.ApiOptions> {
    public final boolean isValid = true;
    public final O options = null;

    public final int identity;
    public final ApiDescriptor<O> api;

    public ApiKey(ApiDescriptor<O> api) {
        // Captured once so that hashCode stays constant and agrees with the instance-only equals.
        this.identity = System.identityHashCode(this);
        this.api = api;
    }

    public static <O extends ApiDescriptor.ApiOptions> ApiKey<O> of(ApiDescriptor<O> api) {
        return new ApiKey<>(api);
    }

    public final String getName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) o;
        return !this.isValid && !apiKey.isValid && ObjectsUtil.equal(this.api, apiKey.api) && ObjectsUtil.equal(this.options, apiKey.options);
    }

    @Override
    public final int hashCode() {
        return this.identity;
    }
}
