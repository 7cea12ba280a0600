// Stand-in for the app's backend server: the Task, Card and Me tabs' paths.
package stubserver;

class TabRoutes {
    static void register(StubServer s) {
    }
}
