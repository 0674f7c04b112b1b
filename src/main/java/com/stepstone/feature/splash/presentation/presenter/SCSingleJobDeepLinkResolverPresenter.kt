/*
 * Resolves an incoming job deep link into a ListingScreenEntry and drives the attached
 * ListingScreenNavigator view to the matching screen. openLinkPair is the entry point: it may stop
 * at the hard login wall, emits any cid extracted from the URL, then runs the resolver use case.
 * DeepLinkResolveCallback then dispatches on the entry kind. Listing entries either open directly
 * or go through a fetch-and-persist step. Tracked entries first go through one-click apply, whose
 * outcome can fall back into the listing path. View calls go through view?, so results that arrive
 * after detachment are dropped.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.net.Uri
import app.base.BasePresenter
import app.rx.CallbackMaybeObserver
import app.splash.view.ListingNavigator
import app.splash.view.ListingScreenNavigator
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.listing2.ApplyResult
import app.listing2.ListingModel
import app.listing2.ListingScreenEntry
import app.data.repository.ListingTracker
import app.data.repository.NonFatalEventTrackingRepository
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.extractCid
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase
import timber.log.Timber
import tracking.SplashEventTrackingRepository
import toothpick.InjectConstructor
import util.exhaustive

@InjectConstructor
class SCSingleJobDeepLinkResolverPresenter(
        private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
        private val jobDeepLinkActionResolverUseCase: SCJobDeepLinkActionResolverUseCase,
        private val fetchAndPersistListingUseCase: FetchAndPersistListingUseCase,
        private val oneClickApplyResponseResolverUseCase: SCOneClickApplyResponseResolverUseCase,
        private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
        private val eventTrackingRepository: ListingTracker,
        private val splashEventTrackingRepository: SplashEventTrackingRepository,
        private val uriUtil: SCUriUtil,
        private val sessionUtil: SCSessionUtil,
        private val featureResolver: FeatureFlags
) : BasePresenter<ListingScreenNavigator>(), ListingNavigator {

    /**
     * This logs a non-fatal warning with the full URI, then hands it to finishWithUri.
     */
    private fun onUnsupportedUrl(uri: Uri) {
        nonFatalEventTrackingRepository.logWarning("Unsupported URL intercepted: $uri")
        finishWithUri(uri)
    }

    /**
     * The URI is passed to openUrl only when it is valid, but the view is closed either way. An
     * invalid link therefore just ends this screen.
     */
    private fun finishWithUri(uri: Uri) {
        if (uriUtil.isValidUri(uri)) view?.openUrl(uri)
        view?.close()
    }

    /**
     * Reached only when a visitor hits the hard login wall.
     */
    private fun showFallback() {
        view?.navigateBack()
    }

    private fun trackDeepLink(uri: Uri) {
        eventTrackingRepository.trackDeepLinkLaunch(uri)
    }

    /**
     * An empty deeplinkCountry opens the entry point directly. Any other value is passed to
     * openWithEntryPoint together with the entry point.
     */
    private fun handleRedirect(action: ListingScreenEntry.DeepLinkEntry) {
        if (action.deeplinkCountry.isEmpty()) {
            view?.openEntryPoint(action.entryPoint)
        } else {
            view?.openWithEntryPoint(action.deeplinkCountry, action.entryPoint)
        }
    }

    /**
     * Excluded URLs are only logged at info level, not reported as warnings. They then finish the
     * same way as unsupported ones.
     */
    private fun logExcludedUrl(uri: Uri) {
        Timber.i("Opened an excluded URL: %s", uri)
        finishWithUri(uri)
    }

    /**
     * The launch is tracked first. With HARMONIZED_JOB_AD on, the view gets the server id and a
     * null model. Otherwise the listing is fetched and persisted, and JobAdActionCallback opens
     * it.
     */
    private fun resolveJobAd(action: ListingScreenEntry.ListingEntry, uri: Uri) {
        trackDeepLink(uri)
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD)) {
            view?.openListingWithFilters(action.entryPoint, action.trackingCode, action.listingServerId, null)
        } else {
            fetchAndPersistListingUseCase.execute(JobAdActionCallback(action), action.listingServerId)
        }
    }

    /**
     * The launch is tracked before the apply result is known. The full URI string is sent to the
     * one-click apply resolver.
     */
    private fun resolveOneClickApply(action: ListingScreenEntry.TrackedListingEntry, uri: Uri) {
        trackDeepLink(uri)
        oneClickApplyResponseResolverUseCase.execute(OneClickApplyCallback(action, uri), uri.toString())
    }

    /**
     * Each of the four use cases is disposed before super.detachView, so no pending callback runs
     * on after the view is gone.
     */
    override fun detachView() {
        jobDeepLinkActionResolverUseCase.dispose()
        fetchAndPersistListingUseCase.dispose()
        oneClickApplyResponseResolverUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()
        super.detachView()
    }

    override fun openLinkPair(uri: Uri, oneClickApplyUri: Uri) {
        // if hard login wall is turned on we don't allow visitors
        if (featureResolver.isEnabled(FeatureFlag.SPLASH_HARD_LOGIN_WALL) && !sessionUtil.isLoggedIn()) {
            showFallback()
        } else {
            // When extractCid finds a cid, it is emitted with an empty completion block.
            // Resolution then goes ahead either way.
            uri?.let { url ->
                url.extractCid()?.let {
                    emitDeepLinkCidUseCase.executeWithAction(
                            UserEventEmitDeepLinkCidUseCase.Params(it)) {}
                }

                // The resolver receives both URIs. The callback keeps only the first one, for
                // tracking and fallbacks.
                jobDeepLinkActionResolverUseCase.execute(
                        DeepLinkResolveCallback(url),
                        SCJobDeepLinkActionResolverUseCase.Params(url, oneClickApplyUri)
                )
            } ?: {
                view?.openEntryPoint(null)
            }()
        }
    }

    inner class DeepLinkResolveCallback(private val data: Uri) :
            CallbackMaybeObserver<ListingScreenEntry>() {
        /**
         * For example, an EmptyEntry logs a warning and closes via finishWithUri, while a
         * DeepLinkEntry never uses the URI again.
         */
        override fun onSuccess(result: ListingScreenEntry) {
            when (result) {
                is ListingScreenEntry.DefaultEntry -> logExcludedUrl(data)
                is ListingScreenEntry.EmptyEntry -> onUnsupportedUrl(data)
                is ListingScreenEntry.DeepLinkEntry -> handleRedirect(result)
                is ListingScreenEntry.ListingEntry -> resolveJobAd(result, data)
                is ListingScreenEntry.TrackedListingEntry -> resolveOneClickApply(result, data)
            }.exhaustive
        }
    }

    inner class JobAdActionCallback(private val action: ListingScreenEntry.ListingEntry) :
            CallbackMaybeObserver<ListingModel>() {

        override fun onSuccess(result: ListingModel) {
            // This uses the fetched model's serverId rather than the id from the deep link, and
            // hands over the model itself.
            view?.openListingWithFilters(action.entryPoint, action.trackingCode, result.serverId, result)
        }

        /**
         * Any fetch failure falls back to the entry point instead of showing an error.
         */
        override fun onError(throwable: Throwable) {
            view?.openEntryPoint(action.entryPoint)
        }
    }

    inner class OneClickApplyCallback(
            private val action: ListingScreenEntry.TrackedListingEntry,
            private val data: Uri
    ) :
            CallbackMaybeObserver<ApplyResult>() {
        override fun onSuccess(result: ApplyResult) {
            when (result) {
                // When one-click apply cannot finish, the tracked entry is rebuilt as a plain
                // ListingEntry and sent through resolveJobAd. That tracks the deep-link launch a
                // second time, and then the splash event is tracked.
                ApplyResult.APPLY_NOT_POSSIBLE,
                ApplyResult.USE_APPLY_FORM -> {
                    resolveJobAd(
                            ListingScreenEntry.ListingEntry(action.listingServerId, action.entryPoint, action.trackingCode),
                            data
                    )
                    splashEventTrackingRepository.track()
                }

                // A successful one-click apply goes to openSearch with the tracking code, listing
                // id and user id.
                ApplyResult.SUCCESS -> {
                    view?.openSearch(action.trackingCode, action.listingServerId, action.userId)
                }
            }.exhaustive
        }

        /**
         * On error the entry point opens, and the same splash event is tracked as in the fallback
         * branch.
         */
        override fun onError(throwable: Throwable) {
            view?.openEntryPoint(action.entryPoint)
            splashEventTrackingRepository.track()
        }

    }
}
