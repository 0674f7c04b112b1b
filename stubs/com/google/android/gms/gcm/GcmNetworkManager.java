// Stand-in for GCM Network Manager (com.google.android.gms:play-services-gcm, not served): keeps the scheduled one-off tasks by tag in memory and never runs them.
package com.google.android.gms.gcm;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static final GcmNetworkManager INSTANCE = new GcmNetworkManager();

    private final Map<String, OneoffTask> tasks = new LinkedHashMap<>();

    public static GcmNetworkManager getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void schedule(OneoffTask task) {
        // Only stores the task, while GcmNetworkManager hands it to Google Play services to run
        // through the service's onRunTask.
        tasks.put(task.getTag(), task);
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        OneoffTask task = tasks.get(tag);
        if (task != null && task.getServiceName().equals(service.getName())) {
            tasks.remove(tag);
        }
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        tasks.values().removeIf(task -> task.getServiceName().equals(service.getName()));
    }
}
