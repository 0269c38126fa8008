/*
 * Stand-in for the app's server (the maker's backend, which is not rebuilt). A small HTTP server on
 * a free port of 127.0.0.1 that answers the paths the app's request code calls, in the envelope its
 * observers read ({code, msg, data, ts}), from the state it keeps in Store. It sends no SMS: the
 * codes it issues are read from Store by a test. Orders stay unpaid unless a test calls
 * Store.markOrderPaid.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server {

    /** Token errors the app's observers treat as "log in again" (11100018 makes it refresh first). */
    public static final int TOKEN_INVALID = 11100016;
    public static final int TOKEN_EXPIRED = 11100018;

    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** An answer with a non-zero code; msg is what the app shows. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(1, msg);
        }
    }

    /** A reply that is not the JSON envelope (images, pages, uploaded files). */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    public Server() {
        this(new Store());
    }

    public Server(Store store) {
        this.store = store;
        UserApi.register(this, store);
        PadApi.register(this, store);
        ShopApi.register(this, store);
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Paths that carry an id after the prefix, e.g. /files/12. */
    void onPrefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    public Store store() {
        return store;
    }

    /** Starts on a free port of 127.0.0.1 and returns it. */
    public int start() throws IOException {
        return start(0);
    }

    public int start(int wantedPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.start();
        port = http.getAddress().getPort();
        return port;
    }

    public int port() {
        return port;
    }

    /** The base URL the app's host settings take (main_host, stat_host, hostAddress ...). */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** The last SMS code the stand-in issued to this phone (for any purpose), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        int code = 0;
        String msg = "success";
        try {
            Req req = new Req(ex);
            Route route = routes.get(req.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        route = e.getValue();
                        req.rest = req.path.substring(e.getKey().length());
                    }
                }
            }
            if (route == null) {
                send(ex, 404, "text/plain", ("no such path: " + req.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (store) {
                result = route.handle(req);
            }
        } catch (Fail f) {
            result = null;
            code = f.code;
            msg = f.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
            code = 500;
            msg = "server error: " + e;
        }
        if (result instanceof Raw) {
            send(ex, 200, ((Raw) result).type, ((Raw) result).body);
            return;
        }
        JSONObject env = new JSONObject(true);
        env.put("code", code);
        env.put("msg", msg);
        if (code == 0) {
            env.put("data", result);
        }
        env.put("ts", System.currentTimeMillis());
        byte[] body = JSON.toJSONString(env, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue)
                .getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json;charset=utf-8", body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** One request: path, query, JSON / form / multipart fields merged into p, uploaded files. */
    public static class Req {
        public final String path;
        public final String host;
        public final String token;
        public final JSONObject p = new JSONObject();
        /** The JSON body alone, without the query's common params. */
        public final JSONObject json = new JSONObject();
        public final Map<String, byte[]> files = new HashMap<>();
        public String rest = "";
        /** The body as sent (for uploads PUT as raw bytes). */
        public final byte[] raw;

        Req(HttpExchange ex) throws IOException {
            java.net.URI uri = ex.getRequestURI();
            String sent = uri.getPath();
            if (uri.getScheme() == null && uri.getAuthority() != null) {
                sent = "/" + uri.getAuthority() + sent; // a path sent as "//x/y" reads as authority x
            }
            path = sent.replaceAll("/{2,}", "/");
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
            String auth = ex.getRequestHeaders().getFirst("MCI-ACCESS-TOKEN");
            token = auth == null ? null : auth.replaceFirst("^Bearer\\s*", "").trim();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            raw = body;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (type.startsWith("multipart/")) {
                multipart(body, type);
            } else if (type.contains("x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{")) {
                    try {
                        json.putAll(JSON.parseObject(s));
                    } catch (RuntimeException e) {
                        // not JSON after all (e.g. an uploaded object): kept in raw only
                    }
                    p.putAll(json);
                }
            }
        }

        /** "http://host:port" as the app reached this server. */
        public String base() {
            return "http://" + host;
        }

        public String str(String k) {
            String v = p.getString(k);
            return v == null || v.isEmpty() ? null : v;
        }

        public String need(String k, String what) throws Fail {
            String v = str(k);
            if (v == null) {
                throw new Fail(what);
            }
            return v;
        }

        public long lng(String k, long dflt) {
            Object v = p.get(k);
            if (v == null || "".equals(v)) {
                return dflt;
            }
            return p.getLongValue(k);
        }

        public List<String> list(String k) {
            List<String> out = new ArrayList<>();
            Object v = p.get(k);
            if (v instanceof JSONArray) {
                for (Object o : (JSONArray) v) {
                    if (o != null) {
                        out.add(String.valueOf(o));
                    }
                }
            } else if (v != null && !"".equals(v)) {
                for (String s : String.valueOf(v).split(",")) {
                    if (!s.isEmpty()) {
                        out.add(s);
                    }
                }
            }
            return out;
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = dec(i < 0 ? pair : pair.substring(0, i));
                String v = i < 0 ? "" : dec(pair.substring(i + 1));
                p.put(k, v);
            }
        }

        private void multipart(byte[] body, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0];
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                String head = part.substring(0, end);
                String content = part.substring(end + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    files.put(m.group(1), bytes);
                } else {
                    p.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String dec(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Runs the stand-in on its own: java server.Server [port]; prints its URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server: http://127.0.0.1:" + port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
