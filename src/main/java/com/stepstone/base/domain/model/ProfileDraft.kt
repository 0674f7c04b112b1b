package com.stepstone.base.domain.model

/**
 * The sections of a parsed CV that the user confirmed, to be filled into the profile.
 */
data class ProfileDraft(
    val skills: List<CvSkillModel>,
    val workExperiences: List<CvWorkExperienceModel>,
    val languages: List<CvLanguageModel>
)
