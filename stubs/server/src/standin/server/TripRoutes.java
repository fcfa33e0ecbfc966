// Stand-in of the app's back end: the trip, navigation, fare, face-to-face endpoints.
package standin.server;

final class TripRoutes {
    private TripRoutes() {
    }

    static void register(StandInServer server) {
    }
}
