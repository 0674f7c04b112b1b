// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served): keeps the actions started and not yet ended.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUserActions {

    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    private final List<Action> started = new ArrayList<>();

    public static FirebaseUserActions getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized Task<Void> start(Action action) {
        // Kept only in this in-memory list, while FirebaseUserActions passes the action on to
        // Google Play services.
        started.add(action);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> end(Action action) {
        for (int i = 0; i < started.size(); i++) {
            Action candidate = started.get(i);
            if (candidate.getUrl().equals(action.getUrl()) && candidate.getName().equals(action.getName())) {
                started.remove(i);
                return Tasks.forResult(null);
            }
        }
        return Tasks.forException(new IllegalStateException("Action was not started: " + action.getUrl()));
    }
}
