package jobs

import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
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
 * Saving a job schedules the app's local "saved job" reminder (a WorkManager worker due a day later); once the
 * day has passed, WorkManager runs the worker, which shows the reminder notification that opens the saved job.
 * WorkManager is instrumented here so that its clock is Robolectric's, which the test moves on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class], instrumentedPackages = ["androidx.work"])
class SavedJobReminderJobTest {

    @Test(timeout = 600_000)
    fun savingAJobSchedulesTheReminderWhichShowsItsNotificationADayLater() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            "open:https://www.gb/job/7010;tap:sc_component_favourite_star".split(';').forEach(driver::step)

            val app = RuntimeEnvironment.getApplication()
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("savedJobsNotification").get()
            assertEquals(work.toString(), listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun reminders() = notifications.allNotifications.filter { it.channelId == "tips_and_feedback" }
            assertTrue(reminders().isEmpty())

            // A day and a half later (the reminder's delay, moved into the day-time window), WorkManager runs the worker.
            ShadowLooper.idleMainLooper(36, TimeUnit.HOURS)
            val deadline = System.currentTimeMillis() + 20_000
            while (reminders().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper()
            }
            val shown = reminders()
            assertEquals(shown.toString(), 1, shown.size)
            assertEquals("A saved job is waiting for you", shadowOf(shown[0]).contentText.toString())
            val opens = shadowOf(shown[0].contentIntent).savedIntents.last()
            assertTrue(opens.extras!!.apply { keySet() }.toString(), opens.extras.toString().contains("listingServerId=7010"))
            // The worker records its result just after it posts the notification.
            fun state() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("savedJobsNotification").get().map { it.state }
            while (state() == listOf(WorkInfo.State.RUNNING) && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper()
            }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), state())
        }
    }
}
