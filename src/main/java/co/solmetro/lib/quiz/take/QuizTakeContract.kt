package co.solmetro.lib.quiz.take

/**
 * Output of the self-quiz screen (the user rates themself).
 */
interface QuizTakeContract : TakeQuizOutput
