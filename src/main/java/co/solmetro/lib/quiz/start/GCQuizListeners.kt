package co.solmetro.lib.quiz.start

import co.solmetro.android.core.api.model.quiz.general.Quiz
import co.solmetro.lib.quiz.GCBrandResource

/** Told whether the user's first quiz can be taken. */
interface GCQuizLoadListener {
    fun onQuizLoaded(quiz: Quiz?, brandResource: GCBrandResource?)

    fun onQuizAlreadyCompleted()

    fun onError(e: Throwable?)
}

/** Told what the user does on the quiz screens; indexes are zero-based question positions. */
interface GCQuizScreenListener {
    fun onQuestionAnswered(index: Int)

    fun onClosedAtQuestion(index: Int)

    fun onQuizClosed()

    fun onQuizCompleted()
}

/** The host app's listeners; null clears one. GCQuizStarter and the quiz screens report to them. */
object GCQuizListeners {
    @JvmStatic
    var loadListener: GCQuizLoadListener? = null

    @JvmStatic
    var screenListener: GCQuizScreenListener? = null
}
