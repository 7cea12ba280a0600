// Stand-in for the app's backend server: an error answer of the stand-in server.
package stubserver;

/**
 * Thrown by a route to answer {"code":code,"message":message} without attr, e.g. new Reply(4037, "当天已签到").
 * With code 200 it is a success with a message and no attr.
 */
public class Reply extends RuntimeException {
    public final int code;

    public Reply(int code, String message) {
        super(message);
        this.code = code;
    }
}
