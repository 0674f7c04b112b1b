package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends events to the SDK server in the order they were made. Events that could not go out are kept
 * in preferences and sent again when connectivity returns or the SDK starts.
 */
class EventQueue {
    private static final String KEY = "PendingEvents";
    /** Callbacks of this process's custom events still queued, by the event's saved text. */
    private static final Map<String, SdkCallback> callbacks = new HashMap<>();
    private final Context context;

    EventQueue(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sends the event after any events still waiting. */
    void sendEvent(BaseEvent event) {
        enqueue(event);
    }

    /** Saves the event first, so it survives the process, then sends the queue. */
    void enqueue(BaseEvent event) {
        try {
            synchronized (EventQueue.class) {
                JSONArray pending = load();
                pending.put(event.toJson());
                save(pending);
                if (event instanceof CustomEvent && ((CustomEvent) event).callback != null) {
                    callbacks.put(event.toJson().toString(), ((CustomEvent) event).callback);
                }
            }
        } catch (JSONException e) {
            Logger.error("SM_SDK", "Event could not be written", e);
            return;
        }
        resendPendingEvents();
    }

    void resendPendingEvents() {
        SdkManager.executor.execute(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        });
    }

    /**
     * Sends the oldest event until none is left; a network failure stops it and leaves the rest for
     * later, a refused event is dropped.
     */
    void flush() {
        SdkManager sdk = SdkManager.getInstance();
        while (true) {
            String head;
            SdkCallback callback;
            synchronized (EventQueue.class) {
                JSONArray pending = load();
                if (pending.length() == 0) {
                    return;
                }
                head = pending.optJSONObject(0).toString();
                callback = callbacks.remove(head);
            }
            try {
                String answer = sdk.request("POST", "/events", head);
                Logger.debug("SM_SDK", "Event sent: " + head);
                if (callback != null) callback.onSuccess(answer);
            } catch (SdkManager.HttpError e) {
                Logger.error("SM_SDK", "Event refused by the server, dropped: " + head, e);
                if (callback != null) callback.onError(e.code, e);
            } catch (IOException e) {
                sdk.connectivityPending = true;
                Logger.info("SM_SDK", "Events kept for later: " + e.getMessage());
                if (callback != null) callback.onError(-1, e);
                return;
            }
            synchronized (EventQueue.class) {
                JSONArray pending = load();
                pending.remove(0);
                save(pending);
            }
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(SdkManager.PREFS, Context.MODE_PRIVATE);
    }

    private JSONArray load() {
        try {
            return new JSONArray(prefs().getString(KEY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private void save(JSONArray pending) {
        prefs().edit().putString(KEY, pending.toString()).commit();
    }
}
