/*
 * Turns a SummaryUpdate into a new PredictionResult through PredictionRepository.predict, as a
 * single-shot use case. The SingleUseCase base receives the executors and Rx factory, and this
 * class only builds the Single.
 */
package com.stepstone.feature.salaryplanner.domain.prediction.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.prediction.model.PredictionResult
import com.stepstone.feature.salaryplanner.core.prediction.repository.PredictionRepository
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdatePredictionUseCase(private val predictionRepository: PredictionRepository,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread,
                                rxFactory: SCRxFactory) : SingleUseCase<PredictionResult, SummaryUpdate>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null is rejected here, not in the repository. The failure arrives as an
     * IllegalArgumentException in onError, and predict is never called. A non-null update is
     * passed on as given, without checks or changes.
     */
    override fun buildUseCaseSingle(summaryUpdate: SummaryUpdate?): Single<PredictionResult> =
        if (summaryUpdate != null) {
            predictionRepository.predict(summaryUpdate)
        } else {
            Single.error(IllegalArgumentException("Expected a non-null query parameter"))
        }
}
