/*
 * Looks up job title answers for a search query through the repository. It stops missing and blank
 * queries before any repository call is made, and the SingleUseCase base class handles scheduling.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.function.SingleUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SCGetJobTitleAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<JobTitleAnswer>, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * For example, a query of "" or "\t" emits an empty list at once. Null is reported through
     * onError with IllegalArgumentException, and other text reaches getJobTitleAnswers as given.
     */
    override fun buildUseCaseSingle(query: String?): Single<List<JobTitleAnswer>> = when {
        query == null -> Single.error(IllegalArgumentException("Expected a non-null query parameter"))
        query.isBlank() -> Single.just(emptyList())
        else -> answersRepository.getJobTitleAnswers(query)
    }
}
