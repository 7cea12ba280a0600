// Stand-in for the app's backend server: the decrypted request seen by a stand-in route.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The request's param object; values may be strings or numbers. */
public class Request {
    private final StubServer server;
    private final JsonObject param;

    Request(StubServer server, JsonObject param) {
        this.server = server;
        this.param = param;
    }

    public JsonObject param() {
        return param;
    }

    /** The value as a string, or null when absent. */
    public String str(String key) {
        JsonElement e = param.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The value as an int ("12" or 12); absent or not a number answers code 4000. */
    public int num(String key) {
        String s = str(key);
        try {
            return new java.math.BigDecimal(s.trim()).intValueExact();
        } catch (RuntimeException e) {
            throw new Reply(4000, "参数错误: " + key);
        }
    }

    /** The user named by param userId; an unknown user answers code 4001. */
    public User user() {
        User u = server.user(num("userId"));
        if (u == null) {
            throw new Reply(4001, "用户不存在");
        }
        return u;
    }

    public StubServer server() {
        return server;
    }
}
