// Stand-in for GCM Network Manager (com.google.android.gms:play-services-gcm, not served): nothing is scheduled through it, so cancelling finds nothing.
package com.google.android.gms.gcm;

import android.content.Context;

public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static final GcmNetworkManager INSTANCE = new GcmNetworkManager();

    public static GcmNetworkManager getInstance(Context context) {
        return INSTANCE;
    }

    public void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        // No task was handed to this stand-in.
    }

    public void cancelAllTasks(Class<? extends GcmTaskService> service) {
        // No task was handed to this stand-in.
    }
}
