/*
 * A window transition that records no property values and, for each view present in the end scene,
 * builds a set of five animators. They play together after a 200 ms delay, fading the view in,
 * scaling it from zero and sliding it back from an offset. The offsets come from dimensionUtil,
 * which ServiceLocator fills in at construction, so that injection must succeed before any
 * animator is built.
 */
package com.stepstone.feature.login.presentation.loginflow.view.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import animation.PaperPlaneInterpolator
import com.stepstone.base.core.common.os.SCDimensionUtil
import injection.ServiceLocator
import javax.inject.Inject

class SCPaperPlaneTransition : Transition() {

    /**
     * Set only by ServiceLocator.inject in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dimensionUtil: SCDimensionUtil

    init {
        ServiceLocator.inject(this)
    }

    /**
     * Nothing is recorded, so the animation ignores the view's before and after state.
     */
    override fun captureStartValues(transitionValues: TransitionValues) = Unit

    override fun captureEndValues(transitionValues: TransitionValues) = Unit

    override fun createAnimator(
        sceneRoot: ViewGroup?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // A null endValues means the view is not in the end scene, so null is returned and it gets
        // no animation.
        endValues?.let {
            val view: View = it.view
            return buildAnimatorSet(view)
        }

        return null
    }

    // Fades and scales the view in while sliding it from an offset back to its own position.
    fun buildAnimatorSet(view: View): AnimatorSet {
        // Hidden at once so the view does not show at full opacity during the start delay, before
        // the alpha animator begins.
        view.alpha = 0f

        // The view starts 80 dp to the left and 54 dp below its final spot, and both offsets
        // animate to 0.
        val startTranslationX = dimensionUtil.dpToPx(-80f)
        val startTranslationY = dimensionUtil.dpToPx(54f)

        val animatorSet = AnimatorSet()

        // With these durations the view is fully opaque after 100 ms, full size at 200 ms and in
        // place at 600 ms, so the whole set runs 600 ms after its 200 ms delay.
        val alphaAnimator = ObjectAnimator.ofFloat(
            view,
            View.ALPHA,
            0f,
            1f
        ).apply { duration = 100L }

        val scaleXAnimator = ObjectAnimator.ofFloat(
            view,
            View.SCALE_X,
            0f,
            1f
        ).apply { duration = 200L }

        val scaleYAnimator = ObjectAnimator.ofFloat(
            view,
            View.SCALE_Y,
            0f,
            1f
        ).apply { duration = 200L }

        val translationXAnimator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            startTranslationX,
            0f
        ).apply { duration = 600L }

        val translationYAnimator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            startTranslationY,
            0f
        ).apply { duration = 600L }

        animatorSet.playTogether(
            alphaAnimator,
            scaleXAnimator,
            scaleYAnimator,
            translationXAnimator,
            translationYAnimator
        )

        // Set on the AnimatorSet, so it applies to every child animator.
        animatorSet.interpolator = PaperPlaneInterpolator()

        animatorSet.startDelay = 200L

        return animatorSet
    }

    companion object
}
