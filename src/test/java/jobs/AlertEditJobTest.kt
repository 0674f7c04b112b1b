package jobs

import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import com.stepstone.feature.alerts.screen.edit.EditAlertActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ManifestProviders
import start.PlayServices
import start.ScreenDriver

/**
 * On the Alerts tab a push alert's menu edits it (the edit screen takes a new where, and the list shows the
 * changed alert) and deletes it after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, PlayServices::class])
class AlertEditJobTest {

    @Test(timeout = 600_000)
    fun aPushAlertIsEditedAndDeletedFromItsMenu() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            val search = SearchCriteriaModel(AutoSuggestModel("Barista", value = "Barista"), "Bristol", 10)
            ScopeManager.getFromBaseScope(CreatePushAlertUseCase::class.java)
                .createCompletable(SCAlertModel(searchCriteriaModel = search, frequency = SyncFrequency.INSTANTLY, isActive = true, countryCode = "gb")).blockingAwait()
            repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

            // The push alert comes first; its menu offers Edit and Delete (the onboarding's email alert's, Delete only). The
            // open list follows each change once the alert worker has stored it, without the tab being opened again.
            val stored = { repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }; driver.settle(); driver.screen() }
            "tap:Alerts;tap:overflowButton;tap:Edit".split(';').forEach(driver::step)
            assertEquals(driver.screen(), EditAlertActivity::class.java, driver.activity.javaClass)
            "tap:search_where_input;type:autoCompleteEditText=Lond;tap:autoCompleteItemTitle;tap:searchButton;tap:Save".split(';').forEach(driver::step)
            val edited = stored()
            assertTrue(edited, edited.contains("[where] London"))
            assertFalse(edited, edited.contains("Bristol"))

            "tap:overflowButton;tap:Delete;tap:Delete".split(';').forEach(driver::step)
            val left = stored()
            assertFalse(left, left.contains("Barista"))
            assertTrue(left, left.contains("Head Chef in London"))
        }
    }
}
