/*
 * Reactive step that inserts or updates a job listing in the database and passes the same instance
 * on. It requires the listing to be an SCListing. An SQLException is wrapped by
 * Exceptions.propagate so it can leave apply, which declares no checked exceptions.
 */
package data.listing

import app.di3.ScopeManager
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.db.model.SCListing
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import java.sql.SQLException
import timber.log.Timber

class ListingSaver : Function<JobListing, JobListing> {

    private val databaseHelperLookup: Lazy<SCDatabaseHelper> = lazy {
        ScopeManager.getFromBaseScope(
            SCDatabaseHelper::class.java
        )
    }

    override fun apply(listing: JobListing): JobListing {
        Timber.d("Saving listing in DB in thread: %s", Thread.currentThread().toString())
        try {
            databaseHelperLookup.value.listingDao.createOrUpdate(listing as SCListing)
        } catch (e: SQLException) {
            throw Exceptions.propagate(e)
        }
        return listing
    }

}
