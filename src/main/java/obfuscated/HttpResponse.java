package obfuscated;

/**
 * OkHttp's Response and its Builder, which RequestExchange hands out; the library copies use them as types only.
 */
public final class HttpResponse {
    public static class Builder {
    }
}
