/*
 * Chooses how the country is picked on a first start. A list with exactly one supported country
 * selects it directly through SCSetSelectedCountryState. An empty list or several countries go to
 * SCCheckCurrentLocationState to detect the country instead.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.SCLocaleUtil;

import ui.chip.CountryModel;

import java.util.List;

import javax.inject.Inject;

import app.di3.ScopeManager;

public class SCCheckSupportedCountriesState extends InitializerState {

    @Inject SCLocaleUtil localeUtil;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        List<CountryModel> countries = localeUtil.getCountries();

        // Only size 1 short-cuts; an empty list also takes the location path, so get(0) is never
        // reached with no entries.
        if (countries.size() == 1) {
            CountryModel country = countries.get(0);
            this.initializer.transitionTo(new SCSetSelectedCountryState(country.getCountryCode()));
        } else {
            this.initializer.transitionTo(new SCCheckCurrentLocationState());
        }
    }

}
