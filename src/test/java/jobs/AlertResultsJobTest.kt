/*
 * Reaches the hub, then stores a Barista-in-Bristol push alert directly through
 * CreatePushAlertUseCase rather than through the UI. It then taps the Alerts tab and the alert's
 * row, and checks that the alert-results activity opens and shows Bean There among the results.
 */
package jobs

import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ManifestProviders
import start.PlayServices
import start.ScreenDriver

/** Tapping a push alert on the Alerts tab opens the alert's results: the jobs its search finds. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, PlayServices::class])
class AlertResultsJobTest {

    @Test
    fun aTappedAlertListsItsJobs() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            // TO_HUB is a semicolon-separated step script, and each piece goes to driver.step in
            // order.
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            val search = SearchCriteriaModel(AutoSuggestModel("Barista", value = "Barista"), "Bristol", 10)
            ScopeManager.getFromBaseScope(CreatePushAlertUseCase::class.java)
                .createCompletable(SCAlertModel(searchCriteriaModel = search, frequency = SyncFrequency.INSTANTLY, isActive = true, countryCode = "gb")).blockingAwait()
            // The alert is created while the hub is already open, so the looper is idled before
            // the Alerts tab is tapped; otherwise the tab could open before the alert is stored.
            repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

            "tap:Alerts;tap:Barista".split(';').forEach(driver::step)
            // The screen dump doubles as the failure message, showing where the tap led instead.
            assertEquals(driver.screen(), JobSearchResultFromAlertActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), driver.screen().contains("Bean There"))
        }
    }
}
