/*
 * A custom ConstraintLayout header that renders one ListingItem's job details: title, several text
 * labels, a company logo, an application-state line, a date and a CTA badge, plus a save button
 * and an optionally clickable location line. Construction inflates the layout, injects helper
 * providers from the activity scope and reads the locationClickable XML attribute. bindJobSection
 * stores the listing and a JobDetailsVisibility configuration in lateinit fields, then runs update
 * helpers that each fill a view and show or hide it. After binding, the title and location views
 * are handed to an offset calculator whose results, with the measured height, are exported as a
 * Bundle.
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
import app.animation.AnimationType
import app.di3.ScopeManager
import app.listing.model.ListingItem
import app.resources.LayoutIds
import app.resources.StyleableAttributeIds
import app.resources.ThemeAttrResources
import app.resources.ViewIdResources
import app.ui.contract.JobDetailsVisibility
import app.ui.contract.JobHeaderView
import app.ui.contract.LocationSelectable
import app.ui.contract.SaveableJobView
import app.ui.getThemeColor
import callbacks.Listener
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.common.component.heart.SaveButton
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.fromHtml
import com.stepstone.base.util.ListingCtaProvider
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import dagger.hilt.android.internal.managers.ViewComponentManager
import listeners2.EventListener
import toothpick.ktp.delegate.EagerDelegateProvider
import viewbinding.bindView
import transition.setClickAction

/**
 * The (Context, AttributeSet?) constructor lets this view be declared in XML layouts.
 */
class SCDefaultListingHeaderComponent : ConstraintLayout, JobHeaderView, SaveableJobView, LocationSelectable {

    private val jobTitleTextView by bindView<TextView>(ViewIdResources.sc_component_listing_header_title)
    private val employmentTypeTextView by bindView<TextView>(ViewIdResources.sc_component_listing_header_employment_type)
    private val sectorTextView by bindView<TextView>(ViewIdResources.sc_component_listing_header_sectors)
    private val salaryTextView by bindView<TextView>(ViewIdResources.sc_component_listing_header_salary)
    private val companyNameTextView by bindView<TextView>(ViewIdResources.sc_component_listing_header_company_name)
    private val dateTextView by bindView<TextView>(ViewIdResources.sc_component_listing_header_date)
    private val locationComponent by bindView<TextView>(ViewIdResources.sc_component_listing_header_location)
    private val companyLogoContainer by bindView<FrameLayout>(ViewIdResources.sc_component_listing_header_company_logo_container)
    private val companyLogoSpace by bindView<View>(ViewIdResources.sc_component_listing_header_company_logo_right_space)
    private val appliedDateTextView by bindView<TextView>(ViewIdResources.sc_component_listing_header_application_state)
    private val companyLogoImageView by bindView<NetworkImageView>(ViewIdResources.sc_component_listing_header_company_logo)
    private val saveButton by bindView<SaveButton>(ViewIdResources.sc_component_favourite_star)
    private val dateCtaTextView by bindView<TextView>(ViewIdResources.sc_component_listing_header_date_cta)

    /**
     * These providers are filled by the activity-scope injection in the constructor; in the layout
     * editor no injection runs, so they are only usable at runtime.
     */
    private val listingCtaProvider: ListingCtaProvider by EagerDelegateProvider(ListingCtaProvider::class.java)
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by EagerDelegateProvider(SCJobApplicationStateDataProvider::class.java)
    private val uriUtils: SCUriUtil by EagerDelegateProvider(SCUriUtil::class.java)
    private val volleyUtil: SCVolleyUtil by EagerDelegateProvider(SCVolleyUtil::class.java)
    private val listingDateLabelProvider: ListingDateLabelProvider by EagerDelegateProvider(ListingDateLabelProvider::class.java)

    /**
     * Set from the XML attribute; it stays false when the view is created without attributes,
     * which leaves no click action attached and keeps the location line disabled in
     * updateLocation.
     */
    private var locationClickable: Boolean = false
    /**
     * Read at click time by the action installed in setLocationClickable, so it may be set before
     * or after construction.
     */
    private var onLocationClickListener: EventListener? = null

