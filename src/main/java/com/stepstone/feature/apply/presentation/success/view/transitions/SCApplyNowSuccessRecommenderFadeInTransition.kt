/*
 * A custom transition that fades each targeted view from transparent to opaque while sliding it up
 * by 32dp into its resting position, over 300ms after a 300ms delay. It captures no values, so
 * createAnimator uses only the view carried by endValues and returns null when there are none. The
 * dp-to-pixel helper is injected when the object is constructed, so the injector must be ready
 * before anyone creates one.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.common.os.SCDimensionUtil
import com.stepstone.base.util.injection.Injector
import javax.inject.Inject

internal class SCApplyNowSuccessRecommenderFadeInTransition : Transition() {

    companion object {
        private const val FADE_IN_DISPLACEMENT_TO_ZERO_DP = 32F
        private const val FADE_IN_DELAY = 300L
        private const val FADE_IN_DURATION = 300L
    }

    @Inject
    lateinit var dimensionUtil: SCDimensionUtil

    init {
        Injector.inject(this)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
    }

    override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        endValues?.let {
            val view = endValues.view
            // Hiding the view before the animator starts keeps it invisible during the start
            // delay; without this it would show at full opacity, then jump to 0 when the fade
            // begins.
            view.alpha = 0F
            // The 32dp offset goes through the injected helper, so the slide distance scales with
            // the screen instead of being a fixed pixel count.
            val displacement = dimensionUtil.dpToPx(FADE_IN_DISPLACEMENT_TO_ZERO_DP)
            return AnimatorSet().apply {
                playTogether(
                        ObjectAnimator.ofFloat(view, View.ALPHA, 0F, 1F),
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, displacement, 0F)
                )
                // The delay and duration add up, so each target finishes 600ms after the
                // transition starts.
                startDelay = FADE_IN_DELAY
                duration = FADE_IN_DURATION
            }
        }
        return null
    }
}
