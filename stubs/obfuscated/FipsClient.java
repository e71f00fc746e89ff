package obfuscated;

/**
 * Stand-in for the engine maker's FIPS TLS client (a native library, not to be had), through which Sync Gateway
 * traffic goes when FIPS mode is on. It keeps the CA bundle and the server host it is given; it opens no
 * connection.
 */
public final class FipsClient {
    private static final FipsClient INSTANCE = new FipsClient();
    private String caCertPath;
    private String clientCertPath;
    private String serverHost;
    private boolean started;

    public static FipsClient getInstance() {
        return INSTANCE;
    }

    public synchronized void start(String caCertPath, String clientCertPath) {
        this.caCertPath = caCertPath;
        this.clientCertPath = clientCertPath;
        started = true;
    }

    public synchronized void setServerHost(String host) {
        serverHost = host;
    }
}
