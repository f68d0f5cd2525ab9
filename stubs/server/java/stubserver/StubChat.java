/*
 * Stand-in for the shop's backend chat WebSocket (the real one can't be had). Clients connect to
 * "im_ws/customer" (token in header "token") or "ws/customer?token=..."; each frame
 * {"type":n,"content":{...}} runs the data file's route "ws:<path>:<n>", and the frames that route
 * renders under "emit" go back to the sender.
 */
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class StubChat extends WebSocketServer {

    /** Per connection: the socket path (without query) and the token it opened with. */
    private static final class Conn {
        final String path;
        final String token;

        Conn(String path, String token) {
            this.path = path;
            this.token = token;
        }
    }

    private final StubServer server;
    private final CountDownLatch started = new CountDownLatch(1);

    StubChat(StubServer server, InetSocketAddress address) {
        super(address);
        this.server = server;
        setReuseAddr(true);
    }

    void startAndWait() throws InterruptedException {
        // Run on a daemon thread (its worker threads inherit that), so the stand-in never keeps a JVM alive.
        Thread t = new Thread(this, "stub-server-ws");
        t.setDaemon(true);
        t.start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("websocket stand-in did not start");
        }
    }

    int boundPort() {
        return getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        String path = resource.replaceFirst("^/+", "");
        String token = handshake.getFieldValue("token");
        int q = path.indexOf('?');
        if (q >= 0) {
            for (String pair : path.substring(q + 1).split("&")) {
                if (pair.startsWith("token=") && (token == null || token.isEmpty())) {
                    token = pair.substring(6);
                }
            }
            path = path.substring(0, q);
        }
        if (!server.validSocketToken(token) || token == null || token.isEmpty()) {
            conn.close(1008, "token");
            return;
        }
        conn.setAttachment(new Conn(path, token));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Conn c = conn.getAttachment();
        if (c == null) {
            return;
        }
        try {
            for (String frame : server.onSocketMessage(c.path, c.token, message)) {
                conn.send(frame);
            }
        } catch (RuntimeException e) {
            conn.send("{\"type\":-1,\"content\":{\"msg\":\"" + e.getMessage() + "\"}}");
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        started.countDown();
    }
}
