package co.solmetro.lib.quiz.take

import co.solmetro.android.arch.BindingOutput

/**
 * What the take-quiz screen reports to its presenter.
 */
interface TakeQuizOutput : BindingOutput {
    fun onCloseClicked()

    /** value is the slider position, 0 (left answer) to 1 (right answer). */
    fun onAnswerSelected(value: Float)

    fun onRephraseRequested()
}

/** What the ratee take-quiz screen (the user rates someone else) reports to its presenter. */
interface RateeQuizOutput : TakeQuizOutput
