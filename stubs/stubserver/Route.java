// Stand-in for the app's backend server: one API path of the stand-in server.
package stubserver;

/** Handles one API path; the return value is the answer's attr (serialised by Gson, null allowed). */
public interface Route {
    Object handle(Request req) throws Reply;
}
