package com.stepstone.base.util.animation.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Slides its targets into place: each starts [factor] of its height lower and moves up to where it
 * stands.
 */
open class SlideTransition(private val factor: Float) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) = capture(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = capture(transitionValues)

    private fun capture(transitionValues: TransitionValues) {
        transitionValues.values[PROP_HEIGHT] = transitionValues.view.height
    }

    /** Targets slide whenever they are in both scenes, though nothing of them changes. */
    override fun isTransitionRequired(startValues: TransitionValues?, endValues: TransitionValues?) =
        startValues != null && endValues != null

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        val view = endValues?.view ?: return null
        val offset = view.height * factor
        return createSlide(view, offset)
    }

    protected open fun createSlide(view: View, offset: Float): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, offset, 0f)

    private companion object {
        const val PROP_HEIGHT = "transition:SlideTransition:height"
    }
}
