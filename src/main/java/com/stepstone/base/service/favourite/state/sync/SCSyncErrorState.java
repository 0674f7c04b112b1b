/*
 * Terminal sync state for failure. It sends the same synced-event broadcast as
 * SCSyncSuccessfulState through the service's broadcast sender and then calls notifyFailed.
 * Receivers of the broadcast therefore cannot tell failure from success; only the listener
 * callback differs.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.service.favourite.statemachine.FavouritesStateListener;
import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.SCFavouritesService;

import javax.inject.Inject;

import injection.ServiceLocator;

public class SCSyncErrorState extends FirstVisitRegistrationBinding {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        ServiceLocator.inject(this);
        SCFavouritesService service = stateContext.getFavouritesService();
        service.getBroadcastSender().send(androidObjectsFactory.createIntent("com.stepstone.base.FAVOURITES_SYNCED_EVENT"));
        // The cast requires the running machine to implement FavouritesStateListener.
        service.notifyFailed((FavouritesStateListener) stateContext);
    }
}
