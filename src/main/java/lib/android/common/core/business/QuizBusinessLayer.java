package lib.android.common.core.business;

import co.solmetro.android.core.api.feature.user.position.UserPosition;
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress;

import io.reactivex.Observable;

import java.util.List;

/**
 * The quiz library's quizzes and the user's progress in them.
 */
public interface QuizBusinessLayer {
    /** The user's progress in each of their quizzes. */
    Observable<List<QuizProgress>> getQuizzes();

    /** The user's progress in the quizzes of the position's company. */
    Observable<List<QuizProgress>> getQuizProgress(UserPosition position);
}
