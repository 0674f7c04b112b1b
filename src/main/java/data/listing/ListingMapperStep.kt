/*
 * Reactive step that converts an API listing into the database model. It uses the country and
 * language read from preferences storage each time apply runs. The storage and the mapper are both
 * taken from the base scope lazily, on first use.
 */
package data.listing

import app.data.repository.PreferencesStorage
import app.di3.ScopeManager
import com.stepstone.base.api.ListingApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.JobListing
import io.reactivex.functions.Function
import timber.log.Timber

class ListingMapperStep : Function<ListingApi, JobListing> {

    private val sessionProviderLookup: Lazy<PreferencesStorage> = lazy {
        ScopeManager.getFromBaseScope(PreferencesStorage::class.java)
    }
    private val listingMapperLookup: Lazy<ListingMapper> = lazy {
        ScopeManager.getFromBaseScope(ListingMapper::class.java)
    }

    override fun apply(listingApi: ListingApi): JobListing {
        Timber.d("Parsing listing in thread: %s", Thread.currentThread().toString())
        return listingMapperLookup.value.mapListingApiToDb(
            listingApi,
            sessionProviderLookup.value.getCountry(),
            sessionProviderLookup.value.getLanguage()
        )
    }

}
