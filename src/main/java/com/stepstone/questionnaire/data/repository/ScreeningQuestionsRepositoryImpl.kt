package com.stepstone.questionnaire.data.repository

import a00.a_2
import az.k_2
import az.q_2
import az.x_2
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
        LinkedHashMap<String, a_2<CallResult<List<ScreeningQuestion>>>>()

    private fun getSubject(serverId: String): a_2<CallResult<List<ScreeningQuestion>>> {
        // Lookup, eviction and insertion happen under one lock, so concurrent callers for the same
        // id share one subject.
        synchronized(this) {
            var subject = idToScreeningQuestionsSubject[serverId]
            if (subject != null) {
                return subject
            }
            // Evicting before insertion keeps the new subject from being among the removed keys.
            evictOldestSubjects()
            subject = a_2.F0()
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
    override fun fetchAndStoreScreeningQuestions(serverId: String): x_2<Boolean> =
        getCachedSuccessOrEmpty(serverId)
            .t(fetchFromRemote(serverId).storeInCache(serverId).filterSuccess())
            .u(fetchFromRemote(serverId).storeInCache(serverId))
            .mapIsSuccess()

    /**
     * Subscribers share the cached subject for the id, so later fetches for that id are pushed to
     * them; an evicted id gets a fresh subject on its next call.
     */
    override fun screeningQuestionsStream(serverId: String): q_2<CallResult<List<ScreeningQuestion>>> {
        return getSubject(serverId)
    }

    private fun getCachedSuccessOrEmpty(serverId: String): k_2<CallResult<List<ScreeningQuestion>>> {
        // Reading the subject's current value is deferred until subscription; with no value yet
        // this completes empty.
        return k_2.i { getSubject(serverId).H0() }
            .filterSuccess()
    }

    private fun fetchFromRemote(serverId: String): x_2<CallResult<List<ScreeningQuestion>>> {
        return remoteDataSource.getScreeningQuestions(serverId)
    }

    private fun x_2<CallResult<List<ScreeningQuestion>>>.filterSuccess(): k_2<CallResult<List<ScreeningQuestion>>> {
        // Failures complete empty so the chain falls through to the next source instead of
        // emitting them.
        return this.q { if (it is CallResult.Success) k_2.k(it) else k_2.e() }
    }

    private fun k_2<CallResult<List<ScreeningQuestion>>>.filterSuccess(): k_2<CallResult<List<ScreeningQuestion>>> {
        return this.g { if (it is CallResult.Success) k_2.k(it) else k_2.e() }
    }


    private fun x_2<CallResult<List<ScreeningQuestion>>>.mapIsSuccess(): x_2<Boolean> =
        w { it is CallResult.Success }


    // A failure does not replace an already cached success
    private fun x_2<CallResult<List<ScreeningQuestion>>>.storeInCache(serverId: String): x_2<CallResult<List<ScreeningQuestion>>> =
        w {
            val subject = getSubject(serverId)
            // A success replaces anything; a failure is stored only when no success is cached, so
            // subscribers keep valid questions after a later failed fetch.
            if (!(subject.H0() is CallResult.Success && it is CallResult.Failure)) {
                subject.c(it)
            }
            it
        }


    class RemoteDataSource(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val screeningQuestionMapper: ScreeningQuestionsMapper
    ) {
        fun getScreeningQuestions(serverId: String): x_2<CallResult<List<ScreeningQuestion>>> {
            return x_2
                .t {
                    requestManager.get(
                        requestFactory.createGetScreeningQuestionsRequest(serverId)
                    )
                }
                .w<CallResult<List<ScreeningQuestion>>> {
                    CallResult.Success(
                        screeningQuestionMapper
                            .mapQuestions(it.data.questions)
                    )
                }
                .D(CallResult.Failure())
        }
    }

    companion object {
        private const val MAX_SUBJECTS_SIZE = 25
        private const val SUBJECTS_TO_REMOVE_COUNT = 5
    }
}
