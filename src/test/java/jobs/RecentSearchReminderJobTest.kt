package jobs

import android.app.NotificationManager
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ManifestProviders
import start.ScreenDriver
import java.util.concurrent.TimeUnit

/**
 * Once the user turns the recent-searches channel on (the app creates it off), the notification settings
 * store the switch and each resumed screen schedules the recent-search reminder; a day without the app, WorkManager
 * runs its worker, whose notification names the top recent search and opens its results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class], instrumentedPackages = ["androidx.work"])
class RecentSearchReminderJobTest {

    @Test(timeout = 600_000)
    fun turningTheChannelOnSchedulesTheRecentSearchReminderWhichOpensTheSearch() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";tap:Profile;tap:Settings;scroll:sc_options_recycler_view;tap:Notification settings").split(';').forEach(driver::step)
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
            // The user turns the channel on in the system's settings of the app.
            manager.getNotificationChannel("recent_search").importance = NotificationManager.IMPORTANCE_DEFAULT
            // That takes the user a while: Settings' rows ignore a second tap within a second (of the wall clock) of the last
            // (ThrottledClickListener).
            Thread.sleep(1_100)
            "back;tap:Notification settings".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[notificationSettingsItemLabel] On\n  [notificationSettingsItemName] Recent searches"))
            driver.step("back")

            ShadowLooper.idleMainLooper(36, TimeUnit.HOURS)
            val deadline = System.currentTimeMillis() + 20_000
            fun reminders() = shadowOf(manager).allNotifications.filter { it.channelId == "recent_search" }
            while (reminders().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper()
            }
            val shown = reminders()
            assertEquals(shown.toString(), 1, shown.size)
            assertEquals("Head Chef, London", shadowOf(shown[0]).contentText.toString())
            val results = ScreenDriver(shadowOf(shown[0].contentIntent).savedIntents.last())
            assertEquals(BottomNavigationActivity::class.java, results.activity.javaClass)
            assertTrue(results.screen(), results.screen().contains("[whatField] Head Chef\n  [whereField] London"))
        }
    }
}
