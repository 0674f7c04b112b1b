/*
 * Turns optional API salary details into a domain SalaryDetailsModel, converting both bounds to
 * Double and the period and type to domain enums.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.SalaryDetailsApi
import app.listing2.SalaryPeriod
import com.stepstone.base.api.SalaryType
import javax.inject.Singleton
import app.listing2.SalaryDetailsModel

@Singleton
class SalaryDetailsMapper {
    /**
     * Builds a model only when all five fields are present; a null argument or any missing field
     * gives null. For min 30000 and max 40000, the model holds 30000.0 and 40000.0.
     */
    fun mapSalaryDetails(salaryDetailsApi: SalaryDetailsApi?): SalaryDetailsModel? {
        val min = salaryDetailsApi?.min
        val max = salaryDetailsApi?.max
        val currency = salaryDetailsApi?.currency
        val period = salaryDetailsApi?.period
        val type = salaryDetailsApi?.type
        return if (min != null && max != null && currency != null && period != null && type != null) {
            SalaryDetailsModel(
                min.toDouble(),
                max.toDouble(),
                currency,
                mapSalaryPeriod(period),
                mapSalaryType(type)
            )
        } else {
            null
        }
    }

    /**
     * Input and output share one enum, so each constant maps to itself, and the exhaustive when
     * stops compiling if a constant is added.
     */
    fun mapSalaryPeriod(salaryPeriodApi: SalaryPeriod): SalaryPeriod {
        return when (salaryPeriodApi) {
            SalaryPeriod.HOURLY -> SalaryPeriod.HOURLY
            SalaryPeriod.DAILY -> SalaryPeriod.DAILY
            SalaryPeriod.WEEKLY -> SalaryPeriod.WEEKLY
            SalaryPeriod.MONTHLY -> SalaryPeriod.MONTHLY
            SalaryPeriod.YEARLY -> SalaryPeriod.YEARLY
        }
    }

    /**
     * Matches each API constant to the domain constant of the same name; a new API constant needs
     * a branch here before the code compiles.
     */
    fun mapSalaryType(salaryTypeApi: SalaryType): app.listing2.SalaryType {
        return when (salaryTypeApi) {
            SalaryType.EXACT -> app.listing2.SalaryType.EXACT
            SalaryType.PREDICTED -> app.listing2.SalaryType.PREDICTED
        }
    }
}
