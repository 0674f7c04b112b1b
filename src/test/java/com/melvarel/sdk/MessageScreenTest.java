package com.melvarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Which screen an SDK message's notification opens, read from the push's extras: a map message (its body parsed
 * into markers) the map, an image, HTML or URL message the web view, any other type the plain message screen;
 * a message with a media URL gets a Play button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Bundle push(String id, String type, String body) {
        Bundle extras = new Bundle();
        extras.putString("MessageId", id);
        extras.putString("Title", "Jobs near you");
        extras.putString("Type", type);
        extras.putString("Body", body);
        return extras;
    }

    /** Shows the message as the notification worker does and returns its notification. */
    private Notification show(Bundle extras) {
        new PlaybackReporter(app).displayNotification(new MediaInfo(extras), extras, null);
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(extras.getString("MessageId").hashCode());
    }

    private static String opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void messageTypeChoosesTheScreen() {
        Bundle map = push("m-map", "map", "[{\"latitude\":51.5,\"longitude\":-0.12,\"title\":\"Office\"}]");
        assertEquals(SMMapActivity.class.getName(), opens(show(map)));
        MapLocation[] markers = (MapLocation[]) new ContentInfo(map).body;
        assertEquals(1, markers.length);
        assertEquals(51.5, markers[0].latitude, 0.0);
        assertEquals("Office", markers[0].title);
        assertEquals(0, ((MapLocation[]) new ContentInfo(push("m-bad", "Map", "not json")).body).length);

        assertEquals(SMViewActivity.class.getName(), opens(show(push("m-url", "URL", "https://www.jobs.example"))));
        assertEquals(SMNotificationActivity.class.getName(), opens(show(push("m-other", "Video", "x"))));
    }

    @Test
    public void mediaMessageGetsAPlayButton() {
        Bundle media = push("m-media", "Media", null);
        media.putString("MediaUrl", "https://www.jobs.example/podcast.mp3");
        Notification shown = show(media);
        assertEquals(1, shown.actions.length);
        assertEquals("Play", shown.actions[0].title.toString());
        assertNull(show(push("m-text", "Text", "hello")).actions);
    }
}
