/*
 * Looks up the SCAlertModel that matches an AlertCriteriaModel by delegating to
 * JobAlertRepository.getAlertModelForCriteria, exposed as a SingleUseCase.
 */
package com.stepstone.feature.alerts.domain.interactor

import io.reactivex.Single
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import app.listing2.AlertCriteriaModel
import app.data.repository.JobAlertRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAlertModelFromSearchUseCase(
    private val alertRepository: JobAlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) :
    SingleUseCase<SCAlertModel, AlertCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null criteria give an error Single; any error from the repository's Single reaches the
     * subscriber unchanged.
     */
    override fun buildUseCaseSingle(params: AlertCriteriaModel?): Single<SCAlertModel> = params?.let {
        alertRepository.getAlertModelForCriteria(params)
    }
        ?: Single.error(IllegalArgumentException("criteria pair cant be null"))
}
