/*
 * Resting state: entering it shows the host's idle view, and any touch starts the flow again at
 * the permission check.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import android.view.MotionEvent;
import android.view.View;

import ui.statemachine.StateMachine;

public class LocationIdleState extends ObtainLocationState  {

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        host.showIdle();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ((StateMachine)host).setState(new SCCheckLocationPermissionState());
        // Returning true consumes the touch; the base class returns false.
        return true;
    }
}
