package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.LoadingWebView
import start.ManifestProviders
import start.ScreenDriver

/**
 * On the sign-in-with-password screen, "Reset password" opens the site's password reset page (in the
 * country's locale) in the app, and back returns to the password form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class ForgottenPasswordJobTest {

    @Test(timeout = 600_000)
    fun resetPasswordOpensTheResetPage() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            "type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;tap:Reset password".split(';').forEach(driver::step)
            val reset = driver.screen()
            assertTrue(reset, reset.contains("Forgotten password"))
            assertTrue(reset, reset.contains("web page http://127.0.0.1/en-GB/candidate/password/reset?consentGiven=true"))

            driver.step("back")
            assertTrue(driver.screen(), driver.screen().contains("Reset password"))
        }
    }
}
