// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served): an in-memory index of content by url.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAppIndex {

    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    private final Map<String, Indexable> index = new LinkedHashMap<>();

    public static FirebaseAppIndex getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized Task<Void> update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            // Kept only in memory by url; FirebaseAppIndex adds it to the on-device index.
            index.put(indexable.getUrl(), indexable);
        }
        return Tasks.forResult(null);
    }
}
