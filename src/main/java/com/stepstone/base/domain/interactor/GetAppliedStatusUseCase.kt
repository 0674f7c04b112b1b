/*
 * Looks up the apply status stored for one listing server id and maps the repository model into an
 * ApplyStatus, copying id, state, applied date and listing server id field by field.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ApplyStatusRepository
import app.function.SingleUseCase
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetAppliedStatusUseCase constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository
) : SingleUseCase<ApplyStatus, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null id returns an error Single instead of throwing, so callers see it through onError;
     * repository errors pass through the map untouched.
     */
    public override fun buildUseCaseSingle(params: String?): Single<ApplyStatus> {
        return params?.let {
            applyStatusRepository.getApplyStatus(it)
                .map { model -> ApplyStatus(id = model.id, applyStatus = model.state, date = model.dateApplied, postingServerId = model.listingServerId) }
        } ?: Single.error(IllegalArgumentException("Listing server id cannot be null"))
    }
}
