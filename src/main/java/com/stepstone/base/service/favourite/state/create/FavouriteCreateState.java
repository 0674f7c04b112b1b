package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;

/**
 * A create-favourite state whose work is in process: entering it hands it the task, which it keeps as
 * stateMachine, and runs process.
 */
public abstract class FavouriteCreateState extends BaseCreateFavouriteState {

    protected SCCreateFavouriteTask stateMachine;

    @Override
    public void onEnter(SCCreateFavouriteTask task) {
        super.onEnter(task);
        process(task);
    }

    public void process(SCCreateFavouriteTask stateMachine) {
        this.stateMachine = stateMachine;
    }
}
