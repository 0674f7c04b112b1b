/*
 * Turns a device Location into a locality name by reverse geocoding it on a background task that
 * reports back through onResult or onError. A non-empty locality is tracked for analytics, written
 * into the host as its value and leads to the idle state. A null address, a missing locality or an
 * error leads to AddressUnavailableState.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.util.analytics.command.event.SCLocationDeterminedEvent;
import com.stepstone.base.util.task.background.SCBackgroundTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.io.IOException;

import javax.inject.Inject;

import app.di3.ScopeManager;
import timber.log.Timber;
import ui.statemachine.StateMachine;

public class SCExtractAddressFromLocationState extends ObtainLocationState implements TaskCallback<Address>{

    /**
     * Set once by the constructor and read later by the background task.
     */
    private Location location;
    @Inject SCLocationRepository locationRepository;
    @Inject SCLocationDeterminedEvent locationDeterminedEvent;

    public SCExtractAddressFromLocationState(Location location) {
        this.location = location;
    }

    @Override
    public void onError(Throwable tr) {
        Timber.e(tr);
        ((StateMachine)host).setState(new AddressUnavailableState());
    }

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        SCActivity activity = host.getActivity();
        // If the activity is no longer alive, nothing is injected or started, so the machine stays
        // in this state.
        if(ScopeManager.isActivityAlive(activity)) {
            ScopeManager.injectIntoActivityScope(this, activity);
            // The task is given this state as its callback, which is how onResult and onError get
            // called.
            new SCBackgroundTask<Address>(this) {
                @Override
                public Address compute() throws IOException {
                    return locationRepository.reverseGeocode(location);
                }
            }.execute();
        }
    }

    @Override
    public void onResult(Address address) {
        boolean isValidAddress = address != null && !TextUtils.isEmpty(address.getLocality());
        if(isValidAddress) {
            SCActivity scActivity = host.getActivity();
            scActivity.getTracker().track(locationDeterminedEvent);
            host.setValue(address.getLocality());
            ((StateMachine)host).setState(new LocationIdleState());
        } else {
            ((StateMachine)host).setState(new AddressUnavailableState());
        }
    }
}
