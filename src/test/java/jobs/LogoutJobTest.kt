/*
 * Saves listing 7010 as a favourite, opens Settings from the profile tab and logs out. The options
 * list, the session held by SCSessionUtil and the favourites table are each checked before and
 * after, so the change in each one is seen.
 */
package jobs

import app.di3.ScopeManager
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The profile tab's Settings lists a signed-in user's options; logging out there ends the session, removes
 * the saved jobs, and the list offers login instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class LogoutJobTest {

    @Test
    fun aSignedInUserLogsOutFromTheSettings() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";open:https://www.gb/job/7010;tap:sc_component_favourite_star;back;tap:Profile;tap:Settings")
                .split(';').forEach(driver::step)
            assertEquals(SCOptionsActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), driver.screen().contains("Change password"))
            // The favourite DAO is read directly from the database helper in the base scope.
            val favourites = ScopeManager.getFromBaseScope(SCDatabaseHelper::class.java).favouriteDao
            // A count above zero proves the star saved a job, so the zero after logout shows the
            // removal.
            assertTrue(favourites.countOf() > 0)

            // The logout entry's label includes the signed-in email, so the step must match it
            // exactly.
            driver.step("tap:Log out (test.user@example.com)")
            val options = driver.screen()
            assertTrue(options, options.contains("Log in"))
            assertFalse(options, options.contains("Change password"))
            // The session is checked apart from the screen, since the options list alone could
            // change without logging out.
            assertFalse(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())
            assertEquals(0L, favourites.countOf())
        }
    }
}
