package obfuscated;

import java.security.Provider;

public final class ProviderHolder {

    public Provider getProvider() {
        throw null;
    }
}
