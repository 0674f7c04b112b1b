/*
 * Builds the completion screen for a first quiz, which reveals its result through a chained
 * animation. `initViews` caches views into fields, calls `presenter.onViewsInitialized`, wires the
 * close, share and take-more taps, and then starts the chain. The chain runs a delayed fade-in of
 * the accuracy header and container while scrolling to the bottom. It then scales the arc and
 * bonus text up, replays the arc progress from 0, scales them back down, and finally starts the
 * share shimmer. Each step is launched from the previous step's `onAnimationEnd`. A user card
 * child fragment is added once by `showQuizProgress` and linked to the presenter's user card
 * presenter in `onAttachFragment`.
 */
package co.solmetro.lib.quiz.complete.first

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.commonui.ArcView
import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.tracking.model.GCScreen
import co.solmetro.lib.quiz.start.strengthscard.FirstQuizCompleteViewPresenter
import co.solmetro.lib.quiz.start.strengthscard.FirstQuizCompleteView
import co.solmetro.lib.quiz.complete.first.card.GCFirstQuizUserCardFragment
import co.solmetro.lib.quiz.start.R
import co.solmetro.shimmer.ShimmerFrameLayout

/**
 * Fade-in duration in milliseconds.
 */
private const val TIMEOUT: Long = 300
/**
 * Delay in milliseconds, 10 seconds, before the fade-in begins.
 */
private const val START_DELAY: Long = 10000
/**
 * Duration in milliseconds of each of the two scale steps.
 */
private const val ANIMATION_DURATION: Long = 200


open class GCFirstQuizCompleteFragment<ViewOutput : FirstQuizCompleteViewPresenter> : GCBaseViewFragment<ViewOutput>(), FirstQuizCompleteView {

    override fun getLayoutRes(): Int = R.layout.fragment_quiz_complete_first

    private lateinit var shareShimmer: ShimmerFrameLayout

    protected lateinit var tvAccuracyHeader: View

    protected lateinit var rlAccuracyContainer: View

    /**
     * Nullable and read only through safe calls. If the view is missing, the arc steps are
     * skipped. The setter is private, so subclasses can read the view but not replace it.
     */
    protected var accuracyArcView: ArcView? = null
        private set

    protected lateinit var tvAccuracyBonus: TextView

    protected lateinit var tvTakeNextQuiz: View

    protected lateinit var firstQuizCompleteScroll: ScrollView

    override fun initViews() {
        shareShimmer = view.findViewById<View>(R.id.shareShimmer) as ShimmerFrameLayout
        tvAccuracyHeader = view.findViewById(R.id.tvAccuracyHeader)
        rlAccuracyContainer = view.findViewById(R.id.rlAccuracyContainer)
        accuracyArcView = view.findViewById(R.id.accuracyArc)
        tvAccuracyBonus = view.findViewById(R.id.tvAccuracyBonus)
        val accuracyDescriptionView = view.findViewById<View>(R.id.tvAccuracyDescription) as TextView
        tvTakeNextQuiz = view.findViewById<View>(R.id.tvTakeMoreQuizzes)

        val scrollContent = view.findViewById<View>(R.id.firstQuizCompleteScrollContent) as ViewGroup
        firstQuizCompleteScroll = view.findViewById<View>(R.id.firstQuizCompleteScroll) as ScrollView
        val footer = view.findViewById<View>(R.id.footer) as ViewGroup

        // Runs after every field above is assigned and before the click handlers and animations
        // are set up.
        presenter.onViewsInitialized()

        view.findViewById<View>(R.id.ivQuizCheck)?.visibility = View.VISIBLE
        ViewUtils.setOnClick(view.findViewById<View>(R.id.ivCloseQuiz)) { presenter.onCloseClicked() }
        ViewUtils.setOnClick(view.findViewById<View>(R.id.tvShare)) { presenter.onShareClicked() }
        ViewUtils.setOnClick(tvTakeNextQuiz) { presenter.onTakeMoreQuizzesClicked() }

        // Kept last because the animators read the fields assigned above.
        initAnimations()
    }

    /**
     * Open so subclasses can replace the sequence. By default the arc stays hidden until the
     * scale-up step shows it.
     */
    protected open fun initAnimations() {
        accuracyArcView?.visibility = View.INVISIBLE
        startFadeInAnimation()
    }

