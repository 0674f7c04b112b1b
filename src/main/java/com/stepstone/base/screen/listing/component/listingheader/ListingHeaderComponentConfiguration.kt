/*
 * Decides which job-detail fields a listing header shows. Salary shows whenever its text is
 * non-empty and description follows a config flag. Employment type and sector each need both
 * non-empty text and their own config flag.
 */
package com.stepstone.base.screen.listing.component.listingheader

import app.data.repository.ConfigRepository
import app.ui.contract.JobDetailsVisibility
import toothpick.InjectConstructor

@InjectConstructor
class ListingHeaderComponentConfiguration(private val configRepository: ConfigRepository) : JobDetailsVisibility {
    override fun isSalaryVisible(salary: String?): Boolean = !salary.isNullOrEmpty()

    override fun isDescriptionVisible(): Boolean = configRepository.isDescriptionFeatureEnabled()

    override fun isEmploymentTypeVisible(employmentType: String?): Boolean =
        employmentType.isNullOrEmpty().not() && configRepository.showEmploymentType()

    override fun isSectorVisible(sector: String?): Boolean =
        sector.isNullOrEmpty().not() && configRepository.showSector()
}
