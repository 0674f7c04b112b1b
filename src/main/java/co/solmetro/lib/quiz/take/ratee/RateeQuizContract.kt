package co.solmetro.lib.quiz.take.ratee

/**
 * The ratee take-quiz screen (the user rates someone else), as QuizTakeContract is the self-quiz
 * one; nothing is called on it beyond the take-quiz screen itself.
 */
interface RateeQuizContract
