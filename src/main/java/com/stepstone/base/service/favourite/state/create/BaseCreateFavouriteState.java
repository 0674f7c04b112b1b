/*
 * Base state for creating a favourite. On entry it stores the task context in baseTask for
 * subclasses, then hands off to the presenter's own enter logic. Subclasses read the task and its
 * service through this field.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;

import ui.statemachine.BaseErrorStatePresenter;

public class BaseCreateFavouriteState extends BaseErrorStatePresenter<SCCreateFavouriteTask> {

    protected SCCreateFavouriteTask baseTask;

    @Override
    public void enter(SCCreateFavouriteTask stateContext) {
        // Stored before super.enter so that this field is already set when the parent's entry work
        // runs.
        baseTask = stateContext;
        super.enter(stateContext);
    }
}
