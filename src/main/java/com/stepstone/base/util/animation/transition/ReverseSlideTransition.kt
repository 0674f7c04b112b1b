package com.stepstone.base.util.animation.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * [SlideTransition] the other way: each target moves down by [factor] of its height, and stands in
 * place again once the slide ends.
 */
class ReverseSlideTransition(factor: Float) : SlideTransition(factor) {

    override fun createSlide(view: View, offset: Float): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, offset).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.translationY = 0f
                }
            })
        }
}
