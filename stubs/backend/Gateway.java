package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the backend gateway (the server behind the HttpApis paths and the H5 links, which
 * can't be had here): an in-memory server on the JDK's com.sun.net.httpserver, on a free port of
 * 127.0.0.1. It answers the envelope that ys.core.http.HoCallback reads
 * ({@code success}, {@code code} "0000", {@code msg}, {@code data}; an error is {@code success} false
 * with its code and message; "4004" is the session-invalid code), checks the token the app sends
 * (X-Access-Token) on the paths that need a login, and keeps its state in {@link Store}.
 * <pre>
 *     Gateway gateway = Gateway.start();   // starts once, sets the laiai.gateway property
 *     String code = gateway.smsCode("13800000001");
 * </pre>
 * Each {@link Area} registers the paths of its jobs; add an area's paths in its own class.
 * Images ({@code /img/...}) are plain coloured PNGs, H5 pages ({@code /h5/...}) a plain page.
 */
public final class Gateway {

    /** the setting that points the app at this server (read by dev.environment.DevEnvironment) */
    public static final String SETTING = "laiai.gateway";
    /** 成功 */
    public static final String OK = "0000";

    private static Gateway running;

    private final Map<String, Entry> routes = new LinkedHashMap<>();
    private final List<String> unhandled = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "gateway");
        t.setDaemon(true);
        return t;
    });
    private final String url;
    private final Store store;

    private Gateway() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(url);
        for (Area area : new Area[]{
                new AccountArea(),
                new BrowseArea(),
                new OrderArea(),
                new BenefitArea(),
                new HealthArea(),
                new StoreArea(),
        }) {
            area.register(this);
        }
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
        // started from a daemon thread, the server's own dispatcher thread is a daemon too:
        // a run that forgets stop() still ends
        Thread starter = new Thread(server::start, "gateway-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** starts the server once (later calls return it) and points the app at it (laiai.gateway) */
    public static synchronized Gateway start() {
        if (running == null) {
            try {
                running = new Gateway();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(SETTING, running.url);
        return running;
    }

    /** the running server, or null */
    public static synchronized Gateway get() {
        return running;
    }

    /** stops the server; the app's own addresses stand again */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
        System.clearProperty(SETTING);
    }

    // ==========
    // = 注册 =
    // ==========

    /** a path that needs a login: without a valid token it answers 4004 */
    public void route(String path, Route route) {
        add(path, route, true);
    }

    /** a path that needs no login ({@link Req#account()} is still set when a valid token comes) */
    public void open(String path, Route route) {
        add(path, route, false);
    }

    private void add(String path, Route route, boolean login) {
        if (routes.put(path, new Entry(route, login)) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
    }

    // ==========
    // = 状态 =
    // ==========

    /** the address, e.g. http://127.0.0.1:41234 */
    public String url() {
        return url;
    }

    public Store store() {
        return store;
    }

    /** the SMS code last sent to the phone (null when none is valid) */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    /** back to the seed state */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
        unhandled.clear();
    }

    /** the requests that no area answered ("POST /path") */
    public List<String> unhandled() {
        return new ArrayList<>(unhandled);
    }

    // ==========
    // = 处理 =
    // ==========

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req req = Req.parse(ex);
            if (req.path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(req.path));
                return;
            }
            if (req.path.startsWith("/h5/")) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + req.path
                        + "</title></head><body><p>" + req.path + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Entry entry = find(req);
            if (entry == null) {
                unhandled.add(req.method + " " + req.path);
                System.err.println("[gateway] no handler: " + req.method + " " + req.path);
                sendJson(ex, 404, envelope(false, "404", "接口不存在", null));
                return;
            }
            Object out;
            synchronized (store) {
                req.account = store.byToken(req.token());
                if (entry.login) req.user();
                out = entry.route.handle(req);
            }
            if (out instanceof Reply) {
                Reply reply = (Reply) out;
                if (reply.raw != null) {
                    send(ex, 200, reply.contentType, reply.raw.getBytes(StandardCharsets.UTF_8));
                } else {
                    sendJson(ex, 200, envelope(true, OK, reply.msg, reply.data));
                }
            } else {
                sendJson(ex, 200, envelope(true, OK, "操作成功", out));
            }
        } catch (Fail fail) {
            sendJson(ex, 200, envelope(false, fail.code, fail.getMessage(), null));
        } catch (Throwable e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(false, "500", "服务异常: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** the exact path, or the longest registered path that the request's path continues */
    private Entry find(Req req) {
        String path = req.path;
        Entry entry = routes.get(path);
        if (entry != null) return entry;
        for (int cut = path.lastIndexOf('/'); cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
            entry = routes.get(path.substring(0, cut));
            if (entry != null) {
                req.tail = path.substring(cut + 1);
                return entry;
            }
        }
        return null;
    }

    private JsonObject envelope(boolean success, String code, String msg, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", gson.toJsonTree(data));
        return out;
    }

    private void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8",
                gson.newBuilder().serializeNulls().create().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** a plain square in a colour of its own for each image name */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static final class Entry {
        final Route route;
        final boolean login;

        Entry(Route route, boolean login) {
            this.route = route;
            this.login = login;
        }
    }
}
