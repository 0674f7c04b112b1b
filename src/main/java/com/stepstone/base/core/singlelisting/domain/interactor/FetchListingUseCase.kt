/*
 * Emits the listing for a given server ID in two phases: first what is already known locally (the
 * in-memory cached listing merged with the database copy, or the database copy alone), then a
 * result taken from that cache or from the remote source, merged with the database copy and
 * persisted with its apply status. The phases are concatenated with errors delayed, so a failing
 * remote fetch still lets the local phase emit first. The cachedListing field is shared state:
 * persistListing fills it, both phases read it, and dispose clears it.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import app.function.ObservableUseCase
import app.data.repository.ApplyStatusRepository
import app.data.repository.ListingRemoteSource
import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import app.di3.ScopeManager
import app.listing2.ApplyStatusModel
import app.listing2.ListingModel
import app.session.LogoutError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import com.stepstone.base.api.ListingApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import timber.log.Timber
import toothpick.InjectConstructor
import result.Result
import io.reactivex.observers.DisposableObserver

/**
 * Fetches the listing either from the API or from the database.
 */
@InjectConstructor
class FetchListingUseCase(threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread,
                          rxFactory: SCRxFactory,
                          private val listingLocalRepository: ListingRepository,
                          private val listingRemoteRepository: ListingRemoteSource,
                          private val applyStatusRepository: ApplyStatusRepository,
                          private val preferencesRepository: PreferencesStorage,
                          private var listingMapper: ListingMapper,
                          private var listingModelMapper: SCListingModelMapper,
                          private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<ListingApi>,
                          private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor) : ObservableUseCase<ListingModel, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Set only after a successful persist; while non-null, getFromApiAndCache skips the network
     * and getFromLocalCache merges it with the database copy.
     */
    private var cachedListing: ListingModel? = null

    private fun parseListingApi(listingApi: ListingApi): ListingModel {
        Timber.d("Parsing listing API model in thread: %s", Thread.currentThread().toString())
        // Country and language are read from preferences at each parse, so a change only affects
        // later fetches.
        return listingMapper.mapListingApiToModel(
                listingApi,
                preferencesRepository.getCountry(),
                preferencesRepository.getLanguage(),
                true)
    }

    /**
     * The failure is replaced by the Single the appender returns for it, labelled with the view
     * name; that Single may itself still fail.
     */
    private fun onFetchError(throwable: Throwable) = authenticationFailureSourceAppender.apply(throwable, "Listing - view")

    private fun loadApplyStatus(params: ListingModel) = applyStatusRepository.getApplyStatus(params.serverId)


    private fun fetchApiListing(listingId: String): Single<ListingApi> {
        return listingRemoteRepository.getListing(listingId)
    }

    /**
     * Order: error handling and retry apply to the raw API call, then mapping, then the identity
     * is appended to the mapped model.
     */
    private fun fetchListingFromApi(listingId: String): Observable<ListingModel> {
        return fetchApiListing(listingId)
                .compose(createUpstreamTransformer())
                .map { parseListingApi(it) }
                .flatMap { listingMapper.appendAdobeSiteCatalystIdentitySingle(it) }
                .toObservable()
    }

    private fun getFromApiAndCache(listingId: String): Observable<ListingModel> {
        // The cache is read when the observable is built, not when it is subscribed, so the
        // network-or-cache choice is fixed per execute call.
        return Observable.just(Result.of(cachedListing))
                .flatMap {
                    if (!it.isPresent) fetchListingFromApi(listingId).doOnNext { Timber.d("Fetched listing from API: %s, %s", it?.serverId, it?.applyStatus) }
                    else Observable.just(cachedListing!!).doOnNext { Timber.d("Returning cached listing: %s %s", it.serverId, it.applyStatus) }
                }
    }

    private fun observeLocalListing(listingId: String): Observable<Result<ListingModel>> {
        // The repository returns a Single of a Result, so this always emits exactly one item
        // (present or absent) unless the lookup fails.
        return listingLocalRepository.getListingResult(listingId, preferencesRepository.getCountry())
                .doOnSuccess {
                    if (it.isPresent) {
                        Timber.d("Listing model from local DB: ${it.value.serverId} ${it.value.applyStatus}}")
                    } else {
                        Timber.d("Listing model is not present in the local local DB")
                    }
                }
                .toObservable()
    }

    /**
     * Absent results are dropped, so with no database row this completes without emitting
     * anything.
     */
    private fun getPresentLocalListing(listingId: String): Observable<ListingModel> = observeLocalListing(listingId).filter { it.isPresent }.map { it.value }

    private fun getFromLocalCache(listingId: String): Observable<ListingModel> {
        return Observable.just(Result.of(cachedListing)).flatMap {
            // With a cached listing this always emits, because mergeListings returns the cached
            // copy unchanged when the database has no row.
            if (!it.isPresent) getPresentLocalListing(listingId) else observeLocalListing(listingId).map { local: Result<ListingModel> -> mergeListings(cachedListing!!, local) }
        }
    }

    /**
     * Remote (or cached) listing, then merged with the database copy, then saved; only the saved
     * result is emitted.
     */
    private fun getFromRemoteOrLocal(listingId: String): Observable<ListingModel> = getFromApiAndCache(listingId)
            .flatMap {
                mergeWithLocal(it, listingId)
            }
            .flatMap {
                persistListing(it)
            }

    private fun persistApplyStatus(listing: ListingModel): Single<ListingModel> {
        // The apply status is written first and then read back, so the listing carries the stored
        // version rather than the fetched one.
        return getApplyStatusParams(listing)
                .andThen(loadApplyStatus(listing))
                .map { applyStatus: ApplyStatusModel -> applyStatusToListing(listing, applyStatus) }
    }

    private fun getApplyStatusParams(params: ListingModel): Completable {
        // persistListing only calls this when applyStatus is non-null; any other caller with a
        // null status gets a NullPointerException.
        val applyStatus = params.applyStatus!!
        return applyStatusRepository.saveApplyStatus(applyStatus, preferencesRepository.getCountry(), false)
    }

    private fun persistListing(listing: ListingModel): Observable<ListingModel> {
        return Single.just(listing).flatMap {
            if (it.applyStatus != null) {
                Timber.d("Persisting apply status in the database: %s %s", it.serverId, it.applyStatus)
                persistApplyStatus(listing)
            } else {
                Timber.d("Apply status in not present in the listing that is being persisted: %s %s", it.serverId, it.applyStatus)
                Single.just(listing)
            }
        }
                .doOnSuccess {
                    // The listing and the emitted item are the same instance, because
                    // applyStatusToListing changes its argument and returns it. saveListing blocks
                    // the current thread until the write completes.
                    saveListing(listing)
                    // TODO: Think about threading of the code below
                    cachedListing = it
                    Timber.d("Cached listing: %s", cachedListing)
                }
                .toObservable()
    }

    private fun saveListing(listing: ListingModel) {
        Timber.d("Persisting listing: $listing")
        // This mutates the same object that is cached and emitted, so subscribers also see it as
        // up to date.
        listing.isUpToDate = true
        listingLocalRepository.saveListing(listing).blockingAwait()
    }

    /**
     * Order matters: the appender handles the error first, the interceptor only sees errors that
     * remain, and retry(1) resubscribes the whole API call at most once, and only for a
     * LogoutError.
     */
    private fun createUpstreamTransformer(): SingleTransformer<ListingApi, ListingApi> = SingleTransformer {
        it
                .onErrorResumeNext { error -> onFetchError(error) }
                .doOnError(authenticationFailureInterceptor)
                .retry(1) { error: Throwable -> error is LogoutError }
    }

    private fun applyStatusToListing(listingModel: ListingModel, applyStatusFromDatabase: ApplyStatusModel): ListingModel {
        listingModel.applyStatus = applyStatusFromDatabase
        return listingModel
    }

    /**
     * Combines the freshly fetched listing with the one stored in the local database.
     */
    private fun mergeWithLocal(apiListing: ListingModel, listingId: String): Observable<ListingModel> {
        // observeLocalListing emits exactly one Result, so the zip emits one merged listing and
        // then completes.
        return Observable.just(apiListing).zipWith(
                observeLocalListing(listingId)) { remote: ListingModel, local: Result<ListingModel> ->
                    mergeListings(remote, local)
                }

    }


    /**
     * With no database row the remote model is returned as it is; otherwise the mapper decides
     * which fields win.
     */
    private fun mergeListings(remote: ListingModel, local: Result<ListingModel>): ListingModel {
        return if (!local.isPresent) {
            remote
        } else {
            val localListing = local.value // Takes the listing from the local DB
            Timber.d("Mapping listings: \nRemote: %s %s\nLocal (if present): %s %s", remote.serverId, remote.applyStatus, localListing?.serverId, localListing?.applyStatus)
            val mapped: ListingModel = listingModelMapper.mergeListingModel(remote, local.value)
            Timber.d("Mapped listing: %s %s", mapped.serverId, mapped.applyStatus)
            return mapped
        }
    }

    override fun buildUseCaseObservable(params: String?): Observable<ListingModel> {
        return if (params == null) {
            // A null ID surfaces as an onError to the subscriber rather than as a thrown
            // exception.
            Observable.error(IllegalArgumentException("listing server ID shouldn't be null"))
        } else {
            // Example: with no cache and a database row, the row is emitted first, then the
            // fetched, merged and persisted listing. With a cache, the cache merged with the
            // database copy is emitted, then the cached listing is merged and persisted again
            // without a network call.
            return Observable.concatArrayDelayError(getFromLocalCache(params), getFromRemoteOrLocal(params))
        }
    }

    override fun execute(observer: DisposableObserver<ListingModel>, params: String?) {
        // A log message is sent to the tracker on each execute, before subscribing.
        ScopeManager.getFromBaseScope(SCTrackerManager::class.java)
                .sendLogMessage("Executing: " + FetchListingUseCase::class.java.simpleName)

        // observeOn delays errors, so items emitted before a failure still reach the observer
        // ahead of it.
        val disp = buildUseCaseObservable(params)
                .subscribeOn(getSubscribeScheduler())
                .observeOn(getObserveScheduler(), true)
                .subscribeWith(observer)

        // The base class keeps the subscription so it can be disposed later.
        addDisposable(disp)

    }

    override fun dispose() {
        // After this, the next execute fetches from the network again instead of reusing the
        // cached listing.
        cachedListing = null
        super.dispose()
    }

}
