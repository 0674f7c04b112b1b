/*
 * A custom view that inflates its own layout and gets its helpers injected from the activity
 * scope. isModelSupported decides whether a job model has anything to show and, if so, binds
 * sector, salary, employment type, dates and location through the configurator. After binding, the
 * offset calculator is reset and pointed at the location view, so
 * getHeaderImportantViewsPositionsOnScreen can report that view's bottom Y together with this
 * view's height. Clicks on the location view are forwarded to whatever listener
 * setOnLocationClickListener last supplied.
 */
package com.stepstone.base.screen.listing.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator
import app.ui.contract.LocationSelectable
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.di3.ScopeManager
import app.listing4.JobItemModel
import app.listing4.JobItemView
import listeners2.EventListener
import app.resources.LayoutIds
import app.resources.ViewIdResources
import ui.statemachine.MvpView
import toothpick.ktp.delegate.EagerDelegateProvider
import viewbinding.bindView

class AppliedAdditionalInfoComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), JobItemView, LocationSelectable, MvpView {

    private val sectorTextView: TextView by bindView(ViewIdResources.sc_component_applied_additional_info_sectors)
    private val locationComponent: TextView by bindView(ViewIdResources.sc_component_applied_additional_info_location)
    private val salaryTextView: TextView by bindView(ViewIdResources.sc_component_applied_additional_info_salary)
    private val employmentTypeTextView: TextView
            by bindView(ViewIdResources.sc_component_applied_additional_info_employment_type)
    private val dateTextView: TextView by bindView(ViewIdResources.sc_component_applied_additional_info_date)


    /**
     * These helpers are filled by the activity-scope injection in init. That injection is skipped
     * in the layout editor.
     */
    private val listingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    private val listingDetailsLabelsOffsetInToolbarCalculator
            by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)
    private val listingHeaderComponentConfigurator
            by EagerDelegateProvider(ListingHeaderComponentConfiguration::class.java)

    /**
     * Stays null until setOnLocationClickListener is called. A location click before then does
     * nothing.
     */
    private var locationOnClickListener: EventListener? = null

    init {
        // The layout is inflated into this view first, so the bound text views can be found in it.
        View.inflate(context, LayoutIds.sc_component_applied_additional_info_content, this)
        if (!isInEditMode) {
            ScopeManager.injectIntoActivityScope(this, findActivity())
        }
    }

    // Hilt wraps the activity in a FragmentContextWrapper when the view is inflated inside a fragment
    fun findActivity(): Activity {
        // Any other context is cast directly, so a context that is neither kind throws
        // ClassCastException.
        return if (context is ViewComponentManager.FragmentContextWrapper) {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext as Activity
        } else {
            context as Activity
        }
    }

    override fun setClickListener(modifier: View.() -> Unit) {
        // The modifier runs with this whole component as its receiver, so callers can set
        // listeners on it.
        modifier.invoke(this)
    }

    /**
     * The result is false only when all five fields are null or blank; one non-blank field, such
     * as salary, makes it true. dateExpire and dateOriginal are not checked.
     */
    private fun hasAnyAdditionalInfo(jobModel: JobItemModel): Boolean = !jobModel.run {
        sector.isNullOrBlank() &&
                salary.isNullOrBlank() &&
                employmentType.isNullOrBlank() &&
                datePosted.isNullOrBlank() &&
                location.isNullOrBlank()
    }

    override fun isModelSupported(jobModel: JobItemModel): Boolean {
        // For a model with nothing to show, no field is bound and the offset calculator is left as
        // it was.
        if (!hasAnyAdditionalInfo(jobModel)) return false

        listingViewDetailsConfigurator.apply {
            bindSector(jobModel.sector, sectorTextView, listingHeaderComponentConfigurator)
            bindSalary(jobModel.salary, salaryTextView, listingHeaderComponentConfigurator)
            bindEmploymentType(jobModel.employmentType, employmentTypeTextView, listingHeaderComponentConfigurator)
            bindDateRange(jobModel.datePosted, jobModel.dateExpire, jobModel.dateOriginal, dateTextView)
        }

        setupLocationComponent(jobModel)

        listingDetailsLabelsOffsetInToolbarCalculator.apply {
            // reset drops offsets cached for an earlier model. setViews with only secondView also
            // clears the first view to null.
            reset()
            setViews(secondView = locationComponent)
        }
        return true
    }

    /**
     * The offset is computed on first request after reset, so it reflects the location view's
     * layout at call time.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        val headerTransformationInfo = Bundle()
        headerTransformationInfo.putInt(
            "descriptionPositionY",
            listingDetailsLabelsOffsetInToolbarCalculator.getSecondViewOffset()
        )
        // measuredHeight is 0 if this view has not been measured yet.
        headerTransformationInfo.putInt("offerHeaderComponentHeight", measuredHeight)

        return headerTransformationInfo
    }

    override fun setTextPropertiesLineLimit(maxLines: Int) {
        // All five text views get the same line limit.
        arrayOf(sectorTextView, locationComponent, salaryTextView, employmentTypeTextView, dateTextView).forEach {
            it.maxLines = maxLines
        }
    }

    private fun setupLocationComponent(jobModelGo: JobItemModel) {
        listingViewDetailsConfigurator.bindLocation(
            jobModelGo.location, jobModelGo.latitude, jobModelGo.longitude, locationComponent, true
        )

        // The listener field is read at click time, so it may be set before or after binding.
        locationComponent.setOnClickListener {
            locationOnClickListener?.onEvent()
        }
    }

    override fun setOnLocationClickListener(locationOnClickListener: EventListener) {
        this.locationOnClickListener = locationOnClickListener
    }
}
