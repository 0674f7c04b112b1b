/*
 * Starts a brand-new alert. It maps the machine's alert parameters to a database Alert, adds the
 * country and language stored in preferences, stamps the alert with the current time and hands it
 * to SCCreateAlertInDatabaseState for saving.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;
import app.di3.ScopeManager;
import alerttask.CreateAlertTask;

public class SCCreateNewAlertState extends SCCreateAlertBaseState {

    @Inject
    PreferencesStorage preferencesRepository;

    @Inject
    SCDateProvider dateProvider;

    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);
        ScopeManager.injectIntoBaseScope(this);

        Alert alert = alertMapper.toAlertDbModel(stateMachine.getAlertParams());

        alert.setCountryCode(preferencesRepository.getCountry());
        alert.setLanguageCode(preferencesRepository.getLanguage());

        Long creationDate = dateProvider.getCurrentTime();
        // The temporary ID is "LOCAL" followed by the time, so a time of 1234 gives "LOCAL1234";
        // the creation and since dates share that same value.
        String alertTemporaryId = "LOCAL" + creationDate.toString();
        alert.setAlertId(alertTemporaryId);
        alert.setCreationDate(creationDate);
        alert.setSinceDate(creationDate);

        stateMachine.setState(new SCCreateAlertInDatabaseState(alert));
    }
}
