/*
 * Relays favourites sync events from a FavouritesSyncEvents source as an observable stream. It
 * ties the source's registration to the use case's lifetime: dispose unregisters the source and
 * then runs the base class's own disposal.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.contract.FavouritesSyncEvents
import app.function.ObservableUseCase
import io.reactivex.Observable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCListenForFavouritesSyncEventUseCase(
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread,
            rxFactory: SCRxFactory,
            private val favouritesSyncEventListener: FavouritesSyncEvents
) : ObservableUseCase<FavouritesSyncEvents.SyncEvent, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * This override is the only place the source gets unregistered, so callers must call dispose
     * when they are done with the stream. Otherwise the source stays registered after the use case
     * is dropped.
     */
    override fun dispose() {
        favouritesSyncEventListener.unregister()
        // Runs after unregister so that the base class's own cleanup still happens.
        super.dispose()
    }

    /**
     * Each build returns whatever observe() gives, with no filtering of event types. The params
     * are unused.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<FavouritesSyncEvents.SyncEvent> =
            favouritesSyncEventListener.observe()
}
