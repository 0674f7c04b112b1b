package jobs

import app.di3.ScopeManager
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A known email on the account screen is verified with the backend and gets a login link sent; signing in
 * with its password (a wrong one is refused as a failed login) then opens the first-visit screens of a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SignInJobTest {

    @Test
    fun aKnownEmailIsOfferedTheLoginLinkAndSignsInWithItsPassword() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            driver.step("type:Email=test.user@example.com")
            driver.step("tap:Next")
            val screen = driver.screen()
            assertTrue(screen, screen.contains("We have sent you a login link"))
            assertTrue(screen, screen.contains("Log in with password instead"))

            driver.step("tap:Log in with password instead")
            driver.step("type:Log in=Wrong1234!")
            driver.step("tap:Log in")
            assertTrue(driver.screen(), driver.screen().contains("Login failed. Please try again."))
            driver.step("type:●●●●●●●●●●=Secret123!")
            driver.step("tap:Log in")
            assertEquals(FirstVisitActivity::class.java, driver.activity.javaClass)
            assertTrue(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())
        }
    }
}
