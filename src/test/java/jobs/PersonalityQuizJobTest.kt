package jobs

import co.solmetro.lib.quiz.start.GCTakeQuizActivity
import com.stepstone.feature.goodco.presentation.view.SCGoodCoExtendedPersonaActivity
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import start.ManifestProviders
import start.ScreenDriver

/**
 * A signed-in user starts the personality quiz from its splash screen; the quiz library signs in with the token
 * the app's server gives, loads the first quiz's questions from the Good&Co API, an answer given on the slider moves the
 * quiz to the next question, and after the last one the strength card ranks the archetypes the answers scored.
 */
@RunWith(RobolectricTestRunner::class)
// a phone's pixel density: the strength card view crops a fixed pixel band out of the picture as scaled to the screen
@Config(shadows = [ManifestProviders::class], qualifiers = "xxhdpi")
class PersonalityQuizJobTest {

    @Test(timeout = 600_000)
    fun answeredQuestionsGiveTheStrengthCardTheirArchetypes() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            driver.step("open:com.stepstone.feature.goodco.presentation.view.SCGoodCoSplashActivity")
            assertTrue(driver.screen(), driver.screen().contains("Take the quiz"))

            driver.step("tap:sc_good_co_splash_button")
            assertEquals(driver.screen(), GCTakeQuizActivity::class.java, driver.activity.javaClass)
            val first = driver.screen()
            assertTrue(first, first.contains("1/3") && first.contains("I like to try a new way of doing a task"))

            "drag:layout_take_quiz_sliding_view=0.5;tap:Next".split(';').forEach(driver::step)
            val second = driver.screen()
            assertTrue(second, second.contains("2/3") && second.contains("I would rather talk a problem through"))

            // "alone" on the second, "agree" on the third: the card ranks the archetypes the answers score
            "drag:layout_take_quiz_sliding_view=-0.5;tap:Next;drag:layout_take_quiz_sliding_view=0.5;tap:Next".split(';').forEach(driver::step)
            val complete = driver.screen()
            assertTrue(complete, complete.contains("Your strength card") && complete.contains("Tess Tester") && complete.contains("Creative"))
            // and with no error message: the quiz library logs each one it shows
            val messages = ShadowLog.getLogsForTag("Snackbar").map { it.msg }
            assertTrue(messages.toString(), messages.none { it.contains("problem with your connection") })

            driver.step("back")
            val card = driver.screen()
            val ranked = listOf("Inventor - the one with new ideas", "Strategist - the one with a plan", "Go-getter - the one who gets it done")
            assertEquals(card, ranked, ranked.sortedBy { card.indexOf(it).takeIf { at -> at >= 0 } ?: Int.MAX_VALUE })
            assertTrue(card, !card.contains("Rock -") && !card.contains("Socialite -"))
            // the card's picture, from the stand-in's strengthCardUrl, is in its image view
            val image = driver.activity.findViewById<ImageView>(com.stepstone.base.R.id.sc_fragment_good_co_strength_image)
            assertNotNull("no strength card picture", image.drawable)

            // an archetype's button opens its extended persona
            driver.step("tap:sc_component_good_co_archetype_button")
            assertEquals(driver.screen(), SCGoodCoExtendedPersonaActivity::class.java, driver.activity.javaClass)
        }
    }
}
