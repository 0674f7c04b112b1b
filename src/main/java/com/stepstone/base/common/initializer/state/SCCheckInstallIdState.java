/*
 * Decides whether an install id already exists. TextUtils.isEmpty treats both null and "" as
 * missing. A stored id notifies the listener and moves on to the country check. A missing id goes
 * to SCGenerateInstallIdState, which reaches the same country check after storing a new id.
 */
package com.stepstone.base.common.initializer.state;

import android.text.TextUtils;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

public class SCCheckInstallIdState extends InitializerState {

    @Inject PreferencesStorage preferencesRepository;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        if (!TextUtils.isEmpty(preferencesRepository.getInstallId())) {
            // Notifies the listener before transitioning, so it hears about the id before the
            // remaining states run.
            this.initializer.getContext().onInstallIdReady();
            this.initializer.transitionTo(new SCCheckCurrentCountryIsStillSupportedState());
        } else {
            this.initializer.transitionTo(new SCGenerateInstallIdState());
        }
    }

}
