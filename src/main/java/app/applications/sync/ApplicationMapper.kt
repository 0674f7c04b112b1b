package app.applications.sync

import az.b_2
import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.db.model.JobListing

/**
 * Combines the local job listing with its remote counterpart into one b_2.
 */
interface ApplicationMapper {

    fun merge(
        localApplication: JobListing,
        remoteApplication: ApplicationItemApi
    ): b_2

}
