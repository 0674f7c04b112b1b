package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ManifestProviders
import start.ScreenDriver

/**
 * Popular cities: with no recent search yet, an empty where field offers the country's popular cities; the one
 * picked is the search's place, and the hub counts the backend's jobs there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class PopularCitiesJobTest {

    @Test(timeout = 600_000)
    fun theWhereFieldOffersPopularCities() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            // The onboarding's where step, as it opens: the empty field's first query goes out before the suggestions use
            // case has subscribed to its queries (it subscribes on a background thread), and must not be lost.
            ScreenDriver.TO_HUB.substringBefore(";type:autoCompleteEditText=Lond").split(';').forEach(driver::step)
            // The suggestions come after the query's 300 ms debounce, which runs on real time, and a background look-up.
            repeat(20) { if (!driver.screen().contains("[autoCompleteItemTitle]")) { Thread.sleep(200); ShadowLooper.idleMainLooper() } }
            val where = driver.screen()
            listOf("London", "Manchester", "Birmingham", "Leeds").forEach { assertTrue(where, where.contains("[autoCompleteItemTitle] $it")) }

            "tap:Manchester;tap:nextButton;tap:nextButton".split(';').forEach(driver::step)
            val hub = driver.screen()
            assertTrue(hub, hub.contains("[whereField] Manchester"))
            assertTrue(hub, hub.contains("[recentSearchJobsCount] 1 job"))
        }
    }
}
