/*
 * A create-alert button for alert lists that reports ApplySource.FROM_ALERTS as its job agent
 * source; init calls the inherited initView and then setupLayout, which applies full width,
 * screen-content margins on every side except the bottom, a minimum height, a selector background
 * and a state-list animator.
 */
package com.stepstone.base.common.component.alerts

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.stepstone.base.AnimatorIds
import com.stepstone.base.DimenIds
import com.stepstone.base.DrawableIds
import com.stepstone.base.LayoutIds
import app.analytics.events2.ApplySource

class SCCreateAlertListButtonComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SCBaseCreateAlertComponent(context, attrs) {

    override val layoutResId: Int = LayoutIds.sc_component_create_alert_bar

    override val jobAgentSource: ApplySource = ApplySource.FROM_ALERTS

    init {
        // Runs in the subclass init, after layoutResId and jobAgentSource are assigned; those
        // overrides would not yet hold if the base class called it from its own constructor.
        initView()
        setupLayout()
    }

    private fun setupLayout() {
        val minimumHeight = context.resources.getDimensionPixelOffset(DimenIds.sc_btn_create_alert_height)
        val margin = context.resources.getDimension(DimenIds.sc_space_screen_content_default).toInt()
        layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                .apply {
                    setMargins(margin, margin, margin, 0)
                }
        // Qualified with this because the local minimumHeight above shadows the view property.
        this.minimumHeight = minimumHeight
        setBackgroundResource(DrawableIds.sc_component_create_alert_bar_background_selector)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorIds.sc_button_state_list_anim_material)
    }


}
