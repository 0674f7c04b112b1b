package com.stepstone.base.util.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewAnimationUtils
import javax.inject.Inject
import kotlin.math.hypot
import kotlin.math.max

/**
 * Circular reveal of a screen from the point the user tapped: the view grows from that point in the ripple colour,
 * which then fades into the window background.
 */
class SCRevealUtil @Inject constructor() {

    /**
     * @param bounds the tapped point on screen, `[x, y]`
     */
    fun reveal(
        view: View,
        bounds: IntArray,
        listener: AnimatorListenerAdapter,
        rippleColor: Int,
        windowBackgroundColor: Int
    ) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val centerX = bounds[0] - location[0]
        val centerY = bounds[1] - location[1]
        // The circle must reach the farthest corner of the view.
        val finalRadius = hypot(
            max(centerX, view.width - centerX).toDouble(),
            max(centerY, view.height - centerY).toDouble()
        ).toFloat()

        view.setBackgroundColor(rippleColor)
        view.visibility = View.VISIBLE

        val reveal: Animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, finalRadius)
        reveal.duration = REVEAL_DURATION_MS

        val colorFade = ValueAnimator.ofObject(ArgbEvaluator(), rippleColor, windowBackgroundColor)
        colorFade.duration = COLOR_FADE_DURATION_MS
        colorFade.addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }

        AnimatorSet().apply {
            playSequentially(reveal, colorFade)
            addListener(listener)
            start()
        }
    }

    private companion object {
        const val REVEAL_DURATION_MS = 400L
        const val COLOR_FADE_DURATION_MS = 200L
    }
}
