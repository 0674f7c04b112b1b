package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's state for the process: its server, the push token registration, the encryption key and
 * the activity in front. Requests run one at a time on the SDK's own thread; callbacks are called
 * there.
 */
public final class SdkManager {
    static boolean ignoreGcmBroadcasts;
    static boolean ignoreFirebaseToken;
    /** When connectivity comes back, replay the event queue (true) or resend the pending registration. */
    static boolean retryOnConnectivity = true;
    public static boolean debugLogs;
    static Class currentActivityClass;
    static String senderId;

    static final String PREFS = "SMSdk";
    static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static SdkManager instance;

    /** Set when a request failed for lack of network, cleared when it is retried. */
    boolean connectivityPending;
    String encryptionKey;
    private Context context;
    private String serverUrl = "";
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private SdkSettings settings;
    private boolean activitiesTracked;

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        serverUrl = settings != null ? settings.webServiceUrl : context.getString(R.string.sm_server_url);
        if (senderId == null) {
            senderId = context.getString(R.string.sm_sender_id);
        }
        encryptionKey = prefs().getString("EncryptionKey", null);
        Logger.info("SM_SDK", "SDK initialized for " + context.getPackageName());
        if (prefs().getString("PendingToken", null) != null) {
            sendPendingRequest(null);
        }
        new EventQueue(context).resendPendingEvents();
    }

    /** The app hands in its install referrer code; no request of this SDK names a field for it, so none sends it. */
    public void setInstallReferrerCode(int code) {
    }

    /**
     * Starts the SDK for an app whose Application is no SMApplication, with the given server and
     * credentials: what SMApplication.onCreate does, once per process for the activity tracking.
     */
    public void register(SdkSettings sdkSettings, Application application) {
        settings = sdkSettings;
        if (!activitiesTracked) {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
            activitiesTracked = true;
        }
        initialize(application);
    }

    /** Queues the app's event for the server; its callback hears how the send went. */
    public void sendEvent(CustomEvent event) {
        new EventQueue(context).sendEvent(event);
    }

    SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    Context getContext() {
        return context;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * An intent opened from an SDK notification carries the message id; it is reported as opened once
     * (the intent is marked so a later onStart or onNewIntent does not report it again).
     */
    public void handleIntent(Intent intent, Context caller) {
        if (intent == null || intent.getStringExtra("MessageId") == null || intent.getBooleanExtra("SMOpenReported", false)) {
            return;
        }
        intent.putExtra("SMOpenReported", true);
        String messageId = intent.getStringExtra("MessageId");
        new EventQueue(caller).sendEvent(new OpenedEvent(messageId, BaseMessage.Type.push,
                BaseMessage.parseTable(intent.getStringExtra("Data"))));
    }

    /**
     * Registers the saved, not yet registered push token with the server.
     */
    public void sendPendingRequest(final SdkCallback callback) {
        final String token = context != null ? prefs().getString("PendingToken", null) : null;
        if (token == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("token", token);
                    body.put("application", context.getPackageName());
                    body.put("platform", "android");
                    body.put("osVersion", Build.VERSION.SDK_INT);
                    request("POST", "/devices", body.toString());
                    prefs().edit().remove("PendingToken").putString("RegisteredToken", token).apply();
                    Logger.info("SM_SDK", "Push token registered");
                    if (callback != null) callback.onSuccess(token);
                } catch (HttpError e) {
                    Logger.error("SM_SDK", "Token registration refused", e);
                    if (callback != null) callback.onError(e.code, e);
                } catch (IOException | JSONException e) {
                    connectivityPending = true;
                    Logger.error("SM_SDK", "Token registration deferred", e);
                    if (callback != null) callback.onError(-1, e);
                }
            }
        });
    }

    /**
     * Gets the key that encrypted payloads are decrypted with: the saved one, else the server's.
     */
    public void fetchEncryptionKey(final SdkCallback callback) {
        if (encryptionKey != null) {
            callback.onSuccess(encryptionKey);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String key = new JSONObject(request("GET", "/encryptionkey?application=" + context.getPackageName(), null)).getString("key");
                    encryptionKey = key;
                    prefs().edit().putString("EncryptionKey", key).apply();
                    callback.onSuccess(key);
                } catch (HttpError e) {
                    callback.onError(e.code, e);
                } catch (IOException | JSONException e) {
                    callback.onError(-1, e);
                }
            }
        });
    }

    /**
     * One HTTP exchange with the SDK server; returns the response body.
     */
    String request(String method, String path, String body) throws IOException {
        if (serverUrl == null || serverUrl.isEmpty()) {
            throw new IOException("The SDK server URL (sm_server_url) is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new HttpError(code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            return buffer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** The server answered, with an error status. */
    static final class HttpError extends IOException {
        final int code;

        HttpError(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }
}
