package jobs

import app.data.repository.PreferencesStorage
import app.di3.ScopeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.HostRestart
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 53: Settings lists Country; picking Austria asks for confirmation, and cancelling keeps the United Kingdom.
 * Confirming signs out and restarts the app (HostRestart plays the host) in Austria, in the device's language where
 * Austria offers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, HostRestart::class])
class CountrySwitchJobTest {

    @Test
    fun confirmingAnotherCountryRestartsTheAppInIt() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            val hub = driver.activity
            "tap:Profile;tap:Settings;tap:Country;tap:at;tap:Save;tap:Cancel".split(';').forEach(driver::step)
            val preferences = ScopeManager.getFromBaseScope(PreferencesStorage::class.java)
            assertTrue(driver.screen(), driver.screen().contains("Select country"))
            assertEquals("gb", preferences.getCountry())

            "tap:at;tap:Save;tap:Confirm".split(';').forEach(driver::step)
            // After the app's delay it restarts: every screen of the old process is gone, and the launcher's is shown.
            repeat(2) { driver.settle() }
            assertTrue(driver.screen(), hub.isDestroyed)
            assertEquals("at", preferences.getCountry())
            // Its language is the device's (English here), which Austria offers; German were it none of them.
            assertEquals("en", preferences.getLanguage())
        }
    }
}
