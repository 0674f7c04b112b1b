/*
 * Self quiz-taking fragment. When the base class asks for a pass action, it turns a long press on
 * the okay button into a developer dialog that asks how to pass the quiz.
 */
package co.solmetro.lib.quiz.take.self

import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.lib.quiz.take.GCTakeQuizFragment
import co.solmetro.lib.quiz.take.QuizTakeContract
import common.base.core.util.functions.ValueListener
import common.android.base.log.Logger

open class GCTakeSelfQuizFragment : GCTakeQuizFragment<QuizTakeContract>() {

    companion object {


        fun newInstance(): GCTakeSelfQuizFragment {
            return GCTakeSelfQuizFragment()
        }

        private val TAG = GCTakeSelfQuizFragment::class.java.name
    }

    override fun setupPassQuizAction(passQuizAction: ValueListener<Boolean>) {
        Logger.log(TAG, "Developer option enabled")
        // The first option, Randomly, sends true to the listener; the second, With default
        // answers, sends false.
        okayButton.setOnLongClickListener {
            ViewUtils.createDialog(
                context,
                "Developer mode!",
                "How would you like to pass this quiz?",
                "Randomly",
                "With default answers",
                { _, _ ->
                    passQuizAction.onValue(true)
                },
                { _, _ -> passQuizAction.onValue(false) }).show()
            // Returning true marks the long press as handled.
            true
        }
    }
}
