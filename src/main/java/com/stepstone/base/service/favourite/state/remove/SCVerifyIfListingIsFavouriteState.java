/*
 * First state of a favourite removal, which picks the path by the consolidated save/unsave feature
 * flag. When the flag is off it goes to the user-status check, and when it is on it goes to
 * marking deletion in progress in the database.
 */
package com.stepstone.base.service.favourite.state.remove;

import app.contract.FeatureFlags;
import app.di3.ScopeManager;
import app.experiments.FeatureFlag;

import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;

import javax.inject.Inject;

public class SCVerifyIfListingIsFavouriteState extends SCRemoveFavouriteBaseState {

    @Inject
    FeatureFlags featureResolver;

    @Override
    public void onEnter(SCRemoveFavouriteTask task) {
        super.onEnter(task);
        // featureResolver is null until this injection, so it has to come before the flag is read.
        ScopeManager.injectIntoBaseScope(this);

        if (!featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_SAVE_UNSAVE_JOB)) {
            this.task.setState(new SCCheckUserStatusState());
        } else {
            this.task.setState(new MarkDeletionInProgressInDatabaseState());
        }
    }
}
