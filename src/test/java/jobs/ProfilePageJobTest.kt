package jobs

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.LoadingWebView
import start.ManifestProviders
import start.ScreenDriver

/**
 * The signed-in profile tab shows the profile web page, and its loaded page's cookie check keeps the user signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class])
class ProfilePageJobTest {

    @Test
    fun theProfileTabShowsTheProfilePage() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            driver.step("tap:Profile")
            val profile = driver.screen()
            assertTrue(profile, profile.contains("web page http://127.0.0.1/profile/mobile-app?"))
            assertFalse(profile, profile.contains("[sc_fragment_profile_login_btn]"))
        }
    }
}
