package com.stepstone.base.data.repository

import a00.b_2
import app.apply.status.ApplyStatusChangedEvent
import app.apply.status.ApplyStatusChangedEventFactory
import app.data.repository.ApplyStatusRepository
import app.listing2.ApplyStatusModel
import az.x_2
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import javax.inject.Singleton
import l50.a_2
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCApplyStatusRepositoryImpl(private val databaseHelper: SCDatabaseHelper, private val applyStatusMapper: ApplyStatusMapper) : ApplyStatusRepository {

    /**
     * Every emitted status event goes to this single subject, which getStatusEvents hands out.
     */
    private val statusSubject = b_2.F0<ApplyStatusChangedEvent>()

    override fun deleteAll(): az.b_2 = az.b_2.u {
        databaseHelper.getCacheDao().deleteAll()
    }

    /**
     * Emits a change event only if a record existed and had an id; the emitted result is the count
     * the delete call returned.
     */
    override fun deleteByListingServerId(listingServerId: String): x_2<Int> {
        return queryByListingServerId(listingServerId)
                .w { applyStatus ->
                    val deletionResult = databaseHelper.getCacheDao().deleteByListingServerId(listingServerId)

                    // The id is narrowed with toInt, so the event carries an Int even though the
                    // stored id may be wider.
                    applyStatus.id?.let { emitStatus(it.toInt(), listingServerId) }

                    return@w deletionResult
                }
    }

    override fun queryByListingServerId(listingServerId: String): x_2<ApplyStatusModel> {
        return x_2.t<ApplyStatus> {
            databaseHelper.getCacheDao().queryForListingServerId(listingServerId)
        }.w(applyStatusMapper::mapDbToModel)
    }


    /**
     * Persists the mapped record through both the cache DAO and the date DAO, and emits a change
     * event only when asked and when the stored record has an id.
     */
    override fun createOrUpdate2(applyStatus: ApplyStatusModel, countryCode: String, shouldNotifyAboutApplyStatusChange: Boolean): az.b_2 {
        return x_2.t {
            applyStatusMapper.mapModelToDb(applyStatus).apply {
                databaseHelper.getCacheDao().createOrUpdate(this)
                databaseHelper.getDateDao().saveApplyStatus(this, countryCode)
            }
        }.k {
            if (shouldNotifyAboutApplyStatusChange) {
                // The model's listing id is passed on; when it is null, emitStatus looks the
                // listing up again by apply status id.
                it.id?.let { emitStatus(it.toInt(), applyStatus.listingServerId) }
            }
        }.u()
    }

    private fun hasListingServerId(listingServerId: String?) = listingServerId != null

    private fun findListingServerIdByApplyStatusId(applyStatusId: Int): String? {
        return databaseHelper.getCacheDao().queryForApplyStatusId(applyStatusId).listingServerId
    }

    override fun queryByApplyStatusId(applyStatusId: Int): x_2<ApplyStatusModel> {
        a_2.a.a("finding applyStatus for $applyStatusId")

        return x_2.t { databaseHelper.getCacheDao().queryForApplyStatusId(applyStatusId) }
                .w(applyStatusMapper::mapDbToModel)
    }

    override fun getStatusEvents(): b_2<ApplyStatusChangedEvent> = statusSubject

    private fun emitStatus(applyStatusId: Int, listingServerId: String?) {
        // Without a given listing id, fall back to the one stored for this apply status
        val listingServerIdToEmit = if (hasListingServerId(listingServerId)) {
            // The null check above guarantees a value here, so orEmpty never falls back to an
            // empty string.
            listingServerId.orEmpty()
        } else {
            // Throws IllegalStateException when neither the caller nor the stored record supplies
            // a listing id, so no event is ever emitted without one.
            checkNotNull(findListingServerIdByApplyStatusId(applyStatusId)) { "Couldn't find listing for apply status id: $applyStatusId" }
        }
        a_2.a.a("Emitting new status event -> applyStatusId: $applyStatusId, listingServerIdToEmit: $listingServerIdToEmit")
        getStatusEvents().c(ApplyStatusChangedEventFactory.create(applyStatusId, listingServerIdToEmit))
    }
}
