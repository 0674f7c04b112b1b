/*
 * Fetches the apply status of one listing, identified by its server id, through
 * ApplyStatusRepository, with the executors and Rx factory handed to the SingleUseCase base class.
 */
package com.stepstone.feature.apply.domain.interactor

import app.data.repository.ApplyStatusRepository
import app.function.SingleUseCase
import app.listing2.ApplyStatusModel
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class GetAppliedStatusUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository
) : SingleUseCase<ApplyStatusModel, String?>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: String?): Single<ApplyStatusModel> =
        if (params != null) applyStatusRepository.getApplyStatus(params)
        else Single.error(IllegalArgumentException("Listing server id cannot be null"))
}
