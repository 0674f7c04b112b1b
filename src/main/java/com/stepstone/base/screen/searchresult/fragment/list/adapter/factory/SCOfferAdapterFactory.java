/*
 * Declares a class that Toothpick builds with the current Activity and keeps once per activity
 * scope.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.factory;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import javax.inject.Inject;
import javax.inject.Singleton;

@ActivityScope
@Singleton
public class SCOfferAdapterFactory {

    @Inject
    public SCOfferAdapterFactory(Activity activity) {
    }
}
