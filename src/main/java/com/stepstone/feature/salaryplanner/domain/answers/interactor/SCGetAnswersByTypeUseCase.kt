/*
 * Fetches every answer from the repository, keeps only those of the requested AnswerType, and
 * emits them as a list. The generic type pins the parameter to one AnswerType subtype, and the
 * SingleUseCase base class handles scheduling.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.function.SingleUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.core.answers.model.getByType
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository
import com.stepstone.feature.salaryplanner.domain.answers.interactor.extension.asAnswerList

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SCGetAnswersByTypeUseCase<T : AnswerType>(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<Answer>, T>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(type: T?): Single<List<Answer>> {
        // A missing type throws here synchronously, while the query use cases return an error
        // Single instead. Callers therefore see this exception when the Single is being built, not
        // through onError.
        return if (type != null) fetchByType(type) else throw IllegalArgumentException("No AnswerType provided!")
    }

    /**
     * Filtering happens after the whole answers set arrives: getByType picks the matching entries,
     * and asAnswerList turns the mapped Single into a Single of an Answer list.
     */
    private fun fetchByType(type: T): Single<List<Answer>> =
        answersRepository
            .answers()
            .map { answers -> answers.getByType(type) }
            .asAnswerList()
}
