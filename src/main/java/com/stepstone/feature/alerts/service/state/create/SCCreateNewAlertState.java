/*
 * Starting state of alert creation. It builds an Alert from the task's alert data, adds language,
 * country, a local id and timestamps, and hands the alert to SCCreateAlertInDatabaseState.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.util.injection.Injector;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

public class SCCreateNewAlertState extends CreateAlertState {

    @Inject
    SCDateProvider dateProvider;

    @Inject
    SCAlertMapper alertMapper;

    @Inject
    PreferencesRepository preferencesRepository;

    @Override
    public void onEnter(final CreateAlertTask createAlertTask) {
        super.onEnter(createAlertTask);

        // Runs after super.onEnter and before any injected field is read.
        Injector.inject(this);

        final Alert alert = alertMapper.toAlert(task.getAlertData());
        alert.setLanguage(preferencesRepository.getLanguage());
        alert.setCountry(preferencesRepository.getCountry());

        // the id of a not yet synced alert is derived from its creation time
        final Long now = Long.valueOf(dateProvider.currentTimeMillis());
        // A clock reading of 42 gives the id LOCAL42. The creation and last update dates both get
        // 42, so a new alert starts with equal timestamps.
        alert.setId("LOCAL" + now.toString());
        alert.setCreationDate(now.longValue());
        alert.setLastUpdateDate(now.longValue());

        ((CreateAlertTask) task).setState(new SCCreateAlertInDatabaseState(alert));
    }


}
