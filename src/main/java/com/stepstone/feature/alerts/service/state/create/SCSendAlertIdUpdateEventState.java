/*
 * Posts an AlertNewIdEvent carrying the old and new alert ids on the shared event bus, then moves
 * the task to SCMarkCreationSuccessfulState. Both steps run synchronously inside onEnter, with no
 * background work.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.common.event.AlertNewIdEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.util.injection.Injector;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

public class SCSendAlertIdUpdateEventState extends CreateAlertState {

    private String newAlertId;
    private String oldAlertId;

    @Inject
    SCEventBusProvider eventBusProvider;

    /**
     * The old id comes first; SCUpdateAlertIdInDatabaseState passes the two ids in this order.
     */
    public SCSendAlertIdUpdateEventState(String oldAlertId, String newAlertId) {
        this.newAlertId = newAlertId;
        this.oldAlertId = oldAlertId;
    }

    @Override
    public void onEnter(CreateAlertTask context) {
        super.onEnter(context);
        Injector.inject(this);
        AlertNewIdEvent newIdEvent = new AlertNewIdEvent(oldAlertId, newAlertId);
        eventBusProvider.getEventBus().post(newIdEvent);
        this.context.setState(new SCMarkCreationSuccessfulState());
    }
}
