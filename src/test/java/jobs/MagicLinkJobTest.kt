package jobs

import app.di3.ScopeManager
import com.stepstone.base.util.SCSessionUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.ManifestProviders
import start.ScreenDriver

/**
 * A known email gets a login link mailed from the account screen; opening the link signs the user in, and a used
 * link is refused.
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
            // The mail as the start command prints it: "to <email>: <link>".
            val link = backend.mailsSent().single().substringAfter("to test.user@example.com: ")
            assertFalse(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())

            // The link opens the magic-link screen, which signs in and, being the task's root here, goes on to the splash.
            driver.step("open:$link")
            assertTrue(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())

            // A used link's token is spent: the server refuses it, and the screen says so.
            driver.step("open:$link")
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        }
    }
}
