package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The Suggested tab lists the user's recommendations, a tapped one opens its listing, and the list is still
 * there (and still opens) after coming back; signed out, its login wall shows until the user signs in from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class DiscoverJobTest {

    @Test
    fun suggestionsAreListedAndOpenTheirListing() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            driver.step("tap:Suggested")
            val suggested = driver.screen()
            assertTrue(suggested, suggested.contains("Android Developer") && suggested.contains("Barista"))

            driver.step("tap:Barista")
            assertTrue(driver.screen(), driver.screen().contains("ListingActivity") && driver.screen().contains("Bean There"))

            "back;tap:Android Developer".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("ListingActivity") && driver.screen().contains("Northwind Apps"))

            // Signed out, the tab shows its login wall, which goes once the user signs in from it.
            "back;tap:Profile;tap:Settings;tap:Log out (test.user@example.com);back;tap:Suggested".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Log in to get job suggestions."))
            ("tap:Log in or sign up;" + ScreenDriver.TO_HUB.substringBefore(";tap:Let's go")).split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Barista") && !driver.screen().contains("Log in to get job suggestions."))
        }
    }
}
