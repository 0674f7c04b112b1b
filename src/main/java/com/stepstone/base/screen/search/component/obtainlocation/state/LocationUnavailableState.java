/*
 * Error state that logs the missing location, shows the location-not-available message and at once
 * hands control back to LocationIdleState.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import app.strings.StringIds;
import com.stepstone.base.util.message.SCMessage;
import timber.log.Timber;
import ui.statemachine.StateMachine;

public class LocationUnavailableState extends ObtainLocationState {

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        Timber.e("No location available");
        host.showMessage(new SCMessage(StringIds.error_location_not_available));
        ((StateMachine)host).setState(new LocationIdleState());
    }
}
