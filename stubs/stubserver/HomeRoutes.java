// Stand-in for the app's backend server: the home area's paths of the stand-in server.
package stubserver;

class HomeRoutes {
    static void register(StubServer s) {
    }
}
