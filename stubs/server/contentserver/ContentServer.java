// Stand-in for the app's backend (config, pages, lists, media): a static HTTP server that serves
// the files of one folder on localhost; a folder's own address serves its index.json.
// R.string.config_url points the app at it.
// Run: java stubs/server/contentserver/ContentServer.java stubs/content 8765
package contentserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ContentServer {
    private final HttpServer server;

    /** Serves root on localhost:port until stop(). The query string is ignored. */
    public ContentServer(Path root, int port) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = base.resolve(URI.create(exchange.getRequestURI().getRawPath()).getPath().substring(1)).normalize();
            if (Files.isDirectory(file)) file = file.resolve("index.json");
            boolean found = file.startsWith(base) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : ("not found: " + exchange.getRequestURI()).getBytes();
            exchange.getResponseHeaders().set("Content-Type", found ? contentType(file) : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        String type = name.endsWith(".json") ? "application/json"
                : name.endsWith(".html") ? "text/html"
                : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".wav") ? "audio/wav"
                : null;
        if (type != null) return type;
        try {
            type = Files.probeContentType(file);
        } catch (IOException ignored) {
        }
        return type != null ? type : "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args.length > 0 ? args[0] : "stubs/content");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        new ContentServer(root, port);
        System.out.println("serving " + root + " on http://localhost:" + port);
    }
}
