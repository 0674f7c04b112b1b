/*
 * Handles a search that a notification opened. handleSearch starts a database update of the recent
 * search for the given filter tag and cancels pending notifications. When the update ends, whether
 * it succeeds or fails, resolverEvents gets a single IdleResolverEvent.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import androidx.lifecycle.ViewModel
import app.contract.NotificationHelper
import app.livedata.SingleEventLiveData
import com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase
import app.log.Logger
import toothpick.InjectConstructor

@InjectConstructor
class SCBottomNavigationNotificationResolverViewModel(private val sCUpdateRecentSearchInDatabaseUseCase: SCUpdateRecentSearchInDatabaseUseCase,
                                                      private val backgroundNotificationService: NotificationHelper) : ViewModel() {

    val resolverEvents = SingleEventLiveData<ResolverEvent>()

    /**
     * The success and error paths post the same idle event, so the screen gets a signal either
     * way; a failure is only logged.
     */
    private fun updateRecentSearch(filterTag: Int?) = sCUpdateRecentSearchInDatabaseUseCase.executeWithActions(
        params = filterTag,
        completeAction = {
            resolverEvents.value = ResolverEvent.IdleResolverEvent
        },
        errorAction = { throwable ->
            Logger.error(throwable, "SCUpdateRecentSearchInDatabaseUseCase failed")
            resolverEvents.value = ResolverEvent.IdleResolverEvent
        }
    )

    fun handleSearch(filterTag: Int?) {
        updateRecentSearch(filterTag)
        // Cancelling does not wait for the update, which is still running when this line is
        // reached.
        backgroundNotificationService.cancelPendingNotifications()
    }

    sealed class ResolverEvent {
        object IdleResolverEvent: ResolverEvent()
    }
}
