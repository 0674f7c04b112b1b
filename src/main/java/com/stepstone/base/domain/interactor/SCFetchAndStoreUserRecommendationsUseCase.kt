/*
 * Clears stored user recommendations and then fetches new ones. The request is keyed by the user
 * id when logged in and by the install id otherwise, and the Int params value is passed along with
 * it. The value 7 sets sevenDayFilter. That flag is read later while the chain runs: it keeps the
 * whole list and skips recommender error tracking. Any other value cuts the result to three. The
 * result is added to ApplyCompleteTracker, and every failure is also recorded as non-fatal and
 * logged.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.android.volley.TimeoutError
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import javax.inject.Inject
import timber.log.Timber
import app.listing2.OfferModel
import app.data.repository.ApplyCompleteTracker
import app.data.repository.AttractorApi
import app.data.repository.ListingTracker
import app.data.repository.NonFatalEventTrackingRepository
import app.data.repository.PreferencesStorage
import app.data.repository.UserRepository
import app.session.SessionError

class SCFetchAndStoreUserRecommendationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val remoteRepository: AttractorApi,
    private val localRepository: ApplyCompleteTracker,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    private val sessionUtil: SCSessionUtil,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesStorage,
    private val eventTrackingRepository: ListingTracker
) : CompletableUseCase<Int?>(threadExecutor, postExecutionThread, rxFactory) {

    private var sevenDayFilter = false
    private var remoteCount: Int = 0
    private var storedCount: Int = 0

    override fun buildUseCaseCompletable(params: Int?): Completable {
        params
            ?: return Completable.error(IllegalArgumentException("recommendation params shouldn't be null"))

        // Assigned while building and read inside the chain. For example, params 7 stores all
        // results, while params 3 stores at most three.
        sevenDayFilter = (params == 7)

        // Clears eagerly at build time, before subscription, so a failed fetch leaves nothing
        // stored.
        if (localRepository.hasLocalRecommendations()) {
            localRepository.clearLocalRecommendations()
            Timber.d("Clearing user recommendations from local repository")
        }
        return remoteRepository.fetchUserRecommendations(
            resolvePreferenceKey(),
            params,
            null
        )
            .doOnSuccess {
                remoteCount = it.size

                logLoadedRecommendations(it)
            }
            .doOnError {
                trackFetchError(it)

                logFetchError(it)
            }
            .map { trimToThree(it) }
            .doOnSuccess {
                storedCount = it.size

                // Runs only on success, after trimming, so the added list has at most three items
                // unless params was 7.
                localRepository.addLocalRecommendations(it)
            }
            .ignoreElement()
    }

    private fun resolvePreferenceKey(): String {
        return if (sessionUtil.isLoggedIn()) {
            // A logged-in session without a cached user falls back to an empty key.
            userRepository.getCachedUser()?.id ?: ""
        } else {
            // Anonymous sessions are keyed by the install id instead.
            preferencesRepository.getInstallId()
        }
    }

    // The seven-day request keeps the full list; all others are cut to three.
    private fun trimToThree(recommendations: List<OfferModel>) =
        if (!sevenDayFilter) recommendations.take(3) else recommendations

    private fun logFetchError(throwable: Throwable) {
        // Errors without a message are recorded with a fixed placeholder text.
        nonFatalEventTrackingRepository.recordUserFetchError(throwable.message ?: "Empty error message")
        Timber.d("Couldn't fetch user recommendations")
    }

    private fun logLoadedRecommendations(recommendations: List<OfferModel>) {
        Timber.d(
            "User Recommendations loaded from remote API: %s",
            recommendations.joinToString { it.offerId }
        )
    }

    private fun trackFetchError(throwable: Throwable) {
        // Seven-day failures skip the recommender tracker. logFetchError still runs after this in
        // doOnError, so they are still recorded as non-fatal.
        if (sevenDayFilter) return
        if (throwable is SessionError && throwable.volleyError is TimeoutError) {
            eventTrackingRepository.trackRecommenderError("timeout", "user")
        } else {
            eventTrackingRepository.trackRecommenderError("error", "user")
        }
    }
}
