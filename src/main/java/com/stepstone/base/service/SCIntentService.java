/*
 * Base IntentService that injects each instance into the base scope during onCreate, after the
 * platform's own setup.
 */
package com.stepstone.base.service;

import android.app.IntentService;

import app.di3.ScopeManager;

public abstract class SCIntentService extends IntentService {

    public SCIntentService(String serviceName) {
        super(serviceName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ScopeManager.injectIntoBaseScope(this);
    }

}
