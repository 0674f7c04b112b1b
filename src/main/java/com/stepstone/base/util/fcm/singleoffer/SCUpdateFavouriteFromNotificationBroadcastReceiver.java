/*
 * Turns save or remove favourite taps on a single-offer notification into work for
 * SCUpdateFavouriteFromNotificationService. The nested factory builds broadcast PendingIntents
 * aimed at this receiver, carrying the action, the alert id, the listing id and the notification
 * transfer object. onReceive redirects the same intent to the service and starts it under a wake
 * lock, which the service releases when it completes the wakeful intent.
 */
package com.stepstone.base.util.fcm.singleoffer;

import timber.log.Timber;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import notification.NotificationTransferObject;

public class SCUpdateFavouriteFromNotificationBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("Broadcast received with intent: %s, thread: %s", intent, Thread.currentThread().toString());
        // Reusing the received intent keeps its action and extras, which the service reads and
        // validates.
        intent.setComponent(new ComponentName(context.getPackageName(), SCUpdateFavouriteFromNotificationService.class.getName()));
        startWakefulService(context, intent);
    }

    public static class FavouriteIntentFactory {
        public static PendingIntent createSaveFavouriteIntent(Context context, String alertId, String listingServerId, NotificationTransferObject notificationTransferObject) {
            return buildFavouriteIntent(context, "com.stepstone.base.FAVOURITE_SAVE", alertId, listingServerId, notificationTransferObject);
        }

        public static PendingIntent createRemoveFavouriteIntent(Context context, String alertId, String listingServerId, NotificationTransferObject notificationTransferObject) {
            return buildFavouriteIntent(context, "com.stepstone.base.FAVOURITE_REMOVE", alertId, listingServerId, notificationTransferObject);
        }

        private static PendingIntent buildFavouriteIntent(Context context, String action, String alertId, String listingServerId, NotificationTransferObject notificationTransferObject) {
            Intent intent = new Intent(context, SCUpdateFavouriteFromNotificationBroadcastReceiver.class);
            intent.setAction(action);
            intent.putExtra("alertId", alertId);
            intent.putExtra("listingServerId", listingServerId);
            intent.putExtra("notificationTransferObject", notificationTransferObject);
            // The request code is the alert id's hash, so with FLAG_CANCEL_CURRENT a newer intent
            // with the same action and alert replaces the older one. Save and remove stay distinct
            // because their actions differ. A null alertId throws NullPointerException here.
            return PendingIntent.getBroadcast(context, alertId.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
