/*
 * Final logout step: it shows a short success toast, asks the navigator to open the search screen,
 * and then reports the machine as completed to the favourites service. stateContext is cast to
 * FavouritesStateListener, so the machine running this state must implement that interface or the
 * cast throws ClassCastException.
 */
package com.stepstone.base.service.favourite.state.logout;

import android.widget.Toast;

import app.contract.ScreenNavigator;

import resources.R;

import com.stepstone.base.service.favourite.statemachine.FavouritesStateListener;
import ui.statemachine.StateMachine;

import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.util.message.SCToastUtil;

import javax.inject.Inject;

import injection.ServiceLocator;

public class SCInformAboutLogoutState extends BaseLogoutState {

    @Inject
    SCToastUtil toastUtil;

    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void enter(StateMachine context) {
        super.enter(context);
        ServiceLocator.inject(this);
        toastUtil.show(R.string.login_logout_succeed, Toast.LENGTH_SHORT);
        SCFavouritesService service = stateContext.getFavouritesService();
        sendBroadcastService.openSearch();
        service.notifyCompleted((FavouritesStateListener) stateContext);
    }
}
