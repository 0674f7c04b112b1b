/*
 * Turns a user, their quiz progress and psyche into calls on an abstract card view built on
 * GCBaseViewFragment. showUser first works out whether results may be shown. If they may, it draws
 * a three-place archetype podium and then the strength words and psyche. Otherwise it hides the
 * podium and strength words but still passes the psyche on. Subclasses supply the drawing through
 * showArchetype and hideTopArchetypes, plus the UserCardView methods.
 */
package co.solmetro.lib.quiz.complete.usercard

import app.core.feature.psyche.archetype.ArchetypePosition.PODIUM
import app.core.feature.psyche.archetype.selection.firstArchetype
import app.core.feature.psyche.archetype.selection.secondArchetype
import app.core.feature.psyche.archetype.selection.thirdArchetype
import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.api.model.response.Archetype
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype

abstract class GCBaseNapsUserCardFragment<OUTPUT : BindingOutput> :
    GCBaseViewFragment<OUTPUT>(),
    UserCardView {

    /**
     * These place numbers are handed to showArchetype as position, and subclasses compare against
     * them to pick a column.
     */
    val firstPlace = 1
    val secondPlace = 2
    val thirdPlace = 3
    protected abstract fun showArchetype(gcmArchetype: GCUserArchetype, gender: GCGender, position: Int)
    protected abstract fun hideTopArchetypes()

    /**
     * Holds the decision from the latest showUser call, which overwrites it every time.
     */
    private var showResults: Boolean = false

    override fun showUser(
        user: User,
        progress: List<QuizProgress>?,
        psyche: UserPsyche?,
        canShowTextResult: Boolean,
        canShowPicResult: Boolean
    ) {
        // Text results depend on progress. For example, null progress gives true, and a non-null
        // list whose first quiz is unfinished gives false. When canShowTextResult is false,
        // results are always shown.
        showResults = if (canShowTextResult) {
            QuizProgress.isFirstQuizFinished(progress ?: emptyList()) || progress == null
        } else {
            true
        }
        if (showResults) {
            // An UNKNOWN gender is replaced per place below.
            val gender = GCGender.fromString(user.attributes.gender)
            psyche?.let {
                // If the psyche has no archetypes, showArchetype is never called, so the columns
                // keep whatever they showed before.
                if (UserPsyche.hasArchetypes(psyche)) {
                    val first: Archetype? = it.firstArchetype(PODIUM)
                    val second: Archetype? = it.secondArchetype(PODIUM)
                    val third: Archetype? = it.thirdArchetype(PODIUM)
                    // A missing place becomes an empty name, so byName is still called and all
                    // three places are drawn.
                    val firstAchetype = first?.archetypeName ?: ""
                    val secondAchetype = second?.archetypeName ?: ""
                    val thirdAchetype = third?.archetypeName ?: ""
                    val firstUser: GCUserArchetype = GCUserArchetype.byName(firstAchetype)
                    val secondUser: GCUserArchetype = GCUserArchetype.byName(secondAchetype)
                    val thirdUser: GCUserArchetype = GCUserArchetype.byName(thirdAchetype)
                    // Without a known gender the podium alternates male and female figures
                    val genderForUse =
                        if (gender == GCGender.UNKNOWN) GCGender.MALE else gender
                    showArchetype(firstUser, genderForUse, firstPlace)
                    // With an UNKNOWN gender the places get MALE, FEMALE and MALE. With a known
                    // gender, such as FEMALE, all three use it.
                    showArchetype(secondUser, if (gender == GCGender.UNKNOWN) GCGender.FEMALE else gender, secondPlace)
                    showArchetype(
                        thirdUser,
                        if (gender == GCGender.UNKNOWN) GCGender.MALE else gender,
                        thirdPlace
                    )

                }
            }
            // Strength words and psyche are drawn after the podium, and only when a psyche exists.
            psyche?.let {
                showStrengthWords(it.strengthWords)
                showPsyche(it, progress, canShowTextResult)
            }
        } else {
            // Clears the podium and passes null so the subclass hides the strength words. The
            // psyche is still shown below.
            hideTopArchetypes()
            showStrengthWords(null)
            psyche?.let { showPsyche(it, progress, canShowTextResult) }
        }
    }
}
