/*
 * Records the start and end of listing views for app indexing, keyed by a deep-link URI built from
 * the listing's server id. Each call logs, builds the URI and passes it with the title to
 * SCAppIndexUtil. Both calls are skipped when the title is null or indexing is disabled.
 */
package com.stepstone.base.data.repository

import com.google.android.gms.common.ConnectionResult.SUCCESS
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import javax.inject.Inject
import app.log.Logger
import app.data.repository.AlertsLoginTracker
import app.data.repository.ConfigRepository
import app.contract.DeepLinkRouter

class SCAppIndexingRepositoryImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val deepLinkingService: DeepLinkRouter,
    private val appIndexUtil: SCAppIndexUtil
) : AlertsLoginTracker {

    /**
     * Builds the same URI as startListingIndexing so this end matches its start; a null title
     * skips the recording.
     */
    override fun endListingIndexing(listingServerId: String, title: String?) {
        if (title != null && !isIndexingDisabled) {
            Logger.println("End Listing App Indexing of listing -> id: $listingServerId, title: $title")
            val listerUri = deepLinkingService.buildListingUri(listingServerId)
            appIndexUtil.recordViewEnd(title, listerUri)
        }
    }

    override fun startListingIndexing(listingServerId: String, title: String?) {
        if (title != null && !isIndexingDisabled) {
            Logger.println("Start Listing App Indexing of listing -> id: $listingServerId, title: $title")
            val listerUri = deepLinkingService.buildListingUri(listingServerId)
            appIndexUtil.recordViewStart(title, listerUri)
        }
    }

    /**
     * Checked on every access: indexing is disabled when the config turns it off or Play services
     * availability is anything but SUCCESS, so a change in either takes effect on the next call.
     */
    private val isIndexingDisabled
        get() = !configRepository.isAppIndexingEnabled() ||
            googleApiAvailability.getPlayServicesAvailability() != SUCCESS
}
