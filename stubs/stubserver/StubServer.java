package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's servers, which can't be reached here. The other-apps server answers
 * /more-apps/more_app_json.php with the apps listed in stubs/more-apps/apps.txt ("package icon" a
 * line) and serves their icons from that folder; the push registration server keeps the name of
 * each regId posted to .../register.php and drops the regId posted to .../unregister. start() binds
 * it on loopback and points the JVM's HTTP proxy at it, so the code's URLs stay as they are.
 */
public final class StubServer {
    static final File DIR = new File("stubs/more-apps");
    public static final Map<String, String> registrations = new ConcurrentHashMap<>();
    private static HttpServer server;

    public static void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/more-apps/", StubServer::moreApps);
        server.createContext("/gcm_server_php/", StubServer::push);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public static void stop() {
        server.stop(0);
    }

    private static void moreApps(HttpExchange exchange) throws IOException {
        File file = new File(DIR, exchange.getRequestURI().getPath().substring("/more-apps/".length()));
        if (file.getName().equals("more_app_json.php")) {
            StringBuilder apps = new StringBuilder();
            for (String line : Files.readAllLines(new File(DIR, "apps.txt").toPath())) {
                String[] app = line.split(" ", 2);
                apps.append(apps.length() == 0 ? "" : ",").append("{\"Link\":\"").append(app[0])
                        .append("\",\"path\":\"").append(app[1]).append("\"}");
            }
            reply(exchange, 200, ("{\"Apps\":[" + apps + "]}").getBytes(StandardCharsets.UTF_8));
        } else if (file.isFile()) {
            reply(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            reply(exchange, 404, new byte[0]);
        }
    }

    private static void push(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        if (exchange.getRequestURI().getPath().endsWith("/unregister")) {
            registrations.remove(form.get("regId"));
        } else {
            registrations.put(form.get("regId"), form.get("name"));
        }
        reply(exchange, 200, new byte[0]);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
