/*
 * Looks up skill answers for a search query through the repository, and the SingleUseCase base
 * class handles scheduling.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.function.SingleUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.answers.model.SkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SCGetSkillsAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<SkillAnswer>, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * There is no blank check here, unlike the job title and dynamic skill use cases, so a blank
     * query still reaches getSkillsAnswers. Only null is turned into an error Single.
     */
    override fun buildUseCaseSingle(query: String?): Single<List<SkillAnswer>> = when {
        query == null -> Single.error(IllegalArgumentException("Expected a non-null query parameter"))
        else -> answersRepository.getSkillAnswers(query)
    }
}
