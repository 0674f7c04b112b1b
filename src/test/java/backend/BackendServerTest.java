package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in's own rules: sign-in accepts only the data file's user, search filters by keyword and place. */
public class BackendServerTest {

    private BackendServer server;

    @Before public void start() { server = BackendServer.start(); }

    @After public void stop() { server.stop(); }

    private String[] call(String method, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) { os.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String[]{String.valueOf(code), new String(in.readAllBytes(), StandardCharsets.UTF_8)};
        }
    }

    @Test public void signInRefusesAWrongPasswordAndAcceptsTheTestUser() throws IOException {
        String[] wrong = call("POST", "naps-facade/v4/oauth/token", "grant_type=password&username=test.user%40example.com&password=nope");
        assertEquals("400", wrong[0]);
        String[] right = call("POST", "naps-facade/v4/oauth/token", "grant_type=password&username=test.user%40example.com&password=Secret123%21");
        assertEquals("200", right[0]);
        assertTrue(right[1].contains("\"access_token\":\"at-"));
    }

    @Test public void searchFiltersByKeywordAndLocationWithinTheRadius() throws IOException {
        assertTrue(call("GET", "naps-facade/v4/listings/count?what=developer&where=London", null)[1].contains("\"count\":1"));
        assertTrue(call("GET", "naps-facade/v4/listings/count?what=kotlin%20developer", null)[1].contains("\"count\":2"));
        // No Kotlin job in Salford itself; the Manchester one lies about 3 km away, inside a 10 km radius.
        assertTrue(call("GET", "naps-facade/v4/listings/count?what=kotlin&where=Salford", null)[1].contains("\"count\":0"));
        assertTrue(call("GET", "naps-facade/v4/listings/count?what=kotlin&where=Salford&radius=10", null)[1].contains("\"count\":1"));
    }
}
