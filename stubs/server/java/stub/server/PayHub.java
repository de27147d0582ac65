// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The payment hub PaymentActivity connects to ("/pay/hub"): ASP.NET Core SignalR with the JSON
 * hub protocol over long polling, as the SignalR Java client speaks it.
 * <ul>
 * <li>POST .../negotiate?negotiateVersion=1: a connection id and token; LongPolling only.</li>
 * <li>GET ...?id=token: the first poll answers at once (200, empty); later polls wait up to
 * {@value #POLL_SECONDS} s for queued messages (200 with the messages, or 200 empty); 204 once
 * the connection is closed.</li>
 * <li>POST ...?id=token: client messages. The handshake is answered with "{}"; "AddRoom"
 * (the user number) joins that user's room and is answered with the room joined; pings are
 * read and dropped; a close message closes the connection.</li>
 * <li>DELETE ...?id=token: closes the connection.</li>
 * </ul>
 * The hub sends a "PayResult" only when a merchant collected from the room's user's pay code;
 * besides that it sends only the handshake reply and the protocol's keep-alive ping (every
 * {@value #PING_SECONDS} s of silence, as the client drops a connection that stays silent for 30 s).
 */
final class PayHub {

    static final String PATH = "/pay/hub";
    static final int POLL_SECONDS = 5;
    static final int PING_SECONDS = 15;
    private static final char RS = 0x1E;
    private static final String CLOSED = "\u0000closed";

    private final Store store;
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();

    PayHub(Store store) {
        this.store = store;
    }

    private static final class Connection {
        final String id;
        final String token;
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
        volatile boolean handshakeDone;
        volatile boolean firstPollDone;
        volatile boolean closed;
        volatile String room;
        volatile long lastSent = System.currentTimeMillis();
        volatile long lastSeen = System.currentTimeMillis();

        Connection(String id, String token) {
            this.id = id;
            this.token = token;
        }

        void close() {
            closed = true;
            outbox.offer(CLOSED);
        }
    }

    void handle(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        if (path.equals(PATH + "/negotiate") && method.equals("POST")) {
            negotiate(exchange);
            return;
        }
        if (!path.equals(PATH)) {
            reply(exchange, 404, "");
            return;
        }
        String id = query(exchange, "id");
        Connection connection = id == null ? null : connections.get(id);
        if (connection == null) {
            reply(exchange, 404, "No Connection with that ID");
            return;
        }
        connection.lastSeen = System.currentTimeMillis();
        if (method.equals("GET")) {
            poll(exchange, connection);
        } else if (method.equals("POST")) {
            receive(connection, new String(Call.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            reply(exchange, 200, "");
        } else if (method.equals("DELETE")) {
            connection.close();
            connections.remove(connection.token);
            reply(exchange, 202, "");
        } else {
            reply(exchange, 405, "");
        }
    }

    private void negotiate(HttpExchange exchange) throws IOException {
        sweep();
        String version = query(exchange, "negotiateVersion");
        Connection connection = new Connection(store.hex(12), store.hex(16));
        boolean v1 = version != null && !version.equals("0");
        connections.put(v1 ? connection.token : connection.id, connection);
        JsonObject body = new JsonObject();
        body.addProperty("negotiateVersion", v1 ? 1 : 0);
        body.addProperty("connectionId", connection.id);
        if (v1) {
            body.addProperty("connectionToken", connection.token);
        }
        JsonArray transports = new JsonArray();
        JsonObject longPolling = new JsonObject();
        longPolling.addProperty("transport", "LongPolling");
        JsonArray formats = new JsonArray();
        formats.add("Text");
        formats.add("Binary");
        longPolling.add("transferFormats", formats);
        transports.add(longPolling);
        body.add("availableTransports", transports);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        reply(exchange, 200, body.toString());
    }

    private void poll(HttpExchange exchange, Connection connection) throws IOException {
        if (connection.closed) {
            reply(exchange, 204, "");
            return;
        }
        if (!connection.firstPollDone) {
            connection.firstPollDone = true;
            reply(exchange, 200, "");
            return;
        }
        StringBuilder out = new StringBuilder();
        try {
            String first = connection.outbox.poll(POLL_SECONDS, TimeUnit.SECONDS);
            if (first != null) {
                out.append(first);
                List<String> rest = new ArrayList<>();
                connection.outbox.drainTo(rest);
                for (String message : rest) {
                    out.append(message);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        connection.lastSeen = System.currentTimeMillis();
        if (connection.closed || out.indexOf(CLOSED) >= 0) {
            connections.remove(connection.token);
            connections.remove(connection.id);
            reply(exchange, 204, "");
            return;
        }
        if (out.length() == 0 && connection.handshakeDone
                && System.currentTimeMillis() - connection.lastSent >= PING_SECONDS * 1000L) {
            out.append("{\"type\":6}").append(RS);
        }
        if (out.length() > 0) {
            connection.lastSent = System.currentTimeMillis();
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        reply(exchange, 200, out.toString());
    }

    private void receive(Connection connection, String body) {
        for (String record : body.split(String.valueOf(RS))) {
            if (record.trim().isEmpty()) {
                continue;
            }
            JsonObject message;
            try {
                JsonElement parsed = JsonParser.parseString(record);
                message = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                message = null;
            }
            if (!connection.handshakeDone) {
                String protocol = message != null && message.has("protocol") ? message.get("protocol").getAsString() : "";
                if (protocol.equals("json")) {
                    connection.handshakeDone = true;
                    connection.outbox.offer("{}" + RS);
                } else {
                    JsonObject error = new JsonObject();
                    error.addProperty("error", "Requested protocol '" + protocol + "' is not available.");
                    connection.outbox.offer(error + String.valueOf(RS));
                    connection.close();
                }
                continue;
            }
            if (message == null || !message.has("type")) {
                continue;
            }
            int type = message.get("type").getAsInt();
            if (type == 1) {
                invocation(connection, message);
            } else if (type == 7) {
                connection.close();
            }
            // type 6 (ping) only shows the client is alive
        }
    }

    private void invocation(Connection connection, JsonObject message) {
        String target = message.has("target") ? message.get("target").getAsString() : "";
        String invocationId = message.has("invocationId") ? message.get("invocationId").getAsString() : null;
        JsonArray arguments = message.has("arguments") ? message.getAsJsonArray("arguments") : new JsonArray();
        String error = null;
        String result = null;
        if (target.equals("AddRoom")) {
            String userNum = arguments.size() > 0 && !arguments.get(0).isJsonNull() ? arguments.get(0).getAsString() : "";
            boolean known;
            synchronized (store) {
                known = store.users.containsKey(userNum);
            }
            if (known) {
                connection.room = userNum;
                result = userNum;
                send(connection, "AddRoom", userNum);
            } else {
                error = "用户不存在：" + userNum;
            }
        } else {
            error = "Unknown hub method '" + target + "'";
        }
        if (invocationId != null) {
            JsonObject completion = new JsonObject();
            completion.addProperty("type", 3);
            completion.addProperty("invocationId", invocationId);
            if (error != null) {
                completion.addProperty("error", error);
            } else {
                completion.addProperty("result", result);
            }
            connection.outbox.offer(completion.toString() + RS);
        }
    }

    private void send(Connection connection, String target, String argument) {
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", target);
        JsonArray arguments = new JsonArray();
        arguments.add(argument);
        invocation.add("arguments", arguments);
        connection.outbox.offer(invocation.toString() + RS);
    }

    /** Sends target(argument) to every open connection in the user's room; returns how many. */
    int push(String userNum, String target, String argument) {
        int count = 0;
        for (Connection connection : connections.values()) {
            if (!connection.closed && userNum.equals(connection.room)) {
                send(connection, target, argument);
                count++;
            }
        }
        return count;
    }

    /** Drops connections the client stopped polling a minute ago. */
    private void sweep() {
        long now = System.currentTimeMillis();
        for (Iterator<Connection> it = connections.values().iterator(); it.hasNext(); ) {
            Connection connection = it.next();
            if (now - connection.lastSeen > 60_000L + POLL_SECONDS * 1000L) {
                connection.close();
                it.remove();
            }
        }
    }

    void closeAll() {
        for (Connection connection : connections.values()) {
            connection.close();
        }
        connections.clear();
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, status == 204 || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes.length > 0 && status != 204) {
                out.write(bytes);
            }
        }
    }
}
