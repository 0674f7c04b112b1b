package jobs

import app.di3.ScopeManager
import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 54: the Google-tags consent sheet offers Accept and Decline; accepting stores the answer and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class GoogleTagsConsentJobTest {

    @Test(timeout = 600_000)
    fun acceptingTheConsentStoresTheAnswerAndCloses() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            driver.step("open:com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity")
            println(driver.screen())
            assertEquals(HarmonizedGoogleTagsConsentActivity::class.java, driver.activity.javaClass)

            driver.step("tap:googleConsentViewAcceptButton")
            println(driver.screen())
            assertNotEquals(HarmonizedGoogleTagsConsentActivity::class.java, driver.activity.javaClass)
            assertTrue(ScopeManager.getFromBaseScope(SCSharedPreferencesRepository::class.java).getBooleanOrDefault("googleTagsConsentAnswered", false))
        }
    }
}
