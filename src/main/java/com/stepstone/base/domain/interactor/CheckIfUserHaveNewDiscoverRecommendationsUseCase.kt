/*
 * Turns the loading subject of ApplyCompleteTracker into an observable use case of Booleans;
 * params are ignored.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.ApplyCompleteTracker
import app.function.ObservableUseCase
import io.reactivex.Observable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class CheckIfUserHaveNewDiscoverRecommendationsUseCase(private val recommendationsLocalRepository: ApplyCompleteTracker,
                                                       threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                                       rxFactory: SCRxFactory
) : ObservableUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * distinctUntilChanged drops consecutive repeats, so pushes of true, true, false reach
     * subscribers as true, false; only changes of value are emitted.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<Boolean> =
            recommendationsLocalRepository.getLoadingSubject().distinctUntilChanged()
}
