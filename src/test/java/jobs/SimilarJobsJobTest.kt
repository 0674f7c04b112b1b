/*
 * Each step string goes through ScreenDriver.step against the backend that withBackend starts, and
 * each check reads ScreenDriver.screen, a text dump of the current screen. The TO_HUB steps must
 * run before the listing link is opened, and the tap only works after the first check has found
 * the entry.
 */
package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.LoadingWebView
import start.ManifestProviders
import start.ScreenDriver

/**
 * A listing, once its description page has loaded, lists similar jobs (recommendations/listing/<id>), and a
 * tapped one opens its own listing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class SimilarJobsJobTest {

    @Test
    fun aListingShowsSimilarJobsThatOpen() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            driver.step("open:https://www.gb/job/7001")
            // The screen dump is also the failure message, and the bracketed view id shows which
            // view holds the title.
            assertTrue(driver.screen(), driver.screen().contains("[sc_component_listing_header_title] Senior Java Engineer"))

            driver.step("tap:Senior Java Engineer")
            // The title now has to appear under the action bar's view id rather than the card
            // header's, which shows that the tap opened a listing screen.
            assertTrue(driver.screen(), driver.screen().contains("[st_tv_listing_action_bar_job_title] Senior Java Engineer"))
        }
    }
}
