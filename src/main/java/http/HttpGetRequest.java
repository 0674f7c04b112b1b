/*
 * Performs a single HTTPS GET and returns the status code and UTF-8 body as a Crashlytics
 * HttpResponse. The constructor captures the base URL and query parameters, and addHeader
 * accumulates request headers. execute builds the final URL with buildUrl and encodeParams, opens
 * the connection, applies the headers and reads the body with readStream. Headers must be added
 * before execute to be sent.
 */
package http;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final String baseUrl;

    public HttpGetRequest(String baseUrl, Map<String, String> queryParams) {
        this.baseUrl = baseUrl;
        this.params = queryParams;
        this.headers = new HashMap<String, String>();
    }

    /**
     * Joins entries as key=value with '&'. Only values are URL-encoded, keys are appended as
     * given, and a null value gives an empty value, so {q: "a b", x: null} becomes q=a+b&x=. An
     * empty map returns an empty string, and pair order follows the map's iteration order.
     */
    private String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        final StringBuilder sb = new StringBuilder();
        final Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        if (!it.hasNext()) {
            return "";
        }

        final Map.Entry<String, String> entry = it.next();
        sb.append(entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            final Map.Entry<String, String> p = it.next();
            sb.append("&");
            sb.append(p.getKey());
            sb.append("=");
            sb.append(p.getValue() != null ? URLEncoder.encode(p.getValue(), "UTF-8") : "");
        }
        return sb.toString();
    }

    private String buildUrl(final String baseUrl, final Map<String, String> params)
        throws UnsupportedEncodingException {
        final String strParams = encodeParams(params);
        if (strParams.isEmpty())
            return baseUrl;

        String url;
        if (baseUrl.contains("?")) {
            if (baseUrl.endsWith("&")) {
                url = baseUrl + strParams;
            } else {
                url = baseUrl + "&" + strParams;
            }
        } else {
            url = baseUrl + "?" + strParams;
        }
        return url;
    }

    private String readStream(InputStream in) throws IOException {
        final Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        final char[] rawBuffer = new char[8192];
        final StringBuilder result = new StringBuilder();

        int readCount;
        while ((readCount = reader.read(rawBuffer)) != -1) {
            result.append(rawBuffer, 0, readCount);
        }
        return result.toString();
    }

    public HttpResponse execute() throws IOException {
        int responseCode;
        String responseBody = null;

        HttpsURLConnection connection = null;
        InputStream stream = null;
        try {
            final String url = buildUrl(baseUrl, params);
            Logger.getLogger().log("GET Request URL: " + url);

            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Both timeouts are in milliseconds, so connecting and each read wait at most ten
            // seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (final Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();

            responseCode = connection.getResponseCode();

            // For error status codes HttpURLConnection.getInputStream throws, so execute then
            // propagates an IOException instead of returning a response.
            stream = connection.getInputStream();
            if (stream != null) {
                responseBody = readStream(stream);
            }
        } finally {
            // The finally block closes the stream and disconnects even when reading fails.
            if (stream != null) stream.close();
            if (connection != null) connection.disconnect();
        }

        return new HttpResponse(responseCode, responseBody);
    }

    /**
     * Returns this so calls can be chained. A repeated key replaces the earlier value.
     */
    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
