/*
 * Holds the ratee quiz's parcelable state, saved through Parceler: the parent binding state in
 * parentSate, plus the peer quizzes.
 */
package co.solmetro.lib.quiz.take.ratee

import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.core.api.model.quiz.general.Quiz
import org.parceler.Parcel

class GCTakeRateeQuizPresenter {

    @Parcel
    class State(
        var parentSate: BindingOutput.State,
        var peerQuizzes: List<Quiz>
    ) : BindingOutput.State
}
