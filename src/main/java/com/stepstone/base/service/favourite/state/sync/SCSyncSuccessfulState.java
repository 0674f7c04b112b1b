/*
 * Terminal sync state for success. It broadcasts the synced-event intent through the service's
 * sender and then reports the machine to the service with notifyCompleted. The machine is cast to
 * FavouritesStateListener, so it must implement that interface or a ClassCastException is thrown.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.service.favourite.statemachine.FavouritesStateListener;
import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.SCFavouritesService;

import javax.inject.Inject;

import injection.ServiceLocator;

public class SCSyncSuccessfulState extends FirstVisitRegistrationBinding {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        ServiceLocator.inject(this);
        SCFavouritesService service = stateContext.getFavouritesService();
        service.getBroadcastSender().send(androidObjectsFactory.createIntent("com.stepstone.base.FAVOURITES_SYNCED_EVENT"));
        service.notifyCompleted((FavouritesStateListener) stateContext);
    }
}