    /**
     * Both lateinit fields are assigned only in bindJobSection; the update helpers read them and
     * would throw UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var listing: ListingItem
    private lateinit var configuration: JobDetailsVisibility

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflation must come first: the bindView lookups, including the one readAttributes
        // reaches through setLocationClickable, need the inflated children.
        inflate(context, LayoutIds.sc_component_listing_header_content, this)

        // Skipped in the layout editor, where there is no activity to inject from.
        if (!isInEditMode) {
            ScopeManager.injectIntoActivityScope(this, getActivity())
        }

        if (attrs != null) {
            readAttributes(attrs)
        }
    }

    /**
     * Uses listing.postedDate as the image address. The container and its spacer appear only when
     * the configuration's description flag is on. A non-empty value is made absolute through
     * uriUtils, while null or empty is passed to the image view unchanged.
     */
    private fun updateCompanyLogo() {
        val logoUrl = listing.postedDate
        if (configuration.isDescriptionVisible()) {
            val completeUrl = if (!logoUrl.isNullOrEmpty()) uriUtils.getAbsoluteUrl(logoUrl) else logoUrl
            companyLogoImageView.setImageUrl(completeUrl, volleyUtil.imageLoader)
            companyLogoContainer.visibility = View.VISIBLE
            companyLogoSpace.visibility = View.VISIBLE
        } else {
            companyLogoContainer.visibility = View.GONE
            companyLogoSpace.visibility = View.GONE
        }
    }

