package com.stepstone.feature.myjobs.domain.interactor

import listener.FavouritesSyncEventListener
import app.function.ObservableUseCase
import az.q_2
import b00.l0_2
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

/**
 * Wraps the favourites sync listener's event stream. This use case shares the listener's lifetime,
 * so disposing it also disposes the listener.
 */
@InjectConstructor
class SCListenForFavouritesSyncEventUseCase(
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread,
            rxFactory: SCRxFactory,
            private val favouritesSyncEventListener: FavouritesSyncEventListener
) : ObservableUseCase<FavouritesSyncEventListener.FavouritesSyncedEvent, l0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The listener is released before the base class disposes its subscriptions.
     */
    override fun dispose() {
        favouritesSyncEventListener.dispose()
        super.dispose()
    }

    /**
     * Params are ignored, and every synced event from the listener is forwarded.
     */
    override fun buildUseCaseObservable(params: l0_2?): q_2<FavouritesSyncEventListener.FavouritesSyncedEvent> =
            favouritesSyncEventListener.onFavouritesSyncedEvent()
}
