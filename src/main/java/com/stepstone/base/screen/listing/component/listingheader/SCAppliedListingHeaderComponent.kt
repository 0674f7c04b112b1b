/*
 * Shows the job section of an applied listing's header. bindJobSection fills the title, company,
 * application state and logo from a ListingItem using a visibility configuration the caller
 * supplies, then registers the title with the offset calculator. Construction inflates the layout
 * first and then injects helpers from the activity scope. Callers can read back the title offset
 * and this view's measured height as a Bundle, cap text line counts, or change the view through
 * setHeaderViewAction.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ScopeManager
import app.listing.model.ListingItem
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.ui.contract.JobDetailsVisibility
import app.ui.contract.JobHeaderView
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.stripHtml
import dagger.hilt.android.internal.managers.ViewComponentManager
import toothpick.ktp.delegate.inject
import transition.findChildViewLazy

class SCAppliedListingHeaderComponent constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), JobHeaderView {

    private val jobTitle: TextView by findChildViewLazy(ViewIdResources.sc_component_applied_listing_header_title)

    private val companyName: TextView by findChildViewLazy(ViewIdResources.sc_component_applied_listing_header_company_name)

    private val applicationState: TextView by findChildViewLazy(ViewIdResources.sc_component_applied_listing_header_application_state)

    private val companyLogo: NetworkImageView by findChildViewLazy(ViewIdResources.sc_component_applied_listing_header_company_logo)

    private val companyLogoContainer: FrameLayout by findChildViewLazy(ViewIdResources.sc_component_applied_listing_header_company_logo_container)

    private val companyLogoRightSpace: View by findChildViewLazy(ViewIdResources.sc_component_applied_listing_header_company_logo_right_space)

    /**
     * Both delegates are filled when init injects this view into the activity scope.
     */
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by inject()
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by inject()

    /**
     * Inflating first lets the lazy child lookups resolve. Injection is skipped in the layout
     * editor.
     */
    init {
        inflate(context, LayoutIds.sc_component_applied_listing_header_content, this)
        if (!isInEditMode)
            ScopeManager.injectIntoActivityScope(this, resolveActivity())
    }

    /**
     * The calculator is reset on each bind, so later offset reads come only from this bind's
     * title.
     */
    override fun bindJobSection(listing: ListingItem, componentConfiguration: JobDetailsVisibility) {
        jobTitle.text = stripHtml(listing.title.orEmpty())
        listingViewDetailsConfigurator.bindCompanyName(listing.location, companyName)
        listingViewDetailsConfigurator.bindAppliedDate(listing, applicationState)
        listingViewDetailsConfigurator.bindLogo(
            listing.postedDate,
            companyLogo,
            companyLogoContainer,
            companyLogoRightSpace,
            componentConfiguration
        )
        listingViewDetailsConfigurator.bindJobTitle(listing.isHighlighted, jobTitle, context)
        visibility = View.VISIBLE
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.setViews(jobTitle)
    }

    /**
     * Applies the same maxLines to all three text views; for example, 1 limits each to a single
     * line.
     */
    override fun setTextPropertiesLineLimit(lines: Int) {
        jobTitle.maxLines = lines
        companyName.maxLines = lines
        applicationState.maxLines = lines
    }

    /**
     * Unwraps at most one Hilt fragment wrapper. Any other non-Activity context makes the cast
     * throw ClassCastException.
     */
    fun resolveActivity(): Activity {
        var context = context
        // Views created inside Hilt fragments get a wrapped context; unwrap it to reach the activity
        if (context is ViewComponentManager.FragmentContextWrapper) {
            context = context.baseContext
        }

        return context as Activity
    }

    /**
     * Re-applies only the title styling and leaves the other bound fields untouched.
     */
    fun updateJobTitleState(isHighlighted : Boolean){
        listingViewDetailsConfigurator.bindJobTitle(isHighlighted, jobTitle, context)
    }

    /**
     * titlePositionY comes from the title registered in the last bindJobSection.
     * offerHeaderComponentHeight is 0 until the view has been measured. Readers must use these
     * exact keys.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        val bundle = Bundle()
        bundle.putInt(
            "titlePositionY",
            listingDetailsLabelsOffsetInToolbarCalculator.getFirstViewOffset()
        )
        bundle.putInt(
            "offerHeaderComponentHeight",
            measuredHeight
        )
        return bundle
    }

    /**
     * Runs the lambda with this view as its receiver, so callers can change any View property in
     * place.
     */
    override fun setHeaderViewAction(modifier: View.() -> Unit) {
        this.modifier()
    }
}
