package jobs

import app.data.repository.PreferencesStorage
import app.data.repository.RecentSearchRepository
import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.HostRestart
import start.ManifestProviders
import start.PlayServices
import start.ScreenDriver

/**
 * A job link of Austria offers to switch to it; Settings lists Country; picking Austria asks for confirmation,
 * and cancelling keeps the United Kingdom. Confirming has the stand-in pause the user's push alerts of the United Kingdom,
 * signs out (clearing SmartLock's credentials through Play services, which the phone has) and restarts the app
 * (HostRestart plays the host) in Austria, in the device's language where Austria offers it, and its language setting
 * switches between German and English.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, HostRestart::class, PlayServices::class])
class CountrySwitchJobTest {

    @Test
    fun confirmingAnotherCountryRestartsTheAppInIt() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            val preferences = ScopeManager.getFromBaseScope(PreferencesStorage::class.java)
            val search = SearchCriteriaModel(AutoSuggestModel("Barista", value = "Barista"), "Bristol", 10)
            ScopeManager.getFromBaseScope(CreatePushAlertUseCase::class.java)
                .createCompletable(SCAlertModel(searchCriteriaModel = search, frequency = SyncFrequency.INSTANTLY, isActive = true, countryCode = "gb")).blockingAwait()
            repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
            // A job link of Austria asks whether to search for jobs there; Cancel stays in the United Kingdom.
            driver.step("open:https://www.at/job/7001")
            assertTrue(driver.screen(), driver.screen().contains("Do you want to search for jobs in this country?"))
            driver.step("tap:Cancel")
            val hub = driver.activity
            "tap:Profile;tap:Settings;tap:Country;tap:at;tap:Save;tap:Cancel".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Select country"))
            assertEquals("gb", preferences.getCountry())

            "tap:at;tap:Save;tap:Confirm".split(';').forEach(driver::step)
            assertTrue(driver.screen(), hub.isDestroyed)
            assertEquals("at", preferences.getCountry())
            // Austria has no search yet: syncing the job-alert preference with its latest search leaves the preference as it is.
            ScopeManager.getFromBaseScope(RecentSearchRepository::class.java).clearRecentSearches()
            assertTrue(backend.pushAlerts().toString(), backend.pushAlerts().any { it.startsWith("Barista in Bristol (gb)") && it.endsWith("paused") })
            // Its language is the device's (English here), which Austria offers; German were it none of them.
            assertEquals("en", preferences.getLanguage())
            "tap:Profile;tap:Settings;tap:Language".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Deutsch") && driver.screen().contains("English"))
            "tap:Deutsch;tap:Save".split(';').forEach(driver::step)
            assertEquals("de", preferences.getLanguage())
        }
    }
}
