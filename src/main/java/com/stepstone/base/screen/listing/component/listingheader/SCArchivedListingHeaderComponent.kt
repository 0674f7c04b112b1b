/*
 * Shows the header of an archived listing: title, company name and logo, archived date, a divider
 * and an unarchive icon. On construction it inflates its layout, binds views and injects a text
 * configurator and a toolbar offset calculator. bind() has the configurator fill the views and
 * then registers the title with the calculator. Once that is done,
 * getHeaderImportantViewsPositionsOnScreen can report the title offset together with the header's
 * measured height.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.LayoutIds
import com.stepstone.base.listingdetails.container.fragment.listener.UnArchiveClickListener
import app.listing2.ListingModel
import com.stepstone.base.screen.listing.component.SCListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import toothpick.ktp.delegate.EagerDelegateProvider
import app.ui.contract.JobDetailsVisibility
import app.ui.contract.JobHeaderView as ListingHeaderView

class SCArchivedListingHeaderComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    ListingHeaderView, HeaderPositionsProvider {

    /**
     * Throws ClassCastException if the view was created with a context that is not an Activity.
     */
    override val activity: Activity
        get() = context as Activity

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_company_logo)
    lateinit var companyLogoImageView: NetworkImageView

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_title)
    lateinit var jobTitleTextView: TextView

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_company_name)
    lateinit var companyNameTextView: TextView

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_company_logo_right_space)
    lateinit var companyLogoSpace: View

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_company_logo_container)
    lateinit var companyLogoContainer: FrameLayout

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_divider)
    lateinit var divider: View

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_application_state_icon)
    lateinit var archivedDateIcon: ImageView

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_application_state)
    lateinit var archivedDateTextView: TextView

    @BindView(com.stepstone.base.R.id.sc_component_archived_listing_header_unarchive_icon)
    lateinit var unArchiveIcon: ImageView

    /**
     * Both delegates are filled by Injector.inject in init, which is skipped in edit mode, so they
     * must not be read there.
     */
    private val listingDetailsLabelsOffsetInToolbarCalculator: SCListingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(SCListingDetailsLabelsOffsetInToolbarCalculator::class.java)
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)

    init {
        // The layout must be inflated before ButterKnife.bind, because the bound views exist only
        // after inflation.
        inflate(context, LayoutIds.sc_component_archived_listing_header_content, this)
        ButterKnife.bind(this)

        // the layout editor has no activity to inject from
        if (!isInEditMode) {
            Injector.inject(this, activity)
        }
    }

    /**
     * Sets the title text before the configurator runs, so setJobTitleEnabled styles a title that
     * is already filled in.
     */
    override fun bind(listing: ListingModel, componentConfiguration: JobDetailsVisibility) {
        jobTitleTextView.text = listing.title

        with(listingViewDetailsConfigurator) {
            setCompanyName(listing.companyName, companyNameTextView, componentConfiguration)
            setArchivedDate(listing, archivedDateIcon, archivedDateTextView)
            setCompanyLogo(
                listing.companyLogoUrl,
                companyLogoImageView,
                companyLogoContainer,
                companyLogoSpace,
                componentConfiguration
            )
            setJobTitleEnabled(listing.isActive, jobTitleTextView, context)
            setDividerVisibility(divider, componentConfiguration)
        }


        visibility = View.VISIBLE
        // Offsets are cleared before the title is registered, so firstOffset reflects only this
        // binding's title view.
        listingDetailsLabelsOffsetInToolbarCalculator.resetOffsets()
        listingDetailsLabelsOffsetInToolbarCalculator.setViews(jobTitleTextView)
    }

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            // The title position comes from the calculator, which gets its view only in bind(), so
            // this should be called after bind().
            putInt(
                "titlePositionY",
                listingDetailsLabelsOffsetInToolbarCalculator.firstOffset
            )

            // measuredHeight is 0 until the view has gone through a measure pass.
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    /**
     * The same limit is applied to all three text views; the logo views are not affected.
     */
    override fun setTextPropertiesLineLimit(lineLimit: Int) {
        jobTitleTextView.maxLines = lineLimit
        companyNameTextView.maxLines = lineLimit
        archivedDateTextView.maxLines = lineLimit
    }

    override fun setJobTitleEnabled(enabled: Boolean) {
        listingViewDetailsConfigurator.setJobTitleEnabled(enabled, jobTitleTextView, context)
    }

    /**
     * Runs the lambda with this header view as its receiver.
     */
    override fun applyModifier(modifier: View.() -> Unit) {
        modifier.invoke(this)
    }

    /**
     * Each call installs a new click handler on the unarchive icon. applyStatusId is passed
     * through unchanged, even when it is null.
     */
    override fun setUnArchiveClickListener(
        unArchiveOnClickListener: UnArchiveClickListener,
        applyStatusId: Int?
    ) {
        ViewUtils.setOnClickListener(unArchiveIcon) {
            unArchiveOnClickListener.onUnArchiveClick(applyStatusId)
        }
    }

}
