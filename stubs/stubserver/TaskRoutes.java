// Stand-in for the app's backend server: the task area's paths of the stand-in server.
package stubserver;

class TaskRoutes {
    static void register(StubServer s) {
    }
}
