/*
 * Fills the quiz-complete user card from the inflated QuizCompleteUserCardBinding. The base
 * class's showUser decides whether results are visible and then calls hideTopArchetypes,
 * showArchetype, showStrengthWords and showPsyche here. showArchetype fills one of three podium
 * columns, each with a click handler that forwards to the presenter, and showPsyche sets the
 * tagline.
 */
package co.solmetro.lib.quiz.complete.usercard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.solmetro.android.core.api.feature.user.psyche.UserPsyche
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.lib.quiz.complete.databinding.QuizCompleteUserCardBinding
import co.solmetro.lib.quiz.start.R

class GCAnyQuizCompleteUserCardFragment : GCBaseUserCardFragment<UserCardPresenter, QuizCompleteUserCardBinding>(),
    UserCardView {
    override fun hideTopArchetypes() {
        binding.userProfileFragmentTopArchetypesContainer.visibility = View.GONE
    }

    override fun showStrengthWords(strengthWords: List<String>?) {
        // A null list, which the base class passes when results are hidden, and an empty list both
        // hide the view.
        if (strengthWords.isNullOrEmpty()) {
            binding.userProfileStrengthWordsView.visibility = View.GONE
        } else {
            // Clears the words from an earlier call first, because addWords would otherwise pile
            // onto them.
            binding.userProfileStrengthWordsView.removeAllViews()
            binding.userProfileStrengthWordsView.visibility = View.VISIBLE
            binding.userProfileStrengthWordsView.addWords(strengthWords, R.layout.list_item_strength_word)
        }
    }

    /**
     * The container is not used, so the binding is inflated without a parent.
     */
    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) =
        QuizCompleteUserCardBinding.inflate(inflater)

    /**
     * position is matched against the base class's place numbers. Any value other than 1 or 2,
     * including thirdPlace (3), fills the third column. The click handler keeps this call's
     * archetype and gender.
     */
    override fun showArchetype(gcmArchetype: GCUserArchetype, gender: GCGender, position: Int) {
        // This runs on every call, so it reverses an earlier hideTopArchetypes once any place is
        // drawn.
        binding.userProfileFragmentTopArchetypesContainer.visibility = View.VISIBLE
        when (position) {
            firstPlace -> {
                binding.firstArchetypeColumn.setArchetype(gcmArchetype, gender, 0) {
                    presenter.onArchetypeClick(
                        gcmArchetype,
                        gender
                    )
                }
                // Heights 100, 75 and 50 follow the places, so the top archetype's column is the
                // tallest.
                binding.firstArchetypeColumn.setColumnHeight(100f)
            }

            secondPlace -> {
                binding.secondArchetypeColumn.setArchetype(gcmArchetype, gender, 1) {
                    presenter.onArchetypeClick(
                        gcmArchetype,
                        gender
                    )
                }
                binding.secondArchetypeColumn.setColumnHeight(75f)
            }

            else -> {
                binding.thirdArchetypeColumn.setArchetype(gcmArchetype, gender, 2) {
                    presenter.onArchetypeClick(
                        gcmArchetype,
                        gender
                    )
                }
                binding.thirdArchetypeColumn.setColumnHeight(50f)
            }
        }
    }

    override fun showPsyche(userPsyche: UserPsyche, quizProgress: List<QuizProgress>?, canShowTextResult: Boolean) {
        // The tagline shows the toSelf sentence. When sentences is null it is hidden, so nothing
        // from an earlier user stays on screen.
        userPsyche.sentences?.let {
            binding.tvTagline.visibility = View.VISIBLE
            binding.tvTagline.text = it.toSelf
        } ?: kotlin.run { binding.tvTagline.visibility = View.GONE }
    }

    fun showHeadline(headline: String, canShowTextResult: Boolean) {

    }

    fun hideProgress() {

    }

    /**
     * Calls through presenter reach the inherited output.
     */
    private val presenter inline get() = output
}
