/*
 * Holds an SCDateProvider that is set by field injection after the constructor, which takes the
 * Application. The class is marked Singleton, so its factory places the one instance in the root
 * scope.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.res.Resources;

import com.stepstone.base.core.common.os.SCDateProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCRelativeDateLabelProvider {

    /**
     * This field is assigned from outside the class after construction, so it is still null while
     * the constructor runs.
     */
    @Inject
    SCDateProvider dateProvider;

    @Inject
    public SCRelativeDateLabelProvider(Application application) {

        Resources res = application.getResources();

    }



}
