/*
 * Asks the repository to store answers and completes when it does. The CompletableUseCase base
 * class takes the executors and the Rx factory for scheduling.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.function.CompletableUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class SCStoreAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The String parameter is ignored, so any value or null triggers the same storeAnswers call,
     * and its errors pass through unchanged.
     */
    override fun buildUseCaseCompletable(params: String?): Completable {
        return answersRepository.storeAnswers()
    }
}
