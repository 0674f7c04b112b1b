package jobs

import app.di3.ScopeManager
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A search link (title and place, title alone, or the key/value form) opens the hub's search tab on that
 * search, and a job link (plain, or the brand's campaign link) opens the listing screen with the backend's listing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class DeepLinkJobTest {

    @Test
    fun searchAndJobLinksOpenTheirScreens() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            driver.step("open:jobsearch://www.gb/jobs/barista/in-bristol/locale/en_GB")
            assertEquals(BottomNavigationActivity::class.java, driver.activity.javaClass)
            val search = driver.screen()
            assertTrue(search, search.contains("[whatField] Barista"))
            assertTrue(search, search.contains("[whereField] Bristol"))
            assertTrue(search, search.contains("1 job"))

            // A link with the job title alone, and the key/value form, keep their keyword.
            driver.step("open:jobsearch://www.gb/jobs/barista/locale/en_GB")
            assertTrue(driver.screen(), driver.screen().contains("[whatField] Barista") && driver.screen().contains("[whereField] All locations"))
            driver.step("open:jobsearch://www.gb/jobs/what/nurse/locale/en_GB")
            assertTrue(driver.screen(), driver.screen().contains("[whatField] nurse"))
            // A place alone, in any case, is the search's where text, as the brand's free-text where field keeps it.
            driver.step("open:jobsearch://www.gb/jobs/where/leeds/locale/en_GB")
            assertTrue(driver.screen(), driver.screen().contains("[whereField] leeds") && driver.screen().contains("2 jobs"))

            driver.step("open:https://www.gb/job/7001")
            assertEquals(ListingActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), driver.screen().contains("Northwind Apps"))

            // The brand's campaign job link (a cid on a job page) opens the listing too, and the brand's tracking
            // handler is the one that tracks its apply links.
            driver.step("open:http://www.gb/job/7002/view?cid=app_mail_x_criteo")
            assertEquals(ListingActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), driver.screen().contains("Blue Harbour Bank"))
            assertTrue(ScopeManager.getFromBaseScope(SCListingDeepLinkTrackingHandler::class.java)
                .shouldTrackDeepLink(SCListingScreenEntryPoint.DeepLink.Apply.OneClickApply, "http://www.gb/job/7001/apply?WT.mc_id=email"))
        }
    }
}
