package com.stepstone.base.screen.search.component.obtainlocation.state;

import android.view.MotionEvent;
import android.view.View;

import ui.statemachine.BaseState;
import ui.statemachine.StateMachine;

/**
 * Base class for the states in this state machine.
 */
public abstract class ObtainLocationState extends BaseState<StateMachine> implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
