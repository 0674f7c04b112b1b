/*
 * Writes synchronised application data into the listing table through a ListingDao that is fetched
 * from the database helper the first time it is used. A merge keeps the local listing and its
 * status id but takes the state, date and display fields from the server. A remote-only
 * application is mapped into a new listing for the stored country and saved with a new status.
 */
package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.DisplayMode
import com.stepstone.base.db.model.JobListing
import app.attachment.ListingDao
import java.util.Date
import javax.inject.Inject
import app.data.repository.PreferencesStorage
import app.applications.sync.ApplicationSyncCallback

class SCApplicationSynchronisationRepositoryImpl @Inject constructor(
    databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val preferencesRepository: PreferencesStorage,

    ) : ApplicationSyncCallback {

    private val listingDao: ListingDao by lazy(DatabaseHelperProvider(databaseHelper))

    override fun onApplicationSynced(
        listing: JobListing,
        remoteApplication: ApplicationItemApi
    ) {
        val previousApplyStatus = listing.applyStatus
        val state = resolveApplyState(previousApplyStatus, remoteApplication)
        // The new status keeps the old id and listingServerId, so it stands for the same status
        // record. Its date comes from dateApplied as epoch milliseconds, so 0 gives the 1970
        // epoch.
        val newApplyStatus = ApplyStatus(previousApplyStatus.listingServerId, state, Date(remoteApplication.dateApplied)).apply { id = previousApplyStatus.id }
        listing.title = remoteApplication.listingTitle
        listing.companyName = remoteApplication.companyName
        listing.companyLogoUrl = remoteApplication.companyLogoUrl
        listingDao.saveWithApplyStatus(listing, newApplyStatus)
    }

    /**
     * A non-zero dateApplied marks the application FINISHED. For example, 0 keeps the local state,
     * and any other value overrides it.
     */
    private fun resolveApplyState(
        applyStatus: ApplyStatus,
        remoteApplication: ApplicationItemApi,
    ) = if (remoteApplication.dateApplied != 0L) {
        "FINISHED"
    } else {
        applyStatus.state
    }

    override fun onRemoteApplication(remoteApplication: ApplicationItemApi) {
        val dbListing = listingMapper.mapApplicationToDb(remoteApplication, preferencesRepository.getCountry())
        // Remote-only listings are always stored with the DEFAULT display mode.
        dbListing.type = DisplayMode.DEFAULT
        listingDao.saveWithNewApplyStatus(dbListing)
    }

    private class DatabaseHelperProvider(private val helper: SCDatabaseHelper) : Function0<ListingDao> {
        override fun invoke(): ListingDao {
            return helper.listingDao
        }
    }
}
