package jobs

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import start.ManifestProviders
import start.ScreenDriver

/**
 * Once the user has applied for a job, saving a job asks Google Play's review manager (the real library) for
 * its in-app review flow. This device has no Play Store, so Play answers as it does on such a phone: the library logs
 * the request and that the Play Store is missing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class AppRatingJobTest {

    private fun reviewRequested() = ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview (") }

    @Test(timeout = 600_000)
    fun savingAJobAfterApplyingAsksPlayForTheReviewFlow() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            "open:https://www.gb/job/7001;tap:sc_component_bottom_apply_now_button;tap:applyButton;back;back"
                .split(';').forEach(driver::step)
            assertFalse(reviewRequested())

            "open:https://www.gb/job/7010;tap:sc_component_favourite_star".split(';').forEach(driver::step)
            assertTrue(ShadowLog.getLogsForTag("PlayCore").map { it.msg }.toString(), reviewRequested())
        }
    }
}
