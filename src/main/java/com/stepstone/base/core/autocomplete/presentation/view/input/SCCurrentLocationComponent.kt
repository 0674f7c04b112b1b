/*
 * Shows a location indicator inside this LinearLayout and starts or clears an animation on its
 * locationView. Each start loads a new instance of the animation resource, and each stop clears
 * whatever animation the view holds.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import app.resources.AnimationResources
import databinding.CurrentLocationBinding

class SCCurrentLocationComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    private var binding: CurrentLocationBinding = CurrentLocationBinding.inflate(LayoutInflater.from(context), this, true)

    fun stopLocationAnimation() {
        binding.locationView.clearAnimation()
    }

    /**
     * The animation is loaded again on every call and replaces any animation that is running.
     */
    fun startLocationAnimation() {
        val locationAnimation: Animation =
            AnimationUtils.loadAnimation(context, AnimationResources.st_anim_location)
        binding.locationView.startAnimation(locationAnimation)
    }
}
