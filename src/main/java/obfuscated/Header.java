package obfuscated;

/**
 * OkHttp's HTTP/2 header: one name and value pair.
 */
public final class Header {
    public final ByteString name;
    public final ByteString value;

    public Header(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
    }
}
