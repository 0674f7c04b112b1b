package jobs

import com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A signed-in user changes answers of the profile questionnaire and saves them; the form shows them when opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class QuestionnaireJobTest {

    @Test
    fun savedAnswersAreShownWhenTheFormIsOpenedAgain() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)
            ("open:com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity;tap:Master's degree;" +
                "tap:Doctorate;tap:Save;type:component_text_input=Head Chef;tap:sc_menu_questionnaire_save").split(';').forEach(driver::step)

            // saving closed the form; opened again it shows the saved answers
            driver.step("open:com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity")
            assertEquals(QuestionnaireActivity::class.java, driver.activity.javaClass)
            val form = driver.screen()
            assertTrue(form, form.contains("Doctorate"))
            assertTrue(form, form.contains("Head Chef"))
        }
    }
}
