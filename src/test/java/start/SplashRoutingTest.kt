package start

import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The launcher splash finishes start-up and sends a first visit, not signed in, to the account screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SplashRoutingTest {

    @Test
    fun aFirstVisitGoesFromTheSplashToTheAccountScreen() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            assertEquals(AuthenticationActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen().contains("Log in to continue"))
        }
    }
}
