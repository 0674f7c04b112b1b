package jobs

import android.app.NotificationManager
import android.os.Bundle
import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ManifestProviders
import start.PlayServices
import start.ScreenDriver

/**
 * A job-alert push (alert id and new-offers count) for a stored push alert, arriving while the app is in the
 * background, shows a notification; the notification opens the alert's results. A single-offer push shows the
 * listing with a save action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, PlayServices::class])
class AlertPushJobTest {

    @Test(timeout = 600_000)
    fun aJobAlertPushShowsANotificationThatOpensTheAlertsJobs() {
        ScreenDriver.withBackend {
            val search = SearchCriteriaModel(AutoSuggestModel("Barista", value = "Barista"), "Bristol", 10)
            ScopeManager.getFromBaseScope(CreatePushAlertUseCase::class.java)
                .createCompletable(SCAlertModel(searchCriteriaModel = search, frequency = SyncFrequency.INSTANTLY, isActive = true, countryCode = "gb")).blockingAwait()
            repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
            val alertId = ScopeManager.getFromBaseScope(SCDatabaseHelper::class.java).alertDao.queryForAll().single().alertId

            // Firebase hands the message to the app's messaging service; no screen of the app is open.
            val data = Bundle().apply {
                putString("alertID", alertId)
                putString("offersCount", "3")
                putString("alertTitle", "Barista in Bristol")
                putString("title-loc-key", "3 new jobs for you")
            }
            Robolectric.buildService(SCFirebaseMessagingListenerService::class.java).create().get().onMessageReceived(RemoteMessage(data))
            repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

            val app = RuntimeEnvironment.getApplication()
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .filter { shadowOf(it).contentTitle?.toString() == "Barista in Bristol" }
            assertEquals(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.toString(), 1, shown.size)

            // A single-offer push (one new job with its listing id) shows the listing with a save action button.
            val single = Bundle().apply {
                putString("alertID", alertId)
                putString("offersCount", "1")
                putString("listingID", "7001")
                putString("alertTitle", "Android job in London")
                putString("title-loc-key", "1 new job for you")
            }
            Robolectric.buildService(SCFirebaseMessagingListenerService::class.java).create().get().onMessageReceived(RemoteMessage(single))
            repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
            val offer = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .single { shadowOf(it).contentTitle?.toString() == "Android job in London" }
            assertEquals("Save job", offer.actions?.singleOrNull()?.title?.toString())

            val driver = ScreenDriver(shadowOf(shown[0].contentIntent).savedIntents.last())
            assertEquals(driver.screen(), JobSearchResultFromAlertActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), driver.screen().contains("Bean There"))
            // signed out, the list's log-in banner waits for a save
            assertFalse(driver.screen(), driver.screen().contains("Log in"))
        }
    }
}
