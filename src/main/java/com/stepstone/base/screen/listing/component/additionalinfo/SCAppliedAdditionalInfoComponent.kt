/*
 * Shows the sector, location, salary, employment type and date rows of a job item in a
 * ConstraintLayout. init inflates the layout, binds the child views with ButterKnife and injects
 * the three helpers unless the view is in edit mode. bindModel passes each field to the injected
 * configurator, wires the location click to the registered listener and points the shared offset
 * calculator at the location view. getHeaderImportantViewsPositionsOnScreen then reports that
 * view's on-screen offset together with this component's height.
 */
package com.stepstone.base.screen.listing.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.R
import listeners2.EventListener
import com.stepstone.base.screen.listing.component.SCListingDetailsLabelsOffsetInToolbarCalculator
import app.ui.contract.LocationSelectable
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator
import ui.statemachine.MvpView
import com.stepstone.base.util.injection.Injector
import toothpick.ktp.delegate.EagerDelegateProvider
import app.listing4.JobItemModel
import app.listing4.JobItemView

class SCAppliedAdditionalInfoComponent constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), JobItemView, LocationSelectable, MvpView {

    /**
     * These delegates are filled by the Injector.inject call in init. In edit mode injection is
     * skipped, so they are never resolved there.
     */
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    private val listingDetailsLabelsOffsetInToolbarCalculator: SCListingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(SCListingDetailsLabelsOffsetInToolbarCalculator::class.java)
    private val listingHeaderComponentConfigurator: ListingHeaderComponentConfiguration by EagerDelegateProvider(ListingHeaderComponentConfiguration::class.java)

    /**
     * Each BindView field is filled by ButterKnife.bind in init, so the inflated layout must
     * contain every one of these ids.
     */
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_sectors_icon)
    lateinit var sectorIcon: ImageView
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_sectors)
    lateinit var sectorTextView: TextView
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_location)
    lateinit var locationComponent: TextView
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_salary_icon)
    lateinit var salaryIcon: ImageView
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_salary)
    lateinit var salaryTextView: TextView
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_employment_type_icon)
    lateinit var employmentTypeIcon: ImageView
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_employment_type)
    lateinit var employmentTypeTextView: TextView
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_date_icon)
    lateinit var dateIcon: ImageView
    @BindView(com.stepstone.base.R.id.sc_component_applied_additional_info_date)
    lateinit var dateTextView: TextView

    /**
     * Stays null until setOnLocationClickListener is called, and location clicks do nothing before
     * that.
     */
    private var onLocationClickListener: EventListener? = null

    init {
        // Inflating must come before ButterKnife.bind, because bind looks the child views up by id
        // inside this layout.
        View.inflate(context, R.layout.sc_component_applied_additional_info_content, this)
        ButterKnife.bind(this)
        // isInEditMode is true in the layout preview, where injection is skipped.
        if (!isInEditMode) {
            Injector.inject(this, getHostActivity())
        }
    }

    /**
     * True when at least one of the five fields holds non-blank text. For example, a model whose
     * only non-null field is a date of "2 days" counts as having content.
     */
    private fun hasContent(model: JobItemModel): Boolean {
        return !(model.sectorName.isNullOrBlank()
                && model.salary.isNullOrBlank()
                && model.employmentType.isNullOrBlank()
                && model.date.isNullOrBlank()
                && model.locationName.isNullOrBlank())
    }

    private fun setupLocationComponent(model: JobItemModel) {
        listingViewDetailsConfigurator.configureLocation(
            model.locationName,
            model.latitude,
            model.longitude,
            locationComponent,
            true
        )

        // A new listener is set on each bind and replaces the previous one. The listener field is
        // read at click time, so a later setOnLocationClickListener still takes effect.
        locationComponent.setOnClickListener {
            onLocationClickListener?.onLocationClick()
        }
    }

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            // The description offset comes from the location view set in bindModel. It is measured
            // once and cached until the next bind resets it.
            putInt("descriptionPositionY", listingDetailsLabelsOffsetInToolbarCalculator.getDescriptionOffset())
            // measuredHeight is 0 until this component has been measured.
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    /**
     * The context must itself be an Activity. A wrapped context makes this cast throw
     * ClassCastException, including in init during injection.
     */
    override fun getHostActivity() = context as Activity

    override fun setOnLocationClickListener(locationOnClickListener: EventListener) {
        onLocationClickListener = locationOnClickListener
    }

    /**
     * The same line limit goes to all five text rows, while the icons are left untouched.
     */
    override fun setTextPropertiesLineLimit(lineLimit: Int) =
        arrayOf(sectorTextView, locationComponent, salaryTextView, employmentTypeTextView, dateTextView).forEach {
            it.maxLines = lineLimit
        }

    override fun bindModel(model: JobItemModel): Boolean {
        // Returning false leaves every view as it was, so values from an earlier bind stay on
        // screen.
        if (!hasContent(model)) {
            return false
        }

        with(listingViewDetailsConfigurator) {
            configureSector(model.sectorName, sectorTextView, sectorIcon, listingHeaderComponentConfigurator)
            configureSalary(model.salary, salaryTextView, salaryIcon, listingHeaderComponentConfigurator)
            configureEmploymentType(model.employmentType, employmentTypeTextView, employmentTypeIcon, listingHeaderComponentConfigurator)
            // The date row uses the date, the relative date and a label, and unlike the other rows
            // it takes no header configurator.
            configureDate(model.date, model.dateAgo, model.dateLabel, dateTextView, dateIcon)
        }
        setupLocationComponent(model)
        // The reset must come before setViews, otherwise an offset cached for the previous model's
        // location view would be returned. setViews given only descriptionView also clears
        // firstView, so the first offset stays 0.
        listingDetailsLabelsOffsetInToolbarCalculator.resetOffsets()
        listingDetailsLabelsOffsetInToolbarCalculator.setViews(descriptionView = locationComponent)
        return true
    }

    override fun applyModifier(modifier: (View) -> Unit) {
        // The modifier receives the whole component, not any single child view.
        modifier(this)
    }
}
