/*
 * Stores apply statuses matched by listing server id rather than by row id. Upserts reuse the
 * stored row's id, and delete unlinks listings first. Both bulk deletes go through that delete.
 */
package app.attachment

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import data.db.executeInTransaction

class ApplyStatusDao(
    private val databaseHelper: SCDatabaseHelper
) : OrmDao<ApplyStatus, Int>(databaseHelper.connectionSource, ApplyStatus::class.java) {

    /**
     * Overriding method that matches by listing_server_id instead of applyStatus.id.
     */
    @Synchronized
    override fun createOrUpdate(data: ApplyStatus): Dao.CreateOrUpdateStatus {
        // The lookup and the upsert run under this instance's lock, so two concurrent calls for
        // one listing can't both miss the stored row.
        val saved = queryBuilder().apply {
            where().eq("listing_server_id", SelectArg(data.listingServerId))
        }.queryForFirst()

        // A PENDING update never overwrites a stored FINISHED status. The all-false, zero result
        // reports that nothing was created or changed.
        if (data.state == "PENDING" && saved?.state == "FINISHED") {
            return Dao.CreateOrUpdateStatus(false, false, 0)
        }

        // Taking the stored row's id makes the base upsert update that row for the listing instead
        // of adding another.
        copyIdFrom(data, saved)
        return super.createOrUpdate(data)
    }

    override fun delete(data: ApplyStatus): Int {
        // Listings that point at this status get the link nulled before the status row is removed.
        databaseHelper.listingDao.updateBuilder().apply {
            updateColumnValue("apply_status_id", null)
            where().eq("apply_status_id", data.id)
        }.update()

        return super.delete(data)
    }

    /**
     * Runs in one transaction and deletes row by row, so each status also has its listing links
     * cleared.
     */
    fun deleteAll(): Unit = executeInTransaction {
        queryForAll()?.forEach { delete(it) }
    }

    /**
     * Returns the total number of rows removed, summing the result of delete above for each match.
     */
    fun deleteByListingId(listingServerId: String): Int =
        queryBuilder().where().eq("listing_server_id", listingServerId)
            .query().map(this::delete).sum()

    /**
     * Returns the first match, or null when no row exists.
     */
    fun findByListingId(listingServerId: String): ApplyStatus? =
        queryBuilder().where().eq("listing_server_id", listingServerId)
            .queryForFirst()

    fun findById(applyStatusId: Int): ApplyStatus? = queryForId(applyStatusId)

    private fun copyIdFrom(applyStatus: ApplyStatus, appliedStatus: ApplyStatus?) {
        appliedStatus?.let {
            applyStatus.id = it.id
        }
    }
}
