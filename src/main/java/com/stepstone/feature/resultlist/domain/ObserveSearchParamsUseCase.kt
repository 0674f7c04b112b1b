/*
 * Exposes the search-params stream of the search-params repository as an observable use case, with
 * the threading arguments passed to the ObservableUseCase base class.
 */
package com.stepstone.feature.resultlist.domain

import io.reactivex.Observable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.ObservableUseCase
import app.listing2.SCSearchParamsModel
import app.data.repository.SearchParamsRepository
import toothpick.InjectConstructor

@InjectConstructor
class ObserveSearchParamsUseCase(
    private val searchParamsRepository: SearchParamsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ObservableUseCase<SCSearchParamsModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * The params argument is ignored.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<SCSearchParamsModel> =
        searchParamsRepository.observeParams()
}
