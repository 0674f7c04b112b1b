/*
 * On an authentication failure while removing a favourite, this state logs the user out with a
 * login prompt and tracking details, then moves the task on to the state that notifies the
 * favourite service of the removal.
 */
package com.stepstone.base.service.favourite.state.remove

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask
import app.di3.ScopeManager
import app.listing2.LogoutDetailsTrackingInfo
import toothpick.ktp.delegate.inject

internal class SCAuthenticationFailedState : SCRemoveFavouriteBaseState() {

  private val logOutUseCase by inject<SCLogOutUseCase>()

  override fun onEnter(removeFavouriteTask: SCRemoveFavouriteTask) {
    super.onEnter(removeFavouriteTask)
    // Must run before logOutUseCase is read, because that delegate is filled by this injection.
    ScopeManager.injectIntoBaseScope(this)
    logOutUseCase.logOut(
      SCLogOutUseCase.LogoutParams(
        isNeedToOpenLogin = true,
        logoutDetails = LogoutDetailsTrackingInfo("server error", "Favourites - remove")
      )
    )
    task.setState(SCNotifyFavouriteServiceRemovedState())
  }
}
