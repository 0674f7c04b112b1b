/*
 * Builds a salary text by filling a string resource pattern with the rounded min and max, the
 * currency symbol, a localized period label and a prediction label.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.convertToLocaleDecimalFormat
import app.listing2.SalaryDetailsModel
import app.listing2.SalaryPeriod
import javax.inject.Singleton
import app.strings.R
import app.resources.CurrencySymbols
import app.di3.FragmentScope
import toothpick.InjectConstructor
import java.util.Locale
import kotlin.math.roundToInt

@Singleton
@FragmentScope
@InjectConstructor
class GetSalaryDetailsHumanReadableFormUseCase(private val resources: SCResourcesRepository) {

    /**
     * Formats salary details and prediction to a string
     */
    fun formatSalaryDetails(salaryDetailsModel: SalaryDetailsModel?): String? {
        // A null model yields null. The five arguments are positional, so their order must match
        // the placeholders in the pattern resource.
        return salaryDetailsModel?.let {
            String.format(
                resources.getString(R.string.job_header_salary_details_pattern),
                formatCount(it.min),
                formatCount(it.max),
                CurrencySymbols.getCurrencySymbol(salaryDetailsModel.currency),
                getPeriodLabel(salaryDetailsModel.period),
                resources.getString(R.string.listing_salary_section_subheader_prediction),
            )
        }
    }

    /**
     * The amount is rounded to the nearest Int before locale formatting, so 2499.5 becomes 2500.
     * roundToInt throws on NaN and clamps values beyond the Int range.
     */
    private fun formatCount(count: Double): String =
        convertToLocaleDecimalFormat(Locale.getDefault(), count.roundToInt())

    private fun getPeriodLabel(period: SalaryPeriod): String {
        // This when has no else branch, so a new SalaryPeriod value will not compile until it gets
        // a label here.
        val stringRes = when (period) {
            SalaryPeriod.HOURLY ->
                R.string.general_hour
            SalaryPeriod.DAILY ->
                R.string.general_day
            SalaryPeriod.WEEKLY ->
                R.string.general_week
            SalaryPeriod.MONTHLY ->
                R.string.general_month
            SalaryPeriod.YEARLY ->
                R.string.general_year
        }

        return resources.getString(stringRes)
    }
}
