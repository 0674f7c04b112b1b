/*
 * Emits a listing by id in two stages: first any locally stored copy, then the remote copy merged
 * with the stored one, persisted and returned. The stages are concatenated with errors delayed, so
 * a failing network fetch still lets the stored copy reach the observer before the error. The last
 * persisted listing is kept in apiListing. While it is set, later runs skip the network, merge it
 * with storage and persist it again, until dispose clears it. Persisting also saves the apply
 * status and updates the listing's expiry task.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ApplyStatusRepository
import app.data.repository.ListingRepository
import app.data.repository.ListingRemoteSource
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.data.mapper.SCListingMapper
import app.function.ObservableUseCase
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import app.network.error.NetworkError
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import app.network.applications.ListingResponse
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler
import result.Result
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import toothpick.InjectConstructor

/**
 * Fetch listing from network or local storage if the data has been previously persisted
 */
@InjectConstructor
class SCFetchListingUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val listingLocalRepository: ListingRepository,
        private val listingRemoteRepository: ListingRemoteSource,
        private val applyStatusRepository: ApplyStatusRepository,
        private val preferencesRepository: PreferencesRepository,
        private var listingMapper: SCListingMapper,
        private var listingModelMapper: SCListingModelMapper,
        private val expiringOfferTaskScheduler: SCExpiringOfferTaskScheduler,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : ObservableUseCase<Listing, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Holds the listing from the last successful persist. A non-null value makes both the local
     * and the remote stage reuse it instead of fetching from the API.
     */
    private var apiListing: Listing? = null

    override fun dispose() {
        // Clearing the cached listing makes the next execution fetch from the API again.
        apiListing = null
        super.dispose()
    }

    /**
     * Tracks the run, subscribes on the subscribe scheduler and delivers on the observe scheduler.
     * The true argument delays errors, so listings already emitted are delivered before an error.
     */
    override fun execute(observer: DisposableObserver<Listing>, params: String?) {
        Injector.getInstance(SCTrackerManager::class.java).track(
                "Executing: " + SCFetchListingUseCase::class.java.simpleName)
        val disposable = buildUseCaseObservable(params).subscribeOn(subscribeScheduler())
                .observeOn(observeScheduler(), true)
                .subscribeWith(observer)
        addDisposable(disposable)
    }

    override fun buildUseCaseObservable(params: String?): Observable<Listing> {
        val localId = params
        // A null id fails the stream with an error instead of throwing.
        if (localId == null) {
            return Observable.error(IllegalArgumentException("listing server ID shouldn't be null"))
        }
        // The remote stage is subscribed only after the local stage completes, and a local error
        // is held back until the remote stage has run. Example: with nothing stored and no cached
        // listing, the local stage emits nothing and the observer receives only the fetched
        // listing.
        return Observable.concatArrayDelayError(
                getListingFromLocal(localId),
                getListing(localId))
    }

    /**
     * Looks up the stored copy for the current language as a single Result, which may be absent.
     */
    private fun getListingFromLocalStorage(localId: String): Observable<Result<Listing>> =
        listingLocalRepository.getListing(localId, preferencesRepository.getLanguage()).toObservable()

    /**
     * isPresent marks whether a stored value is present; absent values are dropped rather than emitted.
     */
    private fun getListingFromLocalStorageIfExists(localId: String) =
        getListingFromLocalStorage(localId)
                .filter { it.isPresent }
                .map { it.get() }

    /**
     * Without a cached listing, this emits the stored copy only if one exists. With a cached
     * listing, it always emits that listing, merged with storage when a stored copy is present.
     */
    private fun getListingFromLocal(localId: String) =
        if (apiListing == null)
            getListingFromLocalStorageIfExists(localId)
        else
            getListingFromLocalStorage(localId)
                    .map { mergeWithLocal(apiListing!!, it) }

    /**
     * Remote stage: the API or cached listing is merged with the stored copy and then persisted.
     * Each step emits at most one listing.
     */
    private fun getListing(localId: String): Observable<Listing> =
    getFromApiOrCache(localId)
            .flatMap { listing -> mergeRemoteWithLocal(listing, localId) }
            .flatMap { listing -> persistListing(listing) }

    /**
     * Reads apiListing once into a local value, so the null check and Observable.just see the same
     * reference.
     */
    private fun getFromApiOrCache(localId: String) =
        apiListing.let { listing ->
            if (listing == null)
                fetchListingFromApi(localId)
            else
                Observable.just(listing)
        }

    /**
     * Fetches the response as a Single, applies the authentication failure handling and one retry,
     * maps the response to the model, then converts the result to an Observable.
     */
    private fun fetchListingFromApi(localId: String): Observable<Listing> =
            fetchRemoteListing(localId)
                    .compose(createListingTransformer())
                    .map { listingResponse ->
                        parseListing(listingResponse)
                    }
                    .toObservable()

    private fun fetchRemoteListing(localId: String) = listingRemoteRepository.fetchListing(localId)

    /**
     * The interceptor is passed as the resume function for a failed call. retry(1) then
     * resubscribes the whole chain, interceptor included, at most once more.
     */
    private fun createListingTransformer() =
            SingleTransformer<ListingResponse, ListingResponse> { upstream ->
                upstream.onErrorResumeNext(authenticationFailureInterceptor)
                        // Only errors caused by the network call are retried; other errors are forwarded immediately.
                        .retry(1) { it is NetworkError }
            }

    /**
     * Called only when applyStatus is non-null, which persistListing checks before this non-null
     * assertion runs.
     */
    private fun saveApplyStatus(listing: Listing): Completable =
            applyStatusRepository.updateApplyStatus(listing.applyStatus!!, false)

    private fun fetchApplyStatus(listing: Listing): Single<ApplyStatus> =
            applyStatusRepository.getApplyStatus(listing.serverId)

    /**
     * Saves the apply status first, then reads it back from the repository by server id and sets
     * the stored value on the listing.
     */
    private fun persistApplyStatus(listing: Listing): Single<Listing> =
            saveApplyStatus(listing)
                    .andThen(fetchApplyStatus(listing))
                    .map { applyStatus -> attachApplyStatus(listing, applyStatus) }

    private fun persistListing(listing: Listing): Observable<Listing> {
        var single: Single<Listing>
        // A listing without an apply status skips the save and read-back and goes straight to
        // persisting.
        if (listing.applyStatus != null) {
            single = persistApplyStatus(listing)
        } else {
            single = Single.just(listing)
        }
        // These side effects run only after the apply status step succeeds. An error there skips
        // saving, expiry updates and caching.
        return single.doOnSuccess { listingToPersist ->
            saveToLocalStorage(listing)
            updateExpiryTask(listing)
            this.apiListing = listingToPersist
        }.toObservable()
    }

    private fun saveToLocalStorage(listing: Listing) {
        timber.log.Timber.d("Persisting listing: $listing")
        // Marks the model as persisted before handing it to the repository, so the saved copy
        // carries the flag.
        listing.isPersisted = true
        listingLocalRepository.save(listing)
    }

    private fun updateExpiryTask(listing: Listing): Listing {
        // Only expiring listings are touched. One with an apply status has its expiry task
        // cancelled. One without has the task cancelled and scheduled again.
        if (listing.isExpiring) {
            if (listing.applyStatus != null) {
                cancelExpiry(listing)
            } else {
                rescheduleExpiry(listing)
            }
        }
        return listing
    }

    /**
     * zipWith pairs the remote listing with the stored lookup. That lookup emits exactly one
     * Result, so exactly one merged listing comes out.
     */
    private fun mergeRemoteWithLocal(remote: Listing, localId: String): Observable<Listing> {
        return Observable.just(remote)
                .zipWith(getListingFromLocalStorage(localId),
                        BiFunction { listing, local -> mergeWithLocal(listing, local) })
    }

    private fun rescheduleExpiry(listing: Listing) {
        // Cancels any existing task before scheduling again, passing the database form of the
        // listing both times.
        cancelExpiry(listing)
        expiringOfferTaskScheduler.scheduleForListing(listingMapper.toListingDbFromModel(listing))
    }

    private fun cancelExpiry(listing: Listing) {
        expiringOfferTaskScheduler.cancelForListing(listingMapper.toListingDbFromModel(listing))
    }

    /**
     * An absent stored copy leaves the listing unchanged. Otherwise the model mapper combines the
     * two.
     */
    private fun mergeWithLocal(listing: Listing, local: Result<Listing>) =
            if (!local.isPresent) listing else listingModelMapper.merge(listing, local.get())

    private fun parseListing(response: ListingResponse): Listing {
        // Maps the API response using the current language and country from preferences. The log
        // records which thread the mapping runs on.
        timber.log.Timber.d("Parsing listing in thread: %s", Thread.currentThread().toString())
        return listingMapper.toListingModelFromApi(response,
                preferencesRepository.getLanguage(),
                preferencesRepository.getCountry(),
                true
        )
    }

    /**
     * Mutates the given listing and returns that same instance.
     */
    private fun attachApplyStatus(listing: Listing, applyStatus: ApplyStatus): Listing {
        listing.applyStatus = applyStatus
        return listing
    }
}
