/*
 * Reactive step that passes a listing through only when both its title and its location are
 * non-empty, and otherwise throws IllegalStateException.
 */
package data.listing

import com.stepstone.base.db.model.JobListing
import io.reactivex.functions.Function
import timber.log.Timber

class ListingVerifier : Function<JobListing, JobListing> {

    override fun apply(listing: JobListing): JobListing {
        Timber.d("Verifying listing in thread: %s", Thread.currentThread().toString())
        check(listing.title.isNotEmpty()) { "Job title cannot be empty" }
        check(listing.location.isNotEmpty()) { "Job location cannot be empty" }
        return listing
    }

}
