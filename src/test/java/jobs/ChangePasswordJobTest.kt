package jobs

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A signed-in user changes the password from Settings → Change password (current, new, repeated); the screen
 * closes back to the settings and the account's password is the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class ChangePasswordJobTest {

    @Test(timeout = 600_000)
    fun aSignedInUserChangesThePassword() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";tap:Profile;tap:Settings;tap:Change password").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Save new password"))

            ("type:Enter your current password=Secret123!;type:Enter your new password=Better4567!;" +
                "type:Repeat your new password=Better4567!;tap:Save new password").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[sc_options_item_title] Change password"))
            assertFalse(signIn(backend.url(), "Secret123!"))
            assertTrue(signIn(backend.url(), "Better4567!"))
        }
    }

    /** Whether the stand-in signs the test user in with this password (its answer sets the session cookie). */
    private fun signIn(url: String, password: String): Boolean =
        ScreenDriver.call(url + "candidate/signIn", "POST", """{"email":"test.user@example.com","password":"$password"}""").run { (getHeaderField("set-cookie") != null).also { disconnect() } }
}
