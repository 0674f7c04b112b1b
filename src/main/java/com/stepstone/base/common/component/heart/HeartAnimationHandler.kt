/*
 * Runs two scale animations on a heart view: a one-shot shrink through a scale transition followed
 * by springs, and a repeating pulse built by AnimatorFactory. Timing, scale and spring values are
 * read from resources on each call. The springs and pulse animator are kept in fields, so a new
 * call can cancel or end the previous run before replacing it. The spring utility is injected in
 * init and must be set before animateHeart runs.
 */
package com.stepstone.base.common.component.heart

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.stepstone.base.util.animation.AnimatorFactory
import com.stepstone.base.util.animation.SCSpringUtil
import com.transitionseverywhere.extra.Scale
import app.di3.ScopeManager
import javax.inject.Inject
import app.resources.ConfigIntegerIds
import app.resources.StringIds

/**
 * Handler for heart's animations.
 */
class HeartAnimationHandler(private val context: Context) {

    private var scaleXSpring: SpringAnimation? = null
    private var scaleYSpring: SpringAnimation? = null

    private var linearAnimator: AnimatorSet? = null

    /**
     * ScopeManager fills this in init, and animateHeart would throw if injection had not set it.
     */
    @Inject
    lateinit var springUtil: SCSpringUtil

    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    fun animateHeart(view: View, parent: ViewGroup) {
        val springStiffness = context.resources.getInteger(ConfigIntegerIds.sc_heart_spring_stiffness).toFloat()
        val animationDuration = context.resources.getInteger(ConfigIntegerIds.sc_heart_animation_duration)
        val delay = context.resources.getInteger(ConfigIntegerIds.sc_heart_animation_delay)
        val dampingRatio = context.resources.getString(StringIds.sc_heart_damping_ratio).toFloat()
        val minimalScale = context.resources.getString(StringIds.sc_heart_spring_minimal_scale).toFloat()

        // Both springs are always created together, so a non-null Y spring means an earlier run
        // whose springs must be cancelled before they are replaced.
        if (scaleYSpring != null) {
            scaleXSpring?.cancel()
            scaleYSpring?.cancel()
        }

        scaleXSpring = springUtil.createSpringAnimation(view, DynamicAnimation.SCALE_X, 1f, springStiffness, dampingRatio)

        scaleYSpring = springUtil.createSpringAnimation(view, DynamicAnimation.SCALE_Y, 1f, springStiffness, dampingRatio)

        val scaleTransition = Scale(minimalScale)
                .addTarget(view)
                .setInterpolator(FastOutSlowInInterpolator())
                .addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        // The springs start only after the shrink ends, moving the view away from
                        // minimalScale with the 1f they were created with.
                        scaleXSpring?.start()
                        scaleYSpring?.start()
                    }
                })
                .setDuration(animationDuration.toLong())
                .setStartDelay(delay.toLong())

        // The transition must be armed before scaleX and scaleY change, so it animates from the
        // current scale down to minimalScale instead of jumping.
        TransitionManager.beginDelayedTransition(parent, scaleTransition)
        view.scaleX = minimalScale
        view.scaleY = minimalScale
    }

    fun startLinearAnimation(view: View) {
        linearAnimator?.end()

        val linearAnimMinScale = context.resources.getString(StringIds.sc_heart_linear_minimal_scale).toFloat()
        val linearAnimMaxScale = context.resources.getString(StringIds.sc_heart_linear_maximum_scale).toFloat()

        val linearAnimationDuration = context.resources.getInteger(ConfigIntegerIds.sc_linear_animation_duration)

        linearAnimator = AnimatorFactory.createPulseAnimator(view,
                linearAnimMinScale, linearAnimMaxScale, linearAnimationDuration.toLong(), -1)
        linearAnimator?.start()
    }

    fun cancelLinearAnimation(view: View) {
        linearAnimator?.end()
        // Ending the pulse leaves its last scale on the view, so full size is restored here.
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
