package com.stepstone.base.service.favourite.db.factory;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.util.task.background.TaskCallback;

import favouritedb.FavouriteDatabaseTask;
import favouritedb.FavouriteRecordDatabaseTask;

import javax.inject.Singleton;

/**
 * Factory for creating favourite handling tasks.
 */
@Singleton
public class SCFavouriteDatabaseTaskFactory {

    /**
     * Create favourite database task that will save favourite in database.
     *
     * @param callback    called after task is finished
     * @param listing     listing to store
     * @param countryCode country code of market from which favourite is created
     * @return created task
     */
    public FavouriteDatabaseTask createFavouriteTask(final TaskCallback<Long> callback, final JobListing listing, final String countryCode) {
        // The listing is passed whole, so any status set on its favourite before this call is what
        // gets saved.
        return new FavouriteDatabaseTask(callback, listing, countryCode);
    }

    /**
     * Create favourite database task from record that will save favourite in database.
     *
     * @param callback    called after task is finished
     * @param favourite   favourite to be store
     * @param countryCode country code of market from which favourite is created
     * @return created task
     */
    public FavouriteRecordDatabaseTask createFavouriteTaskFromRecord(final TaskCallback<Long> callback, final Favourite favourite, final String countryCode) {
        // Unlike createFavouriteTask, this builds the task from an existing Favourite record and
        // needs no JobListing, for states that only re-save a favourite already attached to the
        // listing.
        return new FavouriteRecordDatabaseTask(callback, favourite, countryCode);
    }
}
