/*
 * Builds a list of selectable skills for a job title and marks the ones already stored in the
 * profile. When the new-search flag is on and the title is non-empty, searchSkills and
 * suggestSkills results are zipped together, with each source falling back to an empty list on
 * error, and duplicates are dropped. If no suggestion is left, the stored skills themselves are
 * returned as selectable entries. Otherwise, each suggestion whose name equals a stored skill's
 * name is flagged as matched and selected, and the same instances are emitted.
 */
package com.stepstone.feature.skills.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.FeatureFlags
import app.account.SearchKeywordsUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.SCSelectableSkillModel
import app.listing2.SkillModel
import app.skills.SkillRepository
import app.skills.SkillSearchSource
import toothpick.InjectConstructor
import app.function.SingleUseCase

@InjectConstructor
class SCMatchRelatedSkillsWithProfileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val featureResolver: FeatureFlags,
    private val skillsLocalRepository: SkillRepository,
    private val relatedSkillsRepository: SkillSearchSource
) : SingleUseCase<List<SCSelectableSkillModel>, String>(
    threadExecutor,
    postExecutionThread,
    rxFactory
), SearchKeywordsUseCase {

    /**
     * A null title gives an error Single. An empty title is valid: it skips the suggestion step
     * and ends with the stored skills.
     */
    override fun buildUseCaseSingle(params: String?): Single<List<SCSelectableSkillModel>> =
        if (params == null) {
            jobTitleParamsError()
        } else {
            applyRelatedSkillsWithProfile(params)
        }

    /**
     * Suggestion failures have already been turned into an empty list, so this flatMap still runs
     * and falls back to the stored skills.
     */
    private fun applyRelatedSkillsWithProfile(jobTitle: String): Single<List<SCSelectableSkillModel>> =
        mapToRelatedOrLocalSkills(jobTitle)
            .flatMap { relatedSkills -> chooseBestOf(relatedSkills) }

    private fun <T> jobTitleParamsError(): Single<T> =
        Single.error<T>(IllegalArgumentException("Job title params shouldn't be null"))

    private fun emptySkillsList(): Single<List<SCSelectableSkillModel>> =
        Single.just(emptyList<SCSelectableSkillModel>())

    // if new search is enabled and params.length > 0
    private fun mapToRelatedOrLocalSkills(jobTitle: String): Single<List<SCSelectableSkillModel>> =
        if (isEnabled && jobTitle.length > 0) {
            // For example, the title "Developer" with the flag on goes here, while the flag off or
            // a title of "" gives an empty list.
            generateRelatedSkills(jobTitle)
        } else {
            emptySkillsList()
        }

    /**
     * This second fallback adds to the per-source ones and covers a failure of the zip step
     * itself.
     */
    private fun generateRelatedSkills(jobTitle: String): Single<List<SCSelectableSkillModel>> =
        getRelatedSkills(jobTitle).onErrorResumeNext(emptySkillsList())

    /**
     * The flag is read on every build, so a change takes effect the next time this use case runs.
     */
    private val isEnabled: Boolean
        get() = featureResolver.isNewSearchEnabled()

    // Merges both suggestion sources, dropping duplicates
    private fun getRelatedSkills(jobTitle: String): Single<List<SCSelectableSkillModel>> =
        Single.zip(
            fetchRelatedSkillsRemote(jobTitle),
            fetchRelatedSkillsLocal(jobTitle)
        ) { jd2Skills: List<SCSelectableSkillModel>, s2skills: List<SCSelectableSkillModel> ->
            (jd2Skills + s2skills).distinct()
        }

    /**
     * If suggestSkills fails, it contributes an empty list, so the zip still emits the
     * searchSkills results.
     */
    private fun fetchRelatedSkillsLocal(jobTitle: String): Single<List<SCSelectableSkillModel>> =
        relatedSkillsRepository.suggestSkills(jobTitle).onErrorResumeNext(emptySkillsList())

    private fun fetchRelatedSkillsRemote(jobTitle: String): Single<List<SCSelectableSkillModel>> =
        relatedSkillsRepository.searchSkills(jobTitle).onErrorResumeNext(emptySkillsList())

    /**
     * For example, a title that gets no suggestions returns every stored skill wrapped as
     * selectable.
     */
    private fun chooseBestOf(relatedSkills: List<SCSelectableSkillModel>): Single<List<SCSelectableSkillModel>> =
        if (relatedSkills.isEmpty()) {
            getLocalSkillsAsSelectable()
        } else {
            matchRelatedSkillsToProfile(relatedSkills)
        }

    private fun getLocalSkillsAsSelectable(): Single<List<SCSelectableSkillModel>> =
        getLocalSkills()
            .map {
                it.map { skill ->
                    SCSelectableSkillModel(
                        skill
                    )
                }
            }

    /**
     * Both branches query getAll again, so a failure there is the one error that reaches the
     * subscriber.
     */
    private fun matchRelatedSkillsToProfile(relatedSkills: List<SCSelectableSkillModel>): Single<List<SCSelectableSkillModel>> =
        getLocalSkills()
            .map { profileSkills: List<SkillModel> ->
                relatedSkills.map { relatedSkill ->
                    val containsProfileSkill = relatedSkill.skill.containsInProfile(profileSkills)
                    // The models are changed in place after distinct has already compared them, so
                    // setting these flags cannot affect duplicate removal.
                    relatedSkill.isMatched = containsProfileSkill
                    relatedSkill.isSelected = containsProfileSkill
                    relatedSkill
                }
            }

    /**
     * This is a case-sensitive name comparison: a stored "Java" matches a suggestion named "Java"
     * but not one named "java".
     */
    private fun SkillModel.containsInProfile(skills: List<SkillModel>): Boolean =
        skills.firstOrNull {
            it.name == this.name
        }?.run {
            true
        } ?: false

    private fun getLocalSkills(): Single<List<SkillModel>> =
        skillsLocalRepository.getAll()

}
