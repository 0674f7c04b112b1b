/*
 * Keeps one BehaviorSubject per server id, which getScreeningQuestions hands to observers and
 * preload fills from the network. preload uses a cached Success if there is one, otherwise
 * fetches; if that fetch gives no Success it fetches again and stores whatever comes back. Its
 * Boolean tells whether the final result was a Success. Fetch failures never reach observers as
 * errors, because RemoteDataSource turns them into DataResult.Loading.
 */
package com.stepstone.questionnaire.data.repository

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import javax.inject.Singleton
import repository.ScreeningQuestionsRepository
import app.util3.DataResult
import screening.ScreeningQuestion
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ScreeningQuestionsRepositoryImpl(
    requestFactory: SCRequestFactory,
    requestManager: SCNetworkRequestManager,
    screeningQuestionMapper: ScreeningQuestionsMapper
) : ScreeningQuestionsRepository {

    private val remoteDataSource =
        RemoteDataSource(requestManager, requestFactory, screeningQuestionMapper)

    /**
     * LinkedHashMap keeps insertion order, which evictOldestSubjects relies on to find the oldest
     * ids; all access goes through getSubject under the instance lock.
     */
    private val idToScreeningQuestionsSubject =
        LinkedHashMap<String, BehaviorSubject<DataResult<List<ScreeningQuestion>>>>()

    private fun getSubject(serverId: String): BehaviorSubject<DataResult<List<ScreeningQuestion>>> {
        // Lookup, eviction and insertion share one lock, so concurrent callers for the same id get
        // the same subject. A new subject holds no value until storeInCache emits into it.
        synchronized(this) {
            var subject = idToScreeningQuestionsSubject[serverId]
            if (subject != null) {
                return subject
            }
            evictOldestSubjects()
            subject = BehaviorSubject.create()
            idToScreeningQuestionsSubject[serverId] = subject
            return subject
        }
    }

    // Drops the earliest inserted entries once the cache reaches its limit
    private fun evictOldestSubjects() {
        // Example: with 25 ids cached, a 26th id first drops the 5 oldest, leaving 20, then adds
        // itself. Observers of an evicted subject stop getting updates, because later calls for
        // that id create a new subject.
        if (idToScreeningQuestionsSubject.size >= MAX_SUBJECTS_SIZE) {
            val keysToRemove = idToScreeningQuestionsSubject.keys.take(SUBJECTS_TO_REMOVE_COUNT)
            for (key in keysToRemove) {
                idToScreeningQuestionsSubject.remove(key)
            }
        }
    }

    // Cached success first, otherwise fetch; a failed fetch is tried once more
    override fun preload(serverId: String): Single<Boolean> =
        getCachedSuccessOrEmpty(serverId)
            .switchIfEmpty(fetchFromRemote(serverId).storeInCache(serverId).filterSuccess())
            .switchIfEmpty(fetchFromRemote(serverId).storeInCache(serverId))
            .mapIsSuccess()

    /**
     * Subscribers get the latest stored result at once, if there is one, and then every later one.
     */
    override fun getScreeningQuestions(serverId: String): Observable<DataResult<List<ScreeningQuestion>>> {
        return getSubject(serverId)
    }

    private fun getCachedSuccessOrEmpty(serverId: String): Maybe<DataResult<List<ScreeningQuestion>>> {
        // getValue() is null on a fresh subject, and in RxJava 2 a null from fromCallable
        // completes the Maybe empty, so preload goes on to fetch.
        return Maybe.fromCallable { getSubject(serverId).getValue() }
            .filterSuccess()
    }

    private fun fetchFromRemote(serverId: String): Single<DataResult<List<ScreeningQuestion>>> {
        return remoteDataSource.getScreeningQuestions(serverId)
    }

    private fun Single<DataResult<List<ScreeningQuestion>>>.filterSuccess(): Maybe<DataResult<List<ScreeningQuestion>>> {
        // Only Success passes; any other result turns into empty, which makes preload's
        // switchIfEmpty move to its next source.
        return this.flatMapMaybe { if (it is DataResult.Success) Maybe.just(it) else Maybe.empty() }
    }

    private fun Maybe<DataResult<List<ScreeningQuestion>>>.filterSuccess(): Maybe<DataResult<List<ScreeningQuestion>>> {
        return this.flatMap { if (it is DataResult.Success) Maybe.just(it) else Maybe.empty() }
    }


    /**
     * The second fetch in preload can still produce Loading, which gives false here.
     */
    private fun Single<DataResult<List<ScreeningQuestion>>>.mapIsSuccess(): Single<Boolean> =
        map { it is DataResult.Success }


    // A failure does not replace an already cached success
    private fun Single<DataResult<List<ScreeningQuestion>>>.storeInCache(serverId: String): Single<DataResult<List<ScreeningQuestion>>> =
        map {
            val subject = getSubject(serverId)
            // Every other combination is stored, for example a Success replacing Loading. The item
            // is passed on unchanged whether or not it was stored.
            if (!(subject.getValue() is DataResult.Success && it is DataResult.Loading)) {
                subject.onNext(it)
            }
            it
        }


    class RemoteDataSource(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val screeningQuestionMapper: ScreeningQuestionsMapper
    ) {
        fun getScreeningQuestions(serverId: String): Single<DataResult<List<ScreeningQuestion>>> {
            return Single
                .fromCallable {
                    // Blocks the subscribing thread, and a new request is built on each
                    // subscription.
                    requestManager.executeSync(
                        requestFactory.createListingQuestionsRequest(serverId)
                    )
                }
                .map<DataResult<List<ScreeningQuestion>>> {
                    // An exception from executeSync or from the mapper becomes DataResult.Loading
                    // through onErrorReturnItem, so this Single never signals an error.
                    DataResult.Success(
                        screeningQuestionMapper
                            .mapQuestions(it.data.questions)
                    )
                }
                .onErrorReturnItem(DataResult.Loading())
        }
    }

    companion object {
        private const val MAX_SUBJECTS_SIZE = 25
        private const val SUBJECTS_TO_REMOVE_COUNT = 5
    }
}
