/*
 * Turns an incoming deep-link Intent into a single navigation event for the screen.
 * resolveDeepLink reads the Intent's data URI, pushes any cid found there into cidRelay, and
 * starts the result-list handling use case with a DeepLinkResultCallback bound to the same Intent.
 * The relay's observer, registered in init, passes the cid on to the cid use case. The callback
 * maps the use case result onto NavigationEvent and posts it to a SingleEventLiveData that the
 * view observes. onCleared detaches the relay and clears both use cases.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import io.reactivex.observers.DisposableSingleObserver
import app.util3.ObservableValue
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase.DeepLinkResult
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.extractCid
import toothpick.InjectConstructor

@InjectConstructor
class BottomNavigationDeepLinkResolverViewModel(
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val resultListDeepLinkHandlingUseCase: ResultListDeepLinkHandlingUseCase,
    private val trackerManager: SCTrackerManager,
    private val nonFatalExceptionEventFactory: SCNonFatalExceptionEventFactory,
) : ViewModel() {

    /**
     * The events the view acts on. Both OpenNextActivity and ShowUnsupportedLocationError keep the
     * Intent that was passed to resolveDeepLink, so the view can still continue with it after
     * showing the error.
     */
    sealed interface NavigationEvent {
        data class OpenNextActivity(val intent: Intent) : NavigationEvent
        data class RequestCountryChange(val country: String) : NavigationEvent
        data class ShowUnsupportedLocationError(
            val location: String,
            val nextActivityIntent: Intent,
        ) : NavigationEvent
    }

    private val cidRelay = ObservableValue<String>()

    /**
     * The observer is registered at construction, so it is already in place before resolveDeepLink
     * can set a value; the empty trailing lambda means nothing happens after the emit completes.
     */
    init {
        cidRelay.observeWithCurrent { cid ->
            emitDeepLinkCidUseCase.executeWithAction(UserEventEmitDeepLinkCidUseCase.Params(cid)) {}
        }
    }

    private val mutableNavigationEvents = SingleEventLiveData<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = mutableNavigationEvents

    fun resolveDeepLink(intent: Intent) {
        val data = intent.data
        // The cid is null when the Intent has no data or extractCid finds no cid. In that case the
        // relay is left untouched, but the handling use case still runs, even with null data.
        val cid = data?.extractCid()
        cid?.let { cidRelay.value = it }
        resultListDeepLinkHandlingUseCase.execute(DeepLinkResultCallback(intent), data)
    }

    override fun onCleared() {
        // Relay callbacks are removed before the use cases are cleared, so a late cid cannot start
        // work on a use case that is being torn down.
        cidRelay.removeAllCallbacks()
        emitDeepLinkCidUseCase.clear()
        resultListDeepLinkHandlingUseCase.clear()
        super.onCleared()
    }

    /**
     * This is an inner class so it can post to the enclosing ViewModel's event LiveData, and it
     * captures the original Intent so that each result can hand it back.
     */
    private inner class DeepLinkResultCallback(private val intent: Intent) : DisposableSingleObserver<DeepLinkResult>() {

        /**
         * Every DeepLinkResult variant maps to one event; OpenNextActivity and the unsupported-location
         * event both carry the original intent.
         */
        override fun onSuccess(result: DeepLinkResult) {
            when (result) {
                DeepLinkResult.IdleState ->
                    mutableNavigationEvents.value = NavigationEvent.OpenNextActivity(intent)
                is DeepLinkResult.RequiresCountryChange ->
                    mutableNavigationEvents.value = NavigationEvent.RequestCountryChange(result.country)
                is DeepLinkResult.UnsupportedLocationError -> {
                    mutableNavigationEvents.value = NavigationEvent.ShowUnsupportedLocationError(
                        result.location,
                        intent,
                    )
                }
            }
        }

        /**
         * A failure does not block navigation. The error is reported as a non-fatal event, then
         * the flow falls back to the same OpenNextActivity event as IdleState.
         */
        override fun onError(e: Throwable) {
            trackerManager.track(nonFatalExceptionEventFactory.createNonFatalEvent(e))
            mutableNavigationEvents.value = NavigationEvent.OpenNextActivity(intent)
        }
    }
}
