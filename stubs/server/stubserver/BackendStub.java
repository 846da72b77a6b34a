/*
 * Stand-in for the app's backend (the real servers can't be had): one HTTP server on 127.0.0.1 that plays the config
 * query and the four services sso, purchaser, payment and mainbiz, with its own state in memory.
 *
 * Adding an endpoint: in the service's class (SsoApi, PurchaserApi, PaymentApi, MainbizApi), inside register(s):
 *     s.get(SSO + "ext/purchaser/user/is/existed/mobile/judge", r -> map("action", ...));
 *     s.post(PAYMENT + "ext/...", r -> { StubState.User u = r.user(); ... return map(...); });
 * The path is the one the service interface names, behind the service prefix (SSO, PURCHASER, PAYMENT, MAINBIZ).
 * s.route(method, path, h) takes other verbs. A handler returns the envelope's resultMap (null gives {}) or throws
 * new Fail(code, description); r.user() answers HTTP 401 to a missing, unknown or expired
 * token and C00995 to one that a newer login ended. A path ending in "*"
 * matches by prefix; a Raw reply sends bytes.
 * Parameters: r.param / r.required / r.longParam (query, form or JSON body), r.decrypt(name, keyName) for fields
 * the app AES-encrypts (see api.md §4.3), r.header, r.json, r.body. Each service keeps extra state in its own class,
 * reached by s.state().part(MyState.class).
 *
 * Tests: BackendStub s = BackendStub.get().start(); s.reset() between tests; s.state() for users, codes, sessions;
 * s.lastSmsCode(mobile) for the code "sent" to a phone (also printed in the server log).
 * Standalone: java -cp target/test-classes:<gson jar> stubserver.BackendStub  (port: -Dstub.port, default 18080).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendStub {
    /** Service prefixes: the config reply's base URLs end in these (without the trailing slash, see config()). */
    public static final String SSO = "/sso/", PURCHASER = "/purchaser/", PAYMENT = "/payment/", MAINBIZ = "/mainbiz/";
    /** The path of BuildConfig.API_HOST (and of BaseConfigApiService.BASE_URL). */
    public static final String CONFIG_PATH = "/auction-sso-api/ext/purchaser/app/https/appconfig/query";
    /** The app's own key for the config rows (SecurityUtils.BASE_CONFIG_SECRET_KEY), and AESUtils' IV. */
    public static final String APP_BASE_CONFIG_KEY = "YOUR_BASE_KEY_16";
    private static final String IV = "0312032293271340";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler { Object handle(Req r) throws Exception; }

    /** A failure answer: success false with this code and description (HTTP 200, as the app's observers expect). */
    public static final class Fail extends RuntimeException {
        public final String code;
        public final int status;
        public Fail(String code, String description) { this(200, code, description); }
        public Fail(int status, String code, String description) { super(description); this.code = code; this.status = status; }
    }

    /** A reply that is not the envelope (files, images). */
    public static final class Raw {
        final int status; final String type; final byte[] bytes;
        public Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    private static BackendStub instance;
    private final int port = Integer.getInteger("stub.port", 18080);
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private volatile StubState state = new StubState();
    private HttpServer server;
    private ExecutorService executor;
    /** true: rows is AES-encrypted with APP_BASE_CONFIG_KEY as AESUtils does (SecurityUtils.decryptBaseConfig reads it). */
    public volatile boolean encryptConfigRows = true;

    public static synchronized BackendStub get() {
        if (instance == null) instance = new BackendStub();
        return instance;
    }

    private BackendStub() {
        get(CONFIG_PATH, r -> map("rows", encryptConfigRows ? encrypt(GSON.toJson(config()), APP_BASE_CONFIG_KEY)
                : GSON.toJson(config())));
        SsoApi.register(this);
        PurchaserApi.register(this);
        PaymentApi.register(this);
        MainbizApi.register(this);
        AuctionApi.register(this);
        WalletApi.register(this);
        OrderApi.register(this);
        MineApi.register(this);
        PushApi.register(this);
        VideoApi.register(this);
        ListingApi.register(this);
        HomeApi.register(this);
    }

    public synchronized BackendStub start() {
        if (server != null) return this;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: port " + port + " not free", e);
        }
        executor = Executors.newSingleThreadExecutor(); // one request at a time: handlers need no locks
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        log("listening on http://127.0.0.1:" + port);
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public int port() { return port; }
    public String baseUrl() { return "http://127.0.0.1:" + port; }
    public StubState state() { return state; }
    /** Forgets all users, codes, sessions and every service's state. */
    public void reset() { state = new StubState(); }
    /** The latest SMS or voice code issued for this mobile (any purpose), or null. */
    public String lastSmsCode(String mobile) { return state.lastCode(mobile, null); }

    public void route(String method, String path, Handler h) { routes.put(method + " " + path, h); }
    public void get(String path, Handler h) { route("GET", path, h); }
    public void post(String path, Handler h) { route("POST", path, h); }

    /** The config the app stores (api.md §1.4), all computed from this server's port. */
    public Map<String, String> config() {
        String b = baseUrl();
        Map<String, String> c = new LinkedHashMap<>();
        // RetrofitFactory appends "/" itself, so the service bases end without one.
        c.put("sso", b + "/sso");
        c.put("purchaser", b + "/purchaser");
        c.put("payment", b + "/payment");
        c.put("mainbiz", b + "/mainbiz");
        // Reserved for the auction room's WebSocket server (Java-WebSocket), one port above this one.
        c.put("websocket_url", "ws://127.0.0.1:" + (port + 1) + "/websocket/auction");
        c.put("ws_ticket", "ticket-" + port);
        c.put("token_secret_key", key("tok"));
        c.put("sign_secret_key", key("sgn"));
        c.put("pwd_secret_key", key("pwd"));
        c.put("captcha_mobile_secret_key", key("cap"));
        c.put("bank_card_secret_key", key("bnk"));
        c.put("base_config_sercret_key", key("bas"));
        // OSS: the SDK puts objects at /<key> of end_point; they are shown from /oss/<bucket>/<key>.
        // The OSS SDK signs for a host name: an IP endpoint needs an HTTP-DNS host header it is not given.
        c.put("end_point", "http://localhost:" + port);
        c.put("bucket_name", "auction");
        c.put("bucket_url", b + "/oss/auction");
        c.put("oss_access_key", "stub-ak-" + port);
        c.put("oss_access_key_secret", "stub-sk-" + port);
        c.put("faq_h5_static", b + "/h5/faq");
        c.put("information_h5_static", b + "/h5/information");
        return c;
    }

    /** A 16-character key, as AESUtils requires. */
    private String key(String tag) { return String.format("%s-%05d-secret", tag, port); }

    public String configValue(String name) { return config().get(name); }

    // ---- envelope

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static Map<String, Object> ok(Object resultMap) {
        return map("success", true, "code", "0", "description", "成功", "resultMap", resultMap == null ? map() : resultMap);
    }

    /** resultMap stays an empty object: callers dereference it even on failure paths. */
    public static Map<String, Object> fail(String code, String description) {
        return map("success", false, "code", code, "description", description, "resultMap", map());
    }

    // ---- crypto, as utils/aes does it

    /** AES/CBC/PKCS5 with the 16-char key and AESUtils' IV, Base64 like android's DEFAULT, then URL-encoded. */
    public static String encrypt(String plain, String key) {
        try {
            byte[] enc = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            String b64 = Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(enc) + "\n";
            return URLEncoder.encode(b64, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of an AESUtils.encrypt value (as the server sees it after form/query decoding), or null. */
    public static String decrypt(String value, String key) {
        if (value == null || value.isEmpty() || key == null) return null;
        try {
            byte[] raw = Base64.getMimeDecoder().decode(URLDecoder.decode(value, "UTF-8"));
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
        return c;
    }

    /** SecurityUtils.entrySign: Base64(md5 hex of uri + token + sign key). */
    static String sign(String uri, String token, String key) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((uri + token + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : d) hex.append(String.format("%02x", x));
            return Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String method = ex.getRequestMethod();
        Handler h = routes.get(method + " " + path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                String k = e.getKey();
                if (k.endsWith("*") && (method + " " + path).startsWith(k.substring(0, k.length() - 1))) h = e.getValue();
            }
        }
        int status = 200;
        Object reply;
        if (h == null) {
            log("NO ROUTE " + method + " " + path);
            status = 404;
            reply = fail("E100404", "no such endpoint: " + path);
        } else {
            try {
                Object result = h.handle(new Req(this, ex, path));
                reply = result instanceof Raw ? result : ok(result);
            } catch (Fail f) {
                log(method + " " + path + " -> " + f.code + " " + f.getMessage());
                status = f.status;
                reply = fail(f.code, f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                reply = fail("E100500", String.valueOf(e));
            }
        }
        byte[] bytes;
        String type;
        if (reply instanceof Raw) {
            status = ((Raw) reply).status;
            type = ((Raw) reply).type;
            bytes = ((Raw) reply).bytes;
        } else {
            type = "application/json;charset=UTF-8";
            bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void log(String s) { System.out.println("[stub] " + s); }

    /** One request: query, form fields, JSON body and headers, as the app sent them. */
    public static final class Req {
        public final BackendStub stub;
        public final String method, path;
        public final byte[] body;
        private final HttpExchange ex;
        private final Map<String, String> params = new LinkedHashMap<>();
        private JsonObject json;

        Req(BackendStub stub, HttpExchange ex, String path) throws IOException {
            this.stub = stub;
            this.ex = ex;
            this.path = path;
            this.method = ex.getRequestMethod();
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                body = out.toByteArray();
            }
            parse(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(header("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            }
        }

        private void parse(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }

        public String header(String name) {
            List<String> v = ex.getRequestHeaders().get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** The JSON body, or null when the request has none. */
        public JsonObject json() { return json; }

        /** A query or form field, else a scalar of the JSON body; null when absent. */
        public String param(String name) {
            String v = params.get(name);
            if (v == null && json != null && json.has(name) && json.get(name).isJsonPrimitive()) v = json.get(name).getAsString();
            return v;
        }

        public String required(String name) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw new Fail("E100001", "缺少参数 " + name);
            return v.trim();
        }

        public long longParam(String name) {
            try {
                return Long.parseLong(required(name));
            } catch (NumberFormatException e) {
                throw new Fail("E100001", "参数格式错误 " + name);
            }
        }

        public int intParam(String name, int dflt) {
            String v = param(name);
            try {
                return v == null || v.trim().isEmpty() ? dflt : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("E100001", "参数格式错误 " + name);
            }
        }

        /** A field the app encrypts with the config key keyName (e.g. "pwd_secret_key"), decrypted. */
        public String decrypt(String name, String keyName) {
            String plain = BackendStub.decrypt(required(name), stub.configValue(keyName));
            if (plain == null) throw new Fail("E100003", "参数解密失败 " + name);
            return plain;
        }

        /** The logged-in user: token header (AES with token_secret_key) of a live session, userId header and sign matching. */
        public StubState.User user() {
            String token = BackendStub.decrypt(header("token"), stub.configValue("token_secret_key"));
            StubState.User u = token == null ? null : stub.state().sessionUser(token);
            if (u == null && (token == null || !stub.state().ousted.contains(token))) {
                throw new Fail(401, "C00401", "未登录或登录已过期");
            }
            if (u == null || !String.valueOf(u.id).equals(header("userId"))) {
                throw new Fail("C00995", "登录已失效，请重新登录");
            }
            String sign = header("sign");
            if (sign == null || !sign.trim().equals(sign(path, token, stub.configValue("sign_secret_key")))) {
                throw new Fail("E100002", "签名校验失败");
            }
            return u;
        }
    }

    public static void main(String[] args) throws Exception {
        BackendStub s = get().start();
        System.out.println("Backend stand-in on port " + s.port() + "; config: " + s.baseUrl() + CONFIG_PATH);
        Thread.currentThread().join();
    }
}
