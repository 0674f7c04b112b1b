package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

/**
 * Sends events to the SDK server in the order they were made. Events that could not go out are kept
 * in preferences and sent again when connectivity returns or the SDK starts.
 */
class EventQueue {
    private static final String KEY = "PendingEvents";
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
            synchronized (EventQueue.class) {
                JSONArray pending = load();
                if (pending.length() == 0) {
                    return;
                }
                head = pending.optJSONObject(0).toString();
            }
            try {
                sdk.request("POST", "/events", head);
                Logger.debug("SM_SDK", "Event sent: " + head);
            } catch (SdkManager.HttpError e) {
                Logger.error("SM_SDK", "Event refused by the server, dropped: " + head, e);
            } catch (IOException e) {
                sdk.connectivityPending = true;
                Logger.info("SM_SDK", "Events kept for later: " + e.getMessage());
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
