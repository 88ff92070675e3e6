// Local stand-in for the app's servers, for tests and the README's start command. It answers the
// store REST API and store GraphQL (store.beta.example), the POS/points GraphQL
// (graph.alpha.example), the message service (social.gamma.example) and the media hosts (a
// plain PNG for their image paths, a plain HTML page for the store's media/*.html pages), all
// with TLS on 127.0.0.1:443, from one in-memory store seeded from stubs/server/seed.json. The key
// comes from the PKCS12 keystore named by the System property petpark.stub.keystore (password
// "changeit", alias "stub"). Each OTP it sends is printed to stdout as "OTP <phone> <code>" and can
// be read with lastOtp(phone).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LocalServer {
    private static LocalServer instance;

    private final HttpsServer server;
    private volatile Store store;
    private volatile Rest rest;
    private volatile Graph graph;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private LocalServer() throws Exception {
        String ks = System.getProperty("petpark.stub.keystore");
        if (ks == null || ks.isEmpty()) throw new IllegalStateException("System property petpark.stub.keystore (PKCS12, alias stub) is not set");
        char[] pw = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) { keyStore.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        reseed();

        // -Dpetpark.stub.host picks another loopback address (with a hosts file to match), so runs can share a machine
        server = HttpsServer.create(new InetSocketAddress(System.getProperty("petpark.stub.host", "127.0.0.1"), 443), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once and returns the running instance (later calls return the same one). */
    public static synchronized LocalServer start() {
        if (instance == null) {
            try { instance = new LocalServer(); }
            catch (Exception e) { throw new IllegalStateException("local server could not start: " + e, e); }
        }
        return instance;
    }

    public static synchronized boolean running() { return instance != null; }

    /** Drops every change the calls made: the store as seed.json gives it, no faults pending. */
    public synchronized void reseed() throws IOException {
        Store fresh = new Store(Json.parse(resource("seed.json")).getAsJsonObject());
        rest = new Rest(fresh);
        graph = new Graph(fresh, resource("store.graphqls"), resource("pos.graphqls"));
        store = fresh;
        faults.clear();
    }

    /** Waits until no call has been in progress for quietMillis (at most maxMillis in all). */
    public void awaitQuiet(long quietMillis, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            if (inFlight.get() > 0) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince >= quietMillis) return;
            Thread.sleep(20);
        }
    }

    /** The last OTP sent to this phone and not yet used to sign in, or null. */
    public String lastOtp(String phone) { return store.lastOtp(phone); }

    /** The app version the server announces (V1/mobile_app/version), for the update prompt. */
    public void setAppVersion(String latest, boolean forceUpdate) {
        synchronized (store) {
            com.google.gson.JsonObject v = store.config.getAsJsonObject("app_version");
            v.addProperty("customer_app_latest_version", latest);
            v.addProperty("customer_app_force_update", forceUpdate);
        }
    }

    /** One store's opening hours, every weekday ("HH:mm", as V1/petpark/stores/data answers them). */
    public void setStoreHours(String storeNum, String open, String close) {
        synchronized (store) {
            for (JsonElement s : store.seed.getAsJsonArray("stores")) {
                if (!storeNum.equals(Json.str(s.getAsJsonObject(), "store_num"))) continue;
                for (JsonElement h : s.getAsJsonObject().getAsJsonArray("open_hours")) {
                    h.getAsJsonObject().addProperty("open_time", open);
                    h.getAsJsonObject().addProperty("close_time", close);
                }
            }
        }
    }

    /** The push tokens registered through api/User/EditDeviceInfo (deviceToken of each device), oldest first. */
    public java.util.List<String> deviceTokens() {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (JsonElement d : store.devices) out.add(Json.str(d.getAsJsonObject(), "deviceToken"));
            return out;
        }
    }

    /** The quantity of sku in this customer's cart of the store view ("default", "fastbuy_storeview"), 0 if none. */
    public int cartQty(String phone, String storeCode, String sku) {
        synchronized (store) {
            int qty = 0;
            for (JsonObject i : store.cart(Json.num(store.customerByPhone(phone), "id", 0), storeCode).items)
                if (sku.equals(Json.str(i, "sku"))) qty += Json.num(i, "qty", 0);
            return qty;
        }
    }

    /** The skus in this customer's wishlist. */
    public java.util.List<String> wishlistSkus(String phone) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (JsonObject i : store.wishlist(Json.num(store.customerByPhone(phone), "id", 0))) out.add(Json.str(i, "sku"));
            return out;
        }
    }

    private final Map<String, Object[]> faults = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The next request whose path (after the host, e.g. "rest/V1/customers/me") starts with pathPrefix is
     * answered once with this status and a plain-text body, as a proxy in front of the shop answers when
     * the shop is down.
     */
    public void failNext(String pathPrefix, int status, String text) { faults.put(pathPrefix, new Object[] {status, text}); }

    public static synchronized void stop() {
        if (instance != null) { instance.server.stop(0); instance = null; }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Local server listening on https://127.0.0.1:443");
        Thread.currentThread().join();
    }

    /** seed.json and the schemas: -Dpetpark.stub.dir, else stubs/server above the working directory, else the class path. */
    private static String resource(String name) throws IOException {
        String dir = System.getProperty("petpark.stub.dir");
        if (dir != null) return Files.readString(Paths.get(dir, name));
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path f = p.resolve("stubs/server").resolve(name);
            if (Files.isRegularFile(f)) return Files.readString(f);
        }
        try (InputStream in = LocalServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IOException("stubs/server/" + name + " not found (set -Dpetpark.stub.dir)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try { answer(ex); } finally { inFlight.decrementAndGet(); }
    }

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            String rawPath = ex.getRequestURI().getRawPath();
            StringBuilder path = new StringBuilder();
            for (String seg : rawPath.split("/")) {
                if (seg.isEmpty()) continue;
                if (path.length() > 0) path.append('/');
                path.append(URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            String p = path.toString();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String method = ex.getRequestMethod();
            Object result;
            for (String prefix : faults.keySet()) {
                if (!p.startsWith(prefix)) continue;
                Object[] f = faults.remove(prefix);
                if (f == null) continue;
                byte[] text = ((String) f[1]).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                ex.sendResponseHeaders((Integer) f[0], text.length == 0 ? -1 : text.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(text); }
                return;
            }
            boolean api = host.equals("store.beta.example") || host.equals("localhost") || host.equals("127.0.0.1");
            if (api && p.startsWith("rest/")) {
                result = rest.store(method, p.substring(5), q, body, auth);
            } else if ((api || host.equals("graph.alpha.example")) && p.equals("graphql")) {
                if (method.equals("GET")) body = Json.GSON.toJson(Map.of("query", q.getOrDefault("query", ""),
                    "operationName", q.getOrDefault("operationName", ""), "variables", Json.parse(q.getOrDefault("variables", "{}"))));
                result = graph.run(host.equals("graph.alpha.example"), body, auth);
            } else if (host.equals("social.gamma.example")) {
                result = rest.social(method, p, body);
            } else if (api && p.startsWith("media/") && p.endsWith(".html")) {
                result = page("https://" + host + "/" + p);
                type = "text/html; charset=utf-8";
            } else if (MEDIA_HOSTS.contains(host) || api && p.startsWith("media/")) {
                type = "image/png";
                result = png(p);
            } else {
                throw new Store.ApiError(404, "Request does not match any route.");
            }
            out = result instanceof byte[] b ? b : (result instanceof JsonElement e ? e.toString() : Json.GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
        } catch (Store.ApiError e) {
            status = e.status;
            out = Json.o("message", e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = e instanceof IllegalStateException || e instanceof com.google.gson.JsonParseException ? 400 : 500;
            out = Json.o("message", String.valueOf(e.getMessage())).toString().getBytes(StandardCharsets.UTF_8);
        }
        // -Dpetpark.stub.log=true prints each call and its status (to follow what an app screen sends).
        if (Boolean.getBoolean("petpark.stub.log")) {
            String text = new String(out, StandardCharsets.UTF_8);
            System.out.println("STUB " + ex.getRequestMethod() + " " + ex.getRequestURI() + " " + status + (text.contains("\"errors\"") ? " " + text : ""));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // No keep-alive: the app's clients do not retry (retryOnConnectionFailure false), and a pooled
        // connection this server had closed as idle would fail the next call ("unexpected end of stream").
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The hosts of the app's pictures (products, coupons, redeem items); the store's own pictures are under media/. */
    private static final java.util.Set<String> MEDIA_HOSTS = java.util.Set.of("shop.example", "store.example", "cdn.storefront.example", "cdn.images.example");

    private final Map<Integer, byte[]> images = new java.util.concurrent.ConcurrentHashMap<>();

    /** A store page under media/ (the DM): a plain HTML page headed by the name of the seed's CMS block that links it. */
    private byte[] page(String url) {
        for (JsonObject b : Json.objs(store.seed, "cms_blocks"))
            for (JsonObject a : Json.objs(b, "custom_attributes"))
                if (url.equals(Json.str(a, "value"))) {
                    String name = Json.str(b, "name");
                    return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name
                        + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
                }
        throw new Store.ApiError(404, "Request does not match any route.");
    }

    /** A small solid-colour placeholder PNG; the colour depends on the path. */
    private byte[] png(String path) {
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        return images.computeIfAbsent(rgb, c -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", b); } catch (IOException e) { throw new IllegalStateException(e); }
            return b.toByteArray();
        });
    }
}
