/*
 * Exposes the repository's default salary prediction as a single-shot use case that takes no
 * input. The SingleUseCase base receives the executors and Rx factory, and this class only
 * supplies the Single.
 */
package com.stepstone.feature.salaryplanner.domain.prediction.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.prediction.model.PredictionResult
import com.stepstone.feature.salaryplanner.core.prediction.repository.PredictionRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCGetPredictionUseCase(private val predictionRepository: PredictionRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread,
                             rxFactory: SCRxFactory) : SingleUseCase<PredictionResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The parameter is ignored, so null and Unit behave the same. Each build asks predictDefault
     * for a fresh Single.
     */
    override fun buildUseCaseSingle(param: Unit?): Single<PredictionResult> = predictionRepository.predictDefault()
}
