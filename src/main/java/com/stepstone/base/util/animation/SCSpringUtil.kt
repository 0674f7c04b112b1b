/*
 * Wraps the androidx SpringAnimation setup so callers get an animation of one view property
 * already carrying its spring parameters.
 */
package com.stepstone.base.util.animation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import javax.inject.Inject

/**
 * Builds spring animations of a view property towards a final value.
 */
class SCSpringUtil @Inject constructor() {

    /**
     * The SpringForce rests at finalPosition with the given stiffness and damping. The animation
     * is only configured here, and the caller must start it.
     */
    fun createSpringAnimation(
        view: View,
        property: DynamicAnimation.ViewProperty,
        finalPosition: Float,
        stiffness: Float,
        dampingRatio: Float
    ): SpringAnimation = SpringAnimation(view, property).setSpring(
        SpringForce(finalPosition).setStiffness(stiffness).setDampingRatio(dampingRatio)
    )
}
