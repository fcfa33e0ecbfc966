// Stand-in of the app's back end: the home, order pool, notices, rewards, update endpoints.
package standin.server;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer server) {
    }
}
