package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;

/**
 * State that notifies the favourites service that the task was aborted.
 */

public class SCNotifyFavouriteServiceFailedState extends SCRemoveFavouriteBaseState {

    @Override
    public void onEnter(SCRemoveFavouriteTask task) {
        super.onEnter(task);
        // Reports the abort to the owning service, which receives the task itself.
        this.task.getService().onTaskAborted(this.task);
    }
}
