package co.solmetro.lib.quiz.take

/** Where the take-quiz screen goes when it is closed. */
interface TakeQuizRouter {
    /** allAnswered says whether every question of the quiz had an answer. */
    fun close(allAnswered: Boolean)
}
