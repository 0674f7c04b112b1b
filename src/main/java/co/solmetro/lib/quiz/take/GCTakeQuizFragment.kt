/*
 * Runs the screen where a user answers one quiz question at a time by moving a slider. It is an
 * abstract fragment that implements the ViewContract methods and reports every user action to
 * output. onViewReady must run first: it binds all view fields, wires the close, rephrase and Next
 * taps to output, and hides the slider parts so that the intro animation can reveal them. Callers
 * then push the title, icon, question text, numbering and brand colors through the setters, and
 * Next stays disabled until the slider moves. attachLocalCacheManager must be called before
 * loadQuizIcon or onLowMemory, because both read the lateinit cache.
 */
package co.solmetro.lib.quiz.take

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.commonui.GCSnapShotViewFlipper
import co.solmetro.android.commonui.GCTextView
import co.solmetro.android.commonui.HorizontalProgress
import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.QuizDefaults
import co.solmetro.lib.quiz.start.R
import co.solmetro.lib.quiz.view.slider.GCTakeQuizSlider

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import core.app.base.common.cache.LocalCacheManager
import core.app.base.common.util.FlipAnimationUtils
import common.base.core.util.functions.ActionCallback
import common.base.core.util.functions.ValueListener

/**
 * OUTPUT receives the close, answer and rephrase events. Subclasses must implement
 * setupPassQuizAction, and they can override fadeOut or use answersContainer and okayButton.
 */
abstract class GCTakeQuizFragment<OUTPUT : TakeQuizOutput> : GCBaseViewFragment<OUTPUT>(), ViewContract {
    protected lateinit var ivClose: ImageView
    protected lateinit var ivQuizIcon: ImageView
    protected lateinit var tvQuizTitle: TextView
    /**
     * Held as a field so that onDestroyView can cancel the intro sequence built by
     * startInitialAnimation.
     */
    private val animatorSet = AnimatorSet()

    private lateinit var vfQuizAnswer: GCSnapShotViewFlipper
    private lateinit var llQuizHeaderBackground: View
    private lateinit var btnRephrase: View
    private lateinit var btnNext: View
    private lateinit var tvCurrentQuestion: GCTextView
    private lateinit var tvCurrentQuestionNumber: GCTextView
    private lateinit var tvCurrentQuestionLeftOption: GCTextView
    private lateinit var tvCurrentQuestionRightOption: GCTextView
    private lateinit var rlCurrentQuestion: ViewGroup
    private lateinit var currentQuestionBinding: View
    private lateinit var answersProgress: HorizontalProgress
    private lateinit var askMe: GCTextView
    private lateinit var answerSlider: GCTakeQuizSlider
    /**
     * Set only through attachLocalCacheManager. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var localCacheManager: LocalCacheManager

    /** The flipper that holds the answer. */
    protected val answersContainer: View
        get() = vfQuizAnswer

    /** The confirm (Next) button, for subclasses that attach extra gestures to it. */
    protected val okayButton: View
        get() = btnNext

    /**
     * Lets a subclass offer answering without the slider; the listener gets true for a random answer
     * and false for the default one.
     */
    abstract fun setupPassQuizAction(passQuizAction: ValueListener<Boolean>)

    override fun getLayoutRes(): Int = R.layout.fragment_take_quiz

