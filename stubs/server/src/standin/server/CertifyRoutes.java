// Stand-in of the app's back end: the driver sign-up (certification) endpoints.
package standin.server;

final class CertifyRoutes {
    private CertifyRoutes() {
    }

    static void register(StandInServer server) {
    }
}
