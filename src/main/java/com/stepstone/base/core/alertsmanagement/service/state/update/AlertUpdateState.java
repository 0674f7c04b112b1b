/*
 * Base of every update state. It keeps the running state machine in a shared field that subclasses
 * read as this.task.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import alerttask.AlertStateMachine;

import ui.statemachine.BaseErrorStatePresenter;

public abstract class AlertUpdateState extends BaseErrorStatePresenter<AlertStateMachine> {

    protected AlertStateMachine task;

    @Override
    public void enter(AlertStateMachine stateContext) {
        // Assigned before super.enter, so the field is already set for anything the superclass
        // runs during entry.
        task = stateContext;
        super.enter(stateContext);
    }
}
