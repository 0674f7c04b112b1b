/*
 * Edit-alert screen state that loads the alert model and then moves the activity to
 * EditAlertReadyState. onEnter injects this state's fields through the activity, then runs
 * SCLoadAlertUseCase with isRevealAnimationEnabled() as its argument. On success, the callback
 * binds the model to the activity and switches state.
 */
package com.stepstone.feature.alerts.screen.edit.state;

import com.stepstone.base.domain.model.AlertModel;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.rx.RxObserver;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.feature.alerts.screen.edit.SCEditAlertActivity;

import javax.inject.Inject;

public class SCReadAlertFromDatabaseState extends EditAlertBaseState {

    @Inject
    SCLoadAlertUseCase loadAlertUseCase;

    @Override
    public void onEnter(SCEditAlertActivity alertActivity) {
        super.onEnter(alertActivity);
        // Must come before execute, because loadAlertUseCase is only set by this injection.
        Injector.inject(this, alertActivity);
        loadAlertUseCase.execute(new AlertLoadCallback(), activity.isRevealAnimationEnabled());
    }

    private class AlertLoadCallback extends RxObserver<AlertModel> {

        @Override
        public void onSuccess(AlertModel alertModel) {
            super.onSuccess(alertModel);
            ((SCEditAlertActivity) activity).bindAlertModel(alertModel);
            ((SCEditAlertActivity) activity).setState(new EditAlertReadyState());
        }
    }

}
