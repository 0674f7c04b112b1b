/*
 * One callback carries a local listing with its remote match, the other a remote item by itself.
 */
package app.applications.sync

import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.db.model.JobListing

interface ApplicationSyncCallback {

    fun onApplicationSynced(localApplication: JobListing, remoteApplication: ApplicationItemApi)

    fun onRemoteApplication(remoteApplication: ApplicationItemApi)

}
