/*
 * Drives a data-binding user card: the binding type is a type parameter, and subclasses inflate
 * that binding and draw into it. showUser decides from canShowTextResult and quiz progress whether
 * results are visible. If so, it maps the psyche's podium archetypes to GCUserArchetype values and
 * calls showArchetype for places 1 to 3, then showStrengthWords and showPsyche. If not, it calls
 * hideTopArchetypes and showStrengthWords(null), but showPsyche still runs whenever a psyche
 * exists.
 */
package co.solmetro.lib.quiz.complete.usercard

import androidx.databinding.ViewDataBinding

import app.core.feature.psyche.archetype.ArchetypePosition.PODIUM
import app.core.feature.psyche.archetype.selection.firstArchetype
import app.core.feature.psyche.archetype.selection.secondArchetype
import app.core.feature.psyche.archetype.selection.thirdArchetype
import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.arch.binding.GCBaseBindingViewFragment
import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.api.model.response.Archetype
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype

abstract class GCBaseUserCardFragment<OUTPUT : BindingOutput, BINDING : ViewDataBinding> :
    GCBaseBindingViewFragment<OUTPUT, BINDING>(),
    UserCardView {
    /**
     * These are the position values sent to showArchetype. Subclasses branch on firstPlace and
     * secondPlace and treat anything else as third.
     */
    val firstPlace = 1
    val secondPlace = 2
    val thirdPlace = 3
    protected abstract fun showArchetype(gcmArchetype: GCUserArchetype, gender: GCGender, position: Int)
    protected abstract fun hideTopArchetypes()

    /**
     * Overwritten by every showUser call before it is used.
     */
    private var showResults: Boolean = false

    override fun showUser(
        user: User,
        progress: List<QuizProgress>?,
        psyche: UserPsyche?,
        canShowTextResult: Boolean,
        canShowPicResult: Boolean
    ) {
        // The `|| progress == null` clause makes a missing progress list count as finished. For
        // example, canShowTextResult true with null progress shows results. With a list whose
        // first quiz is unfinished, results are hidden. When canShowTextResult is false, results
        // are always shown.
        showResults = if (canShowTextResult) {
            QuizProgress.isFirstQuizFinished(progress ?: emptyList()) || progress == null
        } else {
            true
        }
        if (showResults) {
            val gender = GCGender.fromString(user.attributes.gender)
            psyche?.let {
                // When this check fails, no showArchetype call is made, and the podium keeps its
                // previous contents and visibility.
                if (UserPsyche.hasArchetypes(psyche)) {
                    val first: Archetype? = it.firstArchetype(PODIUM)
                    val second: Archetype? = it.secondArchetype(PODIUM)
                    val third: Archetype? = it.thirdArchetype(PODIUM)
                    // Absent archetypes fall back to an empty name, so every place still gets a
                    // byName lookup and a showArchetype call.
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
                    // Gender is resolved per place: UNKNOWN gives MALE, FEMALE, MALE for places 1
                    // to 3, and a known gender is used for all three.
                    showArchetype(secondUser, if (gender == GCGender.UNKNOWN) GCGender.FEMALE else gender, secondPlace)
                    showArchetype(
                        thirdUser,
                        if (gender == GCGender.UNKNOWN) GCGender.MALE else gender,
                        thirdPlace
                    )

                }
            }
            // This runs after the podium, so showPsyche sees the archetypes already drawn. A null
            // psyche skips both calls.
            psyche?.let {
                showStrengthWords(it.strengthWords)
                showPsyche(it, progress, canShowTextResult)
            }
        } else {
            // Passing null makes the subclass hide the strength words. The tagline from showPsyche
            // can still appear without any archetypes.
            hideTopArchetypes()
            showStrengthWords(null)
            psyche?.let { showPsyche(it, progress, canShowTextResult) }
        }
    }
}
