package com.stepstone.base.util.leakcanary;

import android.app.Application;

import h.g.a.a;

import javax.inject.Singleton;

/**
 * Singleton, so the injector keeps a single instance in the scope that its factory targets.
 */
@Singleton
public class SCLeakCanaryHelper {

    /**
     * Returns null; callers must accept a null result.
     */
    public a install(Application application) {

        return null;
    }
}
