package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

import app.di3.ScopeManager;

/**
 * State that checks the status of the user. Determines whether the user is currently logged in.
 * <p>
 * Next state is: {@link SCCreateFavouriteForLoggedInUserInDatabaseState}
 * or {@link SCCreateLocalFavouriteInDatabaseState}
 */
public class SCCheckUserStatusState extends BaseCreateFavouriteState {

    @Inject
    SCSessionUtil sessionUtil;

    @Override
    public void onEnter(final SCCreateFavouriteTask task) {
        super.onEnter(task);
        // Injection must come before sessionUtil is read.
        ScopeManager.injectIntoBaseScope(this);

        if (sessionUtil.isLoggedIn()) {
            baseTask.setState(new SCCreateFavouriteForLoggedInUserInDatabaseState());
        } else {
            baseTask.setState(new SCCreateLocalFavouriteInDatabaseState());
        }
    }
}
