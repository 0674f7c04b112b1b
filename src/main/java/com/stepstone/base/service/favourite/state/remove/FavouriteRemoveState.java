package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;

/**
 * A remove-favourite state whose work is in process: entering it hands it the task, which it keeps as
 * stateMachine, and runs process.
 */
public abstract class FavouriteRemoveState extends SCRemoveFavouriteBaseState {

    protected SCRemoveFavouriteTask stateMachine;

    @Override
    public void onEnter(SCRemoveFavouriteTask task) {
        super.onEnter(task);
        process(task);
    }

    public void process(SCRemoveFavouriteTask stateMachine) {
        this.stateMachine = stateMachine;
    }
}
