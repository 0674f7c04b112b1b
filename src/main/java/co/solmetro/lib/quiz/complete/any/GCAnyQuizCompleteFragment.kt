/*
 * Builds the completion screen shown after any quiz and forwards every tap on it to the presenter
 * held as `output`. `onViewReady` sets up the header, click handlers and accuracy views, then
 * calls `output.onViewsInitialized`. `showQuizProgress` hands the progress list to the presenter's
 * user card presenter and then either adds the user card child fragment or refreshes the existing
 * one. Adding the child fires `onAttachFragment`, which links that fragment and the user card
 * presenter to each other.
 */
package co.solmetro.lib.quiz.complete.any

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.commonui.ArcView
import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.tracking.model.GCScreen
import co.solmetro.lib.quiz.complete.usercard.GCAnyQuizCompleteUserCardFragment
import co.solmetro.lib.quiz.start.R

open class GCAnyQuizCompleteFragment : GCBaseViewFragment<AnyQuizCompletePresenter>(), AnyQuizCompleteView {
    override fun getLayoutRes() = R.layout.fragment_quiz_complete_any

    private val shareView: View?
        get() = contentView.findViewById(R.id.tvShare)


    protected lateinit var tvAccuracyHeader: View
    protected lateinit var rlAccuracyContainer: View
    protected lateinit var tvTakeNextQuiz: View

    /**
     * The progress is attached to the card presenter before the branch below, so the add path and
     * the refresh path both start from this list.
     */
    override fun showQuizProgress(quizProgressList: List<QuizProgress>) {
        val userCardPresenter = output.userCardPresenter
        userCardPresenter.setScreen(GCScreen.QUIZ_COMPLETE)
        userCardPresenter.attachQuizProgress(quizProgressList)

        findView<View>(contentView, R.id.rlStrengthCardContainer)?.visibility = View.VISIBLE
        findView<View>(contentView, R.id.quiz_complete_fragment_user_container)?.visibility = View.VISIBLE

        // With no child in the container, a new card is added and `onAttachFragment` wires it up.
        // Otherwise the existing card is only refreshed, which avoids stacking a second card on
        // repeat calls.
        if (findChildFragment<Fragment>(R.id.quiz_complete_fragment_user_container) == null) {
            addChildFragment(R.id.quiz_complete_fragment_user_container, createUserCardFragment(), false)
        } else {
            userCardPresenter.refresh()
        }
    }

    override fun onViewReady() {
        findView<View>(contentView, R.id.header_content_container)?.let {
            ViewUtils.prepareHeader(it)
        }

        ViewUtils.setOnClick(contentView.findViewById<View>(R.id.tvShareInsights)) {
            output.onShareInsightsClicked()
        }
        ViewUtils.setOnClick(contentView.findViewById<View>(R.id.ivCloseQuiz)) {
            output.onCloseClicked()
        }

        shareView?.let {
            ViewUtils.setOnClick(it) {
                output.onShareClicked()
            }
        }

        findView<View>(contentView, R.id.ivQuizCheck)?.visibility = View.VISIBLE

        // Both accuracy views are forced fully opaque here.
        tvAccuracyHeader = contentView.findViewById<View>(R.id.tvAccuracyHeader)
            .apply {
                alpha = 1f
            }
        rlAccuracyContainer = contentView.findViewById<View>(R.id.rlAccuracyContainer)
            .apply {
                alpha = 1f
            }

        val accuracyArcView = contentView.findViewById<View>(R.id.accuracyArc) as ArcView
        val accuracyBonusView = contentView.findViewById<View>(R.id.tvAccuracyBonus) as TextView
        val accuracyDescriptionView = contentView.findViewById<View>(R.id.tvAccuracyDescription) as TextView

        // Called once the header, close, share and accuracy views are set up. The
        // take-more-quizzes button below is wired after this call.
        output.onViewsInitialized()

        tvTakeNextQuiz = contentView.findViewById<View>(R.id.tvTakeMoreQuizzes)
        ViewUtils.setClickListener(tvTakeNextQuiz) {
            output.onTakeMoreQuizzesClicked()
        }
    }

    /**
     * Links each attached `GCAnyQuizCompleteUserCardFragment` both ways: the card presenter gets
     * the fragment as its view, and the fragment gets that presenter as its output. Any other
     * child fragment only gets the base handling.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is GCAnyQuizCompleteUserCardFragment) {
            val userCardPresenter = output.userCardPresenter
            userCardPresenter.attachView(fragment)
            fragment.setOutput(userCardPresenter)
        }
    }

    override fun setIcon(icon: Int) {
        findView<ImageView>(contentView, R.id.ivQuizIcon)?.setImageResource(icon)
    }

    override fun setTitle(title: String) {
        val tvQuizTitle = contentView.findViewById<TextView>(R.id.tvQuizTitle)
        tvQuizTitle?.text = title
        // `TextView.textSize` is in sp, so the title is shown at 19sp.
        tvQuizTitle.textSize = 19f
    }

    /**
     * Open so subclasses can supply their own card. It is only used when the container has no
     * child yet.
     */
    protected open fun createUserCardFragment(): GCAnyQuizCompleteUserCardFragment = GCAnyQuizCompleteUserCardFragment()
}
