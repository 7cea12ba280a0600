// Stand-in for the app's backend server: the card and me area's paths of the stand-in server.
package stubserver;

class CardMeRoutes {
    static void register(StubServer s) {
    }
}
