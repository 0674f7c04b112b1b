/*
 * Creates an instant push alert for a Java developer search in Berlin through the app's own use
 * case. It lets the main looper run so queued work can store the alert, then reads the push alert
 * list back through GetPushAlertListUseCase and expects exactly that alert.
 */
package jobs

import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ManifestProviders
import start.PlayServices
import start.ScreenDriver

/** A push alert made from a search is stored by the app's alert worker and listed among the alerts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, PlayServices::class])
class AlertJobTest {

    @Test
    fun aCreatedAlertIsListed() {
        ScreenDriver.withBackend {
            val search = SearchCriteriaModel(AutoSuggestModel("Java developer"), "Berlin")
            ScopeManager.getFromBaseScope(CreatePushAlertUseCase::class.java)
                .createCompletable(SCAlertModel(searchCriteriaModel = search, frequency = SyncFrequency.INSTANTLY, isActive = true, countryCode = "gb")).blockingAwait()
            // One hundred idles with 30 ms sleeps, about 3 s in all, let the work queued by the
            // creation finish before the list is read.
            repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

            val alerts = ScopeManager.getFromBaseScope(GetPushAlertListUseCase::class.java).executeChainable().blockingGet()
            // single() also fails on an empty list or on more than one alert, so a missing or
            // duplicated store breaks the test.
            assertEquals("Java developer", alerts.single().model.searchCriteria.what.description)
        }
    }
}
