/*
 * Shows one job listing as a header view. On creation it injects its helpers from the activity
 * scope and inflates its layout. After that, setListing copies a ListingItem into the child views,
 * mostly through SCListingViewDetailsConfigurator, with OfferHeaderComponentConfiguration deciding
 * what is visible. Salary has two paths: setSalary switches between the salary text and a
 * show-salary button whose clicks land on a separate view, while setupSalaryLegacy only toggles
 * the text. Save-state calls go straight to the SaveButton.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationType
import app.di3.ScopeManager
import app.listing.model.ListingItem
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.ui.contract.SaveableJobView
import callbacks.Listener
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.common.component.heart.SaveButton
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer
import com.stepstone.base.util.stripHtml
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import transition.findChildViewLazy
import transition.setClickAction

/**
 * The context must be an Activity or a Hilt fragment wrapper around one, because init resolves the
 * activity for injection unless the view is in edit mode.
 */
class OfferHeaderComponent @Inject constructor(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet), SaveableJobView {

    /**
     * Child views are looked up by id on first access, so they must not be read before setup has
     * inflated the layout.
     */
    private val jobTitle: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_title)

    private val employmentType: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_employment_type)

    private val sectors: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_sectors)

    private val salary: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_salary)

    private val showSalaryButton: TextView by findChildViewLazy(ViewIdResources.component_offer_header_show_salary_button)

    /**
     * This is the click target for the show-salary action. Its visibility moves together with
     * showSalaryButton, so it only takes clicks while the button is shown.
     */
    private val showSalaryButtonClickableDummy: View by findChildViewLazy(ViewIdResources.show_salary_button_clickable_dummy)

    private val companyName: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_company_name)

    private val date: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_date)

    private val location: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_location)

    private val companyLogoContainer: FrameLayout by findChildViewLazy(ViewIdResources.sc_component_listing_header_company_logo_container)

    private val companyLogoRightSpace: View by findChildViewLazy(ViewIdResources.sc_component_listing_header_company_logo_right_space)

    private val applicationState: TextView by findChildViewLazy(ViewIdResources.sc_component_listing_header_application_state)

    private val companyLogo: NetworkImageView by findChildViewLazy(ViewIdResources.sc_component_listing_header_company_logo)

    private val favouriteStar: SaveButton by findChildViewLazy(ViewIdResources.sc_component_favourite_star)

    private val labelsContainer: ResultListLabelsContainer by findChildViewLazy(ViewIdResources.labels_container)

    /**
     * Set by injectIntoActivityScope during setup. It is passed into the logo, employment-type and
     * sector bindings and read directly by setupSalaryLegacy.
     */
    @Inject
    lateinit var headerComponentMode: OfferHeaderComponentConfiguration

    /**
     * Nothing in this class changes it, so bindLocation always receives false.
     */
    private var isCompactMode = false

    @Inject
    lateinit var listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator

    @Inject
    lateinit var listingViewDetailsConfigurator: SCListingViewDetailsConfigurator

    /**
     * Injection and inflation happen at construction, so the injected fields and child views are
     * ready before any public setter runs.
     */
    init {
        setup(context)
    }

    /**
     * A null tags list is shown as an empty label list.
     */
    private fun bindListing(listing: ListingItem) {
        setupJobTitle(listing.title)
        setSavedIconState(listing.isRemote)
        listingViewDetailsConfigurator.bindCompanyName(listing.location, companyName)
        listingViewDetailsConfigurator.bindAppliedDate(listing, applicationState)
        listingViewDetailsConfigurator.bindLogo(
            listing.postedDate,
            companyLogo,
            companyLogoContainer,
            companyLogoRightSpace,
            headerComponentMode
        )
        listingViewDetailsConfigurator.bindJobTitle(listing.isHighlighted, jobTitle, context)
        listingViewDetailsConfigurator.bindDateRange(
            listing.applicationId.toString(),
            listing.createdAt.toString(),
            listing.minSalary.toString(),
            date
        )
        listingViewDetailsConfigurator.bindEmploymentType(
            listing.salaryText,
            employmentType,
            headerComponentMode
        )
        listingViewDetailsConfigurator.bindSector(listing.applyUrl, sectors, headerComponentMode)
        listingViewDetailsConfigurator.bindLocation(listing.company, listing.distance, listing.rating, location, isCompactMode)
        labelsContainer.showLabels(listing.tags.orEmpty(), this)
    }

    /**
     * Resets all three salary views to GONE, so setSalary starts from a known state whatever the
     * previous listing showed.
     */
    private fun hideSalary() {
        salary.visibility = View.GONE
        showSalaryButton.visibility = View.GONE
        showSalaryButtonClickableDummy.visibility = View.GONE
    }

    /**
     * Unwraps at most one Hilt fragment wrapper. Any other non-Activity context makes the cast
     * throw ClassCastException.
     */
    private fun resolveActivity(): Activity {
        var context = context
        // Views created inside Hilt fragments get a wrapped context; unwrap it to reach the activity
        if (context is ViewComponentManager.FragmentContextWrapper) {
            context = context.baseContext
        }

        return context as Activity
    }

    private fun showSalaryButton() {
        showSalaryButton.visibility = View.VISIBLE
        showSalaryButtonClickableDummy.visibility = View.VISIBLE
    }

    private fun showSalary(salaryText: String) {
        salary.text = salaryText
        salary.visibility = View.VISIBLE
    }

    /**
     * Injection is skipped in the layout editor, where there is no real activity scope. Inflating
     * with attachToRoot true puts the layout's views directly under this ConstraintLayout.
     */
    private fun setup(context: Context) {
        if (!isInEditMode)
            ScopeManager.injectIntoActivityScope(this, resolveActivity())

        LayoutInflater.from(context).inflate(LayoutIds.sc_component_offer_header, this, true)
    }

    private fun setupJobTitle(title: String?) {
        jobTitle.text = stripHtml(title.orEmpty())
    }

    fun clearLabels() {
        labelsContainer.animateEasyApplyLabel()
    }

    /**
     * The text is set even when it will be hidden. For example, "" gives GONE because
     * isSalaryVisible needs a non-empty string. The show-salary button views are left as they are.
     */
    fun setupSalaryLegacy(salaryText: String) {
        salary.text = salaryText
        salary.visibility = if (headerComponentMode.isSalaryVisible(salaryText)) View.VISIBLE else View.GONE
    }

    /**
     * Example: ("40k", true) shows the salary text, ("40k", false) shows the button and its click
     * target, and (null, either value) leaves all three hidden after hideSalary.
     */
    fun setSalary(salaryText: String?, isSalaryShown: Boolean) {
        hideSalary()
        salaryText?.let {
            if (isSalaryShown) {
                showSalary(it)
            } else {
                showSalaryButton()
            }
        }
    }

    fun hasEasyApply(): Boolean = labelsContainer.hasLabel("EASY_APPLY")

    fun setAnimationMode(mode: AnimationType) {
        favouriteStar.setAnimationMode(mode)
    }

    /**
     * Binds the listing, makes the view visible, then registers the title and location with the
     * offset calculator. The isInitialized check skips that last step when injection has not set
     * the field, as in edit mode.
     */
    fun setListing(listing: ListingItem) {
        bindListing(listing)
        visibility = View.VISIBLE
        if (::listingDetailsLabelsOffsetInToolbarCalculator.isInitialized) {
            listingDetailsLabelsOffsetInToolbarCalculator.reset()
            listingDetailsLabelsOffsetInToolbarCalculator.setViews(jobTitle, location)
        }
    }

    /**
     * The action goes on the dummy view, so it can only fire while showSalaryButton has made that
     * view visible.
     */
    fun setSalaryClickListener(action: () -> Unit) {
        showSalaryButtonClickableDummy.setClickAction(action)
    }

    override fun setOnSaveClickListener(listener: Listener) {
        favouriteStar.setOnSaveClickListener(listener)
    }

    override fun setSavedIconCheckable(isCheckable: Boolean) {
        favouriteStar.setSaveIconCheckable(isCheckable)
    }

    override fun setSavedIconState(isSaved: Boolean) {
        favouriteStar.isActivated = isSaved
    }

    fun setSavedIconVisibility(isVisible: Boolean) {
        favouriteStar.visibility = if (isVisible) VISIBLE else GONE
    }
}
