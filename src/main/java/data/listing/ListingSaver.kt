package data.listing

import app.di3.ScopeManager
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.JobListing
import ez.b_2
import fz.g_2
import java.sql.SQLException
import timber.log.Timber

/**
 * Stores a listing and passes it on unchanged.
 */
class ListingSaver : g_2<JobListing, JobListing> {

    private val databaseHelperLookup: Lazy<SCDatabaseHelper> = lazy {
        ScopeManager.getFromBaseScope(
            SCDatabaseHelper::class.java
        )
    }

    override fun apply(listing: JobListing): JobListing {
        Timber.a("Saving listing in DB in thread: %s", Thread.currentThread().toString())
        try {
            databaseHelperLookup.value.dateDao.save(listing)
        } catch (e: SQLException) {
            b_2.a(e)
        }
        return listing
    }

}
