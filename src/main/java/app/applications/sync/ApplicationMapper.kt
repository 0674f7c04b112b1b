package app.applications.sync

import io.reactivex.Completable
import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.db.model.JobListing

/**
 * Combines the local job listing with its remote counterpart into one Completable; either side
 * may be missing.
 */
interface ApplicationMapper {

    fun merge(
        localData: JobListing?,
        remoteData: ApplicationItemApi?
    ): Completable

}
