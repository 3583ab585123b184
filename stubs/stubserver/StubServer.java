/*
 * Stand-in for the app's shop backend (ApiService / ApiUrls hosts, the analytics SDK's server and
 * the chat/live WebSockets), which can't be had here. It listens on 127.0.0.1 only, keeps its
 * state in memory, seeded from seed.json beside it, and answers the ResponseParent envelope the
 * app reads. The JSON shape of each endpoint's returnData comes from shapes.json (the field names
 * of the app's response classes); the values come from the state held here, as do the plain HTML
 * pages the app opens in its web view (pages: the points sign-in and rules). It never reports a
 * payment as done, keeps isSvip "0" and grants no live-host permission (only a test sets a member's
 * liveAble, as the platform's back office would).
 *
 * Start in-process: new StubServer().start(0); getPort(), getWsPort(), getBaseUrl().
 * Start from the command line: java stubserver.StubServer [httpPort [wsPort]].
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class StubServer {

    /** A request as the handlers see it: the payload under data/reqData and the caller. */
    public static class Req {
        public String path;
        public JsonObject data = new JsonObject();
        public String token;
        public String memberId;

        public String s(String... keys) {
            for (String k : keys) {
                JsonElement e = data.get(k);
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty()) return v;
                }
            }
            return "";
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int page() {
            return Math.max(1, i("currentPage", i("pageNo", 1)));
        }

        public int size() {
            return Math.max(1, i("pageSize", 10));
        }
    }

    /** An error answered with its own return code. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface H {
        Object handle(Req r);
    }

    /** A page the app opens in its web view: its HTML for the request's method and query/form fields. */
    public interface Page {
        String render(String method, Map<String, String> fields);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final JsonObject seed;
    final JsonObject shapes;
    final Map<String, H> routes = new LinkedHashMap<>();
    final Map<String, Page> pages = new LinkedHashMap<>(); // path without its leading "/" -> page
    /** The api/y/ reads the app makes for everyone, a visitor (no login: no token, no member) too. */
    final java.util.Set<String> visitorRoutes = new java.util.HashSet<>();
    private HttpServer http;
    private Ws ws;
    private final Random random = new Random();
    final AtomicLong ids = new AtomicLong(20000);

    // State
    final Map<String, JsonArray> tables = new ConcurrentHashMap<>();       // seed lists, also grown by writes
    final Map<String, JsonObject> members = new ConcurrentHashMap<>();     // memberId -> member
    final Map<String, String> tokens = new ConcurrentHashMap<>();          // token -> memberId
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();        // mobile -> last code issued
    final Map<String, List<JsonObject>> perMember = new ConcurrentHashMap<>(); // "kind:memberId" -> records
    final List<JsonObject> analytics = new CopyOnWriteArrayList<>();
    final List<String> requestLog = new CopyOnWriteArrayList<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    public StubServer() {
        this(null);
    }

    /** @param dir the directory holding seed.json and shapes.json; null = beside this class. */
    public StubServer(File dir) {
        seed = readJson(dir, "seed.json");
        shapes = readJson(dir, "shapes.json");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) tables.put(e.getKey(), e.getValue().getAsJsonArray().deepCopy());
        }
        Routes.install(this);
    }

    private static JsonObject readJson(File dir, String name) {
        try {
            Reader in;
            if (dir != null) {
                in = Files.newBufferedReader(new File(dir, name).toPath(), StandardCharsets.UTF_8);
            } else {
                InputStream s = StubServer.class.getResourceAsStream(name);
                if (s == null) {
                    File f = new File("stubs/stubserver/" + name);
                    s = Files.newInputStream(f.toPath());
                }
                in = new InputStreamReader(s, StandardCharsets.UTF_8);
            }
            try (Reader r = in) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    public StubServer start(int port) throws IOException {
        return start(port, 0);
    }

    public StubServer start(int port, int wsPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        ws = new Ws(new InetSocketAddress("127.0.0.1", wsPort));
        ws.setReuseAddr(true);
        ws.start();
        synchronized (ws) {
            long end = System.currentTimeMillis() + 5000;
            while (!ws.started && System.currentTimeMillis() < end) {
                try {
                    ws.wait(100);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        log("listening on " + getBaseUrl() + " and " + getWsUrl());
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        try {
            if (ws != null) ws.stop(500);
        } catch (InterruptedException ignored) {
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public int getWsPort() {
        return ws.getPort() != 0 ? ws.getPort() : ws.boundPort;
    }

    /** The value for the app.server setting, e.g. http://127.0.0.1:8089. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public String getWsUrl() {
        return "ws://127.0.0.1:" + getWsPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        new StubServer().start(port, wsPort);
    }

    // ---------------------------------------------------------------- test hooks

    /** The last SMS code issued to this mobile, or null. */
    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Analytics batches received (sysConfig queries and event uploads), as posted. */
    public List<JsonObject> analyticsBatches() {
        return new ArrayList<>(analytics);
    }

    /** Paths requested so far, in order ("appService/api/n/getSystemBootPage" …). */
    public List<String> requests() {
        return new ArrayList<>(requestLog);
    }

    /** The records of one kind kept for a member: address, cart, order, comment, afterSale, complaint,
     * remind, footprint, feedback, follow, like, post, chat, coupon, message. */
    public List<JsonObject> records(String kind, String memberId) {
        return new ArrayList<>(list(kind, memberId));
    }

    public JsonObject member(String memberId) {
        return members.get(memberId);
    }

    private volatile java.util.concurrent.CountDownLatch held;

    /**
     * Holds HTTP answers back until release(), as a slow network would: lets a test lay a screen
     * out before the answers it asked for arrive, the order a device sees them in.
     */
    public void hold() {
        held = new java.util.concurrent.CountDownLatch(1);
    }

    public void release() {
        java.util.concurrent.CountDownLatch h = held;
        held = null;
        if (h != null) h.countDown();
    }

    /**
     * Marks a member's unpaid sub-order as paid and waiting for shipment, as the pay platform's
     * notice does once a payment went through (for tests: this server never takes a payment itself).
     */
    public void paidOrder(String memberId, String subOrderId) {
        for (JsonObject ord : list("order", memberId)) {
            if (subOrderId.equals(str(ord, "subOrderId")) && "0".equals(str(ord, "subOrderStatus"))) ord.addProperty("subOrderStatus", "1");
        }
    }

    /**
     * Marks a member's sub-order as shipped with an express number, as the shop does after payment
     * and dispatch (for tests: this server never takes a payment itself).
     */
    public void shipOrder(String memberId, String subOrderId) {
        for (JsonObject ord : list("order", memberId)) {
            if (subOrderId.equals(str(ord, "subOrderId"))) {
                ord.addProperty("subOrderStatus", "2");
                ord.addProperty("expressId", "1");
                ord.addProperty("expressNo", "SF" + subOrderId);
                ord.addProperty("deliveryDate", now());
            }
        }
    }

    /**
     * Marks a member's after-sale as agreed by the shop (for tests): a return or exchange then waits
     * for the member to send the goods back to the shop's address.
     */
    public void agreeService(String memberId, String serviceOrderId) {
        for (JsonObject so : list("afterSale", memberId)) {
            if (serviceOrderId.equals(str(so, "serviceOrderId"))) {
                so.addProperty("status", "1");
                so.addProperty("statusDesc", "商家已同意");
                so.addProperty("recipient", "晴川售后");
                so.addProperty("recipientPhone", "057100000000");
                so.addProperty("address", "浙江省杭州市西湖区文一路8号");
            }
        }
    }

    /**
     * Puts a record into one of the shop's own tables (popupAds, floatingAds, couponRains ...), as
     * the shop's back office does when it schedules an ad or a coupon rain (for tests).
     */
    public void addRecord(String table, JsonObject record) {
        tables.computeIfAbsent(table, k -> new JsonArray()).add(record);
    }

    /** Takes a record put by addRecord out of its table again. */
    public void removeRecord(String table, JsonObject record) {
        JsonArray a = tables.get(table);
        if (a != null) a.remove(record);
    }

    // ---------------------------------------------------------------- state helpers

    List<JsonObject> list(String kind, String memberId) {
        return perMember.computeIfAbsent(kind + ":" + memberId, k -> new CopyOnWriteArrayList<>());
    }

    List<JsonObject> table(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = tables.get(name);
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) if (value.equals(str(o, key))) return o;
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /**
     * The code is only kept in memory and printed to standard output; no text message is sent to
     * the mobile, so a test reads it back with lastSmsCode.
     */
    String issueSms(String mobile) {
        if (mobile.isEmpty()) throw new Fail("4004", "请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        log("SMS code for " + mobile + ": " + code);
        return code;
    }

    void checkSms(String mobile, String code) {
        String want = smsCodes.get(mobile);
        if (want == null || !want.equals(code)) throw new Fail("4004", "验证码错误");
        smsCodes.remove(mobile);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        java.util.concurrent.CountDownLatch h = held;
        if (h != null) {
            try {
                h.await(20, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        }
        try {
            // Any image, media or file name that was not uploaded here answers a generated 64×64
            // single-colour PNG instead of a stored file, and the content type is always
            // image/png, even for an uploaded file of another kind.
            if (path.startsWith("/img/") || path.startsWith("/media/") || path.startsWith("/files/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                byte[] up = uploads.get(name);
                send(ex, 200, "image/png", up != null ? up : png(name));
                return;
            }
            Page page = pages.get(path.substring(1));
            if (page != null) {
                Map<String, String> fields = form(ex.getRequestURI().getRawQuery());
                fields.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                send(ex, 200, "text/html; charset=utf-8", page.render(ex.getRequestMethod(), fields).getBytes(StandardCharsets.UTF_8));
                return;
            }
            // Any /h5/ page the app opens answers a placeholder HTML page that only shows the rest
            // of the path, not the shop's content.
            if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8",
                        ("<html><body><h3>" + path.substring(4) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            int at = path.indexOf("api/");
            String key = at >= 0 ? path.substring(at) : path.replaceFirst("^/+", "");
            if (path.contains("common/f/uploadFile") || (ct != null && ct.startsWith("multipart/"))) {
                key = "common/f/uploadFile";
            }
            requestLog.add(path);
            boolean shop = path.startsWith("/appService/");
            // Analytics uploads are only recorded for tests and always answered as a success;
            // nothing is counted or reported from them.
            if (!shop && !routes.containsKey(key)) {
                // Analytics SDK: {server}/api/n/sysConfig (its collect settings, seed statisticsConfig) and event batches.
                JsonObject got = new JsonObject();
                got.addProperty("path", path);
                got.addProperty("body", new String(body, StandardCharsets.UTF_8));
                analytics.add(got);
                String cfg = key.equals("api/n/sysConfig") ? seed.get("statisticsConfig").toString() : "";
                sendJson(ex, envelope("0000", "成功", "10", new JsonPrimitive(cfg)));
                return;
            }
            Req r = new Req();
            r.path = key;
            if (key.equals("common/f/uploadFile")) {
                r.data = multipart(body, ct);
            } else {
                parseEnvelope(new String(body, StandardCharsets.UTF_8), r);
            }
            sendJson(ex, answer(r));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, envelope("9999", String.valueOf(e), "10", JsonNull.INSTANCE));
        }
    }

    /** Answers one request: the envelope with returnData of the endpoint's shape. */
    JsonObject answer(Req r) {
        try {
            if (r.path.startsWith("api/y/")) auth(r);
            H h = routes.get(r.path);
            JsonElement shape = shapes.get(r.path);
            Object out = h != null ? h.handle(r) : null;
            JsonElement data = out instanceof JsonElement ? (JsonElement) out : out == null ? JsonNull.INSTANCE : GSON.toJsonTree(out);
            // a handler answering JsonNull means "nothing at all" (returnData null), not an empty shape
            JsonElement shaped = out == JsonNull.INSTANCE ? data : shape == null ? (data.isJsonNull() ? new JsonPrimitive("") : data) : Shape.conform(data, shape, "");
            return envelope("0000", "成功", String.valueOf(r.size()), shaped);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), "10", JsonNull.INSTANCE);
        }
    }

    private void auth(Req r) {
        String byToken = r.token == null ? null : tokens.get(r.token);
        String mid = r.s("memberId");
        if (byToken != null && (mid.isEmpty() || mid.equals(byToken))) {
            r.memberId = byToken;
        } else if ((r.token == null || r.token.isEmpty()) && !mid.isEmpty() && tokens.containsValue(mid)) {
            r.memberId = mid;
        } else if ((r.token == null || r.token.isEmpty()) && mid.isEmpty() && visitorRoutes.contains(r.path)) {
            r.memberId = null;
        } else {
            throw new Fail("1002", "您已太久未登录了，请重新登录");
        }
    }

    static JsonObject envelope(String code, String msg, String size, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("returnCode", code);
        o.addProperty("returnMsg", msg);
        o.addProperty("returnSize", size);
        o.add("returnData", data);
        o.addProperty("success", "0000".equals(code) ? "true" : "false");
        o.addProperty("errorMsg", "0000".equals(code) ? "" : msg);
        o.addProperty("mobile", "");
        return o;
    }

    static void parseEnvelope(String body, Req r) {
        JsonObject env;
        try {
            JsonElement e = JsonParser.parseString(body.isEmpty() ? "{}" : body);
            env = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            env = new JsonObject();
        }
        r.token = str(env, "token");
        JsonElement p = env.has("data") ? env.get("data") : env.get("reqData");
        if (p != null && p.isJsonPrimitive()) {
            try {
                p = JsonParser.parseString(p.getAsString());
            } catch (RuntimeException e) {
                p = null;
            }
        }
        if (p != null && p.isJsonObject()) r.data = p.getAsJsonObject();
        else if (p == null) r.data = env;
    }

    /** The fields of a query string or of a posted form. */
    static Map<String, String> form(String text) {
        Map<String, String> out = new HashMap<>();
        if (text != null) for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(java.net.URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), java.net.URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Text parts become data fields; the "file" part is kept as an upload named in data.fileUrl. */
    private JsonObject multipart(byte[] body, String ct) {
        JsonObject d = new JsonObject();
        String b = ct == null ? null : ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        if (b == null || b.equals(ct)) return d;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(b))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String file = "up" + newId() + ".png";
                uploads.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                d.addProperty("fileUrl", "{host}/img/" + file);
            } else {
                d.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return d;
    }

    private void sendJson(HttpExchange ex, JsonObject o) throws IOException {
        String text = GSON.toJson(o).replace("{host}", getBaseUrl()).replace("{ws}", getWsUrl());
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();

    /** A small solid PNG whose colour follows the name. */
    byte[] png(String name) {
        return pngs.computeIfAbsent(name, n -> {
            try {
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB((n.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
                for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A PNG of the QR code for the text (zxing), as an invite page's code. */
    byte[] qr(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- WebSocket

    /**
     * Live rooms at /chatService/chatWebsocket/{liveSceneId}?userId=&token= and customer-service
     * chat at /chatService/customerChat/2/{memberId}/{clientId}.
     */
    class Ws extends WebSocketServer {
        volatile boolean started;
        volatile int boundPort;
        final Map<WebSocket, String[]> peers = new ConcurrentHashMap<>(); // socket -> {kind, key, memberId}

        Ws(InetSocketAddress a) {
            super(a);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake hs) {
            String d = hs.getResourceDescriptor();
            String p = d.contains("?") ? d.substring(0, d.indexOf('?')) : d;
            Map<String, String> q = new HashMap<>();
            if (d.contains("?")) for (String kv : d.substring(d.indexOf('?') + 1).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), kv.substring(i + 1));
            }
            String[] seg = p.split("/");
            if (p.contains("/chatWebsocket/")) {
                String uid = q.getOrDefault("userId", "");
                String token = q.getOrDefault("token", "");
                peers.put(conn, new String[]{"live", seg[seg.length - 1], uid});
                if (!uid.equals(tokens.get(token))) {
                    conn.send(frame("1002", 0, new JsonObject()));
                    return;
                }
                JsonObject scene = find("liveScenes", "liveSceneId", seg[seg.length - 1]);
                JsonObject enter = new JsonObject();
                enter.addProperty("message", nick(uid) + " 进入直播间");
                enter.addProperty("onlineCount", String.valueOf(roomSize(seg[seg.length - 1])));
                enter.addProperty("playCount", scene == null ? "0" : str(scene, "playCount"));
                enter.add("picList", new JsonArray());
                enter.addProperty("level", 0);
                enter.addProperty("userType", 0);
                broadcast(seg[seg.length - 1], frame("0000", 1001, enter));
            } else {
                // .../2/{memberId}/{clientId}
                String mid = seg.length >= 3 ? seg[seg.length - 2] : "";
                peers.put(conn, new String[]{"chat", mid, mid});
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            peers.remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            String[] peer = peers.get(conn);
            JsonObject m;
            try {
                m = JsonParser.parseString(message).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            if (peer == null) return;
            if (peer[0].equals("live")) {
                String type = str(m, "messageType");
                JsonObject data = new JsonObject();
                if ("2001".equals(type)) {
                    data.addProperty("message", nick(peer[2]) + "：" + str(m, "message"));
                    broadcast(peer[1], frame("0000", 1009, data));
                } else if ("2002".equals(type)) {
                    JsonObject scene = find("liveScenes", "liveSceneId", peer[1]);
                    int likes = scene == null ? 0 : Integer.parseInt("0" + str(scene, "likeCount").replaceAll("\\D", "")) + 1;
                    if (scene != null) scene.addProperty("likeCount", String.valueOf(likes));
                    data.addProperty("message", String.valueOf(likes));
                    broadcast(peer[1], frame("0000", 1018, data));
                }
            } else {
                // A sent chat message is stored (the app shows its own copy), then the shop's reply follows.
                String mid = peer[2];
                JsonObject sent = m.deepCopy();
                sent.addProperty("id", newId());
                sent.addProperty("isReaded", "1");
                sent.addProperty("sayerType", 2);
                sent.addProperty("memberId", toInt(mid));
                list("chat", mid).add(sent);
                JsonObject reply = new JsonObject();
                reply.addProperty("id", newId());
                reply.addProperty("chatId", str(m, "chatId"));
                reply.addProperty("mchtId", str(m, "mchtId"));
                reply.addProperty("content", "您好，客服已收到您的消息");
                reply.addProperty("contentType", "1");
                reply.addProperty("createDate", now());
                reply.addProperty("isReaded", "0");
                reply.addProperty("sayerType", 1);
                reply.addProperty("memberId", toInt(mid));
                list("chat", mid).add(reply);
                conn.send(GSON.toJson(reply));
            }
        }

        int roomSize(String scene) {
            int n = 0;
            for (String[] p : peers.values()) if (p[0].equals("live") && p[1].equals(scene)) n++;
            return n;
        }

        void broadcast(String scene, String frame) {
            for (Map.Entry<WebSocket, String[]> e : peers.entrySet()) {
                if (e.getValue()[0].equals("live") && e.getValue()[1].equals(scene) && e.getKey().isOpen()) e.getKey().send(frame);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            log("websocket error: " + ex);
        }

        @Override
        public void onStart() {
            synchronized (this) {
                boundPort = getAddress().getPort();
                started = true;
                notifyAll();
            }
        }
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String nick(String memberId) {
        JsonObject m = members.get(memberId);
        return m == null ? "游客" : str(m, "nick");
    }

    static String frame(String code, int type, JsonObject data) {
        JsonObject f = new JsonObject();
        f.addProperty("code", code);
        f.addProperty("messageType", type);
        f.addProperty("data", data.toString());
        return f.toString();
    }

    /** Sends a live frame to every socket of a scene (for tests). */
    public void broadcastLive(String liveSceneId, int messageType, JsonObject data) {
        ws.broadcast(liveSceneId, frame("0000", messageType, data));
    }
}
