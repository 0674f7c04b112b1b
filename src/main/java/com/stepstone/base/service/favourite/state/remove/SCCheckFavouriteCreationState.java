/*
 * Decides the next step of a favourite removal from the listing's stored sync status. A favourite
 * whose creation failed is removed from the database directly, and any other status first has its
 * deletion marked as in progress.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.db.model.LocalSyncStatus;
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;

public class SCCheckFavouriteCreationState extends SCRemoveFavouriteBaseState {

    @Override
    public void onEnter(SCRemoveFavouriteTask task) {
        super.onEnter(task);
        LocalSyncStatus syncStatus = this.task.getListing().getFavourite().getStatus();
        if (syncStatus.equals(LocalSyncStatus.CREATION_FAILED)) {
            this.task.setState(new SCRemoveFavouriteInDatabaseState());
        } else {
            this.task.setState(new SCMarkDeletionInProgressInDatabaseState());
        }
    }
}