    private fun readAttributes(attributesSet: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attributesSet, StyleableAttributeIds.SCDefaultListingHeaderComponent, 0, 0)
        try {
            // Defaults to true when the attribute is absent from the XML.
            locationClickable = typedArray.getBoolean(StyleableAttributeIds.SCDefaultListingHeaderComponent_locationClickable, true)
            setLocationClickable(locationClickable)
        } finally {
            // Recycling in finally returns the typed array even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    /**
     * Both an icon and a label are required: a 0 icon resource or a null label hides the view. The
     * icon goes in the left compound-drawable slot.
     */
    private fun updateAppliedDate() {
        val stateIcon = jobApplicationStateDataProvider.getStateIcon(listing)
        val stateLabel = jobApplicationStateDataProvider.getStateLabel(listing)
        if (stateIcon == 0 || stateLabel == null) {
            appliedDateTextView.visibility = View.GONE
        } else {
            appliedDateTextView.setCompoundDrawablesWithIntrinsicBounds(stateIcon, 0, 0, 0)
            appliedDateTextView.text = stateLabel
            appliedDateTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows listing.location parsed as HTML; the view is hidden when the raw value is null or
     * empty.
     */
    private fun updateCompanyName() {
        companyNameTextView.text = fromHtml(listing.location.orEmpty())
        companyNameTextView.visibility = if (!listing.location.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateDate() {
        // True only when none of the values is null or zero
        fun allNonZero(vararg values: Long?): Boolean = values.none { it == null || it == 0L }

        // All three of applicationId, createdAt and minSalary must be non-null and non-zero. For
        // example, values (12, 1700, 0) give an empty label. Only the first two are passed to the
        // provider, and a null result also becomes empty, which hides the view.
        val dateText = if (allNonZero(listing.applicationId, listing.createdAt, listing.minSalary)) {
            listingDateLabelProvider.getListingDateLabel(listing.applicationId!!, listing.createdAt!!) ?: ""
        } else {
            ""
        }

        dateTextView.text = dateText
        dateTextView.visibility = if (dateText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateEmploymentType() {
        // The same salaryText value is both displayed and passed to the configuration to decide
        // visibility.
        employmentTypeTextView.text = listing.salaryText
        employmentTypeTextView.visibility = if (configuration.isEmploymentTypeVisible(listing.salaryText)) View.VISIBLE else View.GONE
    }

    private fun updateJobTitle() {
        jobTitleTextView.text = fromHtml(listing.title.orEmpty())
    }

    private fun updateLocation() {
        // The line is hidden when company is null, empty or whitespace-only.
        locationComponent.text = listing.company
        locationComponent.visibility = if (listing.company.isNullOrBlank()) View.GONE else View.VISIBLE

        val hasDistance = listing.distance != 0.0
        val hasRating = listing.rating != 0.0

        // Enabled only when clickable and at least one of distance or rating is non-zero. For
        // example, clickable with distance 0.0 and rating 4.5 gives enabled, while both 0.0
        // disables it even if clickable.
        locationComponent.isEnabled = locationClickable && (hasDistance || hasRating)
    }

    private fun updateSalary() {
        // Displays employerName, and visibility is decided by the configuration from that same
        // value.
        salaryTextView.text = listing.employerName
        salaryTextView.visibility = if (configuration.isSalaryVisible(listing.employerName)) View.VISIBLE else View.GONE
    }

    private fun updateSector() {
        // Displays applyUrl, and the configuration decides visibility from that same value.
        sectorTextView.text = listing.applyUrl
        val isVisible = configuration.isSectorVisible(listing.applyUrl)
        sectorTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateTitleColor() {
        // The title colour is chosen between two theme attributes by the isHighlighted flag.
        if (listing.isHighlighted) {
            jobTitleTextView.setTextColor(getThemeColor(context, ThemeAttrResources.brandTextColorPrimary))
        } else {
            jobTitleTextView.setTextColor(getThemeColor(context, ThemeAttrResources.offerTitleHighlightedColor))
        }
    }

    private fun setLocationClickable(clickable: Boolean) {
        // Nothing is attached for false. The installed action looks up onLocationClickListener on
        // each click, so a null listener makes the click do nothing.
        if (clickable) locationComponent.setClickAction { onLocationClickListener?.onEvent() }
    }

    /**
     * Works from its parameter rather than the stored field. The badge shows only when both id and
     * date exist, the provider returns a label and the listing is not featured.
     */
    private fun setupDateCtaLabel(listing: ListingItem) {
        val advertId = listing.applicationId
        val postDate = listing.createdAt

        if (advertId != null && postDate != null) {
            val ctaText = listingCtaProvider.getListingLabel(advertId, postDate)
            if (ctaText != null && !listing.isFeatured) {
                dateCtaTextView.visibility = View.VISIBLE
                dateCtaTextView.text = ctaText

                // An optional badge colour tints both the text and the left compound drawable, if
                // one is set.
                listingCtaProvider.getListingBadgeColor(postDate, advertId)?.let {
                    dateCtaTextView.setTextColor(it)
                    (dateCtaTextView.compoundDrawables[0])?.setTint(it)
                }
            } else {
                dateCtaTextView.visibility = View.GONE
            }
        }
    }

    /**
     * The two field assignments must precede the helper calls, because every helper except
     * setupDateCtaLabel reads the stored fields.
     */
    override fun bindJobSection(listing: ListingItem, componentConfiguration: JobDetailsVisibility) {
        this.listing = listing
        this.configuration = componentConfiguration

        updateJobTitle()
        setupDateCtaLabel(listing)
        // The save button's activated state is taken from listing.isRemote.
        setSavedIconState(listing.isRemote)
        updateCompanyName()
        updateAppliedDate()
        updateCompanyLogo()
        updateTitleColor()
        updateDate()
        updateEmploymentType()
        updateSector()
        updateSalary()
        updateLocation()
        // Made visible on every bind, so a header hidden earlier reappears once data is bound.
        visibility = View.VISIBLE

        // reset is called before setViews on each bind, after all texts are set; the offsets are
        // read later by getHeaderImportantViewsPositionsOnScreen.
        with(listingDetailsLabelsOffsetInToolbarCalculator) {
            reset()
            setViews(jobTitleTextView, locationComponent)
        }
    }

    /**
     * Hands the whole header view to the caller's function, for example to attach click handling.
     */
    override fun setHeaderViewAction(modifier: (View) -> Unit) {
        modifier(this)
    }

    /**
     * Under Hilt, a view inside a fragment gets a FragmentContextWrapper, so its base context is
     * unwrapped. Any other context is cast directly, and a non-Activity context throws
     * ClassCastException.
     */
    fun getActivity(): Activity {
        if (context is ViewComponentManager.FragmentContextWrapper) {
            return (context as ViewComponentManager.FragmentContextWrapper).getBaseContext() as Activity
        }
        return context as Activity
    }

    /**
     * titlePositionY comes from the calculator's first view (the title) and descriptionPositionY
     * from its second (the location line). measuredHeight reflects the last measure pass and is 0
     * before the view has been measured.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            putInt("titlePositionY", listingDetailsLabelsOffsetInToolbarCalculator.getFirstViewOffset())
            putInt("descriptionPositionY", listingDetailsLabelsOffsetInToolbarCalculator.getSecondViewOffset())
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    /**
     * Forwarded unchanged to the save button.
     */
    fun setAnimationMode(mode: AnimationType) {
        saveButton.setAnimationMode(mode)
    }

    override fun setOnLocationClickListener(locationOnClickListener: EventListener) {
        onLocationClickListener = locationOnClickListener
    }

    /**
     * The save button itself owns the listener.
     */
    override fun setOnSaveClickListener(listener: Listener) {
        saveButton.setOnSaveClickListener(listener)
    }

    override fun setSavedIconCheckable(checkable: Boolean) {
        saveButton.setSaveIconCheckable(checkable)
    }

    override fun setSavedIconState(activated: Boolean) {
        saveButton.isActivated = activated
    }

    fun setSavedIconVisibility(visible: Boolean) {
        saveButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Applies one line limit to all nine text views, including the CTA and application-state
     * labels.
     */
    override fun setTextPropertiesLineLimit(maxLines: Int) {
        jobTitleTextView.maxLines = maxLines
        companyNameTextView.maxLines = maxLines
        sectorTextView.maxLines = maxLines
        locationComponent.maxLines = maxLines
        salaryTextView.maxLines = maxLines
        employmentTypeTextView.maxLines = maxLines
        dateTextView.maxLines = maxLines
        dateCtaTextView.maxLines = maxLines
        appliedDateTextView.maxLines = maxLines
    }
}
