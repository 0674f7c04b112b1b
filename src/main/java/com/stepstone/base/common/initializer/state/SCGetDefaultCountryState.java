/*
 * Fallback country selection. It reads the locale util's default country, logs its code and passes
 * that code to SCSetSelectedCountryState. It is reached from SCExtractCountryFromLocationState
 * whenever the location lookup gives no supported country.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.SCLocaleUtil;

import ui.chip.CountryModel;

import javax.inject.Inject;

import app.di3.ScopeManager;

import app.log.Logger;

public class SCGetDefaultCountryState extends InitializerState {

    @Inject SCLocaleUtil localeUtil;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        CountryModel defaultCountry = localeUtil.getDefaultCountry();
        Logger.d("%s %s", "Default country: ", defaultCountry.getCountryCode());
        this.initializer.transitionTo(new SCSetSelectedCountryState(defaultCountry.getCountryCode()));
    }

}
