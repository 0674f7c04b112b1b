/*
 * Root-scoped singleton whose install method returns null for every application passed in, so
 * callers never receive a RefWatcher from it.
 */
package com.stepstone.base.util.leakcanary;

import android.app.Application;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Singleton;

@Singleton
public class SCLeakCanaryHelper {

    public RefWatcher install(Application application) {

        return null;
    }
}
