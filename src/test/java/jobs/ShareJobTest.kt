/*
 * Opens listing 7001 from its web link, taps the listing's share menu entry, and checks the
 * screen's line for an intent sent outside the app.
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
 * A listing's Share, once its description page has loaded, sends the share chooser with the job's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class ShareJobTest {

    @Test
    fun sharingAListingSendsItsLinkToTheChooser() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7001;tap:sc_menu_listing_share".split(';').forEach(driver::step)
            // single fails if no intent or more than one was sent, so the share must go out
            // exactly once.
            val shared = driver.screen().lines().single { it.contains("sent outside the app") }
            assertTrue(shared, shared.contains("android.intent.action.CHOOSER") && shared.contains("android.intent.action.SEND"))
            // The job path with the listing's id shows that the shared link belongs to the opened
            // listing.
            assertTrue(shared, shared.contains("/j/7001"))
        }
    }
}
