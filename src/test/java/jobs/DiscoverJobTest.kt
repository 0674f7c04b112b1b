package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 32: the Suggested tab lists the user's recommendations, a tapped one opens its listing, and the list is still
 * there (and still opens) after coming back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class DiscoverJobTest {

    @Test
    fun suggestionsAreListedAndOpenTheirListing() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ("type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;type:Log in=Secret123!;tap:Log in;" +
                "tap:Let's go;type:autoCompleteEditText=Chef;tap:Head Chef;tap:Next;type:autoCompleteEditText=Lond;tap:London;" +
                "tap:nextButton;tap:nextButton").split(';').forEach(driver::step)

            driver.step("tap:Suggested")
            val suggested = driver.screen()
            assertTrue(suggested, suggested.contains("Android Developer") && suggested.contains("Barista"))

            driver.step("tap:Barista")
            assertTrue(driver.screen(), driver.screen().contains("ListingActivity") && driver.screen().contains("Bean There"))

            "back;tap:Android Developer".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("ListingActivity") && driver.screen().contains("Northwind Apps"))
        }
    }
}
