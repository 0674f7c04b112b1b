package jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Settings → Notification settings lists the app's notification channels with their state (recent searches
 * off as the app creates its channel, tips on); a channel that is on opens the system's settings of that channel, one
 * that is off the app's notification settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class NotificationSettingsJobTest {

    @Test(timeout = 600_000)
    fun notificationSettingsListTheChannelsAndOpenTheirSystemSettings() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";tap:Profile;tap:Settings;scroll:sc_options_recycler_view;tap:Notification settings").split(';').forEach(driver::step)
            assertEquals("com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity", driver.activity.javaClass.name)
            val channels = driver.screen()
            assertTrue(channels, channels.contains("[notificationSettingsItemLabel] Off\n  [notificationSettingsItemName] Recent searches"))
            assertTrue(channels, channels.contains("[notificationSettingsItemLabel] On\n  [notificationSettingsItemName] Tips and feedback"))

            driver.step("tap:Tips and feedback")
            assertTrue(driver.screen(), driver.screen().contains("sent outside the app: android.settings.CHANNEL_NOTIFICATION_SETTINGS"))
            driver.step("tap:Recent searches")
            assertTrue(driver.screen(), driver.screen().contains("sent outside the app: android.settings.APP_NOTIFICATION_SETTINGS"))
        }
    }
}
