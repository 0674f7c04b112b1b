package com.stepstone.base.common.activity;

import android.os.Bundle;

import ui.statemachine.BaseState;
import statemachine.BrowserObject;
import ui.statemachine.MvpView;
import statemachine.StateManager;

/**
 * Base activity that owns a StateManager for its state.
 */
public abstract class SCStateableActivity<STATE extends BaseState> extends SCActivity implements BrowserObject<STATE>,
        MvpView {
    protected StateManager<STATE> stateManager;

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        // Made in onCreate, so onDestroy would throw if onCreate never ran.
        stateManager = new StateManager<>(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the view before super.onDestroy, so the state drops its reference to this
        // activity.
        if (stateManager.getState() != null) {
            stateManager.getState().detachView(this);
        }
        super.onDestroy();
    }
}
