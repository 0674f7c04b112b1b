package app.data.repository

import com.stepstone.base.db.model.FilterSection
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every call is deferred until subscription.
 */
interface FiltersRepository {
    fun clearFilters(): Completable
    fun getFilterSections(): Single<List<FilterSection>>
    /**
     * Gives the location-specific subset of sections, in the same shape as getFilterSections.
     */
    fun getLocationFilterSections(): Single<List<FilterSection>>
}
