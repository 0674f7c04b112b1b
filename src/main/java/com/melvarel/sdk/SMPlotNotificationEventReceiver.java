/*
 * Receives Plot library broadcasts about geofence notifications and turns them into SDK events. A
 * sent notification becomes a ReceivedEvent and an opened one becomes an OpenedEvent. Both are
 * keyed by the notification's match id and sent through a new EventQueue.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.plotprojects.retail.android.SentNotification;

import java.util.Hashtable;

public class SMPlotNotificationEventReceiver extends BroadcastReceiver {
    private String messageIdKey = "MessageId";
    private String geofenceIdKey = "GeofenceId";
    private String integratorKey = "Integrator";
    private int messageIdIndex = 0;
    private int geofenceIdIndex = 1;

    EventQueue createEventQueue(Context context){
        return new EventQueue(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SentNotification notification = intent.getParcelableExtra("notification");
        EventQueue eventQueue = createEventQueue(context);
        Hashtable<String, String> params = new Hashtable<>();
        String i_action = intent.getAction();

        if(notification != null && i_action != null) {
            String compositeId = notification.getId();
            // The notification id must hold at least two semicolon-separated parts, message id
            // first and geofence id second. For example, "a;b" gives MessageId a and GeofenceId b.
            String[] ids = compositeId.split(";");

            params.put(integratorKey, "PLOT");
            params.put(messageIdKey, ids[messageIdIndex]);
            params.put(geofenceIdKey, ids[geofenceIdIndex]);

            // Actions are matched by substring, and any other action builds the params but sends
            // nothing.
            if (i_action.contains("plot.SentNotification")) {
                eventQueue.sendEvent(new ReceivedEvent(notification.getMatchId(), BaseMessage.Type.push, params));
            } else if (i_action.contains("plot.OpenedNotification")) {
                eventQueue.sendEvent(new OpenedEvent(notification.getMatchId(), BaseMessage.Type.push, params));
            }
        }
    }
}
