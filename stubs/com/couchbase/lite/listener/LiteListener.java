package com.couchbase.lite.listener;

import com.couchbase.lite.Manager;
import com.couchbase.lite.router.Router;
import com.couchbase.lite.router.URLConnection;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

/**
 * Stand-in for the Couchbase Lite 1.x listener (served in no version): an HTTP server on the bind address and
 * port of its properties that checks basic-auth credentials (empty ones admit everybody) and answers each request
 * through the in-process {@link Router}. The port is bound when it is made; {@link #run()} starts serving.
 */
public class LiteListener implements Runnable {
    private final Manager manager;
    private final Credentials credentials;
    private HttpServer server;
    private String status = "stopped";

    public LiteListener(Manager manager, int suggestedPort, Credentials credentials, Properties properties) {
        this.manager = manager;
        this.credentials = credentials;
        try {
            int port = Integer.parseInt(properties.getProperty("port", String.valueOf(suggestedPort)));
            server = HttpServer.create(new InetSocketAddress(properties.getProperty("bind-address", "127.0.0.1"), port), 0);
            server.createContext("/", this::handle);
        } catch (IOException | RuntimeException e) {
            server = null;
            status = "failed: " + e.getMessage();
        }
    }

    /** The bound port, or -1 when binding failed. */
    public int getListenPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    @Override
    public void run() {
        if (server != null) {
            server.start();
            status = "running";
        }
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            status = "stopped";
        }
    }

    public String serverStatus() {
        return status;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        int code;
        if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"Couchbase Lite\"");
            code = 401;
            out = "{\"error\":\"unauthorized\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            String raw = exchange.getRequestURI().getRawPath()
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery());
            URLConnection connection = new URLConnection(new URL("cblite", "", -1, raw,
                    new com.couchbase.lite.router.URLStreamHandlerFactory().createURLStreamHandler("cblite")));
            connection.setRequestMethod(exchange.getRequestMethod());
            connection.setRequestInputStream(exchange.getRequestBody());
            new Router(manager, connection).start();
            try (InputStream in = connection.getResponseInputStream()) {
                out = in.readAllBytes();
            }
            code = connection.getResponseCode();
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private boolean authorized(String header) {
        if (credentials == null || credentials.getLogin().isEmpty()) {
            return true;
        }
        String expected = credentials.getLogin() + ":" + credentials.getPassword();
        try {
            return header != null && header.startsWith("Basic ")
                    && expected.equals(new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
