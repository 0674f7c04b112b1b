// Stand-in for the INFOnline measurement session (de.infonline.lib, not served): events are queued while a session runs and dropped when sent.
package de.infonline.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IOLSession {

    private static final List<String> pending = new ArrayList<>();
    private static String offerIdentifier;
    private static boolean running;

    public static synchronized void initIOLSession(Context context, String offer, boolean debug) {
        offerIdentifier = offer;
    }

    public static synchronized void startSession() {
        running = offerIdentifier != null;
    }

    public static synchronized void terminateSession() {
        running = false;
        pending.clear();
    }

    public static synchronized void logEvent(IOLEventType type, String category, String comment) {
        if (running) pending.add(type + ":" + category + ":" + comment);
    }

    /** No measurement server here: the queued events are handed off by clearing the queue. */
    public static synchronized void sendLoggedEvents() {
        pending.clear();
    }
}
