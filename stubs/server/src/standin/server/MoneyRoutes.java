// Stand-in of the app's back end: the orders, wallet, withdrawal, recharge, package endpoints.
package standin.server;

final class MoneyRoutes {
    private MoneyRoutes() {
    }

    static void register(StandInServer server) {
    }
}
