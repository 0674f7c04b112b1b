/*
 * Creates a new install id, stores it in preferences and only then tells the listener it is ready,
 * so a listener that reads preferences finds the id. It then continues to the supported-country
 * check, as SCCheckInstallIdState does when an id already exists.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.core.common.SCIdGenerator;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

public class SCGenerateInstallIdState extends InitializerState {

    @Inject PreferencesStorage preferencesRepository;
    @Inject SCIdGenerator idGenerator;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        String installId = generateInstallId();
        preferencesRepository.setInstallId(installId);
        this.initializer.getContext().onInstallIdReady();
        this.initializer.transitionTo(new SCCheckCurrentCountryIsStillSupportedState());
    }

    /**
     * Returns whatever the injected SCIdGenerator produces; its format is set by that generator.
     */
    private String generateInstallId() {
        return idGenerator.generateId();
    }

}
