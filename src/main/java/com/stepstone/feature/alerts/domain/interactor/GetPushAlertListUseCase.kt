/*
 * Loads saved searches and turns the ones that are not paused into push alert list items,
 * delivered as an Rx Single through the shared use case base with its thread executor and
 * post-execution thread.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.emailalerts.SavedSearchSource
import app.function.SingleUseCase
import app.model.AlertListItem
import app.alerts.model.SavedSearch
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class GetPushAlertListUseCase(
    private val alertListRepository: SavedSearchSource,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : SingleUseCase<List<AlertListItem.PushAlert>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Paused searches are dropped before wrapping, so the result keeps source order minus paused
     * entries, and an empty or all-paused source yields an empty list.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem.PushAlert>> =
        alertListRepository.fetchSearches()
            .map { it.filterNot(SavedSearch::isPaused) }
            .map { it.map(AlertListItem::PushAlert) }
}
