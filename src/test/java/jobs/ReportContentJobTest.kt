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
 * Where the remote config (fetched from the backend stand-in's data file) names a report page for the country, a
 * listing's menu offers "Report this job", which opens that page for the listing in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class ReportContentJobTest {

    @Test
    fun reportingAListingOpensTheCountrysReportPage() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7001;tap:Report this job".split(';').forEach(driver::step)
            val sent = driver.screen().lines().single { it.contains("sent outside the app") }
            assertTrue(sent, sent.contains("android.intent.action.VIEW") && sent.contains("report.jobs.example/dsa?lang=en&reference=7001"))
        }
    }
}
