/*
 * Clears all favourites through the repository as a Completable use case, which the logout flow
 * runs.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.FavouritesRepository
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class SCRemoveFavouritesOnLogoutUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val favouritesRemoveRepository: FavouritesRepository
) : CompletableUseCase<Boolean>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The repository's clear() Completable is returned directly, with no extra handling of its
     * errors.
     */
    override fun buildUseCaseCompletable(shouldForceLogout: Boolean?): Completable =
        favouritesRemoveRepository.clear()
}
