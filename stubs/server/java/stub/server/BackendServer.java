// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the servers the app talks to, on 127.0.0.1. The app reaches it when the
 * system property {@code sjf.backend} names it: a request for {@code https://host/path?query}
 * arrives as {@code /host/path?query}, and the first path segment says which server was meant:
 * <ul>
 * <li>{@value #MAIN_HOST}: the main API (com.dorlelor.sjf.mvp.model.api.Api, the user module's
 * Api, AreaService, JDOrderService, ProductService);</li>
 * <li>{@value #EC_HOST} (domain "easy_charge", path below /api/v1): top-ups;</li>
 * <li>{@value #OIL_HOST} (domain "oil", path below /api/v1): fuel;</li>
 * <li>{@value #HUB_HOST}: the SignalR payment hub of PaymentActivity;</li>
 * <li>{@value #IMAGE_HOST}: the catalogue's pictures, drawn by this server.</li>
 * </ul>
 * Replies are the envelope {"code":200,"msg":"...","data":...} (401: not logged in, 400: refused,
 * with the reason in msg), always computed from the request and the state in memory.
 * <p>
 * Run alone: {@code mvn -q exec:java -Dexec.mainClass=stub.server.BackendServer
 * -Dexec.classpathScope=test [-Dsjf.backend.port=8089]}.
 */
public final class BackendServer {

    public static final String MAIN_HOST = "api.sjf.example";
    public static final String EC_HOST = "api.ec.example";
    public static final String OIL_HOST = "api.oil.example";
    public static final String HUB_HOST = "signalr-hub.example";
    public static final String IMAGE_HOST = "img.sjf.example";
    static final String MAIN = "main";
    static final String EC = "ec";
    static final String OIL = "oil";

    private final Store store = new Store();
    private final PayHub hub = new PayHub(store);
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    volatile boolean verbose;

    private BackendServer() {
        store.hub = hub;
        new AccountRoutes(store).register(this);
        new CatalogRoutes(store).register(this);
        new CartAddressRoutes(store).register(this);
        new OrderRoutes(store).register(this);
        new WalletRoutes(store).register(this);
        new EasyChargeRoutes(store).register(this);
        new OilRoutes(store).register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        backend.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::dispatch);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's {@code sjf.backend} property: http://127.0.0.1:port */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        hub.closeAll();
        server.stop(0);
        executor.shutdownNow();
    }

    void add(String role, String method, String path, Route route) {
        routes.put(role + " " + method + " " + path.toLowerCase(Locale.ROOT), route);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getPath();
            String rest = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
            int slash = rest.indexOf('/');
            String host = (slash < 0 ? rest : rest.substring(0, slash)).toLowerCase(Locale.ROOT);
            String path = slash < 0 ? "/" : rest.substring(slash);
            if (verbose) {
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            }
            if (host.equals(HUB_HOST)) {
                hub.handle(exchange, path);
                return;
            }
            if (host.equals(IMAGE_HOST)) {
                byte[] png = Png.draw(path);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
                return;
            }
            String role = host.equals(MAIN_HOST) ? MAIN : host.equals(EC_HOST) ? EC : host.equals(OIL_HOST) ? OIL : null;
            if (role == null) {
                envelope(exchange, 404, 404, "未知的服务器：" + host, null);
                return;
            }
            if (!role.equals(MAIN) && (path.equals("/api/v1") || path.startsWith("/api/v1/"))) {
                path = path.substring("/api/v1".length());
            }
            String key = path.startsWith("/") ? path.substring(1) : path;
            if (role.equals(MAIN) && key.equalsIgnoreCase("Common/Apk")) {
                sendApk(exchange, exchange.getRequestURI().getQuery());
                return;
            }
            Call call = new Call(exchange, key, store);
            Route route = routes.get(role + " " + call.method + " " + key.toLowerCase(Locale.ROOT));
            if (route == null) {
                boolean otherMethod = routes.containsKey(role + " GET " + key.toLowerCase(Locale.ROOT))
                        || routes.containsKey(role + " POST " + key.toLowerCase(Locale.ROOT));
                envelope(exchange, otherMethod ? 405 : 404, otherMethod ? 405 : 404,
                        otherMethod ? "请求方法不支持：" + call.method : "接口不存在：" + key, null);
                return;
            }
            Object data;
            try {
                synchronized (store) {
                    data = route.handle(call);
                }
            } catch (ApiError e) {
                envelope(exchange, 200, e.code, e.getMessage(), null);
                return;
            }
            envelope(exchange, 200, 200, call.msg, data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(exchange, 500, 500, "服务器内部错误：" + e, null);
        } finally {
            exchange.close();
        }
    }

    /** The installer package of a version: a zip whose one entry names the version it installs. */
    private static void sendApk(HttpExchange exchange, String query) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(String.valueOf(query).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private static void envelope(HttpExchange exchange, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = Json.obj("code", code, "msg", msg, "data", data);
        byte[] bytes = Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- what only the tests (or the operator) can see ----

    /** The SMS code last issued to the mobile and not yet used, or null. No SMS leaves the server. */
    public String lastCode(String mobile) {
        synchronized (store) {
            Store.SmsCode code = store.smsCodes.get(mobile);
            return code == null ? null : code.code;
        }
    }

    /** The last text "sent" by SMS to the mobile (codes, reset passwords), or null. */
    public String lastSms(String mobile) {
        synchronized (store) {
            List<String> box = store.smsOutbox.get(mobile);
            return box == null || box.isEmpty() ? null : box.get(box.size() - 1);
        }
    }

    /** The RSA public key (Base64 X.509) whose pay-password cipher texts this server can read. */
    public String payPassPublicKey() {
        return store.cipher.publicKey();
    }

    /** The user number of the account bound to the mobile, or null. */
    public String userNumOf(String mobile) {
        synchronized (store) {
            Store.User user = store.userByMobile(mobile);
            return user == null ? null : user.userNum;
        }
    }

    /** Adds money to an account's balance (what a paid top-up would do), with a record. */
    public void credit(String mobile, double yuan) {
        synchronized (store) {
            Store.User user = store.userByMobile(mobile);
            if (user == null) {
                throw new IllegalArgumentException("no account for " + mobile);
            }
            store.credit(user, Json.cents(yuan), "后台充值");
        }
    }

    /** Adds points to an account (what a paid points top-up would do), with a record. */
    public void givePoints(String mobile, long points) {
        synchronized (store) {
            Store.User user = store.userByMobile(mobile);
            if (user == null) {
                throw new IllegalArgumentException("no account for " + mobile);
            }
            store.points(user, points, "后台充值积分");
        }
    }

    /** Ships a paid shop order now (it also ships by itself after orderFlow.shipAfterSeconds). */
    public void shipOrder(String orderId) {
        synchronized (store) {
            Store.Order order = store.orders.get(orderId);
            if (order == null || !order.paid || !"Normal".equals(order.orderStatus)) {
                throw new IllegalStateException("not a paid order waiting for shipping: " + orderId);
            }
            store.ship(order, System.currentTimeMillis());
        }
    }

    /** Marks a shipped shop order delivered now. */
    public void finishOrder(String orderId) {
        synchronized (store) {
            Store.Order order = store.orders.get(orderId);
            if (order == null || !"Delivery".equals(order.orderStatus)) {
                throw new IllegalStateException("not a shipped order: " + orderId);
            }
            store.finish(order, System.currentTimeMillis());
        }
    }

    /** Accepts a return: the balance and points the order took go back to the buyer. */
    public void confirmReturn(String orderId) {
        synchronized (store) {
            OrderRoutes.confirmReturn(store, orderId);
        }
    }

    /** Decides a pending fuel refund now (they are approved by themselves after refundAfterSeconds). */
    public void decideRefund(String refundId, boolean approve, String rejectReason) {
        synchronized (store) {
            OilRoutes.decide(store, refundId, approve, rejectReason, System.currentTimeMillis());
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("sjf.backend.port", 8089);
        BackendServer backend = start(port);
        backend.verbose = true;
        backend.store.printSms = true;
        System.out.println("Backend stand-in listening on " + backend.url());
        System.out.println("Start the app with -Dsjf.backend=" + backend.url());
        for (Seed.DemoUser demo : backend.store.seed.demoUsers) {
            System.out.println("Demo account: " + demo.mobile + " / " + demo.password);
        }
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backend.stop();
            stopped.countDown();
        }));
        stopped.await();
    }
}
