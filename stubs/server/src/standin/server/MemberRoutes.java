// Stand-in of the app's back end: the profile, credentials, dispositions, face check, settings endpoints.
package standin.server;

final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(StandInServer server) {
    }
}
