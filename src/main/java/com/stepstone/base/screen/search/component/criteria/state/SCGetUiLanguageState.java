/*
 * Fills the shared CriteriaModel with the UI locale and the matching language code, then moves on
 * at once to the state the model names next.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import model.CriteriaModel;

import app.data.repository.PreferencesStorage;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;

public class SCGetUiLanguageState extends SCCriteriaBaseState {

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    PreferencesStorage preferencesRepository;

    private CriteriaModel model;

    public SCGetUiLanguageState(CriteriaModel model) {
        this.model = model;
    }

    @Override
    public void onEnter(SCCriteriaComponent criteriaComponent) {
        super.onEnter(criteriaComponent);

        // The country stored in preferences serves as the UI locale string.
        final String uiLocale = preferencesRepository.getCountry();
        // SCLocaleUtil maps that locale to a language entry, and only its code is kept, for the
        // later database and mapping steps.
        final String languageCode = localeUtil.findLanguageMatchingLocale(uiLocale).getLanguageCode();

        model.setLocale(uiLocale);
        model.setLanguageCode(languageCode);

        // The model decides the next state, so this state never chooses its successor itself.
        this.stateContext.setState(model.getState());
    }
}
