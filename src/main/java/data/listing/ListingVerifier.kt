package data.listing

import com.stepstone.base.db.model.JobListing
import fz.g_2
import timber.log.Timber

/**
 * Rejects listings without a title or location.
 */
class ListingVerifier : g_2<JobListing, JobListing> {

    override fun apply(listing: JobListing): JobListing {
        Timber.a("Verifying listing in thread: %s", Thread.currentThread().toString())
        // Throws IllegalStateException, ending the pipeline before an incomplete listing goes
        // further.
        check(listing.title.isNotEmpty()) { "Job title cannot be empty" }
        check(listing.location.isNotEmpty()) { "Job location cannot be empty" }
        return listing
    }

}
