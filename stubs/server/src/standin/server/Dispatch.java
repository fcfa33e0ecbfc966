// Stand-in of the operator's dispatch (a server that commands other machines, not rebuilt): it offers
// waiting orders to the drivers who take orders, with the message the app reads on the driver's MQTT
// topic, sent by the served Paho client to the broker that the system property "mqtt.server" names.
package standin.server;

import static standin.server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A waiting order of "tripOrders" has no driver: in status 1200 it goes now and is offered with
 * message 9001 (its id and channel), in 1250 it is booked and offered with 1801 (its detail). Each
 * round, a driver taking orders (orderTake 1) with no offer and no trip in progress is offered the
 * next waiting order after the one it was offered last, which the offer makes the driver's
 * ("_offeredAt" keeps when): at once when it starts taking orders, then a round interval after its
 * last offer was answered or lapsed or its trip ended (seconds, the system property
 * "dispatch.interval", 10 by default). An offer that the driver neither accepts nor refuses in
 * time, or still has when it stops taking orders, waits again; so does a refused one (the trip
 * routes' refuse).
 */
final class Dispatch {
    private static final List<String> WAITING = List.of("1200", "1250");
    // longer than the app's own offer windows (10 s to go now, 15 s for a booking)
    private static final long OFFER_MILLIS = 20000;

    private final StandInServer server;
    /** The id of the order each driver (by id) was offered last. */
    private final Map<String, String> lastOffers = new HashMap<>();
    /** When each driver (by id) may be offered again: a round interval after it was last seen with an offer or trip. */
    private final Map<String, Long> nextOffers = new HashMap<>();

    Dispatch(StandInServer server) {
        this.server = server;
    }

    void round() {
        JsonArray orders = server.data.getAsJsonArray("tripOrders");
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            if (offered(order) && System.currentTimeMillis() - order.get("_offeredAt").getAsLong() > OFFER_MILLIS) {
                order.addProperty("driverId", "");
            }
        }
        long now = System.currentTimeMillis();
        for (JsonElement element : server.data.getAsJsonArray("drivers")) {
            JsonObject driver = element.getAsJsonObject();
            if (!"1".equals(text(driver, "orderTake"))) {
                continue;
            }
            if (busy(driver, orders)) {
                nextOffers.put(text(driver, "id"), now + Integer.getInteger("dispatch.interval", 10) * 1000L);
            } else if (now >= nextOffers.getOrDefault(text(driver, "id"), 0L)) {
                offerNext(driver, orders);
            }
        }
    }

    /** The driver has an offer or a trip in progress. */
    private static boolean busy(JsonObject driver, JsonArray orders) {
        for (JsonElement element : orders) {
            String status = text(element.getAsJsonObject(), "status");
            if (text(element.getAsJsonObject(), "driverId").equals(text(driver, "id"))
                    && (WAITING.contains(status) || TripRoutes.IN_PROGRESS.contains(status))) {
                return true;
            }
        }
        return false;
    }

    /** The driver stops taking orders: its offer waits again, and its next offer is the first waiting order, at once. */
    void rest(JsonObject driver) {
        for (JsonElement element : server.data.getAsJsonArray("tripOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (offered(order) && text(order, "driverId").equals(text(driver, "id"))) {
                order.addProperty("driverId", "");
            }
        }
        lastOffers.remove(text(driver, "id"));
        nextOffers.remove(text(driver, "id"));
    }

    private static boolean offered(JsonObject order) {
        return order.has("_offeredAt") && !text(order, "driverId").isEmpty() && WAITING.contains(text(order, "status"));
    }

    private void offerNext(JsonObject driver, JsonArray orders) {
        int last = -1;
        for (int i = 0; i < orders.size(); i++) {
            if (text(orders.get(i).getAsJsonObject(), "id").equals(lastOffers.get(text(driver, "id")))) {
                last = i;
            }
        }
        for (int i = 1; i <= orders.size(); i++) {
            JsonObject order = orders.get((last + i) % orders.size()).getAsJsonObject();
            if (text(order, "driverId").isEmpty() && WAITING.contains(text(order, "status"))) {
                order.addProperty("driverId", text(driver, "id"));
                if (send(driver, order)) {
                    System.out.println("stand-in server: order " + text(order, "id") + " offered to driver " + text(driver, "id"));
                    order.addProperty("_offeredAt", System.currentTimeMillis());
                    lastOffers.put(text(driver, "id"), text(order, "id"));
                } else {
                    // no broker to send it: the order waits on
                    order.addProperty("driverId", "");
                }
                return;
            }
        }
    }

    private boolean send(JsonObject driver, JsonObject order) {
        JsonObject message = new JsonObject();
        if ("1200".equals(text(order, "status"))) {
            JsonObject found = new JsonObject();
            found.addProperty("orderId", text(order, "id"));
            found.addProperty("orderChannel", text(order, "orderChannel"));
            message.addProperty("type", "9001");
            message.add("content", found);
        } else {
            message.addProperty("type", "1801");
            message.add("content", TripRoutes.detail(server, order, driver));
        }
        String broker = System.getProperty("mqtt.server", "tcp://127.0.0.1:1883");
        try (MqttClient client = new MqttClient(broker, MqttClient.generateClientId(), new MemoryPersistence())) {
            client.connect();
            client.publish("driver/" + text(driver, "id"), server.gson.toJson(message).getBytes(StandardCharsets.UTF_8), 1, false);
            client.disconnect();
            return true;
        } catch (MqttException e) {
            return false;
        }
    }
}
