/*
 * Builds the SDK's notifications on one channel and posts them through NotificationTask.
 * displayNotification posts the message notification: a tap opens the screen chosen by message
 * type, carrying the message's extras and decrypted text, and a Play action is added when there is
 * media. updateMediaNotification shows media controls for the playback state. Both use the hash of
 * the message id as the notification id, so for the same message the media notification replaces
 * the first one. The media actions start SMMediaPlayerService.
 */
package com.melvarel.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;

/**
 * Builds the SDK's notifications: the message notification that opens the screen for its content,
 * and the media notification with play, pause and stop.
 */
class PlaybackReporter {
    static final String CHANNEL = "melvarel_sdk";
    private final Context context;

    PlaybackReporter(Context context) {
        this.context = context;
    }

    /**
     * Returns null, showing nothing, when notifications are off or the message has nothing to show.
     */
    NotificationTask displayNotification(MediaInfo mediaInfo, Bundle extras,
                                         CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // A message with neither a title nor text has nothing to show; an empty string counts as
        // missing.
        boolean empty = isEmpty(mediaInfo.title) && isEmpty(mediaInfo.text);
        if (empty || !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Logger.info("SM_SDK", "No notification shown for message " + mediaInfo.id);
            return null;
        }
        // The screen reads the message from these extras: an encrypted push's as decrypted here.
        Intent open = new Intent(context, screenFor(mediaInfo)).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("Title", mediaInfo.title).putExtra("Message", mediaInfo.text);
        if (mediaInfo.body instanceof String) open.putExtra("Body", (String) mediaInfo.body);
        if (mediaInfo.mediaUrl != null) open.putExtra("MediaUrl", mediaInfo.mediaUrl);
        // mediaInfo.id must not be null. Its hash is the request code, so each message keeps its
        // own PendingIntent, and a repeat of the same message updates that intent's extras.
        NotificationCompat.Builder builder = builder(mediaInfo)
                .setContentIntent(PendingIntent.getActivity(context, mediaInfo.id.hashCode(), open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        if (mediaInfo.mediaUrl != null) {
            builder.addAction(0, "Play", mediaAction(mediaInfo, extras, "Play"));
        }
        // post also settles the worker's completer, so the returned task has already been posted.
        NotificationTask task = new NotificationTask(mediaInfo.id.hashCode(), builder.build(), completer);
        task.post(context);
        return task;
    }

    void updateMediaNotification(MediaInfo mediaInfo, Bundle extras, MediaSessionCompat.Token token, String state) {
        if (mediaInfo == null || mediaInfo.id == null) {
            return;
        }
        // Any state other than "Play" counts as paused or stopped: the notification can then be
        // swiped away and offers Play.
        boolean playing = "Play".equals(state);
        // The compact view shows actions 0 and 1, which are the Play/Pause and Stop actions added
        // here in that order.
        NotificationCompat.Builder builder = builder(mediaInfo)
                .setOngoing(playing)
                .addAction(0, playing ? "Pause" : "Play", mediaAction(mediaInfo, extras, playing ? "Pause" : "Play"))
                .addAction(0, "Stop", mediaAction(mediaInfo, extras, "Stop"))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(token).setShowActionsInCompactView(0, 1));
        // No worker waits on a media update, so there is no completer.
        new NotificationTask(mediaInfo.id.hashCode(), builder.build(), null).post(context);
    }

    private NotificationCompat.Builder builder(MediaInfo mediaInfo) {
        // Channels exist from API 26 on. Creating an existing channel id again keeps that channel,
        // so this can run for every notification.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(mediaInfo.title)
                .setContentText(mediaInfo.text);
    }

    private PendingIntent mediaAction(MediaInfo mediaInfo, Bundle extras, String action) {
        Intent intent = new Intent(context, SMMediaPlayerService.class).setAction(action).putExtras(extras);
        // The id plus the action gives each button its own request code, so Play and Stop of one
        // message do not overwrite each other's action.
        return PendingIntent.getService(context, (mediaInfo.id + action).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static Class<?> screenFor(MediaInfo mediaInfo) {
        switch (mediaInfo.type) {
            case Map:
                return SMMapActivity.class;
            case Image:
            case Html:
            case Url:
                return SMViewActivity.class;
            default:
                return SMNotificationActivity.class;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
