/*
 * Copies favourites between FavouriteModel and the stored Favourite entity, converting the sync
 * status by constant name; mapStatusToModel yields the stored LocalSyncStatus and mapStatusToDb
 * yields the model's SyncStatus.
 */
package com.stepstone.base.data.mapper

import app.listing2.FavouriteModel
import app.listing2.SyncStatus
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.LocalSyncStatus
import javax.inject.Singleton

@Singleton
class FavouriteMapper {

    fun mapModelToDb(favouriteDb: FavouriteModel): Favourite {
        return Favourite(
            favouriteDb.id,
            favouriteDb.listingServerId,
            favouriteDb.status?.let { mapStatusToModel(it) },
            favouriteDb.countryCode
        )
    }

    /**
     * valueOf throws IllegalArgumentException when the other enum has no constant of the same
     * name; a null status never reaches here because both callers skip it with ?.let.
     */
    fun mapStatusToModel(favouriteStatusModel: SyncStatus): LocalSyncStatus {
        return LocalSyncStatus.valueOf(favouriteStatusModel.name)
    }

    fun mapDbToModel(favouriteDb: Favourite): FavouriteModel {
        return FavouriteModel(
            id = favouriteDb.id,
            listingServerId = favouriteDb.listingServerId,
            status = favouriteDb.status?.let { mapStatusToDb(it) },
            countryCode = favouriteDb.countryCode
        )
    }

    fun mapStatusToDb(favouriteStatus: LocalSyncStatus): SyncStatus {
        return SyncStatus.valueOf(favouriteStatus.name)
    }

}
