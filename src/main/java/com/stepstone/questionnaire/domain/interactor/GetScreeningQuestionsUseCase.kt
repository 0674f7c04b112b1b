/*
 * Use case that streams screening questions for a listing server id from the repository, wrapped
 * in DataResult. The ObservableUseCase base receives the thread executor, post-execution thread
 * and Rx factory; this class only builds the source observable.
 */
package com.stepstone.questionnaire.domain.interactor

import app.function.ObservableUseCase
import app.util3.DataResult
import repository.ScreeningQuestionsRepository
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Observable
import screening.ScreeningQuestion
import javax.inject.Inject

class GetScreeningQuestionsUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val screeningQuestionsRepository: ScreeningQuestionsRepository
) : ObservableUseCase<DataResult<List<ScreeningQuestion>>, GetScreeningQuestionsUseCase.Params>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseObservable(params: Params?): Observable<DataResult<List<ScreeningQuestion>>> {
        // A null Params yields an error observable rather than a thrown exception, so the failure
        // reaches subscribers through onError.
        return if (params == null) {
            Observable.error(IllegalArgumentException("Listing server id cannot be null"))
        } else {
            screeningQuestionsRepository.getScreeningQuestions(params.serverId)
        }
    }

    data class Params(val serverId: String)
}
