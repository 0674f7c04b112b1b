/*
 * Sends intents to SMBackgroundGcmBroadcastReceiver and watches Robolectric's shadow notification
 * manager for the notifications the SDK posts. WorkManager is set up once per process with an
 * executor that runs tasks inline. deliver polls the shadow and idles the main looper until the
 * expected count appears or its wait runs out.
 */
package com.melvarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/** The push SDK turns its own push broadcasts into notifications, and leaves other pushes alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationTest {
    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // WorkManager can be initialized only once per process, so the check lets each test's
        // setUp reuse the existing instance.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).setDefaultProcessName(Application.getProcessName()).build());
        // The shadow sees every notification posted through the application's NotificationManager.
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
    }

    /** Delivers the push and waits (at most 5 s) for WorkManager's background thread to run the notification worker. */
    private void deliver(Intent push, int expected) throws InterruptedException {
        new SMBackgroundGcmBroadcastReceiver().onReceive(app, push);
        // Polls for up to 50 rounds of 100 ms and stops early once the expected number of
        // notifications is posted; idling the main looper runs anything queued there in the
        // meantime.
        for (int i = 0; i < 50 && notifications.size() < expected; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sdkPushShowsItsNotification() throws InterruptedException {
        // This push carries a MessageId together with a title and a message.
        deliver(new Intent().putExtra("MessageId", "m-1").putExtra("Title", "New jobs").putExtra("Message", "3 jobs match"), 1);
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        // The Title and Message extras become the notification's title and text.
        assertEquals("New jobs", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("3 jobs match", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pushWithoutMessageIdOrContentShowsNothing() throws InterruptedException {
        // expected is 1 while nothing should appear, so each delivery waits the full time before
        // the test asserts that nothing was posted.
        deliver(new Intent().putExtra("Title", "Not the SDK's"), 1);
        // A MessageId with no title or message is left alone as well.
        deliver(new Intent().putExtra("MessageId", "m-2"), 1);
        assertEquals(0, notifications.size());
    }
}
