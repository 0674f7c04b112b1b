package jobs

import android.webkit.WebView
import app.di3.ScopeManager
import app.webview2.WebViewBridge
import com.stepstone.base.db.SCDatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            // The listing is stored once its screen has been seen; the job ad's save marks the stored one.
            (ScreenDriver.TO_HUB + ";open:https://www.gb/job/7001;back").split(';').forEach(driver::step)

            driver.step("open:com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity|listingServerId=7001|" +
                "listingActivityExtrasModel:app.listing.activity.SCListingActivityExtrasModel={\"listingServerId\":\"7001\"}")
            assertTrue(driver.screen(), driver.screen().contains("web page http://127.0.0.1/job-ad/7001?partialView=false"))
            val page = ScreenDriver.call(backend.url() + "job-ad/7001", "GET").inputStream.bufferedReader().readText()
            assertTrue(page, page.contains("<h1>Android Developer</h1>") && page.contains("Northwind Apps"))

            // The page's save button reaches the app through its bridge, and the job ad becomes a saved job.
            val favourites = ScopeManager.getFromBaseScope(SCDatabaseHelper::class.java).favouriteDao
            val webView = driver.views(driver.activity.window.decorView).filterIsInstance<WebView>().first()
            (shadowOf(webView).getJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault") as WebViewBridge)
                .handleOneWayTextMessage("""{"eventName":"WebviewHandleSaveJobAd","data":{"jobAdId":"7001"}}""")
            driver.settle()
            assertEquals(1L, favourites.countOf())
        }
    }
}
