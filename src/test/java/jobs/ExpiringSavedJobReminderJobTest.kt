package jobs

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import app.di3.ScopeManager
import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.TaskParams
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.PlayServices
import start.ScreenDriver
import toothpick.config.Module
import java.util.concurrent.TimeUnit

/**
 * Saving a job schedules its expiring saved-job reminders (GCM one-off tasks for three days and a day before
 * the listing expires); when the three-day one is due, GCM runs the app's task service, which posts the reminder on
 * the expiring-offers channel, and the reminder opens the job. Unsaving the job cancels its reminders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, PlayServices::class])
class ExpiringSavedJobReminderJobTest {

    @Test(timeout = 600_000)
    fun savingAJobSchedulesItsExpiryReminderWhichShowsThreeDaysBeforeTheJobExpires() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            "open:https://www.gb/job/7010;tap:sc_component_favourite_star".split(';').forEach(driver::step)

            val app = RuntimeEnvironment.getApplication()
            val tags = ScreenDriver.scheduledGcmTags()
            assertTrue(tags.toString(), tags.containsAll(listOf("threeDays:7010", "oneDay:7010")))

            // The stand-in's job 7010 was posted a day ago and expires 30 days after posting: 26 days on, GCM runs the
            // three-day task in the app's task service.
            val later = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(26) + TimeUnit.HOURS.toMillis(1)
            ScopeManager.getBaseScope().installTestModules(object : Module() {
                init { bind(SCDateProvider::class.java).toInstance(object : SCDateProvider() { override fun now() = later }) }
            })
            val service = Robolectric.buildService(SCExpiringOfferGcmTaskService::class.java).create().get()
            assertEquals(GcmNetworkManager.RESULT_SUCCESS, service.onRunTask(TaskParams("threeDays:7010", Bundle())))

            val manager = app.getSystemService(NotificationManager::class.java)
            assertNotNull(manager.getNotificationChannel("expiring_offers"))
            val shown = shadowOf(manager).allNotifications
                .filter { it.channelId == "expiring_offers" && it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
            assertEquals(shown.toString(), 1, shown.size)
            assertEquals("A saved job expires in 3 days", shadowOf(shown[0]).contentText.toString())
            val opens = shadowOf(shown[0].contentIntent).savedIntents.last()
            assertTrue(opens.extras!!.apply { keySet() }.toString(), opens.extras.toString().contains("listingServerId=7010"))

            // Unsaving the job cancels its reminders.
            driver.step("tap:sc_component_favourite_star")
            val left = ScreenDriver.scheduledGcmTags()
            assertFalse(left.toString(), left.any { it.endsWith(":7010") })
        }
    }
}
