// Stand-in of the app's back end: the object storage (OSS) upload sign, and the storage itself, which
// the sign answer points the app's real OSS SDK at.
package standin.server;

final class OssRoutes {
    private OssRoutes() {
    }

    static void register(StandInServer server) {
    }
}
