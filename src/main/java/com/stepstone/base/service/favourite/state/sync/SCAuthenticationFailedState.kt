/*
 * On entering this state, it logs the user out with tracking details for a favourites sync server
 * error, then moves the sync state machine to SCSyncErrorState.
 */
package com.stepstone.base.service.favourite.state.sync

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import app.listing2.LogoutDetailsTrackingInfo
import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine as SyncStateMachine
import injection.ServiceLocator
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAuthenticationFailedState : FirstVisitRegistrationBinding() {

    private val logOutUseCase: SCLogOutUseCase by EagerDelegateProvider(SCLogOutUseCase::class.java)

    override fun onEnter(syncFavouritesTask: SyncStateMachine) {
        super.onEnter(syncFavouritesTask)

        // Fills the logOutUseCase delegate, so this call has to run before the use case is read.
        ServiceLocator.inject(this)
        logOutUseCase.execute(
                SCLogOutUseCase.Params(
                        true,
                        LogoutDetailsTrackingInfo("server error", "Favourites - sync")
                )
        )
        (stateMachine as SyncStateMachine).setState(SCSyncErrorState())
    }
}
