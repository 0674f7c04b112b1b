package com.melvarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * How the SDK syncs with its server: events wait in order while the network is down and go when it is back (a
 * refused one is dropped, the rest still go); a push token is registered once, and kept pending when refused or
 * unsent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkServerSyncTest {
    private Application app;
    private SdkManager sdk;
    private HttpServer server;
    /** Each request the SDK server got, as "METHOD path body". */
    private final List<String> received = new ArrayList<>();
    /** Status codes the server answers with, in turn; 200 once they run out. */
    private final LinkedList<Integer> codes = new LinkedList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        sdk = SdkManager.getInstance();
        sdk.initialize(app);
        sdk.connectivityPending = false;
    }

    /** Starts the SDK server on the port (0: any free one) and returns its URL. */
    private String serve(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (received) {
                received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            }
            Integer code = codes.poll();
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code == null ? 200 : code, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    /** Points the SDK at its server as the app does: the settings' URL, handed in by register. */
    private void pointAt(String url) {
        SdkSettings settings = new SdkSettings();
        settings.webServiceUrl = url;
        sdk.register(settings, app);
    }

    private int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Waits for the SDK's request thread to finish what it was given. */
    private void settle() throws Exception {
        SdkManager.executor.submit(() -> { }).get();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(SdkManager.PREFS, Context.MODE_PRIVATE);
    }

    @Test
    public void eventsWaitForTheNetworkInOrderAndARefusedOneIsDropped() throws Exception {
        // nothing listens on the port yet
        int port = freePort();
        pointAt("http://127.0.0.1:" + port);
        EventQueue queue = new EventQueue(app);
        for (String id : new String[] {"m-1", "m-2", "m-3"}) {
            queue.sendEvent(new ReceivedEvent(id, BaseMessage.Type.push, new Hashtable<>()));
            settle();
        }
        assertEquals(3, new JSONArray(prefs().getString("PendingEvents", "[]")).length());
        assertTrue(sdk.connectivityPending);

        serve(port);
        codes.add(200);
        codes.add(400);
        new SMForegroundGcmBroadcastReceiver(app).onReceive(app, new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        settle();
        assertEquals(3, received.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(received.get(i), received.get(i).startsWith("POST /events ") && received.get(i).contains("\"messageId\":\"m-" + (i + 1) + "\""));
        }
        assertEquals("[]", prefs().getString("PendingEvents", "[]"));
        assertFalse(sdk.connectivityPending);
    }

    @Test
    public void tokenIsRegisteredOnceAndKeptPendingWhenRefusedOrUnsent() throws Exception {
        pointAt(serve(0));
        TokenHandler tokens = new TokenHandler(app);
        tokens.saveToken("");
        codes.add(500);
        tokens.saveToken("tok-1");
        settle();
        assertEquals(1, received.size());
        assertEquals("tok-1", prefs().getString("PendingToken", null));
        assertNull(prefs().getString("RegisteredToken", null));

        tokens.saveToken("tok-1");
        settle();
        assertTrue(received.get(1), received.get(1).startsWith("POST /devices ") && received.get(1).contains("\"token\":\"tok-1\""));
        assertEquals("tok-1", prefs().getString("RegisteredToken", null));
        assertNull(prefs().getString("PendingToken", null));
        tokens.saveToken("tok-1");
        settle();
        assertEquals(2, received.size());

        pointAt("http://127.0.0.1:" + freePort());
        tokens.saveToken("tok-2");
        settle();
        assertEquals("tok-2", prefs().getString("PendingToken", null));
        assertEquals("tok-1", prefs().getString("RegisteredToken", null));
        assertTrue(sdk.connectivityPending);
    }
}
