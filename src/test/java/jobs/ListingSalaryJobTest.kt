package jobs

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.LoadingWebView
import start.ManifestProviders
import start.ScreenDriver

/**
 * A listing, once its description page has loaded, shows a signed-out user its salary section without the
 * figures; its "Check the salary" asks to sign in, and back on the listing the salary shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class ListingSalaryJobTest {

    @Test
    fun theSalaryShowsAfterSigningInFromTheListing() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";tap:Profile;tap:Settings;tap:Log out (test.user@example.com);open:https://www.gb/job/7001")
                .split(';').forEach(driver::step)
            val listing = driver.screen()
            assertTrue(listing, listing.contains("Check the salary"))
            assertFalse(listing, listing.contains("[predicted_salary_value]"))

            "tap:Check the salary;type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;type:Log in=Secret123!;tap:Log in"
                .split(';').forEach(driver::step)
            val salary = driver.screen()
            assertTrue(salary, salary.contains("[predicted_salary_value] \u00A3 45,000 - 55,000"))
            assertTrue(salary, salary.contains("per year"))
        }
    }
}
