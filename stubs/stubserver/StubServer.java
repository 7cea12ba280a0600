// Stand-in for the app's backend server (the real server cannot be had): a small in-memory HTTP server
// that decrypts the requests as RUtil writes them and answers {"code","message","attr"} as the app expects.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * One server per class loader. Bodies are Base64 of concatenated 128-byte RSA/ECB/PKCS1Padding blocks
 * of the UTF-8 JSON {productid, version, channelid, param}; the path's last segment picks the route.
 * Requests are handled one at a time (synchronized on the server).
 */
public class StubServer {

    private static StubServer instance;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final KeyPair keys;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<Integer, User> byId = new HashMap<>();

    private StubServer(int port) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        CoreRoutes.register(this);
        HomeRoutes.register(this);
        TaskRoutes.register(this);
        CardMeRoutes.register(this);
        HomeTabRoutes.register(this);
        TabRoutes.register(this);
        http.start();
    }

    /**
     * Starts the server on a free port (once per class loader) and points the two system properties at it,
     * on each call, as the server of another class loader may have set them since.
     */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer(0);
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty("walking_punch.server", instance.base());
        System.setProperty("walking_punch.rkey", instance.publicKey());
        return instance;
    }

    /** Runs the server alone: port from args[0] (default 8080); prints the two settings. */
    public static void main(String[] args) throws Exception {
        synchronized (StubServer.class) {
            instance = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        }
        System.out.println("-Dwalking_punch.server=" + instance.base());
        System.out.println("-Dwalking_punch.rkey=" + instance.publicKey());
    }

    public void route(String name, Route r) {
        routes.put(name, r);
    }

    /** Base URL with a trailing slash, e.g. "http://127.0.0.1:34567/". */
    public String base() {
        return base;
    }

    /** Base64 of the X.509 encoding of the public key. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** Finds the user of a device, creating one (next userId) on first login. */
    public synchronized User userForDevice(String deviceNumber) {
        User u = byDevice.get(deviceNumber);
        if (u == null) {
            u = new User(byId.size() + 1, deviceNumber);
            byDevice.put(deviceNumber, u);
            byId.put(u.userId, u);
        }
        return u;
    }

    /** The user with this id, or null. */
    public synchronized User user(int userId) {
        return byId.get(userId);
    }

    /** The user owning this invite code, or null. */
    public synchronized User userByInviteCode(String code) {
        for (User u : byId.values()) {
            if (u.inviteCode.equals(code)) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(byId.values());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/")) {
                send(ex, "image/png", png(path));
                return;
            }
            String answer;
            synchronized (this) {
                answer = answer(path.substring(path.lastIndexOf('/') + 1), read(ex.getRequestBody()));
            }
            send(ex, "application/json;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * The image of a GET under img/, so image URLs built from baseurl resolve: a 16x16 PNG of one colour
     * derived from the path (its hash, spread by the golden ratio, picks the hue; saturated, fairly bright),
     * so images differ.
     */
    static byte[] png(String path) {
        int rgb = Color.HSBtoRGB((path.hashCode() * 0x9E3779B9 >>> 8) / 16777216f, 0.7f, 0.85f);
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private String answer(String name, byte[] body) {
        JsonObject out = new JsonObject();
        int code = 200;
        String message = "成功";
        JsonElement attr = null;
        try {
            Route r = routes.get(name);
            if (r == null) {
                throw new Reply(404, "未知接口: " + name);
            }
            JsonObject json = JsonParser.parseString(decrypt(body)).getAsJsonObject();
            JsonElement param = json.get("param");
            Object result = r.handle(new Request(this,
                    param != null && param.isJsonObject() ? param.getAsJsonObject() : new JsonObject()));
            attr = result == null ? null : gson.toJsonTree(result);
        } catch (Reply e) {
            code = e.code;
            message = e.getMessage();
        } catch (Exception e) {
            code = 500;
            message = "服务器错误: " + e;
        }
        out.addProperty("code", code);
        out.addProperty("message", message);
        out.add("attr", attr);
        return gson.toJson(out);
    }

    private String decrypt(byte[] body) throws Exception {
        byte[] data = Base64.getDecoder().decode(new String(body, StandardCharsets.US_ASCII).replaceAll("\\s", ""));
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += 128) {
            plain.write(c.doFinal(data, i, Math.min(128, data.length - i)));
        }
        return new String(plain.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
