/*
 * Branches on the stored first-start flag. On a first start the flow goes to country selection
 * through SCCheckSupportedCountriesState. Otherwise it goes straight to clearing recent-search
 * notification tasks, skipping country and language setup.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

public class SCCheckFirstStartState extends InitializerState {

    @Inject PreferencesStorage preferencesRepository;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        // Must precede isFirstStart, since preferencesRepository is null until injected.
        ScopeManager.injectIntoBaseScope(this);

        if (isFirstStart()) {
            this.initializer.transitionTo(new SCCheckSupportedCountriesState());
        } else {
            this.initializer.transitionTo(new SCClearRecentSearchNotificationTasksState());
        }
    }

    private boolean isFirstStart() {
        return preferencesRepository.isFirstStart();
    }

}
