package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The push opt-in: on the onboarding's job-alert step, turning push notifications on without the notification
 * permission shows the opt-in sheet, whose Allow opens the system's notification settings of the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class PushOptInJobTest {

    @Test
    fun turningPushOnInTheOnboardingAsksToAllowNotifications() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB.removeSuffix(";tap:nextButton") + ";tap:Push notifications").split(';').forEach(driver::step)
            val sheet = driver.screen()
            assertTrue(sheet, sheet.contains("Stay up to date"))

            driver.step("tap:Allow notifications")
            assertTrue(driver.screen(), driver.screen().contains("sent outside the app: android.settings.APP_NOTIFICATION_SETTINGS"))
        }
    }
}
