/*
 * Shared base for the removal states; it stores the task being entered in a field that subclasses
 * read as this.task.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;

import ui.statemachine.BaseErrorStatePresenter;

public class SCRemoveFavouriteBaseState extends BaseErrorStatePresenter<SCRemoveFavouriteTask> {

    protected SCRemoveFavouriteTask task;

    @Override
    public void enter(SCRemoveFavouriteTask stateContext) {
        // The field is assigned before the parent's enter runs, so it is already set for anything
        // that call goes on to invoke.
        task = stateContext;
        super.enter(stateContext);
    }
}
