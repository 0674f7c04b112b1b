/*
 * Ratee quiz-taking screen that reuses the base quiz fragment and, when fading out, also fades its
 * answers container to invisible.
 */
package co.solmetro.lib.quiz.take.ratee

import android.view.animation.AccelerateInterpolator
import co.solmetro.lib.quiz.take.GCTakeQuizFragment
import co.solmetro.lib.quiz.take.RateeQuizOutput
import common.base.core.util.functions.ValueListener

class GCTakeRateeQuizFragment : GCTakeQuizFragment<RateeQuizOutput>(), RateeQuizContract {

    companion object {}

    override fun setupPassQuizAction(passQuizAction: ValueListener<Boolean>) {
    }

    override fun fadeOut() {
        super.fadeOut()
        // The factor-4 accelerate curve keeps the answers mostly visible at first, then drops
        // their opacity sharply near the end of the 500 ms.
        answersContainer.animate().alpha(0f).setDuration(500).setInterpolator(AccelerateInterpolator(4f)).start()
    }
}
