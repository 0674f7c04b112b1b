// Stand-in for Google Places (com.google.android.libraries.places:places needs Java 21 and Google's servers): initialize and the client, whose predictions come from the backend stand-in's data file.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initializeWithNewPlacesApiEnabled(Context context, String key) {
        apiKey = key;
    }

    /** A client once Places is initialized; before that, as the wrapper's comment says, creating one fails. */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first");
        return new PlacesClient();
    }
}
