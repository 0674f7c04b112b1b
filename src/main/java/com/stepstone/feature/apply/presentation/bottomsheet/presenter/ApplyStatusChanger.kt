/*
 * Writes a listing's apply state through one update use case. markFinished stamps the current time
 * and reports success or failure, markPending keeps the earlier applied date and reports only
 * completion, and resetApplyStatus disposes that same use case. Both mark methods skip the call
 * when the given status already rules the change out.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.listing2.ApplyStatusModel
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase
import toothpick.InjectConstructor

@InjectConstructor
class ApplyStatusChanger(
    private val updateListingApplyStatusUseCase: UpdateListingApplyStatusUseCase,
    private val dateProvider: SCDateProvider
) {

    fun resetApplyStatus() {
        updateListingApplyStatusUseCase.dispose()
    }

    fun markFinished(
        listingServerId: String,
        applyStatus: ApplyStatusModel?,
        completeAction: (ApplyStatusModel) -> Unit,
        errorAction: () -> Unit
    ) {
        // A null applyStatus also passes, so a listing with no status yet is marked FINISHED.
        if (applyStatus?.state != "FINISHED") {
            val applyStatusModel = ApplyStatusModel(listingServerId, dateProvider.currentTimeMillis().toString(), "FINISHED")
            // The use case gets this copy, while completeAction receives applyStatusModel itself.
            val updatedApplyStatusModel = applyStatusModel.copy()
            updateListingApplyStatusUseCase.executeWithActions(
                updatedApplyStatusModel,
                { completeAction.invoke(applyStatusModel) },
                { errorAction.invoke() }
            )
        }
    }

    fun markPending(
        listingServerId: String,
        applyStatus: ApplyStatusModel?,
        completeAction: (ApplyStatusModel) -> Unit
    ) {
        // Only a null status or some other state becomes PENDING, so a FINISHED status is never
        // moved back.
        if (applyStatus?.state != "PENDING" && applyStatus?.state != "FINISHED") {
            // dateApplied carries over from the old status and is null when there was no status.
            val applyStatusModel = ApplyStatusModel(listingServerId, applyStatus?.dateApplied, "PENDING")
            val updatedApplyStatusModel = applyStatusModel.copy()
            updateListingApplyStatusUseCase.executeWithAction(
                updatedApplyStatusModel,
                { completeAction.invoke(applyStatusModel) }
            )
        }

    }

}
