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
import result.CallResult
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

    private val idToScreeningQuestionsSubject =
        LinkedHashMap<String, BehaviorSubject<CallResult<List<ScreeningQuestion>>>>()

    private fun getSubject(serverId: String): BehaviorSubject<CallResult<List<ScreeningQuestion>>> {
        // Lookup, eviction and insertion happen under one lock, so concurrent callers for the same
        // id share one subject.
        synchronized(this) {
            var subject = idToScreeningQuestionsSubject[serverId]
            if (subject != null) {
                return subject
            }
            // Evicting before insertion keeps the new subject from being among the removed keys.
            evictOldestSubjects()
            subject = BehaviorSubject.create()
            idToScreeningQuestionsSubject[serverId] = subject
            return subject
        }
    }

    // Drops the earliest inserted entries once the cache reaches its limit
    private fun evictOldestSubjects() {
        // Eviction runs only when adding a new key, so the map holds at most 25 entries; at 25 the
        // five earliest inserted keys go, leaving 20 before the new one is added.
        if (idToScreeningQuestionsSubject.size >= MAX_SUBJECTS_SIZE) {
            val keysToRemove = idToScreeningQuestionsSubject.keys.take(SUBJECTS_TO_REMOVE_COUNT)
            for (key in keysToRemove) {
                idToScreeningQuestionsSubject.remove(key)
            }
        }
    }

    // Cached success first, otherwise fetch; a failed fetch is tried once more
    override fun fetchAndStoreScreeningQuestions(serverId: String): Single<Boolean> =
        getCachedSuccessOrEmpty(serverId)
            .switchIfEmpty(fetchFromRemote(serverId).storeInCache(serverId).filterSuccess())
            .switchIfEmpty(fetchFromRemote(serverId).storeInCache(serverId))
            .mapIsSuccess()

    /**
     * Subscribers share the cached subject for the id, so later fetches for that id are pushed to
     * them; an evicted id gets a fresh subject on its next call.
     */
    override fun screeningQuestionsStream(serverId: String): Observable<CallResult<List<ScreeningQuestion>>> {
        return getSubject(serverId)
    }

    private fun getCachedSuccessOrEmpty(serverId: String): Maybe<CallResult<List<ScreeningQuestion>>> {
        // Reading the subject's current value is deferred until subscription; with no value yet
        // this completes empty.
        return Maybe.fromCallable { getSubject(serverId).getValue() }
            .filterSuccess()
    }

    private fun fetchFromRemote(serverId: String): Single<CallResult<List<ScreeningQuestion>>> {
        return remoteDataSource.getScreeningQuestions(serverId)
    }

    private fun Single<CallResult<List<ScreeningQuestion>>>.filterSuccess(): Maybe<CallResult<List<ScreeningQuestion>>> {
        // Failures complete empty so the chain falls through to the next source instead of
        // emitting them.
        return this.flatMapMaybe { if (it is CallResult.Success) Maybe.just(it) else Maybe.empty() }
    }

    private fun Maybe<CallResult<List<ScreeningQuestion>>>.filterSuccess(): Maybe<CallResult<List<ScreeningQuestion>>> {
        return this.flatMap { if (it is CallResult.Success) Maybe.just(it) else Maybe.empty() }
    }


    private fun Single<CallResult<List<ScreeningQuestion>>>.mapIsSuccess(): Single<Boolean> =
        w { it is CallResult.Success }


    // A failure does not replace an already cached success
    private fun Single<CallResult<List<ScreeningQuestion>>>.storeInCache(serverId: String): Single<CallResult<List<ScreeningQuestion>>> =
        w {
            val subject = getSubject(serverId)
            // A success replaces anything; a failure is stored only when no success is cached, so
            // subscribers keep valid questions after a later failed fetch.
            if (!(subject.getValue() is CallResult.Success && it is CallResult.Failure)) {
                subject.onNext(it)
            }
            it
        }


    class RemoteDataSource(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val screeningQuestionMapper: ScreeningQuestionsMapper
    ) {
        fun getScreeningQuestions(serverId: String): Single<CallResult<List<ScreeningQuestion>>> {
            return Single
                .fromCallable {
                    requestManager.get(
                        requestFactory.createGetScreeningQuestionsRequest(serverId)
                    )
                }
                .map<CallResult<List<ScreeningQuestion>>> {
                    CallResult.Success(
                        screeningQuestionMapper
                            .mapQuestions(it.data.questions)
                    )
                }
                .onErrorReturnItem(CallResult.Failure())
        }
    }

    companion object {
        private const val MAX_SUBJECTS_SIZE = 25
        private const val SUBJECTS_TO_REMOVE_COUNT = 5
    }
}
