package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A listing with screening questions asks them after the apply screen's rows; a required one must be answered,
 * and the answers go out with the application (the backend refuses it without them), which opens the completion screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class ScreeningQuestionsJobTest {

    @Test(timeout = 600_000)
    fun theScreeningQuestionsAreAskedAndTheirAnswersSentWithTheApplication() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7009;tap:sc_component_bottom_apply_now_button;tap:applyButton;tap:applyButton".split(';').forEach(driver::step)
            val questions = driver.screen()
            assertTrue(questions, questions.contains("Are you registered with the NMC?") && questions.contains("This field is required"))

            "tap:Yes;tap:applyButton".split(';').forEach(driver::step)
            val done = driver.screen()
            assertTrue(done, done.contains("You applied for Nurse"))
        }
    }
}
