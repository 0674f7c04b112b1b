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
 * The harmonised job ad, opened by explicit intent with the listing intent builder's extras: its web view
 * loads the stand-in's job-ad page of that listing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class HarmonisedJobAdJobTest {

    @Test(timeout = 600_000)
    fun theJobAdLoadsTheListingsPage() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            driver.step("open:com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity|listingServerId=7001|" +
                "listingActivityExtrasModel:app.listing.activity.SCListingActivityExtrasModel={\"listingServerId\":\"7001\"}")
            assertTrue(driver.screen(), driver.screen().contains("web page http://127.0.0.1/job-ad/7001?partialView=false"))
            val page = ScreenDriver.call(backend.url() + "job-ad/7001", "GET").inputStream.bufferedReader().readText()
            assertTrue(page, page.contains("<h1>Android Developer</h1>") && page.contains("Northwind Apps"))
        }
    }
}
