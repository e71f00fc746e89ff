package obfuscated;

public final class ProviderHolder {

    public Provider getProvider() {
        throw null;
    }
}
