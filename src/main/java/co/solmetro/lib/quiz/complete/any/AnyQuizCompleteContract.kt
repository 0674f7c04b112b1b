package co.solmetro.lib.quiz.complete.any

import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.lib.quiz.complete.usercard.UserCardPresenter

/** What a presenter shows on the completion screen of any quiz. */
interface AnyQuizCompleteView {
    fun showQuizProgress(quizProgressList: List<QuizProgress>)

    fun setIcon(icon: Int)

    fun setTitle(title: String)
}

/** What the completion screen of any quiz tells its presenter. */
interface AnyQuizCompletePresenter : BindingOutput {
    /** The presenter of the user card the screen shows under its header. */
    val userCardPresenter: UserCardPresenter

    fun onViewsInitialized()

    fun onShareClicked()

    fun onShareInsightsClicked()

    fun onTakeMoreQuizzesClicked()

    fun onCloseClicked()
}
