/*
 * Stand-in for the shop's backend server (the real one can't be had). It listens on 127.0.0.1 only,
 * on free ports, answers the app's HTTP paths from the data file stub-data.json through the generic
 * engine (StubEngine) and serves the chat WebSocket (StubChat).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {

    /** One request as it reached the stand-in. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final String token;
        /** Query, form and JSON body members merged, as the routes see them. */
        public final JsonObject params;

        Req(String method, String path, Map<String, String> query, String body, String token, JsonObject params) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int MAX_BODY = 20 << 20;
    private static final int MAX_LOG = 5000;
    private static StubServer instance;

    private final HttpServer http;
    private final StubChat chat;
    private final String baseUrl;
    private final String wsUrl;
    private final List<Req> requests = Collections.synchronizedList(new ArrayList<>());
    private StubEngine engine;
    private volatile boolean printSms;

    private StubServer() throws Exception {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        chat = new StubChat(this, new InetSocketAddress(lo, 0));
        chat.startAndWait();
        wsUrl = "ws://127.0.0.1:" + chat.boundPort() + "/";
        reset();
    }

    /** The one running stand-in of this class loader, started on first use. */
    public static synchronized StubServer get() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server failed to start", e);
            }
        }
        return instance;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String wsUrl() {
        return wsUrl;
    }

    /** The SMS code last issued for a phone (the stand-in's "SMS gateway"), or null. */
    public synchronized String smsCode(String phone) {
        return engine.smsCodes.get(phone);
    }

    /** Every request so far (oldest first; bounded). */
    public List<Req> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests whose path equals the given one. */
    public List<Req> requests(String path) {
        List<Req> out = new ArrayList<>();
        for (Req r : requests()) {
            if (r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    /** A copy of the current records of a collection (as stored, after the app's writes). */
    public synchronized List<JsonObject> records(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : engine.coll(collection)) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    /** Sets one field of a stored record, as the backend's operators would (e.g. the published app version). */
    public synchronized void setField(String collection, String id, String field, String value) {
        for (JsonElement e : engine.coll(collection)) {
            if (id.equals(StubEngine.str(e.getAsJsonObject().get("id")))) {
                e.getAsJsonObject().addProperty(field, value);
            }
        }
    }

    /** A copy of the whole current data (collections, views, routes, settings). */
    public synchronized JsonObject data() {
        return engine.data.deepCopy();
    }

    /** Signs a phone in without the SMS screen (user created on first use); returns the token. */
    public synchronized String issueToken(String phone) {
        engine.smsCodes.put(phone, "000000");
        StubEngine.Ctx c = new StubEngine.Ctx();
        c.p.addProperty("tp", "1");
        c.p.addProperty("username", phone);
        c.p.addProperty("password", "000000");
        JsonObject step = new JsonObject();
        step.addProperty("op", "login");
        try {
            engine.run(step, c);
        } finally {
            engine.smsCodes.remove(phone);
        }
        return StubEngine.str(c.v.get("token"));
    }

    /** The user record a token was issued for, or null. */
    public synchronized JsonObject userForToken(String token) {
        try {
            JsonObject u = engine.userForToken(token);
            return u == null ? null : u.deepCopy();
        } catch (StubEngine.Fail e) {
            return null;
        }
    }

    /** Reloads the data file and forgets tokens, codes, uploads and the request log. */
    public synchronized void reset() {
        engine = new StubEngine(loadData(), baseUrl, wsUrl);
        engine.smsListener = (phone, code) -> {
            if (printSms) {
                System.out.println("SMS to " + phone + ": " + code);
            }
        };
        requests.clear();
    }

    public synchronized void stop() {
        http.stop(0);
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (StubServer.class) {
            instance = null;
        }
    }

    private static String loadData() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            if (in != null) {
                return new String(readAll(in, Integer.MAX_VALUE), StandardCharsets.UTF_8);
            }
            String file = System.getProperty("stubserver.data", "stubs/server/data/stub-data.json");
            return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stub-data.json not found", e);
        }
    }

    /** Runs a WebSocket message through route "ws:<path>:<type>"; returns the frames to send back. */
    synchronized List<String> onSocketMessage(String path, String token, String text) {
        List<String> out = new ArrayList<>();
        JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
        JsonElement content = msg.get("content");
        StubEngine.Ctx c = new StubEngine.Ctx();
        c.u = engine.userForToken(token);
        if (content != null && content.isJsonObject()) {
            c.p = content.getAsJsonObject();
        }
        c.body = msg;
        String key = "ws:" + path + ":" + StubEngine.str(msg.get("type"), "");
        requests.add(new Req("WS", key, new LinkedHashMap<>(), text, token, c.p.deepCopy()));
        JsonObject route = engine.route(key, c);
        if (route != null) {
            engine.run(route, c);
            JsonElement emit = engine.render(route.get("emit"), c);
            if (emit.isJsonArray()) {
                for (JsonElement e : emit.getAsJsonArray()) {
                    out.add(e.toString());
                }
            }
        }
        return out;
    }

    synchronized boolean validSocketToken(String token) {
        try {
            return engine.userForToken(token) != null;
        } catch (StubEngine.Fail e) {
            return false;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("/+", "/");
            path = path.startsWith("/") ? path.substring(1) : path;
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody(), MAX_BODY);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (this) {
                    f = engine.files.get(path);
                }
                send(ex, f == null ? 404 : 200, "application/octet-stream", f == null ? new byte[0] : f);
                return;
            }
            if (path.equals("h5") || path.startsWith("h5/")) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>H5</title></head><body>"
                        + "<h3 id=\"t\">H5</h3><script>document.getElementById('t').textContent="
                        + "decodeURIComponent(location.hash.substring(1))||'H5';</script></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            StubEngine.Ctx c = new StubEngine.Ctx();
            for (Map.Entry<String, String> q : query.entrySet()) {
                c.p.addProperty(q.getKey(), q.getValue());
            }
            String bodyText = type.startsWith("multipart/") ? "(multipart " + body.length + " bytes)"
                    : new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("multipart/")) {
                multipart(type, body, c);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                for (Map.Entry<String, String> f : parseForm(bodyText).entrySet()) {
                    c.p.addProperty(f.getKey(), f.getValue());
                }
            } else if (!bodyText.trim().isEmpty()) {
                try {
                    c.body = JsonParser.parseString(bodyText);
                    if (c.body.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> m : c.body.getAsJsonObject().entrySet()) {
                            c.p.add(m.getKey(), m.getValue());
                        }
                    }
                } catch (RuntimeException ignored) {
                    c.body = JsonNull.INSTANCE;
                }
            }
            requests.add(new Req(ex.getRequestMethod(), path, query, bodyText, token, c.p.deepCopy()));
            synchronized (requests) {
                while (requests.size() > MAX_LOG) {
                    requests.remove(0);
                }
            }
            JsonObject answer = new JsonObject();
            int status = 200;
            synchronized (this) {
                try {
                    c.u = engine.userForToken(token);
                    JsonObject route = engine.route(path, c);
                    if (route == null) {
                        status = 404;
                        throw new StubEngine.Fail(404, "no route: " + path);
                    }
                    JsonElement result = engine.run(route, c);
                    answer.addProperty("code", 200);
                    answer.addProperty("message", "success");
                    answer.add("result", result);
                } catch (StubEngine.Fail f) {
                    answer.addProperty("code", f.code);
                    answer.addProperty("message", f.getMessage());
                    answer.add("result", JsonNull.INSTANCE);
                }
            }
            send(ex, status, "application/json; charset=utf-8",
                    GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", 500);
            err.addProperty("message", String.valueOf(e));
            send(ex, 500, "application/json; charset=utf-8", err.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void multipart(String type, byte[] body, StubEngine.Ctx c) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        int pos = all.indexOf(boundary);
        while (pos >= 0) {
            int headStart = pos + boundary.length() + 2;
            int headEnd = all.indexOf("\r\n\r\n", headStart);
            int next = all.indexOf("\r\n" + boundary, headEnd < 0 ? headStart : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = all.substring(headStart, headEnd);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = new byte[next - headEnd - 4];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            if (head.contains("filename=")) {
                c.file = content;
                c.fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                c.p.addProperty(name, c.fileName);
            } else {
                c.p.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in, int max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > max) {
                throw new IOException("body too large");
            }
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A small solid PNG (48x48) whose colour follows the path. */
    static byte[] png(String path) throws IOException {
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        int w = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    /** Starts the stand-in and prints its URLs (for manual runs); stops on Enter or end of input. */
    public static void main(String[] args) throws Exception {
        StubServer s = get();
        s.printSms = true;
        System.out.println("stub server: " + s.baseUrl());
        System.out.println("stub websocket: " + s.wsUrl());
        System.out.println("SERVER_URL_KEY = {\"tag\":\"stub\",\"isSelected\":true,\"javaServerUrl\":\"" + s.baseUrl()
                + "\",\"webSocketUrl\":\"" + s.wsUrl() + "\"}");
        if (args.length > 0 && args[0].equals("--wait")) {
            Thread.currentThread().join();
        }
        System.in.read();
        s.stop();
    }
}
