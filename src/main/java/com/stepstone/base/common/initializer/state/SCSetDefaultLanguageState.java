/*
 * Derives the language from the country just stored. It reads the country back from preferences
 * and asks the locale util for that country's language. It then stores the language code and sets
 * the flag for the country-confirmation message to appear. Last it moves on to
 * SCClearRecentSearchNotificationTasksState, which relies on SCSetSelectedCountryState having
 * stored the country first.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

public class SCSetDefaultLanguageState extends InitializerState {

    @Inject SCLocaleUtil localeUtil;
    @Inject PreferencesStorage preferencesRepository;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        String selectedCountry = preferencesRepository.getCountry();
        String languageCode = localeUtil.getLocaleLanguageForCountry(selectedCountry).getLanguageCode();
        preferencesRepository.setShouldCountryConfirmationMessageAppear(true);
        preferencesRepository.setLanguage(languageCode);

        this.initializer.transitionTo(new SCClearRecentSearchNotificationTasksState());
    }

}
