/*
 * Reactive mapping step that turns a listing server id into the stored job listing for the current
 * country. The database helper and the preferences storage are both taken from the base scope
 * lazily, on the first apply, and reused after that. apply throws IllegalStateException when the
 * DAO finds no matching row.
 */
package data.listing

import app.data.repository.PreferencesStorage
import app.di3.ScopeManager
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.JobListing
import io.reactivex.functions.Function
import timber.log.Timber

class ListingDbLoader : Function<String, JobListing> {

    private val databaseHelperLookup: Lazy<SCDatabaseHelper> = lazy {
        ScopeManager.getFromBaseScope(
            SCDatabaseHelper::class.java
        )
    }
    private val sessionProviderLookup: Lazy<PreferencesStorage> = lazy {
        ScopeManager.getFromBaseScope(
            PreferencesStorage::class.java
        )
    }

    override fun apply(listingServerId: String): JobListing {
        Timber.d("Getting listing from DB in thread: %s", Thread.currentThread().toString())
        return checkNotNull(
            databaseHelperLookup.value
                .listingDao
                .findByServerIdAndCountry(listingServerId, sessionProviderLookup.value.getCountry())
        )
    }

}
