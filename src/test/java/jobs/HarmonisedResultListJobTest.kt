package jobs

import app.contract.FeatureFlags
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.LoadingWebView
import start.ManifestProviders
import start.ScreenDriver
import toothpick.config.Module

/**
 * The harmonised result list, with HARMONIZED_RESULT_LIST on: a search's list is the harmonised one, whose
 * injection and view model resolve, and its web view loads the stand-in's results page of that search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class HarmonisedResultListJobTest {

    @Test(timeout = 600_000)
    fun theHarmonisedListLoadsTheSearchsResultsPage() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            // The flag has no runtime source: in this test only, the app's flags answer it on and the others as before.
            val flags = ScopeManager.getFromBaseScope(FeatureFlags::class.java)
            ScopeManager.getBaseScope().installTestModules(object : Module() {
                init {
                    bind(FeatureFlags::class.java).toInstance(object : FeatureFlags by flags {
                        override fun isEnabled(featureConfig: FeatureFlag) =
                            featureConfig == FeatureFlag.HARMONIZED_RESULT_LIST || flags.isEnabled(featureConfig)
                    })
                }
            })
            driver.step("open:jobsearch://www.gb/jobs/Developer/in-London/locale/en_GB")
            val page = Regex("web page http://127\\.0\\.0\\.1/(results\\?what=Developer&where=London&\\S+)").find(driver.screen())
            assertNotNull(driver.screen(), page)

            // The stand-in's page for the query the app sent lists the data file's developer job in London alone.
            val html = ScreenDriver.call(backend.url() + page!!.groupValues[1], "GET").inputStream.bufferedReader().readText()
            assertTrue(html, html.contains("<h1>1 jobs</h1>") && html.contains(">Android Developer</a> Northwind Apps"))
        }
    }
}