    /**
     * Question-area views are looked up inside current_question_container, not the whole content
     * view. Because requireViewById throws when an id is missing, a layout mismatch fails here at
     * once instead of at first use.
     */
    override fun onViewReady() {
        llQuizHeaderBackground = contentView.requireViewById(R.id.llQuizHeaderBackground)
        vfQuizAnswer = contentView.requireViewById(R.id.vsQuizAnswer)
        currentQuestionBinding = contentView.requireViewById(R.id.current_question_container)
        ivClose = contentView.requireViewById(R.id.ivCloseQuiz)
        ivQuizIcon = contentView.requireViewById(R.id.ivQuizIcon)
        tvQuizTitle = contentView.requireViewById(R.id.tvQuizTitle)
        btnRephrase = currentQuestionBinding.requireViewById(R.id.ask_me_something_else_btn)
        answerSlider = currentQuestionBinding.requireViewById(R.id.current_question_slider)
        btnNext = currentQuestionBinding.requireViewById(R.id.btnNext)
        tvCurrentQuestion = currentQuestionBinding.requireViewById(R.id.current_question_tv)
        tvCurrentQuestionNumber = currentQuestionBinding.requireViewById(R.id.current_question_number_tv)
        tvCurrentQuestionLeftOption = currentQuestionBinding.requireViewById(R.id.current_question_left_answer_tv)
        tvCurrentQuestionRightOption = currentQuestionBinding.requireViewById(R.id.current_question_right_answer_tv)
        rlCurrentQuestion = currentQuestionBinding.requireViewById(R.id.question_section_rl)
        answersProgress = currentQuestionBinding.requireViewById(R.id.questions_answers_progress)
        askMe = currentQuestionBinding.requireViewById(R.id.ask_me_something_else)

        // Prepares both faces of the flipper, its duplicateView and contentView, so that
        // flipAnswer can later just call startFlip.
        FlipAnimationUtils.setup(vfQuizAnswer, 2f, vfQuizAnswer.duplicateView, vfQuizAnswer.contentView)

        ViewUtils.setClickListener(ivClose) {
            output.onCloseClicked()
        }

        ViewUtils.setClickListener(btnRephrase) {
            fadeOut()
        }

        // valueSelected is read at tap time, so the answer sent is the slider position when Next
        // is pressed.
        ViewUtils.setScaleClickListener(btnNext, btnNext, 0.93f, 75, ActionCallback {
            output.onAnswerSelected(answerSlider.valueSelected)
        })

        // This is the only place that enables Next. resetAnswer disables it, so each question
        // needs a slider move before it can be confirmed.
        answerSlider.setOnSliderMovedListener(object : GCTakeQuizSlider.OnSliderMovedListener {
            override fun onSliderMoved() {
                btnNext.isEnabled = true
            }
        })

        ViewUtils.prepareHeader(contentView.findViewById(R.id.header_content_container))
        ViewUtils.prepareWindow(activity)
        ViewUtils.prepareStatusBar(activity)

        // Starts the slider parts invisible. The intro animators are the only code here that
        // brings them back, so skipping playInitialAnimation leaves them hidden.
        answerSlider.sliderBackground.alpha = 0f
        answerSlider.buttonToSlide.alpha = 0f
        answerSlider.circleAnimatedView.alpha = 0f

        // Answers without the slider. The Boolean from the subclass picks
        // QuizDefaults().answer(random), and the result goes to the same onAnswerSelected that
        // Next uses.
        setupPassQuizAction(ValueListener { random -> output.onAnswerSelected(QuizDefaults().answer(random)) })
    }

    init {
        QuizDefaults()
    }

