/*
 * Stand-in for the app's backend (not available here): a small HTTP server in memory, seeded from
 * seed.json, that answers the paths of api/*.java under /api/ the way the app's readers read them.
 * Tests and the start command run it on this machine; R.string.host points at it.
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StubServer {
    public static final int PORT = 80;

    /** One request: its path below /api/, its query and form fields, and the session's user. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public String uid;
        String session;

        Request(String path) {
            this.path = path;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** Binds the session to a user, as a successful login does. */
        public void login(String uid) {
            this.uid = uid;
            if (session == null) session = UUID.randomUUID().toString();
        }
    }

    private final HttpServer server;
    private final Backend backend;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public StubServer(int port) throws IOException {
        backend = new Backend();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/static/", this::handleImage);
        server.createContext("/tournament/", new TournamentRoutes.Page(backend));
        server.createContext("/news/", exchange -> SitePages.handle(backend, exchange));
        server.createContext("/rules", exchange -> SitePages.handle(backend, exchange));
    }

    /** Starts on PORT; while another run holds the port, waits for it. */
    public static StubServer start() throws IOException {
        long end = System.currentTimeMillis() + 600_000;
        while (true) {
            try {
                StubServer stub = new StubServer(PORT);
                stub.server.start();
                return stub;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException stop) {
                    throw e;
                }
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    public Backend backend() {
        return backend;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath().substring("/api/".length()));
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, request.params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("sid=")) request.session = cookie.substring(4);
            }
        }
        request.uid = request.session == null ? null : sessions.get(request.session);
        String before = request.uid;
        JsonElement answer;
        synchronized (backend) {
            answer = backend.handle(request);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (request.uid != null && !request.uid.equals(before)) {
            sessions.put(request.session, request.uid);
            exchange.getResponseHeaders().add("Set-Cookie", "sid=" + request.session + "; Path=/");
        } else if (request.uid == null && before != null) {
            sessions.remove(request.session);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Pictures named by the seed: a plain square, so that image views show something. Drawn one at
     * a time under the backend, as the API answers.
     */
    private void handleImage(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x3366cc ^ (exchange.getRequestURI().getPath().hashCode() & 0x7f7f7f);
        synchronized (backend) {
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server on http://127.0.0.1:" + PORT);
    }
}
