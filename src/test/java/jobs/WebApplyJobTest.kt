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
 * A listing that is applied for on the employer's site opens its apply form in the apply screen's web view, and
 * "Mark as applied" there marks the listing applied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class WebApplyJobTest {

    @Test(timeout = 600_000)
    fun anExternalListingsApplyFormOpensInTheWebViewAndIsMarkedApplied() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7004;tap:sc_component_bottom_apply_now_button".split(';').forEach(driver::step)
            val form = driver.screen()
            assertTrue(form, form.contains("web page http://127.0.0.1:8080/apply/7004") && form.contains("MARK AS APPLIED"))

            driver.step("tap:applyButton")
            val listing = driver.screen()
            assertTrue(listing, listing.contains("ListingActivity") && listing.contains("[sc_component_bottom_apply_now_button] APPLIED"))
        }
    }
}
