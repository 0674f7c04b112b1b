/*
 * A listing header view inflates its own layout and, outside the layout editor, injects its
 * helpers from the hosting activity's scope. bindJobSection stores the visibility mode and fills
 * the title, company, date, location and logo views through a shared configurator. It then shows
 * the header and registers the title and location views with an offset calculator.
 * getHeaderImportantViewsPositionsOnScreen reads offsets from that calculator, so it reflects the
 * views registered by the latest bind.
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
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.fromHtml
import dagger.hilt.android.internal.managers.FragmentComponentManager
import transition.findChildViewLazy
import app.listing.model.ListingItem
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.ui.contract.JobDetailsVisibility
import app.ui.contract.JobHeaderView
import app.di3.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAttractorBaitHeaderComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), JobHeaderView {

    /**
     * Assigned at the start of each bind and passed only to the logo binding; nothing else here
     * reads it.
     */
    private lateinit var headerComponentMode: JobDetailsVisibility

    /**
     * Child lookups are lazy, so they resolve only on first access, after init has inflated the
     * layout into this view.
     */
    private val jobTitleTextView: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_title)
    private val companyNameTextView: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_company_name)
    private val dateTextView: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_date)
    private val locationTextView: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_location)

    private val companyLogoContainer: FrameLayout by findChildViewLazy(ViewIdResources.sc_component_listing_header_company_logo_container)
    private val companyLogoSpace: View by findChildViewLazy(ViewIdResources.sc_component_listing_header_company_logo_right_space)
    private val companyLogoImageView: NetworkImageView by findChildViewLazy(ViewIdResources.sc_component_listing_header_company_logo)

    /**
     * Filled by the injection in init, so this and the calculator below are only usable when that
     * injection ran.
     */
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)

    /**
     * Nothing here sets this, so location is bound with false on every bind.
     */
    private var isLocationHighlighted = false

    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)

    init {
        inflate(context, LayoutIds.sc_component_attractor_listing_header_content, this)
        // In the layout preview there is no activity scope to inject from, so injection is skipped
        // there.
        if (!isInEditMode) {
            ScopeManager.injectIntoActivityScope(this@SCAttractorBaitHeaderComponent, activity())
        }
    }

    override fun bindJobSection(listing: ListingItem, componentConfiguration: JobDetailsVisibility) {
        headerComponentMode = componentConfiguration

        jobTitleTextView.text = fromHtml(listing.title.orEmpty())
        listingViewDetailsConfigurator.bindCompanyName(listing.location, companyNameTextView)
        listingViewDetailsConfigurator.bindLogo(
            listing.postedDate,
            companyLogoImageView,
            companyLogoContainer,
            companyLogoSpace,
            headerComponentMode
        )

        listingViewDetailsConfigurator.bindJobTitle(listing.isHighlighted, jobTitleTextView, context)
        listingViewDetailsConfigurator.bindDateRange(
            listing.applicationId.toString(),
            listing.createdAt.toString(),
            listing.minSalary.toString(),
            dateTextView
        )
        listingViewDetailsConfigurator.bindLocation(
            listing.company,
            listing.distance,
            listing.rating,
            locationTextView,
            isLocationHighlighted
        )

        // The header is made visible only once every field has been bound.
        visibility = View.VISIBLE

        // Resetting and then registering title and location means later offset reads refer to this
        // bind's views.
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.setViews(jobTitleTextView, locationTextView)
    }

    /**
     * Casts whatever the context resolves to; a result that is not an Activity throws
     * ClassCastException.
     */
    fun activity() = FragmentComponentManager.findActivity(context) as Activity

    /**
     * Re-applies only the title styling, leaving the other bound fields as they are.
     */
    fun setJobTitleHighlighted(isHighlighted: Boolean) {
        listingViewDetailsConfigurator.bindJobTitle(isHighlighted, jobTitleTextView, context)
    }

    /**
     * Hands this whole header to the caller's modifier, so the caller can change it directly.
     */
    override fun setHeaderViewAction(modifier: (View) -> Unit) {
        modifier(this)
    }

    /**
     * measuredHeight is 0 until the view has been measured, so the height entry is only meaningful
     * after layout.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            putInt("titlePositionY", listingDetailsLabelsOffsetInToolbarCalculator.getFirstViewOffset())
            putInt("descriptionPositionY", listingDetailsLabelsOffsetInToolbarCalculator.getSecondViewOffset())
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    /**
     * The same line limit goes to all four text views, not to the logo views.
     */
    override fun setTextPropertiesLineLimit(maxLines: Int) {
        jobTitleTextView.maxLines = maxLines
        companyNameTextView.maxLines = maxLines
        locationTextView.maxLines = maxLines
        dateTextView.maxLines = maxLines
    }

}
