package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * Signed in with Google, Settings' Connected accounts shows the Google account (the id of the account that
 * Google's sign-in screen kept, as the screen fills the row).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class ConnectedAccountsJobTest {

    @Test
    fun aGoogleAccountShowsUnderConnectedAccounts() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            driver.step("tap:Continue with Google")
            SocialLoginJobTest.answerGoogleSignIn(driver)
            driver.settle()

            (ScreenDriver.TO_HUB.substringAfter("tap:Log in;") + ";tap:Profile;tap:Settings;tap:Connected accounts").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[sc_activity_connected_accounts_google_email] 104857600123"))
        }
    }
}
