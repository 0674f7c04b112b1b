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

    /**
     * Looked up on each access; the layout may lack this view, so it is nullable and bound only
     * when present.
     */
    private val shareView: View?
        get() = view.findViewById(R.id.tvShare)


    protected lateinit var tvAccuracyHeader: View
    protected lateinit var rlAccuracyContainer: View
    protected lateinit var tvTakeNextQuiz: View

    override fun showQuizProgress(quizProgressList: List<QuizProgress>) {
        // Screen and progress list are pushed into the presenter before the card is added or
        // refreshed, so the card reads current data either way.
        val userCardPresenter = presenter.getUserCardPresenter()
        userCardPresenter.setScreen(GCScreen.QUIZ_COMPLETE)
        userCardPresenter.setQuizProgressList(quizProgressList)

        view.findView<View>(R.id.rlStrengthCardContainer)?.visibility = View.VISIBLE
        view.findView<View>(R.id.quiz_complete_fragment_user_container)?.visibility = View.VISIBLE

        // The user card child is added only once; later progress updates reuse it and refresh its
        // presenter instead of stacking another fragment.
        if (findChildFragment(R.id.quiz_complete_fragment_user_container) == null) {
            addChildFragment(R.id.quiz_complete_fragment_user_container, createUserCardFragment(), false)
        } else {
            userCardPresenter.refresh()
        }
    }

    override fun initViews() {
        view.findView<View>(R.id.header_content_container)?.let {
            ViewUtils.setupHeader(it)
        }

        ViewUtils.setOnClick(view.findViewById<View>(R.id.tvShareInsights)) {
            presenter.onShareInsightsClicked()
        }
        ViewUtils.setOnClick(view.findViewById<View>(R.id.ivCloseQuiz)) {
            presenter.onCloseClicked()
        }

        shareView?.let {
            ViewUtils.setOnClick(it) {
                presenter.onShareClicked()
            }
        }

        view.findView<View>(R.id.ivQuizCheck)?.visibility = View.VISIBLE

        // Alpha is forced to 1 here, so these views show at once with no fade-in.
        tvAccuracyHeader = view.findViewById<View>(R.id.tvAccuracyHeader)
            .apply {
                alpha = 1f
            }
        rlAccuracyContainer = view.findViewById<View>(R.id.rlAccuracyContainer)
            .apply {
                alpha = 1f
            }

        val accuracyArcView = view.findViewById<View>(R.id.accuracyArc) as ArcView
        val accuracyBonusView = view.findViewById<View>(R.id.tvAccuracyBonus) as TextView
        val accuracyDescriptionView = view.findViewById<View>(R.id.tvAccuracyDescription) as TextView

        presenter.onViewsInitialized()

        tvTakeNextQuiz = view.findViewById<View>(R.id.tvTakeMoreQuizzes)
        ViewUtils.setClickListener(tvTakeNextQuiz) {
            presenter.onTakeMoreQuizzesClicked()
        }
    }

    /**
     * Wires each attached user card fragment to the shared presenter, in both directions, so a
     * recreated card is also connected.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is GCAnyQuizCompleteUserCardFragment) {
            val userCardPresenter = presenter.getUserCardPresenter()
            userCardPresenter.attachView(fragment)
            fragment.attachPresenter(userCardPresenter)
        }
    }

    override fun setIcon(icon: Int) {
        view.findView<ImageView>(R.id.ivQuizIcon)?.setImageResource(icon)
    }

    override fun setTitle(title: String) {
        val tvQuizTitle = view.findViewById<TextView>(R.id.tvQuizTitle)
        tvQuizTitle?.text = title
        // Runs after the null-safe assignment without a null check, so a missing title view throws
        // here.
        tvQuizTitle.textSize = 19f
    }

    protected open fun createUserCardFragment(): GCAnyQuizCompleteUserCardFragment = GCAnyQuizCompleteUserCardFragment()
}
