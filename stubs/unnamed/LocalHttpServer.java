package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's servers that are not part of this build (crash upload, self-update): a
 * small HTTP server on this machine's loopback interface. A POST body is stored under the root
 * directory, in the folder of the request path, as one numbered file per request; a GET is
 * answered with the file at the request path under the root, or 404. The app reaches it through
 * its server address settings.
 */
public class LocalHttpServer {
    public final File root;
    public final HttpServer server;
    /** Stored POST bodies, in arrival order. */
    public final List<File> received = new CopyOnWriteArrayList<File>();
    /** Request URIs (path and query), in arrival order. */
    public final List<String> requests = new CopyOnWriteArrayList<String>();

    public LocalHttpServer(File root) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
    }

    public static LocalHttpServer start(File root) throws IOException {
        LocalHttpServer server = new LocalHttpServer(root);
        server.server.start();
        return server;
    }

    /** Address of path on this server, e.g. url("/crash"). */
    public String url(String path) {
        InetSocketAddress address = this.server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + path;
    }

    public void stop() {
        this.server.stop(0);
    }

    public final void serve(HttpExchange exchange) throws IOException {
        this.requests.add(exchange.getRequestURI().toString());
        File target = new File(this.root, exchange.getRequestURI().getPath());
        if (!target.getCanonicalPath().startsWith(this.root.getCanonicalPath())) {
            reply(exchange, 403, new byte[0]);
        } else if ("POST".equals(exchange.getRequestMethod()) || "PUT".equals(exchange.getRequestMethod())) {
            target.mkdirs();
            File stored = new File(target, String.valueOf(this.received.size() + 1));
            try (InputStream in = exchange.getRequestBody(); OutputStream out = new FileOutputStream(stored)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            this.received.add(stored);
            reply(exchange, 200, "OK".getBytes("UTF-8"));
        } else if (target.isFile()) {
            reply(exchange, 200, Files.readAllBytes(target.toPath()));
        } else {
            reply(exchange, 404, new byte[0]);
        }
    }

    public static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
