package jobs

import android.app.Notification
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.stepstone.feature.alerts.screen.create.CreateAlertActivity
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity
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
 * The app's tips reminders (WorkManager workers that the Schedule*NotificationUseCase classes enqueue). A launch
 * while signed out schedules the log-in tip, whose notification three days later opens the login screen; signing in
 * (by the mailed link) schedules the inactivity reminder, and viewing four listings with no job alert the job-alert
 * tip: a week on, the inactivity reminder counts the jobs for the last search (here none, so all jobs) and opens the
 * hub, and the job-alert tip opens the alert creation screen.
 * WorkManager is instrumented here so that its clock is Robolectric's, which the test moves on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class], instrumentedPackages = ["androidx.work"])
class TipsReminderJobTest {

    @Test(timeout = 600_000)
    fun launchSignInAndViewedListingsScheduleTipsWhoseNotificationsOpenTheirScreens() {
        ScreenDriver.withBackend { backend ->
            val app = RuntimeEnvironment.getApplication()
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun tipAfter(days: Long, text: String): Notification {
                ShadowLooper.idleMainLooper(days, TimeUnit.DAYS)
                val deadline = System.currentTimeMillis() + 20_000
                fun tip() = notifications.allNotifications.firstOrNull { it.channelId == "tips_and_feedback" && shadowOf(it).contentText == text }
                while (tip() == null && System.currentTimeMillis() < deadline) {
                    Thread.sleep(100)
                    ShadowLooper.idleMainLooper()
                }
                return tip() ?: throw AssertionError("No tip '$text' in ${notifications.allNotifications.map { shadowOf(it).contentText }}")
            }
            fun opens(notification: Notification) = shadowOf(notification.contentIntent).savedIntents.last()

            val driver = ScreenDriver(ScreenDriver.launcher())
            assertEquals(AuthenticationActivity::class.java.name, opens(tipAfter(4, "Log in to see your jobs.")).component!!.className)

            "type:Email=test.user@example.com;tap:Next".split(';').forEach(driver::step)
            driver.step("open:${backend.url()}login/loginType/magicLinks?token=${backend.loginLinkToken("test.user@example.com")}")
            listOf("7001", "7002", "7003", "7005", "7006").forEach { driver.step("open:https://www.gb/job/$it") }
            assertEquals(listOf(WorkInfo.State.ENQUEUED), WorkManager.getInstance(app).getWorkInfosForUniqueWork("jobAgentAfterFourListingNotification").get().map { it.state })

            val inactivity = tipAfter(8, "Have a look at the latest jobs.")
            assertEquals("12 new jobs for you", shadowOf(inactivity).contentTitle.toString())
            assertTrue(opens(inactivity).toString(), opens(inactivity).extras.toString().contains("mobile_notifications_inactive-1week"))
            val jobAlert = ScreenDriver(opens(tipAfter(0, "Create a job alert for this search.")))
            assertEquals(jobAlert.screen(), CreateAlertActivity::class.java, jobAlert.activity.javaClass)
        }
    }
}
