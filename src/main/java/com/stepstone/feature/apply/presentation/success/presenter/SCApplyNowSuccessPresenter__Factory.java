/*
 * Supplies a new success presenter to Toothpick on each request, built from one dependency taken
 * from the calling scope. All annotation flags are false, so no instance is cached.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import app.data.repository.ApplyCompleteTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessPresenter__Factory implements Factory<SCApplyNowSuccessPresenter> {

    @Override
    public SCApplyNowSuccessPresenter createInstance(Scope scope) {
        // The apply-complete tracker is the presenter's only constructor argument. It is resolved
        // from the requesting scope because getTargetScope returns that scope as is.
        ApplyCompleteTracker recommendationsLocalRepository = getTargetScope(scope).getInstance(ApplyCompleteTracker.class);
        SCApplyNowSuccessPresenter sCApplyNowSuccessPresenter = new SCApplyNowSuccessPresenter(recommendationsLocalRepository);
        return sCApplyNowSuccessPresenter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

}
