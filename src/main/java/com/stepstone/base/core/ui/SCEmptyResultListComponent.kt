/*
 * Empty-results view that holds a job alert banner child and lets callers set its text, click
 * action and visibility. At construction, an injected experiment decides whether the banner and
 * the details section start hidden or shown.
 */
package com.stepstone.base.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.util.experiment.resultlist.RemoveEmptyResultsJASuggestionExperiment
import javax.inject.Inject
import transition.findChildViewLazy
import transition.setClickAction

class SCEmptyResultListComponent(context: Context, attrs: AttributeSet? = null) : SCEmptyListViewComponent(context, attrs) {

    @Inject
    lateinit var removeEmptyResultsJASuggestionExperiment: RemoveEmptyResultsJASuggestionExperiment

    private val bannerDelegate = findChildViewLazy<JobAlertBannerComponent>(ViewResIds.sc_empty_result_list_ja_banner)

    init {
        updateBannerVisibility()
    }

    private fun updateBannerVisibility() {
        // Banner and details always share one visibility here, chosen by the experiment flag.
        if (removeEmptyResultsJASuggestionExperiment.isEnabled) {
            this.setBannerVisible(false)
            this.setDetailsVisible(false)
        } else {
            this.setBannerVisible(true)
            this.setDetailsVisible(true)
        }
    }

    override fun getLayoutIdRes() = LayoutResIds.sc_component_empty_result_list_view

    /**
     * Each access reads the delegate's value. The banner is looked up by the
     * sc_empty_result_list_ja_banner ID.
     */
    private val bannerView
        get() = bannerDelegate.value

    fun setBannerContent(what: String, where: String) {
        bannerView.title = what
        bannerView.subtitle = where
    }

    fun setBannerOnClickListener(clickListener: View.() -> Unit) {
        // The receiver-style callback runs with the banner as its this.
        bannerView.setClickAction { clickListener(this) }
    }

    fun setBannerVisible(visible: Boolean) {
        bannerView.isVisible = visible
    }
}
