package co.solmetro.lib.quiz.take.self;

import co.solmetro.android.core.api.model.quiz.general.Quiz;
import co.solmetro.android.core.api.model.response.Archetype;
import co.solmetro.android.tracking.model.GCScreen;

import java.util.List;

/**
 * Where the self-quiz screen goes once the presenter is done with it; the host activity implements
 * it.
 */
public interface QuizTakeView {
    void navigateOnCloseScreen(boolean success);

    void navigateOnNotEnoughKarma(String reason);

    void navigateOnFirstQuizComplete(String likeOrDislike, String quizId, String questionId, GCScreen screen);

    void navigateOnQuizResult(String quizId, String influencerProfileId, String screenName, List<Archetype> archetypes);

    void navigateOnNextQuiz(String likeOrDislike, Quiz quizId);
}
