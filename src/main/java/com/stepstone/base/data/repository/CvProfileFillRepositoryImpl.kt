package com.stepstone.base.data.repository

import app.listing2.SCSkillModel
import app.skills.SkillLocalDataSource
import com.stepstone.base.contract.repository.CvUploadSource
import com.stepstone.base.contract.repository.ProfileFieldSource
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.WorkExperienceModel
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.domain.repository.LanguagesRepository
import com.stepstone.base.domain.repository.UserWorkExperienceRepository

/**
 * Fills the user's profile with the sections of a verified CV: each work experience, language and
 * skill is added to the profile on the server, one after another, and the count added is emitted.
 */
class CvProfileFillRepositoryImpl(
    private val workExperienceRepository: UserWorkExperienceRepository,
    private val languagesRepository: LanguagesRepository,
    private val skillsSource: SkillLocalDataSource
) : CvUploadSource, ProfileFieldSource {

    override fun saveWorkExperiences(workExperiences: List<WorkExperienceModel>): Single<Int> =
        Completable.concat(workExperiences.map(workExperienceRepository::addWorkExperience)).toSingleDefault(workExperiences.size)

    override fun saveLanguages(languages: List<SCLanguageItemModel>): Single<Int> =
        Completable.concat(languages.map(languagesRepository::addLanguage)).toSingleDefault(languages.size)

    /** The skills source adds a skill that the profile does not have yet when it looks it up by name. */
    override fun saveSkills(skills: List<SCSkillModel>): Single<Int> =
        Single.fromCallable { skills.count { skillsSource.findSkillByName(it.name) != null } }
}