    private fun startFadeInAnimation() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = TIMEOUT
            startDelay = START_DELAY
            // Header and container alpha both follow the value from 0 to 1 over 300 ms.
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                tvAccuracyHeader.alpha = value
                rlAccuracyContainer.alpha = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startScaleUpAnimation()
                }

                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    // `post` defers the scroll to the scroll view's message queue instead of
                    // running it inside the animator callback.
                    firstQuizCompleteScroll.post { scrollToBottom(firstQuizCompleteScroll) }
                }
            })
        }
        valueAnimator.start()
    }

    /**
     * For example, last child bottom 2000, padding 0, scrollY 0 and height 1200 give an offset of
     * 800, so scrollY animates from 0 to 800 over 400 ms.
     */
    private fun scrollToBottom(scrollView: ScrollView) {
        // Distance from the current visible bottom to the bottom of the last child
        val offset = scrollView.getChildAt(scrollView.childCount - 1).bottom + scrollView.paddingBottom - (scrollView.scrollY + scrollView.height)
        // The offset is added to the current scroll, so the target scrollY is the bottom.
        val animator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.scrollY + offset)
        animator.duration = 400
        animator.start()
    }

    /**
     * The arc's current progress is saved and the arc is reset to 0, so it can visibly fill back
     * up after growing to 1.4x. If the arc is null, the saved value is null, the chain ends after
     * this scale and the shimmer never starts.
     */
    private fun startScaleUpAnimation() {
        val startArcProgress = accuracyArcView?.progress
        accuracyArcView?.progress = 0f
        accuracyArcView?.visibility = View.VISIBLE

        createScaleAnimator(startValue = 1f, endValue = 1.4f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startArcProgress?.let { animateArcProgress(it) }
                }
            })
            start()
        }
    }

    /**
     * Fills the arc up to the saved value, then starts the scale-down step.
     */
    private fun animateArcProgress(endArcProgress: Float) {
        accuracyArcView?.animateProgress(endArcProgress, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startShimmerAnimation()
            }
        })
    }

    /**
     * Shrinks the arc and bonus text from 1.4x back to 1x, and only then starts the share shimmer.
     */
    private fun startShimmerAnimation() {
        createScaleAnimator(startValue = 1.4f, endValue = 1f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    shareShimmer.startShimmer()
                }
            })
            start()
        }
    }

    /**
     * Both scale steps share this animator, which scales the arc and bonus text together on both
     * axes for 200 ms.
     */
    private fun createScaleAnimator(startValue: Float, endValue: Float): ValueAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
        duration = ANIMATION_DURATION
        addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            accuracyArcView?.scaleX = value
            accuracyArcView?.scaleY = value
            tvAccuracyBonus.scaleX = value
            tvAccuracyBonus.scaleY = value
        }
    }

    /**
     * Links a `GCFirstQuizUserCardFragment` both ways: the card presenter gets it as its view, and
     * the fragment gets that presenter.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is GCFirstQuizUserCardFragment<*>) {
            val userCardPresenter = presenter.getUserCardPresenter()
            userCardPresenter.attachView(fragment)
            fragment.attachPresenter(userCardPresenter)
        }
    }

    override fun setIcon(icon: Int) {
        view.findView<ImageView>(R.id.ivQuizIcon)?.setImageResource(icon)
    }

    override fun setTitle(title: String) {
        view.findViewById<TextView>(R.id.tvQuizTitle)?.apply {
            text = title
        }
    }

    /**
     * Declared as plain `Fragment`, so a subclass's card is only linked in `onAttachFragment` if
     * it is a `GCFirstQuizUserCardFragment`.
     */
    protected open fun createUserCardFragment(): Fragment = GCFirstQuizUserCardFragment<ViewOutput>()

    override fun showQuizProgress(quizProgressList: List<QuizProgress>) {
        val userCardPresenter = presenter.getUserCardPresenter()
        userCardPresenter.setScreen(GCScreen.QUIZ_COMPLETE)
        // The progress list is passed only when the card is first created. On later calls only the
        // screen is set, and the existing card is neither updated nor refreshed.
        if (findChildFragment(R.id.quiz_complete_fragment_user_container) == null) {
            userCardPresenter.setQuizProgressList(quizProgressList)
            addChildFragment(R.id.quiz_complete_fragment_user_container, createUserCardFragment(), false)
        }
    }
}
