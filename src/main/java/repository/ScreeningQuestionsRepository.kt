package repository

import app.util3.DataResult
import io.reactivex.Observable
import io.reactivex.Single
import screening.ScreeningQuestion

/**
 * Screening questions of listings, fetched once per listing and kept for later subscribers.
 */
interface ScreeningQuestionsRepository {

    /** Fetches the questions of the listing into the cache; true when they were loaded. */
    fun preload(serverId: String): Single<Boolean>

    /** The cached questions of the listing, and every later fetch of them. */
    fun getScreeningQuestions(serverId: String): Observable<DataResult<List<ScreeningQuestion>>>
}