    override fun loadQuizIcon(url: String?, @DrawableRes placeholder: Int, shouldBeCached: Boolean) {
        // A bitmap already cached under this url is shown directly, with no Glide request. The
        // lookup runs twice, once for the check and once for the image.
        if (localCacheManager.get(url) != null) {
            ivQuizIcon.setImageBitmap(localCacheManager.get(url))
        } else {
            // Loads at the source's original size, with placeholder shown meanwhile. The custom
            // target still calls super so that the bitmap reaches ivQuizIcon before it is cached.
            ViewUtils.loadImage(ivQuizIcon, placeholder, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, object : BitmapImageViewTarget(ivQuizIcon) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    super.onResourceReady(resource, transition)
                    // Only successful loads reach this callback, so failed requests are never
                    // cached. The entry is keyed by the same url that the check above uses.
                    if (shouldBeCached) localCacheManager.put(url, resource)
                }
            })
        }
    }

    override fun hideCloseButton() {
        ivClose.animate().alpha(0f).start()
    }

    override fun playInitialAnimation() {
        startInitialAnimation()
    }

    /**
     * Clears the previous answer and locks Next until the slider listener enables it again.
     */
    override fun resetAnswer() {
        answerSlider.reset()
        btnNext.isEnabled = false
    }

    override fun flipAnswer() {
        vfQuizAnswer.startFlip()
    }

    /**
     * Stops any intro animators still running so that they no longer drive views from the
     * destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animatorSet.cancel()
    }

    override fun showRephraseButton() {
        btnRephrase.visibility = View.VISIBLE
    }

    override fun hideRephraseButton() {
        btnRephrase.visibility = View.GONE
    }

    override fun applyBrand(brand: GCBrandResource) {
        // With no attached context, all colors in this block are skipped, but the pulse color
        // below is still applied.
        context?.let { context ->
            llQuizHeaderBackground.setBackgroundColor(ContextCompat.getColor(context, brand.headerBackgroundColor))
            ivQuizIcon.setColorFilter(ContextCompat.getColor(context, brand.headerImageColor), PorterDuff.Mode.SRC_IN)
            tvQuizTitle.setTextColor(ContextCompat.getColor(context, brand.headerTextColorId))

            ivClose.setColorFilter(ContextCompat.getColor(context, brand.headerTextColorId), PorterDuff.Mode.MULTIPLY)

            currentQuestionBinding.background = brand.getQuizBackgroundColor(context)
            tvCurrentQuestionNumber.setTextColor(ContextCompat.getColor(context, brand.quizTextColorId))
            answersProgress.setProgressDrawable(brand.getQuizProgressColor(context))
            tvCurrentQuestion.setTextColor(ContextCompat.getColor(context, brand.quizTextColorId))
            tvCurrentQuestionLeftOption.setTextColor(ContextCompat.getColor(context, brand.quizTextColorId))
            tvCurrentQuestionRightOption.setTextColor(ContextCompat.getColor(context, brand.quizTextColorId))
            askMe.background = brand.getAskMeDifferentlyBackground(context)
            askMe.setTextColor(ContextCompat.getColor(context, brand.askMeDifferentlyColorId))

            btnNext.background = brand.getQuizNextBtnColor(context)

            answerSlider.setSliderColor(brand.getSliderColor(context))
            answerSlider.setSliderButtonColor(brand.getSliderButtonColor(context))
        }

        // pulseColorId is passed as it stands, without resolving it through ContextCompat.
        answerSlider.circleAnimatedView.setCircleColor(brand.pulseColorId)
    }

    override fun setQuizIcon(@DrawableRes iconRes: Int) {
        context?.let {
            ivQuizIcon.setImageDrawable(ContextCompat.getDrawable(it, iconRes))
        }
    }

    override fun setQuizTitle(title: String?) {
        tvQuizTitle.text = title
    }

    /**
     * The progress maximum follows the question count. For example, (3, 10) shows the formatted "3
     * of 10" string and sets max to 10f, so setAnswersProgress(3) fills three tenths.
     */
    override fun setQuestionNumber(questionNumber: Int, questionCount: Int) {
        tvCurrentQuestionNumber.text = getString(R.string.good_co_take_quiz_questions_number, questionNumber, questionCount)
        answersProgress.setMax(questionCount.toFloat())
    }

    override fun setAnswersProgress(value: Int) {
        answersProgress.applyProgress(value.toFloat(), true)
    }

    override fun setQuestion(question: String) {
        tvCurrentQuestion.text = question
    }

    override fun setLeftAnswer(answer: String) {
        tvCurrentQuestionLeftOption.text = answer
    }

    override fun setRightAnswer(answer: String) {
        tvCurrentQuestionRightOption.text = answer
    }

    override fun resetSliderButton() {
        answerSlider.resetButtonImage()
    }

    private fun startInitialAnimation() {
        val finalAnimation = AnimatorSet()
        finalAnimation.playTogether(collectAnimators())
        // The two background animators play together. Both the slider value animation and
        // finalAnimation are attached with before on the same builder, so both start together once
        // those first animators end. finalAnimation fades in all content views at once.
        animatorSet.play(loadAnimator(R.animator.quiz_initial_slider_background_animation)
                .apply { setTarget(answerSlider.sliderBackground) })
                .with(loadAnimator(R.animator.quiz_initial_slider_background_animation)
                        .apply { setTarget(answerSlider.buttonToSlide) })
                .before(loadAnimator(R.animator.quiz_initial_slider_value_animation)
                        .apply { setTarget(answerSlider) })
                .before(finalAnimation)
        animatorSet.start()
    }

    /** Fades the question out, asks for another one and fades it in. */
    protected open fun fadeOut() {
        // Fades out over 300 ms. Only after the fade ends is the new question requested and faded
        // back in over 400 ms, so the text swap happens while the section is invisible.
        rlCurrentQuestion.animate().alpha(0f).setDuration(300)
                .withEndAction {
                    output.onRephraseRequested()
                    rlCurrentQuestion.animate().alpha(1f).setDuration(400).start()
                }.start()
    }

    private fun collectAnimators(): List<Animator> {
        val result = mutableListOf<Animator>()
        // Every non-slider child of the question section gets its own content animator. The slider
        // is left out because its parts already have animators in startInitialAnimation. For
        // example, four children including the slider give three animators plus one for
        // circleAnimatedView.
        for (i in 0 until rlCurrentQuestion.childCount) {
            if (rlCurrentQuestion.getChildAt(i) !is GCTakeQuizSlider) {
                result.add(loadContentAnimator(rlCurrentQuestion.getChildAt(i)))
            }
        }
        result.add(loadContentAnimator(answerSlider.circleAnimatedView))
        return result
    }

    /**
     * Inflates a fresh animator for each call, because a single Animator holds only one target.
     */
    private fun loadContentAnimator(view: View): Animator =
            AnimatorInflater.loadAnimator(contentView.context, R.animator.quiz_initial_content_animation).apply {
                setTarget(view)
            }

    private fun loadAnimator(animatorRes: Int): Animator = AnimatorInflater.loadAnimator(context, animatorRes)

    /**
     * Empties the icon cache. Later loadQuizIcon calls fall back to Glide and refill it when
     * shouldBeCached is true.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        localCacheManager.clear()
    }

    override fun attachLocalCacheManager(localCacheManager: LocalCacheManager) {
        this.localCacheManager = localCacheManager
    }
}
