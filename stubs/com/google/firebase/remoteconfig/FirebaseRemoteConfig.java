// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): an in-memory store of defaults and of the values fetched from Firebase's server.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /**
     * All three maps live only in memory and start empty in each process, unlike Remote Config,
     * which keeps its defaults, fetched and active values in files on the device.
     */
    private final Map<String, String> defaults = new TreeMap<>();
    private final Map<String, String> fetched = new TreeMap<>();
    private final Map<String, String> active = new TreeMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile long fetchedAt;
    private static final Executor FETCHES = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config-fetch");
        t.setDaemon(true);
        return t;
    });

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values from Firebase's server, unless the last fetch is younger than the settings' minimum interval,
     * and activates them; true when something changed. It fails when the server can't be reached.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHES, () -> {
            if (fetchedAt == 0 || System.currentTimeMillis() - fetchedAt >= getConfigSettings().getMinimumFetchIntervalInSeconds() * 1000) {
                Map<String, String> values = fetch();
                synchronized (this) {
                    fetched.clear();
                    fetched.putAll(values);
                    fetchedAt = System.currentTimeMillis();
                }
            }
            synchronized (this) {
                boolean changed = !active.equals(fetched);
                active.clear();
                active.putAll(fetched);
                return changed;
            }
        });
    }

    /**
     * Asks the server (the app's string resource firebase_remote_config_url, where Firebase's REST API answers) for the
     * project's values, as the Firebase project settings name it.
     */
    private Map<String, String> fetch() throws Exception {
        FirebaseApp app = FirebaseApp.getInstance();
        Context context = app.getApplicationContext();
        String host = context.getString(context.getResources().getIdentifier("firebase_remote_config_url", "string", context.getPackageName()));
        // Remote Config itself posts to Google's fixed Remote Config endpoint with the API key and
        // the app instance id as well; here the host comes from the resource and the body holds
        // only the app id.
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "v1/projects/" + app.getOptions().getProjectId()
                + "/namespaces/firebase:fetch").openConnection();
        int timeout = (int) getConfigSettings().getFetchTimeoutInSeconds() * 1000;
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("appId", app.getOptions().getApplicationId()).toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) throw new IOException("remote config fetch: HTTP " + connection.getResponseCode());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        JSONObject entries = new JSONObject(body.toString(StandardCharsets.UTF_8)).optJSONObject("entries");
        Map<String, String> values = new TreeMap<>();
        for (Iterator<String> keys = entries == null ? java.util.Collections.emptyIterator() : entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, entries.getString(key));
        }
        return values;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : defaults.keySet()) if (key.startsWith(prefix)) keys.add(key);
        for (String key : active.keySet()) if (key.startsWith(prefix)) keys.add(key);
        return keys;
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }
}
