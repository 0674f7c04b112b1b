/*
 * Builds a pulsing scale animation in which each axis scales from minScale up to maxScale and back
 * down, with the two axis animators played together in one AnimatorSet. The caller starts, repeats
 * via repeatCount and cancels the returned set.
 */
package com.stepstone.base.util.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object AnimatorFactory {

    fun createPulseAnimator(
        view: View,
        minScale: Float,
        maxScale: Float,
        duration: Long,
        repeatCount: Int
    ): AnimatorSet {
        // The keyframes run min, max, min, so each cycle ends where the next begins and repeats
        // show no jump; X and Y share duration and repeatCount to stay in step.
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, minScale, maxScale, minScale)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, minScale, maxScale, minScale)

        val pulseAnimatorX = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder).apply {
            this.duration = duration
            this.repeatCount = repeatCount
        }

        val pulseAnimatorY = ObjectAnimator.ofPropertyValuesHolder(view, scaleYHolder).apply {
            this.duration = duration
            this.repeatCount = repeatCount
        }

        return AnimatorSet().apply {
            // with() makes the Y animator start at the same moment as X, so the view scales
            // uniformly.
            play(pulseAnimatorX).with(pulseAnimatorY)
        }
    }
}
