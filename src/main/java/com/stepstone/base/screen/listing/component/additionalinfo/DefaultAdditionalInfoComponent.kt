/*
 * Shows up to four text rows (company name, employment type, sector, salary) for a job item, and
 * hides the whole view when none of them has anything to show. The layout is inflated in init. The
 * rows are found lazily, so each lookup happens after inflation, on first access through the
 * private getters. isModelSupported both decides whether the item applies and fills the rows, so
 * callers rely on its visibility and text side effects and not only on its result.
 */
package com.stepstone.base.screen.listing.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.di3.ScopeManager
import app.listing4.JobItemModel
import app.listing4.JobItemView
import ui.statemachine.MvpView
import app.resources.LayoutIds
import app.resources.ViewIdResources
import transition.findChildViewLazy

class DefaultAdditionalInfoComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), JobItemView, MvpView {

    /**
     * Each Lazy is created before init runs but resolved only on first access, by which time the
     * layout is already inflated.
     */
    private val companyNameView: Lazy<TextView> = findChildViewLazy(ViewIdResources.sc_component_additional_info_company_name)
    private val employmentTypeView: Lazy<TextView> = findChildViewLazy(ViewIdResources.sc_component_additional_info_employment_type)
    private val sectorView: Lazy<TextView> = findChildViewLazy(ViewIdResources.sc_component_additional_info_sectors)
    private val salaryView: Lazy<TextView> = findChildViewLazy(ViewIdResources.sc_component_additional_info_salary)

    init {
        inflate(context, LayoutIds.component_additional_info_content, this)
        // Injection is skipped when rendered in the layout editor, where getActivity's cast to
        // Activity is not relied on.
        if (!isInEditMode) {
            ScopeManager.injectIntoActivityScope(this, getActivity())
        }
    }

    private val companyNameTextView: TextView
        get() = companyNameView.value

    private val employmentTypeTextView: TextView
        get() = employmentTypeView.value

    private val salaryTextView: TextView
        get() = salaryView.value

    private val sectorTextView: TextView
        get() = sectorView.value

    /**
     * Hands the caller this component itself, so a listener set in the modifier covers the whole
     * area.
     */
    override fun setClickListener(modifier: (View) -> Unit) {
        modifier(this)
    }

    /**
     * A row counts only when its show flag is set and its value is non-empty. Example: showSalary
     * true with salary "" and every other flag false gives GONE and false. When at least one row
     * counts, all four are set up: a false flag passes null and an empty value is caught in setup,
     * so either way that row is hidden.
     */
    override fun isModelSupported(model: JobItemModel): Boolean {
        val isEmploymentTypeShown = model.showEmploymentType && model.employmentType.isNullOrEmpty().not()
        val isSectorTypeShown = model.showSector && model.sector.isNullOrEmpty().not()
        val isSalaryShown = model.showSalary && model.salary.isNullOrEmpty().not()
        val isCompanyNameShown = model.showCompanyName && model.companyName.isNullOrEmpty().not()
        if (isEmploymentTypeShown || isSectorTypeShown || isSalaryShown || isCompanyNameShown) {
            setupEmploymentType(if (model.showEmploymentType) model.employmentType else null)
            setupSector(if (model.showSector) model.sector else null)
            setupSalary(if (model.showSalary) model.salary else null)
            setupCompanyName(if (model.showCompanyName) model.companyName else null)
            // Clickability is only set on the supported path; the GONE path leaves it unchanged.
            isClickable = true
            visibility = View.VISIBLE
            return true
        } else {
            visibility = View.GONE
            return false
        }
    }

    /**
     * The height is 0 until the view has been measured.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle? {
        val bundle = Bundle()
        bundle.putInt("offerHeaderComponentHeight", measuredHeight)
        return bundle
    }

    override fun setTextPropertiesLineLimit(limit: Int) {
        // map is used only for its side effect: every row gets the same maxLines, and this forces
        // all four lazy lookups.
        listOf(companyNameTextView, employmentTypeTextView, sectorTextView, salaryTextView).map { it.maxLines = limit }
    }

    /**
     * A null or empty value hides the row; otherwise the text is set and the row is shown, so any
     * earlier hidden state is undone.
     */
    private fun setupCompanyName(companyName: String?) {
        if (companyName.isNullOrEmpty()) {
            companyNameTextView.visibility = View.GONE
        } else {
            companyNameTextView.text = companyName
            companyNameTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Same hide-or-show rule as the company name row.
     */
    private fun setupEmploymentType(employmentType: String?) {
        if (employmentType.isNullOrEmpty()) {
            employmentTypeTextView.visibility = View.GONE
        } else {
            employmentTypeTextView.text = employmentType
            employmentTypeTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Same hide-or-show rule as the company name row.
     */
    private fun setupSalary(salary: String?) {
        if (salary.isNullOrEmpty()) {
            salaryTextView.visibility = View.GONE
        } else {
            salaryTextView.text = salary
            salaryTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Same hide-or-show rule as the company name row.
     */
    private fun setupSector(sector: String?) {
        if (sector.isNullOrEmpty()) {
            sectorTextView.visibility = View.GONE
        } else {
            sectorTextView.text = sector
            sectorTextView.visibility = View.VISIBLE
        }
    }

    // Inside Hilt fragments the view's context wraps the hosting activity
    fun getActivity(): Activity = when (context) {
        is FragmentContextWrapper -> (context as FragmentContextWrapper).baseContext as Activity
        else -> context as Activity
    }
}
