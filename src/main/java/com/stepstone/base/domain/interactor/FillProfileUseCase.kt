/*
 * Turns a parsed CV draft into saved profile sections. The mapper converts each draft section into
 * domain models, a private save method for each section persists them, and the per-section counts
 * are merged into one total. An empty section returns Single.just(0), so no repository call,
 * tracking event or badge change happens for that section. On success each section reports its
 * count to event tracking and shows its notice badge.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.contract.repository.CvUploadSource
import eventtracking.ProfileEventTrackingRepository
import com.stepstone.base.contract.repository.ProfileFieldSource
import repository.ProfileSectionNoticeRepository
import com.stepstone.base.data.mapper.CvParsingMapper
import app.function.SingleUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.ProfileDraft
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.WorkExperienceModel
import app.listing2.SCSkillModel
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * Saves parsed CV sections (skills, work experiences, languages) and emits the total number of
 * items saved. A null draft yields an error Single instead of throwing.
 */
@InjectConstructor
class FillProfileUseCase constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    private val userWorkExperienceRepository: CvUploadSource,
    private val userLanguagesRepository: ProfileFieldSource,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
    private val cvMapper: CvParsingMapper
) : SingleUseCase<Int, ProfileDraft>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Looked up from the Injector on first access rather than injected through the constructor;
     * within this class only saveEducations reads it.
     */
    private val resolverLazy by lazy { Injector.getInstance(SaveEducationsUseCase::class.java) }

    /**
     * The mapper calls and the save calls run here, when the Single is built, not when it is
     * subscribed to.
     */
    public override fun buildUseCaseSingle(params: ProfileDraft?): Single<Int> {
        return params?.let { profileDraft ->
            val skillsSingle = saveSkills(cvMapper.toSkillItemModels(profileDraft.skills))
            val workExperiencesSingle = saveWorkExperiences(cvMapper.toWorkExperienceModels(profileDraft.workExperiences))
            // mergeDelayError waits for all three Singles, so one failing section does not stop
            // the other sections' saves, tracking or badges. The merged result is then an error,
            // not a partial count. For 2 skills, 0 work experiences and 3 languages, toList holds
            // 2, 0 and 3, and the sum is 5.
            val languagesSingle = saveLanguages(cvMapper.toLanguageItemModels(profileDraft.languages))

            // Total number of items added across all sections
            Single.mergeDelayError(skillsSingle, workExperiencesSingle, languagesSingle)
                .toList()
                .map { it.sum() }
        } ?: Single.error(IllegalArgumentException("params must be provided"))
    }

    /**
     * Counts the input list size rather than a repository result. onErrorReturnItem turns any
     * failure, including one from the tracking step, into 0.
     */
    private fun saveEducations(educations: List<SCEducationItemModel>): Single<Int> {
        return if (educations.isNotEmpty()) {
            Single
                .fromCallable {
                    resolverLazy.execute(params = educations)
                    educations.size
                }
                .doOnSuccess {
                    profileEventTrackingRepository.trackEducationsFilled(it)
                    profileSectionNoticeRepository.setCvBadgeVisible(true)
                }
                .onErrorReturnItem(0)
        } else {
            Single.just(0)
        }
    }

    /**
     * The tracked count is whatever the repository emits, which need not match the list size;
     * repository errors reach the merge unchanged.
     */
    private fun saveWorkExperiences(workExperiences: List<WorkExperienceModel>): Single<Int> {
        return if (workExperiences.isNotEmpty()) {
            userWorkExperienceRepository.saveWorkExperiences(workExperiences).doOnSuccess {
                profileEventTrackingRepository.trackWorkExperiencesFilled(it)
                profileSectionNoticeRepository.setWorkExperienceBadgeVisible(true)
            }
        } else {
            Single.just(0)
        }
    }

    private fun saveSkills(skills: List<SCSkillModel>): Single<Int> {
        return if (skills.isNotEmpty()) {
            userLanguagesRepository.saveSkills(skills).doOnSuccess {
                profileEventTrackingRepository.trackSkillsAdded(it)
                profileSectionNoticeRepository.setSkillsBadgeVisible(true)
            }
        } else {
            Single.just(0)
        }
    }

    private fun saveLanguages(languages: List<SCLanguageItemModel>): Single<Int> {
        return if (languages.isNotEmpty()) {
            userLanguagesRepository.saveLanguages(languages).doOnSuccess {
                profileEventTrackingRepository.trackLanguagesFilled(it)
                profileSectionNoticeRepository.setLanguagesBadgeVisible(true)
            }
        } else {
            Single.just(0)
        }
    }
}
