/*
 * A singleton whose injectable constructor receives the Application. Its other two dependencies
 * arrive afterwards through member injection into package-visible fields.
 */
package com.stepstone.base.screen.search.activity.util;

import android.app.Application;

import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.data.repository.PreferencesStorage;

@Singleton
public class SCSelectedCountryInfoBuilder {

    private final Application application;

    @Inject
    PreferencesStorage preferencesRepository;
    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    public SCSelectedCountryInfoBuilder(Application application) {
        this.application = application;
    }

}
