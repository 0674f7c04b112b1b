/*
 * Task that removes a listing from the favourites. It records a REMOVE action keyed by the
 * listing's local id and keeps the listing for the removal states to read, for example its sync
 * status and server id. start enters SCVerifyIfListingIsFavouriteState, from which the state chain
 * continues.
 */
package com.stepstone.base.service.favourite.task;

import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.favourite.FavouriteTaskParams;
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteBaseState;
import com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState;

public class SCRemoveFavouriteTask extends SCBaseFavouriteTask<SCRemoveFavouriteBaseState> {

    private final JobListing listing;

    public SCRemoveFavouriteTask(SCFavouritesService service, JobListing listing) {
        super(service, new FavouriteTaskParams(FavouriteTaskParams.Action.REMOVE, listing.getId()));
        this.listing = listing;
    }

    @Override
    public void start() {
        setState(new SCVerifyIfListingIsFavouriteState());
    }

    @Override
    public boolean needsSync() {
        // Removal, like creation, reports that it needs syncing, overriding the base default of
        // false.
        return true;
    }

    public JobListing getListing() {
        return listing;
    }
}
