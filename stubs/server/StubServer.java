package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's own servers (main API, CRAC, wave, cloud monitoring, device data centre,
 * Discuz forum, tools host, chat server); not a rebuild of them. One HTTP port on 127.0.0.1 for every
 * host: the app reaches it through the zipu.server setting, which keeps each request's path and query.
 * What the servers hold at start is read from stubs/server/data.json and kept in memory for the run.
 * Each request is offered to the tools host, the chat server and the forum in turn, then to the main rules
 * (which also record an upload the forum kept when a rule names its path).
 * The JDK's server refuses a request line holding characters that OkHttp leaves raw in a query (the tools
 * host's JSON paras), so the port relays each connection to it with those characters escaped.
 */
public class StubServer {

    /** The folder of the data file and the served documents. */
    public static final File HOME = new File("stubs/server");

    public final JsonObject data;
    private final HttpServer http;
    private final ServerSocket front;

    private StubServer(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(new File(HOME, "data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts the stand-in on the port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        Thread accept = new Thread(() -> {
            while (!server.front.isClosed()) {
                try {
                    Socket client = server.front.accept();
                    new Thread(() -> server.relay(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        ChatHost.start(server);
        System.out.println("stub server: " + server.address());
        return server;
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The stand-in's own address, as the records and server rows it answers name it. */
    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
    }

    /** Hands one connection's request to the JDK's server, its request line escaped; the connection closes after the reply. */
    private void relay(Socket client) {
        try (Socket upstream = new Socket("127.0.0.1", http.getAddress().getPort()); Socket in = client) {
            InputStream from = in.getInputStream();
            StringBuilder line = new StringBuilder();
            for (int c; (c = from.read()) >= 0 && c != '\n'; ) {
                line.append((char) c);
            }
            String escaped = line.toString().replace("{", "%7B").replace("}", "%7D").replace("[", "%5B")
                    .replace("]", "%5D").replace("|", "%7C").replace("^", "%5E").replace("`", "%60");
            OutputStream to = upstream.getOutputStream();
            to.write((escaped + "\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            new Thread(() -> pipe(in, upstream)).start();
            pipe(upstream, in);
        } catch (IOException ignored) {
        }
    }

    private static void pipe(Socket source, Socket target) {
        try {
            InputStream from = source.getInputStream();
            OutputStream to = target.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = from.read(buffer)) > 0; ) {
                to.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            reply = ToolsHost.answer(this, request);
            if (reply == null) {
                reply = ChatHost.answer(this, request);
            }
            if (reply == null) {
                reply = MainHost.uploaded(this, request, ForumHost.answer(this, request));
            }
            if (reply == null) {
                reply = MainHost.answer(this, request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e));
        }
        if (reply == null) {
            reply = new Reply(404, "text/plain", "not found");
        }
        System.out.println("stub server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** One request: method, path, query parameters, headers and raw body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final HttpExchange exchange;
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                query.putAll(form(raw));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            body = bytes.toByteArray();
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Decodes a=b&c=d. */
        public static Map<String, String> form(String raw) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException | IllegalArgumentException e) {
                    fields.put(pair, "");
                }
            }
            return fields;
        }
    }

    /** One reply: status, content type and body. */
    public static class Reply {
        public final int status;
        public final String type;
        public final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public Reply(int status, String type, String body) {
            this(status, type, body.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json);
        }
    }
}
