/*
 * Builds Favourite objects for a country and a listing server id, either from those two values
 * alone or with a LocalSyncStatus added, so callers get them from one injectable singleton.
 */
package com.stepstone.base.db.model.factory;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.LocalSyncStatus;

import javax.inject.Singleton;

@Singleton
public class SCFavouriteFactory {

    public Favourite createFavourite(String country, String listingServerId) {
        return new Favourite(country, listingServerId);
    }

    public Favourite createFavouriteWithKey(LocalSyncStatus localSyncStatus,
                                            String country, String listingServerId) {
        return new Favourite(localSyncStatus, country, listingServerId);
    }
}
