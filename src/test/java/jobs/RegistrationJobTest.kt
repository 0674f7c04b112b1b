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
 * An unknown email on the account screen is offered registration; a password of 8+ characters creates the
 * account, signs the new user in and opens the first-visit screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class RegistrationJobTest {

    @Test
    fun anUnknownEmailRegistersAndIsSignedIn() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            "type:Email=fresh.person@example.com;tap:Next".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Create account"))

            "type:Password=Fresh1234!;tap:Confirm".split(';').forEach(driver::step)
            assertEquals(FirstVisitActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), driver.screen().contains("Let's go!"))
            assertTrue(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())
        }
    }
}
