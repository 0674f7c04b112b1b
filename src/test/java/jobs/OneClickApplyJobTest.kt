package jobs

import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * An email's one-click apply link (listing id, RecommendedJobOCA and the user's GUID) opened in the signed-in
 * app sends the user's CV through the website's link, the app shows the one-click apply confirmation, and the listing
 * is marked applied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class OneClickApplyJobTest {

    @Test(timeout = 600_000)
    fun aOneClickApplyLinkSendsTheApplicationAndShowsTheConfirmation() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            driver.step("open:http://www.gb/job/7001/apply?JobId=7001&RecommendedJobOCA=true&GUID=1001&WT.mc_id=email")
            assertEquals(SCOneClickApplyConfirmationActivity::class.java, driver.activity.javaClass)
            val confirmation = driver.screen()
            assertTrue(confirmation, confirmation.contains("your application has been sent!"))
            assertEquals(listOf("Tess Tester CV.txt"), backend.appliedFiles("test.user@example.com", "7001"))

            driver.step("open:https://www.gb/job/7001")
            assertTrue(driver.screen(), driver.screen().contains("[sc_component_bottom_apply_now_button] APPLIED"))
        }
    }
}
