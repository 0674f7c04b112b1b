/*
 * Creates a favourite for a listing and saves the listing locally, then notifies listeners and
 * resets the creation flow. onEnter builds a favourite from the listing's server id and country
 * code, attaches it to the listing, and starts a FavouriteDatabaseTask with this state as the
 * callback. onSuccess broadcasts a local state-changed intent, passes the new row id to the
 * service, switches to ResetCreationState, and then persists the mapped listing through a use
 * case. The context captured in onEnter is what onSuccess uses, so the two must run in that order.
 */
package com.stepstone.base.service.favourite.state.create;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.domain.interactor.SCPersistListingUseCase;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import favouritedb.FavouriteDatabaseTask;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

import app.rx.CallbackCompletableObserver;

/**
 * State that creates a new favourite entry in the local database of unauthenticated user.
 * <p>
 * Next state is: {@link ResetCreationState}
 */
public class SCCreateLocalFavouriteInDatabaseState extends BaseCreateFavouriteState implements TaskCallback<Long> {

    /**
     * Set in onEnter from the task; onSuccess uses it for the intent and for the broadcast
     * manager.
     */
    private Context context;

    @Inject
    PreferencesStorage preferencesRepository;

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCFavouriteFactory favouriteFactory;

    @Inject
    ListingMapper listingMapper;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCPersistListingUseCase persistListingUseCase;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Override
    public void onEnter(final SCCreateFavouriteTask task) {
        super.onEnter(task);

        this.context = baseTask.getContext();
        ScopeManager.injectIntoBaseScope(this);

        final JobListing listing = baseTask.getListing();

        // The favourite takes the listing's own country code, while the save task below gets the
        // country from preferences, so the two values can differ.
        final Favourite favourite = favouriteFactory.createFavourite(listing.getServerId(), listing.getCountryCode());
        // This is attached before the save so that the listing handed to the task carries the new
        // favourite, and onSuccess later reads the same listing object.
        listing.setFavourite(favourite);

        final FavouriteDatabaseTask favouriteDatabaseTask = favouriteDatabaseTaskFactory.createFavouriteTask(this,
                listing,
                preferencesRepository.getCountry());
        favouriteDatabaseTask.execute();
    }

    @Override
    public void onSuccess(final Long id) {
        final JobListing listing = baseTask.getListing();

        final Intent stateChanged = favouriteChangeEventUtil.createStateChangedIntent(listing.getId(),
                listing.getServerId(),
                context);
        androidObjectsFactory.getLocalBroadcastManager(context)
                .sendBroadcast(stateChanged);

        // The id delivered by the database task is passed to the service as is.
        baseTask.getService().sendFavouritesChanged(id);

        // The state switches before the persist call below starts, and nothing here waits for that
        // call to finish.
        baseTask.setState(new ResetCreationState());

        // The listing is converted from its database form to the model form before it is
        // persisted.
        persistListingUseCase.execute(new CallbackCompletableObserver(), listingMapper.mapListingDbToModel(listing));
    }
}
