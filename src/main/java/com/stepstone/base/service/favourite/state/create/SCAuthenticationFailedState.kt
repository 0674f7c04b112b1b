/*
 * Handles an authentication failure while creating a favourite. It logs the user out, with
 * tracking details naming a server error in the create flow, and only then moves the task to
 * MarkCreationInProgressState. Injection into the base scope runs before the logout request.
 */
package com.stepstone.base.service.favourite.state.create

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask
import app.di3.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider
import app.listing2.LogoutDetailsTrackingInfo

class SCAuthenticationFailedState : BaseCreateFavouriteState() {

    private val logOutUseCase: SCLogOutUseCase by EagerDelegateProvider(SCLogOutUseCase::class.java)

    override fun onEnter(createFavouriteTask: SCCreateFavouriteTask) {
        super.onEnter(createFavouriteTask)

        ScopeManager.injectIntoBaseScope(this)

        logOutUseCase.logOut(
            SCLogOutUseCase.LogoutParams(
                true,
                LogoutDetailsTrackingInfo("server error", "Favourites - create")
            )
        )

        (stateContext as SCCreateFavouriteTask).setState(MarkCreationInProgressState())
    }
}
