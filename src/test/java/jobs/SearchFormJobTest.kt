/*
 * Goes from the hub through its recent-searches link to the search form, picks Manchester from the
 * where field's suggestions, submits, and reads the hub's screen text.
 */
package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/** On screen: the hub's Recent searches link opens the search form, whose search the hub then shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SearchFormJobTest {

    @Test(timeout = 600_000)
    fun theSearchFormsSearchIsTheHubsSearch() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";tap:recentSearchLink;tap:search_where_input;type:autoCompleteEditText=Manch;tap:Manchester;tap:searchButton;tap:btn_search_submit")
                .split(';').forEach(driver::step)
            // The place shows that the form's criteria reached the hub; the job count shows the
            // hub searched them.
            assertTrue(driver.screen(), driver.screen().contains("[whereField] Manchester") && driver.screen().contains("[recentSearchJobsCount] 1 job"))
        }
    }
}
