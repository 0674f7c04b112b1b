/*
 * Stores the chosen country code in preferences, then enters SCSetDefaultLanguageState, which
 * reads it back. The code arrives through the constructor from one of three callers: a single
 * supported country, a geocoded address or the default country.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

public class SCSetSelectedCountryState extends InitializerState {

    private String countryCode;
    @Inject PreferencesStorage preferencesRepository;

    public SCSetSelectedCountryState(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        preferencesRepository.setCountry(countryCode);
        this.initializer.transitionTo(new SCSetDefaultLanguageState());
    }

}
