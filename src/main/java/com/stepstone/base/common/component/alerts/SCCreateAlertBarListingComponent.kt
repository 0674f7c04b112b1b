/*
 * A full-width create-alert bar for listing screens that reports ApplySource.FROM_LISTING as its
 * job agent source and takes its layout from layoutResId; the init block calls the inherited
 * initView and then sets match-parent width, wrap-content height, a minimum height and a selector
 * background.
 */
package com.stepstone.base.common.component.alerts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.stepstone.base.DimenIds
import com.stepstone.base.DrawableIds
import com.stepstone.base.LayoutIds
import app.analytics.events2.ApplySource
import app.alert.AlertHost

class SCCreateAlertBarListingComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SCBaseCreateAlertComponent(context, attrs), AlertHost {

    override val layoutResId: Int = LayoutIds.sc_component_create_alert_bar_listing

    override val jobAgentSource: ApplySource = ApplySource.FROM_LISTING

    init {
        // Called from this subclass's init rather than from the base constructor, so the
        // overridden layoutResId is already assigned when initView runs.
        initView()
        layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        minimumHeight = context.resources.getDimensionPixelOffset(DimenIds.sc_btn_create_alert_height)
        setBackgroundResource(DrawableIds.sc_component_create_alert_bar_listing_background_selector)
    }

}
