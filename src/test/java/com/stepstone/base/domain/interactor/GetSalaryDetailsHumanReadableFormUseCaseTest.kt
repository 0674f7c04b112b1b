/*
 * Produces salary text by mapping an API salary-details object with SalaryDetailsMapper and
 * passing the result to the use case's formatSalaryDetails, with string resources from the
 * Robolectric application. Details that are null, or that lack a currency or a salary type, expect
 * null. Complete details expect the currency symbol, both ends of the range and the period.
 */
package com.stepstone.base.domain.interactor

import android.app.Application
import app.listing2.SalaryPeriod
import com.stepstone.base.api.SalaryDetailsApi
import com.stepstone.base.api.SalaryType
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.data.mapper.SalaryDetailsMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A listing's salary details as the result row and the listing show them, from the API's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetSalaryDetailsHumanReadableFormUseCaseTest {

    private val mapper = SalaryDetailsMapper()
    private val useCase = GetSalaryDetailsHumanReadableFormUseCase(SCResourcesRepository(RuntimeEnvironment.getApplication()))

    /**
     * Chains mapper and formatter, so a null result here may come from either step.
     */
    private fun text(api: SalaryDetailsApi?) = useCase.formatSalaryDetails(mapper.mapSalaryDetails(api))

    @Test
    fun incompleteDetailsShowNoSalary() {
        assertNull(text(null))
        assertNull(text(SalaryDetailsApi(45000.0, 55000.0, null, SalaryPeriod.YEARLY, SalaryType.PREDICTED)))
        assertNull(text(SalaryDetailsApi(45000.0, 55000.0, "GBP", SalaryPeriod.YEARLY, null)))
    }

    @Test
    fun amountsAreRoundedAndGroupedWithTheCurrencySymbolAndPeriod() {
        // 45000.0 shows as 45,000: whole amounts lose their decimals and gain thousands
        // separators.
        assertEquals("\u00A3 45,000 - 55,000 per year", text(SalaryDetailsApi(45000.0, 55000.0, "GBP", SalaryPeriod.YEARLY, SalaryType.PREDICTED)))
        // 12.5 becomes 13 and 14.6 becomes 15, so both bounds are rounded to whole units, with
        // 12.5 going up.
        assertEquals("\u20AC 13 - 15 per hour", text(SalaryDetailsApi(12.5, 14.6, "EUR", SalaryPeriod.HOURLY, SalaryType.EXACT)))
        // A currency without a fixed symbol takes the platform's.
        assertEquals("CHF 4,600 - 5,000 per month", text(SalaryDetailsApi(4599.5, 5000.0, "CHF", SalaryPeriod.MONTHLY, SalaryType.EXACT)))
    }
}
