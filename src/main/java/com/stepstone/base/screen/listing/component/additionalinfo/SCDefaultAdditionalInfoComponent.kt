/*
 * Shows up to four job-listing details (company name, employment type, sector and salary), each as
 * a text paired with its own icon. At construction it inflates its layout into itself and binds
 * the text and icon fields, and outside the layout editor it requests injection with its host
 * activity. bindModel decides whether the whole component is shown, then hands each value to a
 * setup method that shows or hides its text and icon together. The other overrides expose the
 * measured height, the text line limits and a modifier hook to JobItemView callers.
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
import com.stepstone.base.LayoutIds
import ui.statemachine.MvpView
import com.stepstone.base.util.injection.Injector
import app.listing4.JobItemModel
import app.listing4.JobItemView

/**
 * The context must be an Activity, because getActivity casts it and any other context throws
 * ClassCastException; attrs is non-null, so construction needs an AttributeSet, as in XML
 * inflation.
 */
class SCDefaultAdditionalInfoComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), JobItemView, MvpView
{

    // These lateinit fields are assigned by ButterKnife.bind in init, so each one must exist in
    // the inflated layout.
    @BindView(com.stepstone.base.R.id.sc_component_additional_info_company_name)
    lateinit var companyNameTextView: TextView

    @BindView(com.stepstone.base.R.id.sc_component_additional_info_employment_type)
    lateinit var employmentTypeTextView: TextView

    @BindView(com.stepstone.base.R.id.sc_component_additional_info_sectors)
    lateinit var sectorTextView: TextView

    @BindView(com.stepstone.base.R.id.sc_component_additional_info_salary)
    lateinit var salaryTextView: TextView

    @BindView(com.stepstone.base.R.id.sc_component_additional_info_company_icon)
    lateinit var companyIcon: ImageView

    @BindView(com.stepstone.base.R.id.sc_component_additional_info_employment_type_icon)
    lateinit var employmentTypeIcon: ImageView

    @BindView(com.stepstone.base.R.id.sc_component_additional_info_sectors_icon)
    lateinit var sectorIcon: ImageView

    @BindView(com.stepstone.base.R.id.sc_component_additional_info_salary_icon)
    lateinit var salaryIcon: ImageView

    init
    {
        // Inflation must come before bind, since bind looks the ids up among the children that
        // inflate attaches to this view.
        inflate(context, LayoutIds.sc_component_additional_info_content, this)
        ButterKnife.bind(this)

        // the layout editor has no activity to inject from
        if (isInEditMode.not())
        {
            // activity resolves through getActivity, which casts the context.
            Injector.inject(this,
                            activity)
        }
    }

    // Text and icon always share one visibility; null or empty text hides both as GONE, so the
    // pair takes no layout space.
    private fun setupCompanyName(companyName: String?)
    {
        if (companyName.isNullOrEmpty().not())
        {
            companyNameTextView.text = companyName
            companyNameTextView.visibility = View.VISIBLE
            companyIcon.visibility = View.VISIBLE
        }
        else
        {
            companyNameTextView.visibility = View.GONE
            companyIcon.visibility = View.GONE
        }
    }

    private fun setupEmploymentType(employmentType: String?)
    {
        if (employmentType.isNullOrEmpty().not())
        {
            employmentTypeTextView.text = employmentType
            employmentTypeTextView.visibility = View.VISIBLE
            employmentTypeIcon.visibility = View.VISIBLE
        }
        else
        {
            employmentTypeTextView.visibility = View.GONE
            employmentTypeIcon.visibility = View.GONE
        }
    }

    private fun setupSalary(salary: String?)
    {
        if (salary.isNullOrEmpty().not())
        {
            salaryTextView.text = salary
            salaryTextView.visibility = View.VISIBLE
            salaryIcon.visibility = View.VISIBLE
        }
        else
        {
            salaryTextView.visibility = View.GONE
            salaryIcon.visibility = View.GONE
        }
    }

    private fun setupSector(sector: String?)
    {
        if (sector.isNullOrEmpty().not())
        {
            sectorTextView.text = sector
            sectorTextView.visibility = View.VISIBLE
            sectorIcon.visibility = View.VISIBLE
        }
        else
        {
            sectorTextView.visibility = View.GONE
            sectorIcon.visibility = View.GONE
        }
    }

    // Returns whether any detail is shown, and a detail counts only if its has-flag is true and
    // its value is non-empty; for example, if hasSalary is true with an empty salary and the other
    // three flags are false, every check is false, so the component turns GONE and returns false
    // without touching its children.
    override fun bindModel(model: JobItemModel): Boolean
    {
        val isEmploymentTypeVisible = model.hasEmploymentType() && model.employmentType().isNullOrEmpty().not()
        val isSectorVisible = model.hasSector() && model.sector().isNullOrEmpty().not()
        val isSalaryVisible = model.hasSalary() && model.salary().isNullOrEmpty().not()
        val isCompanyNameVisible = model.hasCompanyName() && model.companyName().isNullOrEmpty().not()

        return if (isEmploymentTypeVisible || isSectorVisible || isSalaryVisible || isCompanyNameVisible)
        {
            // Passing null when a flag is false hides that pair, so a value bound by an earlier
            // model is not left visible when the view is reused.
            setupEmploymentType(if (model.hasEmploymentType()) { model.employmentType()?.toString() } else { null })
            setupSector(if (model.hasSector()) { model.sector()?.toString() } else { null })
            setupSalary(if (model.hasSalary()) { model.salary()?.toString() } else { null })
            setupCompanyName(if (model.hasCompanyName()) { model.companyName()?.toString() } else { null })
            visibility = View.VISIBLE
            true
        }
        else
        {
            visibility = View.GONE
            false
        }
    }

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle
    {
        val bundle = Bundle()
        // measuredHeight stays 0 until this view has been measured.
        bundle.putInt("offerHeaderComponentHeight", measuredHeight)
        return bundle
    }

    override fun getActivity(): Activity
    {
        return getContext() as Activity
    }

    override fun setTextPropertiesLineLimit(lineLimit: Int)
    {
        // The same limit applies to all four texts; the icons are unaffected.
        arrayOf(companyNameTextView,
                employmentTypeTextView,
                sectorTextView,
                salaryTextView
               ).forEach { it.maxLines = lineLimit }
    }

    override fun applyModifier(modifier: (View) -> Unit)
    {
        // The modifier receives the whole component rather than its child views.
        modifier(this)
    }
}
