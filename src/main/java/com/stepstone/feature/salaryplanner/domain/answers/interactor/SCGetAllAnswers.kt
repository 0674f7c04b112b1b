/*
 * Wraps the repository's full answers set in a single-shot use case. The SingleUseCase base class
 * receives the thread executor, the post-execution thread and the Rx factory. This class only
 * builds the Single to run.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.function.SingleUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.answers.model.Answers
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository

import toothpick.InjectConstructor

@InjectConstructor
class SCGetAllAnswers(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Answers, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The parameter is ignored, so null and Unit lead to the same repository call.
     */
    override fun buildUseCaseSingle(params: Unit?) = answersRepository.answers()
}
