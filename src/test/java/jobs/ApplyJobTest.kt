package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A tap on a listing's apply button opens the apply screen with the user's details and CV under their rows' titles, and sending
 * it opens the completion screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class ApplyJobTest {

    @Test
    fun theListingsApplyButtonOpensTheApplyScreenWhichSendsTheApplication() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7001;tap:sc_component_bottom_apply_now_button".split(';').forEach(driver::step)
            val apply = driver.screen()
            assertTrue(apply, apply.contains("ApplyActivity") && apply.contains("Tess Tester") && apply.contains("SEND APPLICATION"))
            // Each row shows its title over what it holds.
            assertTrue(apply, apply.contains("[sc_bottom_sheet_native_apply_row_title] Personal information") && apply.contains("[sc_bottom_sheet_native_apply_row_title] CV"))

            driver.step("tap:applyButton")
            val done = driver.screen()
            assertTrue(done, done.contains("You applied for Android Developer"))
        }
    }
}
