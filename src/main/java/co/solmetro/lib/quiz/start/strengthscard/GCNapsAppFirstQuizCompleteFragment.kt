/*
 * Displays the first-quiz completion screen as the view of FirstQuizCompleteViewPresenter.
 * onViewReady binds the header views and routes close and CTA clicks to the presenter output. It
 * then schedules a delayed fade-in of the CTA, which also scrolls the content to the bottom. When
 * the presenter calls showQuizProgress, the progress list goes to the user card presenter and a
 * user card child fragment is added once. onAttachFragment then links that child and the user card
 * presenter in both directions. setIcon, setTitle and applyBrand write into views bound in
 * onViewReady, so they depend on it having run.
 */
package co.solmetro.lib.quiz.start.strengthscard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.solmetro.android.arch.ViewContract
import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.commonui.GCTextView
import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.complete.usercard.UserCardPresenter
import co.solmetro.lib.quiz.start.R
import co.solmetro.lib.quiz.start.strengthscard.card.GCNapsFirstQuizUserCardFragment

class GCNapsAppFirstQuizCompleteFragment : GCBaseViewFragment<FirstQuizCompleteViewPresenter>(), FirstQuizCompleteView {

    private lateinit var llQuizHeaderBackground: View
    private lateinit var ivQuiz: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var tvQuizTitle: GCTextView
    lateinit var firstQuizCompleteScroll: ScrollView
    private lateinit var goodCoCta: View

    override fun getLayoutRes(): Int {
        return R.layout.fragment_naps_quiz_complete_first
    }

    override fun onViewReady() {
        val scrollContent = contentView.findViewById(R.id.firstQuizCompleteScrollContent) as ViewGroup
        firstQuizCompleteScroll = contentView.findViewById(R.id.firstQuizCompleteScroll)
        // A safe call is used, so a layout without this check icon is tolerated.
        contentView.findViewById<View>(R.id.ivQuizCheck)?.visibility = View.VISIBLE

        llQuizHeaderBackground = contentView.findViewById(R.id.layoutHeader)
        ivQuiz = contentView.findViewById(R.id.ivHeaderIcon)
        tvQuizTitle = contentView.findViewById(R.id.tvHeaderTitle)
        ivClose = contentView.findViewById(R.id.ivCloseQuiz)
        goodCoCta = contentView.findViewById(R.id.good_co_cta)

        ViewUtils.setOnClick(ivClose) {
            output.onCloseClicked()
        }
        ViewUtils.setOnClick(goodCoCta) {
            output.onHeaderClicked()
        }
        ViewUtils.prepareHeader(contentView.findViewById(R.id.layoutHeader));

        ViewUtils.prepareWindow(activity)
        ViewUtils.prepareStatusBar(activity)

        // Start animation after a delay
        startFadeIn()
    }

    private fun startFadeIn() {

        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
        fadeInAnimator.duration = 300
        // The fade waits 10000 ms and then runs for 300 ms, moving the CTA alpha from 0 to 1 on
        // each frame.
        fadeInAnimator.startDelay = 10000
        fadeInAnimator.addUpdateListener { animator ->
            goodCoCta.alpha = animator.animatedValue as Float
        }

        //Scroll to bottom when the fade-in starts
        fadeInAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Scroll to the bottom of the ScrollView
                firstQuizCompleteScroll.post {
                    animateScrollToBottom(firstQuizCompleteScroll)
                }
            }
        })
        fadeInAnimator.start()
    }
    private fun animateScrollToBottom(scrollView: ScrollView) {
        // The target offset is computed so the last child's bottom edge plus the padding lines up
        // with the viewport bottom. For example, a child bottom of 2000, padding of 40 and height
        // of 1200 give a scrollY of 840.
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
        val bottom = lastChild.bottom + scrollView.paddingBottom
        // Smooth scroll animation
        val animator = ObjectAnimator.ofInt(
            scrollView, "scrollY", bottom - scrollView.height
        )
        // ObjectAnimator animates the scrollY property from its current value to the target over
        // 400 ms.
        animator.duration = 400
        animator.start()
    }

    //region user card quiz results fragment
    override fun showQuizProgress(quizProgressList: List<QuizProgress>) {

        val userCardPresenter = output.userCardPresenter
        // The child is looked up first, so repeated progress updates neither re-add the card nor
        // re-attach the progress list once it exists.
        var fragment = findChildFragment<Fragment>(R.id.quiz_complete_fragment_user_container)
        if (fragment == null) {
            userCardPresenter.attachQuizProgress(quizProgressList)
            addChildFragment(
                R.id.quiz_complete_fragment_user_container,
                createUserCardFragment(),
                false
            )
        }
    }

    private fun createUserCardFragment(): GCNapsFirstQuizUserCardFragment<UserCardPresenter> {
        return GCNapsFirstQuizUserCardFragment()
    }

    //endregion

    @Suppress("UNCHECKED_CAST")
    override fun onAttachFragment(fragment: Fragment) {
        // The user card presenter gets this fragment as its view, and the fragment gets the
        // presenter as its output, so each can call the other.
        if (fragment is GCNapsFirstQuizUserCardFragment<*>) {
            val userCardPresenter = output.userCardPresenter
            userCardPresenter.attachView(fragment as ViewContract)
            // suppress unchecked warnings because interface does not have concrete class's type
            (fragment as GCBaseViewFragment<UserCardPresenter>).setOutput(userCardPresenter)
        }
    }

    override fun setIcon(iconRes: Int) {
        ivQuiz.setImageResource(iconRes)
    }

    override fun setTitle(title: String) {
        tvQuizTitle.text = title
    }

    override fun applyBrand(brand: GCBrandResource) {
        val ctx = context
        // context is null while the fragment is detached, in which case no brand styling is
        // applied.
        if (ctx != null) {
            // Brand fields hold color resource ids, resolved to actual colors through the context.
            llQuizHeaderBackground.setBackgroundColor(ContextCompat.getColor(ctx, brand.headerBackgroundColor))
            ivQuiz.setColorFilter(
                ContextCompat.getColor(
                    ctx,
                    brand.headerImageColor
                ), PorterDuff.Mode.SRC_IN
            )
            tvQuizTitle.setTextColor(ContextCompat.getColor(ctx, brand.headerTextColorId))
            // MULTIPLY blends the color with the close icon's own pixels, whereas SRC_IN on the
            // header icon replaces its color and keeps its shape.
            ivClose.setColorFilter(
                ContextCompat.getColor(
                    ctx,
                    brand.headerTextColorId
                ), PorterDuff.Mode.MULTIPLY
            )
            firstQuizCompleteScroll.background = brand.getQuizBackgroundColor(ctx)
        }
    }
}
