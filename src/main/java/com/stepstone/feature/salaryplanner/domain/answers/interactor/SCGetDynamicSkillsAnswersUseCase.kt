/*
 * Looks up dynamic skill answers for a search query through the repository. It short-circuits
 * missing and blank queries before any repository call, and the SingleUseCase base class handles
 * scheduling.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.function.SingleUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SCGetDynamicSkillsAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<DynamicSkillAnswer>, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null yields an error Single rather than a thrown exception. A blank query such as "  " emits
     * an empty list without touching the repository, and any other text is passed through
     * unchanged.
     */
    override fun buildUseCaseSingle(query: String?): Single<List<DynamicSkillAnswer>> = when {
        query == null -> Single.error(IllegalArgumentException("Expected a non-null query parameter"))
        query.isBlank() -> Single.just(emptyList())
        else -> answersRepository.getDynamicSkillAnswers(query)
    }
}
