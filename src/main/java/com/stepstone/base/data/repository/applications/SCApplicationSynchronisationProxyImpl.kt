/*
 * Chooses how to reconcile one local listing with one remote application and hands the work to an
 * ApplicationSyncCallback. merge wraps the decision in Completable.fromCallable, so nothing runs
 * until subscription, and it runs on the subscribing thread, which the debug log records.
 */
package com.stepstone.base.data.repository.applications

import io.reactivex.Completable
import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.db.model.JobListing
import javax.inject.Inject
import timber.log.Timber
import app.applications.sync.ApplicationMapper
import app.applications.sync.ApplicationSyncCallback

class SCApplicationSynchronisationProxyImpl @Inject constructor(
    private val applicationSynchronisationRepository: ApplicationSyncCallback
) :
    ApplicationMapper {

    override fun merge(localApplication: JobListing?, remoteApplication: ApplicationItemApi?): Completable {
        return Completable.fromCallable {
            synchronise(
                localApplication, remoteApplication
            )
        }
    }

    private fun synchronise(localApplication: JobListing?, remoteApplication: ApplicationItemApi?) {
        Timber.d(
            "Synchronising localApplication: $localApplication (id: ${localApplication?.id}, serverId: ${localApplication?.serverId}  " +
                    "with remote application: $remoteApplication (serverId: ${remoteApplication?.listingId} " +
                    "on thread: ${Thread.currentThread().name}"
        )

        // With no remote application there is nothing to merge, and the Completable still
        // completes normally.
        if (remoteApplication == null) {
            return
        }

        // A local listing that already has an apply status is updated in place. A null listing or
        // a missing status is handled as a remote-only application.
        if (localApplication?.applyStatus != null) {
            syncMerged(localApplication, remoteApplication)
        } else {
            syncRemote(remoteApplication)
        }
    }

    private fun syncRemote(remoteApplication: ApplicationItemApi) {
        applicationSynchronisationRepository.onRemoteApplication(remoteApplication)
    }

    private fun syncMerged(
        localApplication: JobListing,
        remoteApplication: ApplicationItemApi
    ) {
        applicationSynchronisationRepository.onApplicationSynced(localApplication, remoteApplication)
    }
}
