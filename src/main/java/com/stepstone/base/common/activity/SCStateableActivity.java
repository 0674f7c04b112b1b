/*
 * Adds a state holder to the activity: onCreate creates it bound to this view, setState forwards
 * to it, and onDestroy detaches this view from the current state before the superclass tears the
 * activity down.
 */
package com.stepstone.base.common.activity;

import android.os.Bundle;

import ui.statemachine.BaseState;
import ui.statemachine.MvpView;
import ui.statemachine.StateHolder;
import ui.statemachine.StatefulView;

public abstract class SCStateableActivity<STATE extends BaseState> extends SCActivity implements StatefulView<STATE>,
        MvpView {
    protected StateHolder<STATE> stateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateManager = new StateHolder<>(this);
    }

    @Override
    public void setState(STATE state) {
        stateManager.setState(state);
    }

    @Override
    protected void onDestroy() {
        // No state may have been set yet, so the current state can be null and is checked before
        // detaching.
        if (stateManager.getCurrentState() != null) {
            stateManager.getCurrentState().detachView(this);
        }
        super.onDestroy();
    }
}
