/*
 * Walks from the launcher through Profile and Settings to the account-deletion screen, inside the
 * backend that ScreenDriver.withBackend provides. It then confirms the deletion and checks both
 * sides: the local session reports signed out, and a direct sign-in POST with the old password
 * gets no session cookie back.
 */
package jobs

import app.di3.ScopeManager
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.settings.accountdeletion.AccountDeletionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A signed-in user's Settings offer Delete account; its sheet's Delete account deletes the account on the
 * server (the password no longer signs in) and signs the app out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class AccountDeletionJobTest {

    @Test(timeout = 600_000)
    fun deletingTheAccountRemovesItOnTheServerAndSignsOut() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";tap:Profile;tap:Settings;scroll:sc_options_recycler_view;tap:Delete account").split(';').forEach(driver::step)
            // The screen dump is the assertion message, so a wrong activity shows what the driver
            // was looking at.
            assertEquals(driver.screen(), AccountDeletionActivity::class.java, driver.activity.javaClass)

            // This tap lands on the deletion screen's own Delete account button, not on the
            // Settings row tapped before.
            driver.step("tap:Delete account")
            assertFalse(ScopeManager.getFromBaseScope(SCSessionUtil::class.java).isLoggedIn())
            val signIn = ScreenDriver.call(backend.url() + "candidate/signIn", "POST", """{"email":"test.user@example.com","password":"Secret123!"}""")
            // No set-cookie header means the old credentials no longer sign in. The disconnect
            // sits inside also so the connection is closed before the assertion runs.
            assertNull(signIn.getHeaderField("set-cookie").also { signIn.disconnect() })
        }
    }
}
