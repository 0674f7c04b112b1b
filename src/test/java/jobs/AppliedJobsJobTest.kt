/*
 * Applies for listing 7001 through its job link, backs out twice to the hub and opens My jobs,
 * whose saved tab is empty. It then switches to Applications and expects the Android Developer
 * listing with an Applied state.
 */
package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * After an application is sent, My jobs' Applications tab lists the job with its applied date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class AppliedJobsJobTest {

    @Test(timeout = 600_000)
    fun anAppliedJobIsListedUnderMyJobsApplications() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7001;tap:sc_component_bottom_apply_now_button;tap:applyButton;back;back;tap:My jobs"
                .split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("No saved jobs yet"))

            driver.step("tap:Applications")
            val applied = driver.screen()
            // The trailing space after Applied requires more text, the date, after the state word
            // without depending on its value.
            assertTrue(applied, applied.contains("[sc_component_applied_listing_header_title] Android Developer") &&
                applied.contains("[sc_component_applied_listing_header_application_state] Applied "))
        }
    }
}
