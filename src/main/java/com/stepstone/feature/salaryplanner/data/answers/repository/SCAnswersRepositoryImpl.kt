/*
 * Supplies salary planner answer data. The full answer set is fetched from SCAnswersApi, mapped to
 * domain models and saved to preferences as a string; after that, answers() reads the saved copy
 * instead of calling the network. Skill, dynamic-skill and job-title lookups read the language
 * from SCAnswersLanguageProvider, and university institutes are queried by two answer ids. Network
 * work starts only on subscription. The language, the cache-key check and the cached read run as
 * soon as the method is called.
 */
package com.stepstone.feature.salaryplanner.data.answers.repository

import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi
import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider
import com.stepstone.feature.salaryplanner.core.answers.model.Answers
import com.stepstone.feature.salaryplanner.core.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.SkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.UniversityInstituteAnswer
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository
import answerapi.AnswerId
import com.stepstone.feature.salaryplanner.remote.answers.model.AnswersDtoMapper
import com.stepstone.feature.salaryplanner.remote.answers.model.DynamicSkillDtoMapper
import com.stepstone.feature.salaryplanner.remote.answers.model.JobTitleDtoMapper
import com.stepstone.feature.salaryplanner.remote.answers.model.JobTitleRequest
import com.stepstone.feature.salaryplanner.remote.answers.model.SchoolDtoMapper
import com.stepstone.feature.salaryplanner.remote.answers.model.SkillDtoMapper
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCAnswersRepositoryImpl(
    private val answersApi: SCAnswersApi,
    private val preferencesRepository: PreferencesRepository,
    private val languageProvider: SCAnswersLanguageProvider
) : AnswersRepository {

    /**
     * Subscribing runs the fetch and the save, then drops the value. The Completable reports only
     * success or the request or mapping error.
     */
    override fun storeAnswers(): Completable =
        fetchAnswers()
            .ignoreElement()

    // answers already stored in the preferences are used instead of a network call
    override fun answers(): Single<Answers> =
        if (preferencesRepository.containsKey(STORED_ANSWERS)) {
            // Single.just takes a value that is already computed, so the preference read and
            // conversion happen when answers() is called. A conversion failure therefore throws
            // from answers() instead of arriving as an error of the Single.
            getCachedAnswers()
        } else {
            fetchAnswers()
        }

    override fun getUniversityInstituteAnswers(universityId: AnswerId, fieldOfStudyId: AnswerId): Single<List<UniversityInstituteAnswer>> =
        answersApi.universities(
            type = fieldOfStudyId.value,
            region = universityId.value
        ).map { SchoolDtoMapper.toDomain(it) }

    override fun getSkillAnswers(input: String): Single<List<SkillAnswer>> =
        languageProvider.getLanguage()
            .let { language ->
                answersApi.skills(lang = language, value = input)
                    .map { SkillDtoMapper.toDomain(it) }
            }

    override fun getJobTitleAnswers(input: String): Single<List<JobTitleAnswer>> =
        languageProvider.getLanguage()
            .let { language ->
                answersApi.jobTitle(JobTitleRequest(query = input, languages = listOf(language)))
                    .map { JobTitleDtoMapper.toDomain(it) }
            }

    override fun getDynamicSkillAnswers(input: String): Single<List<DynamicSkillAnswer>> =
        languageProvider.getLanguage()
            .let { language ->
                answersApi.dynamicSkills(lang = language, value = input)
                    .map { DynamicSkillDtoMapper.toDomain(it) }
            }

    private fun getCachedAnswers() = Single.just(AnswersDtoMapper.toAnswersResponse(preferencesRepository.getString(STORED_ANSWERS)))

    private fun fetchAnswers() = answersApi.answers()
        .map { AnswersDtoMapper.toDomain(it) }
        .map { storeAnswers(it) }

    /**
     * Saves the stored string form under STORED_ANSWERS and returns the same instance, which lets
     * it sit inside map. Each successful fetch overwrites the previous copy.
     */
    private fun storeAnswers(answers: Answers): Answers = answers.also {
        preferencesRepository.setString(STORED_ANSWERS, AnswersDtoMapper.toStored(it))
    }

    private companion object {
        /**
         * This one key is shared by the cache check in answers(), the read in getCachedAnswers and
         * the write in storeAnswers.
         */
        const val STORED_ANSWERS = "SalaryPlannerFormAnswers"
    }
}
