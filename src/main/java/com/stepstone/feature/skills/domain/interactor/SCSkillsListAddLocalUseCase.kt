/*
 * Saves a list of skills to the repository in one call to saveSkills. Both null and empty lists
 * are rejected up front with an error Completable.
 */
package com.stepstone.feature.skills.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import app.account.SavedJobAdsListUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.SkillModel
import app.skills.SkillRepository
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class SCSkillsListAddLocalUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillRepository
) : CompletableUseCase<List<SkillModel>>(
    threadExecutor,
    postExecutionThread,
    rxFactory
),
    SavedJobAdsListUseCase {

    override fun buildUseCaseCompletable(params: List<SkillModel>?): Completable {
        // isNullOrEmpty lets the compiler smart-cast params to a non-null list below, and
        // returning an error Completable sends the rejection to the subscriber instead of
        // throwing.
        if (params.isNullOrEmpty()) {
            return Completable.error(IllegalArgumentException("Skills list to save in DB shouldn't be empty"))
        }
        return skillsLocalRepository.saveSkills(params)
    }
}
