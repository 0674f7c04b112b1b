/*
 * Pairs a fixed QuizProgress with a mutable expanded flag that starts false; only the flag can
 * change after construction.
 */
package co.solmetro.android.core.model;

import co.solmetro.android.core.api.model.quiz.progress.QuizProgress;

public class QuizProgressWrapper {

    private boolean expanded;

    private final QuizProgress quizProgress;

    //Constructors
    public QuizProgressWrapper(QuizProgress quizProgress) {
        this.quizProgress = quizProgress;
    }

    //Methods
    public QuizProgress getQuizProgress() {
        return quizProgress;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
