package jobs

import app.di3.ScopeManager
import com.stepstone.base.util.SCSessionUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Job 36: a known email gets a login link mailed from the account screen; opening the link signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class MagicLinkJobTest {

    @Test
    fun theMailedLoginLinkSignsTheUserIn() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            "type:Email=test.user@example.com;tap:Next".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("We have sent you a login link"))
            val token = backend.loginLinkToken("test.user@example.com")
            assertNotNull(token)
            assertFalse(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())

            driver.step("open:https://www.jobs.example/login/loginType/magicLinks?token=$token")
            println(driver.screen())
            assertTrue(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())
        }
    }
}
