/*
 * Checks the fine-location permission: if it is granted, the machine moves straight on to the
 * Google Play services check, otherwise the permission is requested and the state waits on the
 * event bus for the result. A matching PermissionResultEvent that grants access continues to the
 * services check, while a denial shows a permission dialog and returns to the idle state. onExit
 * unregisters the state from the bus.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.pm.PackageManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.util.SCRequestPermissionUtil;

import javax.inject.Inject;

import app.activityresult.PermissionResultEvent;
import app.data.repository.PreferencesStorage;
import app.di3.ScopeManager;
import app.strings.StringIds;
import timber.log.Timber;
import org.greenrobot.eventbus.Subscribe;
import ui.statemachine.StateMachine;

public class SCCheckLocationPermissionState extends ObtainLocationState {

    @Inject SCEventBusProvider eventBusProvider;
    @Inject SCRequestPermissionUtil permissionUtil;
    @Inject SCPermissionChecker permissionChecker;
    @Inject PreferencesStorage preferencesRepository;

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        SCActivity activity = host.getActivity();
        // This must run before the injected fields below are first used, since they are null until
        // then.
        ScopeManager.injectIntoActivityScope(this, activity);
        boolean isLocationPermissionGranted = permissionChecker.isPermissionGranted(activity, ACCESS_FINE_LOCATION);
        if(!isLocationPermissionGranted) {
            // Registered before requesting so that the result, delivered as a bus event, can reach
            // onEvent.
            eventBusProvider.getEventBus().register(this);
            permissionUtil.requestPermission(ACCESS_FINE_LOCATION, 1);
            preferencesRepository.setLocationPermissionAsked(true);
        } else {
            ((StateMachine)host).setState(new SCCheckGooglePlayServicesState());
        }
    }

    @Override
    public void onExit(StateMachine stateMachine) {
        super.onExit(stateMachine);
        eventBusProvider.getEventBus().unregister(this);
    }

    @Subscribe
    public void onEvent(PermissionResultEvent event) {
        SCActivity activity = host.getActivity();
        // Request code 1 matches the request made in onEnter; events with other codes or for other
        // activities are ignored.
        if(event.getRequestCode() == 1 &&
            event.isForActivity(activity)) {
            int[] grantResults = event.getGrantResults();
            // An empty results array counts as a denial.
            boolean isLocationPermissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if(isLocationPermissionGranted) {
                ((StateMachine)host).setState(new SCCheckGooglePlayServicesState());
                host.setLocationPermissionResult(true);
            } else {
                Timber.d("Permission to access location was denied!");
                boolean showPermissionRationale = permissionChecker.shouldShowPermissionRationale(activity, ACCESS_FINE_LOCATION);
                // The host is told of the refusal only when no rationale should be shown; the
                // dialog and the return to idle happen either way.
                if(!showPermissionRationale) {
                    host.setLocationPermissionResult(false);
                }
                permissionUtil.showPermissionDialog(StringIds.generic_grant_permission_location_message);
                ((StateMachine)host).setState(new LocationIdleState());
            }
        }
    }
}
