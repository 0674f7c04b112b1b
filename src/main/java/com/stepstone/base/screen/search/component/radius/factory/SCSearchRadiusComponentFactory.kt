/*
 * Picks the radius view to build from a config flag, returning either a slider or a collapsed view
 * cast to whatever View subtype the caller asks for.
 */
package com.stepstone.base.screen.search.component.radius.factory

import android.app.Activity
import android.view.View
import javax.inject.Inject
import javax.inject.Singleton
import search.radius.view.CollapsedRadiusView
import search.radius.view.SliderRadiusView
import app.data.repository.ConfigRepository

@Singleton
class SCSearchRadiusComponentFactory @Inject constructor(
    private val configRepository: ConfigRepository
) {
    /**
     * The cast to T is unchecked, so T must be a type that both SliderRadiusView and
     * CollapsedRadiusView can be assigned to.
     */
    fun <T : View> createComponent(activity: Activity): T {
        return if (configRepository.isSliderRadiusEnabled()) {
            SliderRadiusView(activity)
        } else {
            CollapsedRadiusView(activity)
        } as T
    }
}
