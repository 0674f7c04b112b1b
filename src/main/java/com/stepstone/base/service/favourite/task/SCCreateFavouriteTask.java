/*
 * Task that saves a listing as a favourite. The constructor records a CREATE action keyed by the
 * listing's local id. start injects the feature flags and then enters either the user-status check
 * or the consolidated database-creation state, depending on the consolidated save/unsave flag.
 */
package com.stepstone.base.service.favourite.task;

import app.contract.FeatureFlags;
import app.di3.ScopeManager;
import app.experiments.FeatureFlag;

import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.favourite.FavouriteTaskParams;
import com.stepstone.base.service.favourite.state.create.BaseCreateFavouriteState;
import com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.create.SCCheckUserStatusState;

import javax.inject.Inject;

public class SCCreateFavouriteTask extends SCBaseFavouriteTask<BaseCreateFavouriteState> {

    @Inject
    FeatureFlags featureResolver;

    private final JobListing listing;

    public SCCreateFavouriteTask(SCFavouritesService service, JobListing listing) {
        super(service, new FavouriteTaskParams(FavouriteTaskParams.Action.CREATE, listing.getId()));
        this.listing = listing;
    }

    @Override
    public void start() {
        // featureResolver stays null until this injection, so start must run it before reading the
        // flag, and no other member can rely on the field before start.
        ScopeManager.injectIntoBaseScope(this);

        if (!featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_SAVE_UNSAVE_JOB)) {
            setState(new SCCheckUserStatusState());
        } else {
            setState(new ConsolidatedCreateFavouriteInDatabaseState());
        }
    }

    @Override
    public boolean needsSync() {
        // Unlike the base default of false, a create task reports that it needs syncing.
        return true;
    }

    public JobListing getListing() {
        return listing;
    }
}
