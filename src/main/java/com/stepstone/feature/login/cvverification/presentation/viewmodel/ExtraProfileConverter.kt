package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.CvLanguageModel
import com.stepstone.base.domain.model.CvSkillModel
import com.stepstone.base.domain.model.CvWorkExperienceModel
import com.stepstone.feature.login.cvverification.domain.model.CvLanguage
import com.stepstone.feature.login.cvverification.domain.model.CvSkill
import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperience
import java.util.UUID

/**
 * Turns the parts of a parsed CV (ExtraProfileData) into the entries the CV repository keeps;
 * each work experience gets a fresh id, as a new entry from the builder does.
 */
object ExtraProfileConverter {

    fun fromSkills(skills: List<CvSkillModel>) = skills.map { CvSkill(name = it.name) }

    fun fromWorkExperiences(workExperiences: List<CvWorkExperienceModel>) = workExperiences.map {
        CvWorkExperience(
            id = UUID.randomUUID().toString(),
            jobTitle = it.jobTitle,
            companyName = it.companyName,
            city = it.city,
            startDate = it.startDate,
            endDate = it.endDate
        )
    }

    fun fromLanguages(languages: List<CvLanguageModel>) = languages.map { CvLanguage(it.id, it.name, it.level) }
}
