/*
 * Builds the success-screen navigator for the Toothpick injector. createInstance first moves up to
 * the enclosing activity scope. It then pulls five collaborators from that scope in turn and
 * passes them to the navigator's constructor. The scope and singleton flags are true, so the
 * injector can keep one navigator per activity scope rather than building one for each request.
 */
package com.stepstone.feature.apply.presentation.success.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.scope.ActivityScope;
import app.intents.ListingNavigator;
import com.stepstone.feature.apply.presentation.success.view.transitions.SCApplyNowSucessTransitionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessNavigator__Factory implements Factory<SCApplyNowSuccessNavigator> {

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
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

    @Override
    public SCApplyNowSuccessNavigator createInstance(Scope scope) {
        // Every lookup below goes to the activity-scope ancestor rather than the requesting scope,
        // so the navigator gets the instances bound at activity level.
        Scope targetScope = getTargetScope(scope);
        SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
        SCFragmentUtil sCFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
        // The router is requested as ListingNavigator and passed in the constructor's router
        // position.
        ListingNavigator sCRouter = targetScope.getInstance(ListingNavigator.class);
        SCApplyNowSucessTransitionUtil sCApplyNowSucessTransitionUtil = targetScope.getInstance(SCApplyNowSucessTransitionUtil.class);
        SCListingModelMapper modelMapper = targetScope.getInstance(SCListingModelMapper.class);
        // The argument order must match the constructor's parameter order; the router is passed in
        // third position.
        SCApplyNowSuccessNavigator sCApplyNowSuccessNavigator = new SCApplyNowSuccessNavigator(sCActivity, sCFragmentUtil, sCRouter, sCApplyNowSucessTransitionUtil, modelMapper);
        return sCApplyNowSuccessNavigator;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Walks up from the given scope to the nearest ancestor annotated with ActivityScope. That
        // ancestor is where both the dependencies and the cached navigator live.
        return scope.getParentScope(ActivityScope.class);
    }

}
