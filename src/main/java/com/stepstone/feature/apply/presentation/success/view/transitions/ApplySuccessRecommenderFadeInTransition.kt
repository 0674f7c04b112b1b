/*
 * Fades and slides a view into place. No values are captured, so createAnimator works on whatever
 * end view the framework supplies. It makes that view transparent, then after a 300 ms delay
 * animates alpha from 0 to 1 and translationY from 32 dp to 0 over 300 ms. The dp conversion uses
 * an SCDimensionUtil injected from the base scope when the transition is constructed.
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
import app.di3.ScopeManager
import javax.inject.Inject

class ApplySuccessRecommenderFadeInTransition : Transition() {

    @Inject
    lateinit var dimensionUtil: SCDimensionUtil

    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {}

    override fun captureEndValues(transitionValues: TransitionValues) {}

    override fun createAnimator(
        sceneRoot: ViewGroup?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // Without an end view there is nothing to bring in.
        if (endValues == null) return null
        val view: View = endValues.view
        // Set before the start delay so the view stays hidden for the first 300 ms.
        view.alpha = 0f
        val offset = dimensionUtil.dpToPx(32f)
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, offset, 0f)
            )
            startDelay = 300L
            duration = 300L
        }
    }

    companion object
}
