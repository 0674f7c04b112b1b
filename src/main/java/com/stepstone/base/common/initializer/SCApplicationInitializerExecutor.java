/*
 * Runs application start-up as a state machine. initialize stores the listener and options, then
 * enters SCStartInitializationState. Each state reads them back through getContext and getCallback
 * and moves on by calling transitionTo. setState routes into the same transition, so Stateful
 * callers and states share one path.
 */
package com.stepstone.base.common.initializer;

import com.stepstone.base.common.initializer.state.InitializerState;
import com.stepstone.base.common.initializer.state.SCStartInitializationState;
import com.stepstone.base.util.message.MessageSink;
import com.stepstone.base.util.message.SCMessage;

import app.init.InitOptions;
import app.init.Initializable;

import app.initialization.InitializationListener;

import javax.inject.Inject;

import ui.statemachine.StateMachine;
import mvp.Stateful;

public class SCApplicationInitializerExecutor implements Initializable, Stateful<InitializerState>, MessageSink {

    private StateMachine<SCApplicationInitializerExecutor, InitializerState> stateMachine;
    /**
     * Listener told about progress such as the install id being ready and initialization
     * finishing; set only by initialize.
     */
    private InitializationListener context;
    /**
     * Options the states read, for example whether to include sectors; null until initialize is
     * called.
     */
    private InitOptions callback;

    @Inject
    public SCApplicationInitializerExecutor() {
        stateMachine = new StateMachine<>(this);
    }

    @Override
    public void show(SCMessage message) {
        // no-op
    }

    @Override
    public void initialize(InitializationListener context, InitOptions callback) {
        // Stored before the first transition, because states read these fields as soon as they are
        // entered.
        this.context = context;
        this.callback = callback;
        transitionTo(new SCStartInitializationState());
    }

    public InitOptions getCallback() {
        return callback;
    }

    public InitializationListener getContext() {
        return context;
    }

    public void transitionTo(InitializerState state) {
        stateMachine.transitionTo(state);
    }

    @Override
    public void setState(InitializerState state) {
        transitionTo(state);
    }

}
