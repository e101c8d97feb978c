// Stand-in for the game's tracking server, on 127.0.0.1 at a free port (the JDK's HTTP server).
// It keeps every request it is sent. An install report (a path ending in /install) answers "done"
// when its gps_adid is set (not empty, not "null"), else "error"; an event answers "ok".
// start() also points the app's tracking hosts (the system properties install.tracking.host and
// events.tracking.host) at it.
package tracking;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TrackingServer {
    private final HttpServer server;
    private final List<String> received = new ArrayList<>();

    private TrackingServer(HttpServer server) {
        this.server = server;
    }

    public static TrackingServer start() throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final TrackingServer trackingServer = new TrackingServer(httpServer);
        httpServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                trackingServer.answer(exchange);
            }
        });
        httpServer.start();
        String host = "http://127.0.0.1:" + httpServer.getAddress().getPort();
        System.setProperty("install.tracking.host", host);
        System.setProperty("events.tracking.host", host);
        return trackingServer;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        synchronized (received) {
            received.add(path + "?" + query);
        }
        String answer = "ok";
        if (path.endsWith("/install")) {
            String adid = parameter(query, "gps_adid");
            answer = adid == null || adid.isEmpty() || adid.equals("null") ? "error" : "done";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    // The requests received so far, each as path?query.
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
