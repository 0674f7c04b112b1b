/*
 * A full-width create-alert bar for listing screens that supplies the base component's layout and
 * apply source, then sets its own size and background.
 */
package com.stepstone.base.common.component.alerts

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.alert.AlertHost
import app.analytics.events2.ApplySource
import app.resources.Dimens
import app.resources.DrawableResources
import app.resources.LayoutIds

class CreateAlertBarListingComponent
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null) : SCBaseCreateAlertComponent(context, attrs), AlertHost {

    override val layoutResId: Int = LayoutIds.sc_component_create_alert_bar_listing

    override val jobAgentSource: ApplySource = ApplySource.FROM_LISTING

    init {
        // This works because the overriding properties above are initialized before this `init`
        // block runs, so `layoutResId` is already set when it is read.
        initView()
        // Parents may replace these params when the view is added to them.
        layoutParams =
                LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minimumHeight = context.resources.getDimensionPixelOffset(Dimens.sc_btn_create_alert_height)
        setBackgroundResource(DrawableResources.sc_component_create_alert_bar_listing_background)
    }
}
