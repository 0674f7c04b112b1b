/*
 * Visibility rules for the offer header. Salary shows when its text is non-empty, and employment
 * type also needs its config flag. Description follows its config flag, and sector is always
 * hidden whatever is passed.
 */
package com.stepstone.base.screen.listing.component.listingheader

import app.data.repository.ConfigRepository
import app.ui.contract.JobDetailsVisibility
import javax.inject.Inject

class OfferHeaderComponentConfiguration @Inject constructor(private val configRepository: ConfigRepository) :
    JobDetailsVisibility {
    override fun isSalaryVisible(salary: String?): Boolean = !salary.isNullOrEmpty()
    override fun isEmploymentTypeVisible(employmentType: String?): Boolean =
        employmentType.isNullOrEmpty().not() && configRepository.showEmploymentType()

    override fun isSectorVisible(sector: String?): Boolean = false

    override fun isDescriptionVisible(): Boolean = configRepository.isDescriptionFeatureEnabled()
}
