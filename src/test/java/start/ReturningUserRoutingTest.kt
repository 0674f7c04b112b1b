package start

import app.di3.ScopeManager
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A returning, signed-in user is sent by the splash to the first-visit screens (its smart-banner route), not to the
 * account screen. A class of its own: the app's static scopes hold one start per test JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class ReturningUserRoutingTest {

    @Test
    fun aSignedInUserGoesFromTheSplashToTheFirstVisitScreens() {
        ScreenDriver.withBackend {
            ScopeManager.getFromBaseScope(SCSessionUtil::class.java).setLoggedIn(true)
            val driver = ScreenDriver(ScreenDriver.launcher())
            assertEquals(FirstVisitActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen().contains("Let's go"))
        }
    }
}
