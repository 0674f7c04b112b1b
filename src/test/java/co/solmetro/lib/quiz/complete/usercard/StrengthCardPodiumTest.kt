package co.solmetro.lib.quiz.complete.usercard

import android.app.Application
import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.api.model.response.Archetype
import co.solmetro.android.core.api.model.user.profile.UserAttributes
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.android.core.model.archetype.GCUserArchetype.*
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The strength card's podium: results wait for a finished first quiz, the psyche's first three archetypes take
 * the places in order (named loosely, as the API spells them), and a user of unknown gender gets male, female,
 * male figures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StrengthCardPodiumTest {

    /** The card as the first-quiz completion screen's card calls it; it records what it is told to show. */
    class Card : GCBaseNapsUserCardFragment<BindingOutput>() {
        val shown = mutableListOf<String>()
        override fun getLayoutRes() = 0
        override fun showArchetype(gcmArchetype: GCUserArchetype, gender: GCGender, position: Int) {
            shown += "$position:$gcmArchetype:$gender"
        }
        override fun hideTopArchetypes() { shown += "hidden" }
        override fun showStrengthWords(strengthWords: List<String>?) { shown += "words:$strengthWords" }
        override fun showPsyche(userPsyche: UserPsyche, progress: List<QuizProgress>?, isRollInProgress: Boolean) { shown += "psyche" }
    }

    private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    private fun user(gender: String?) = User("gc-1", UserAttributes(gender = gender))

    private fun progress(status: String) = listOf(mapper.readValue(
        """{"id":"p1","type":"user_quiz_progress","attributes":{"quiz_id":"q1","source":"s","quiz_type":"core","name":"quiz_001",
           "title":"t","synopsis":"s","status":"$status"}}""", QuizProgress::class.java))

    private fun psyche(vararg names: String) = UserPsyche(
        archetypes = names.map { Archetype().apply { archetypeName = it } }, strengthWords = listOf("Creative"))

    private fun show(gender: String?, progress: List<QuizProgress>?, psyche: UserPsyche) =
        Card().apply { showUser(user(gender), progress, psyche, true, true) }.shown

    @Test
    fun finishedFirstQuizPutsTheFirstThreeArchetypesOnThePodiumInOrder() {
        assertEquals(listOf("1:$GCMArchetypeInventor:$MALE", "2:$GCMArchetypeGoGetter:$FEMALE", "3:$GCMArchetypeStrategist:$MALE",
                "words:[Creative]", "psyche"),
            show(null, progress("completed"), psyche("inventor", "GO_GETTER", "the_strategist", "rock")))
        // a known gender is used for every place; a missing or unknown name takes its place as unknown
        assertEquals(listOf("1:$GCMArchetypeRock:$FEMALE", "2:$GCMArchetypeUnknown:$FEMALE", "3:$GCMArchetypeUnknown:$FEMALE",
                "words:[Creative]", "psyche"),
            show("Female", null, psyche("Rock", "wizard")))
    }

    @Test
    fun unfinishedFirstQuizHidesThePodiumAndStrengthWords() {
        assertEquals(listOf("hidden", "words:null", "psyche"), show("Male", progress("started"), psyche("Inventor")))
        assertEquals(listOf("hidden", "words:null", "psyche"), show("Male", emptyList(), psyche("Inventor")))
    }

    private companion object {
        val MALE = GCGender.MALE
        val FEMALE = GCGender.FEMALE
    }
}
