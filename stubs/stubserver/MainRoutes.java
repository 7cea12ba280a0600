// Stand-in for the app's backend server: the home tab's paths (steps, coin bubbles, step rewards).
package stubserver;

class MainRoutes {
    static void register(StubServer s) {
    }
}
