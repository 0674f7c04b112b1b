/*
 * Seeds a real CvParsingRepositoryImpl with two parsed experiences and asks
 * CvWorkExperienceVerificationViewModel, built on that repository, to remove one. The test then
 * reads the repository's list back, so the view model's removal is seen through the shared
 * repository state.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.login.cvverification.data.repository.CvParsingRepositoryImpl
import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperience
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders

/** The CV verification's work-experience list: a parsed experience without a job title can be removed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class CvWorkExperienceVerificationViewModelTest {

    @Test
    fun anExperienceWithoutATitleIsRemoved() {
        val repository = CvParsingRepositoryImpl()
        repository.setWorkExperiences(listOf(
            CvWorkExperience(id = "1", companyName = "Bean There"),
            CvWorkExperience(id = "2", jobTitle = "Sous Chef", companyName = "Grill House")
        ))

        // The model given holds only a company. The entry expected to go is "1", which has that
        // company and no job title.
        CvWorkExperienceVerificationViewModel(repository).removeExperience(WorkExperienceModel(company = "Bean There"))

        // Only "2" survives, and its id is all that is compared.
        assertEquals(listOf("2"), repository.workExperiences.map { it.id })
    }
}
