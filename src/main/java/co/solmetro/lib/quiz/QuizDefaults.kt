package co.solmetro.lib.quiz

import kotlin.random.Random

/**
 * Answers used when a quiz is passed without the slider (the developer option): the neutral middle
 * of the scale, or a random point on it.
 */
class QuizDefaults {
    val defaultAnswer: Float = 0.5f

    fun answer(random: Boolean): Float = if (random) Random.nextFloat() else defaultAnswer
}
