package app.data.repository

import com.stepstone.base.db.model.FilterSection
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every call is deferred until subscription. The abstract members carry the implementation's
 * names; the defaults carry the names the result-list use cases call.
 */
interface FiltersRepository {
    /** Fetches the sections from the server and replaces the stored ones. */
    fun refreshFilters(): Completable
    /** The stored active sections. */
    fun getCachedFilters(): Single<List<FilterSection>>
    /** All stored sections. */
    fun getAllFilters(): Single<List<FilterSection>>
}
