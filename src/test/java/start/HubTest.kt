package start

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The README's start: from the launcher a new user signs in, goes through the onboarding's what and where steps, and
 * reaches the hub, which shows its tabs, the search tab's results from the backend, and each tab's root screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class HubTest {

    @Test
    fun aNewUserSignsInAndReachesTheHubWithItsTabs() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            // Back on the onboarding's what step goes back to its first step, from where the user starts it again.
            ScreenDriver.TO_HUB.replace("tap:Let's go;", "tap:Let's go;back;tap:Let's go;").split(';').forEach(driver::step)

            assertEquals(BottomNavigationActivity::class.java, driver.activity.javaClass)
            val search = driver.screen()
            assertTrue(search, search.contains("[tabs] Search * | Suggested | My jobs | Alerts | Profile"))
            assertTrue(search, search.contains("Android Developer"))
            driver.step("tap:Alerts")
            assertTrue(driver.screen().contains("Create job alert"))
            driver.step("tap:My jobs")
            assertTrue(driver.screen().contains("No saved jobs yet"))
        }
    }
}
