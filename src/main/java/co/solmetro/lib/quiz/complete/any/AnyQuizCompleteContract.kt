package co.solmetro.lib.quiz.complete.any

import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress

/** What a presenter shows on the completion screen of any quiz. */
interface AnyQuizCompleteView {
    fun showQuizProgress(quizProgressList: List<QuizProgress>)

    fun setIcon(icon: Int)

    fun setTitle(title: String)
}

/** What the completion screen of any quiz tells its presenter. */
interface AnyQuizCompletePresenter : BindingOutput {
    fun onViewsInitialized()

    fun onShareClicked()

    fun onShareInsightsClicked()

    fun onTakeMoreQuizzesClicked()

    fun onCloseClicked()
}
