package app.applications.sync

import io.reactivex.Completable
import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.db.model.JobListing

/**
 * Combines the local job listing with its remote counterpart into one Completable.
 */
interface ApplicationMapper {

    fun merge(
        localApplication: JobListing,
        remoteApplication: ApplicationItemApi
    ): Completable

}
