/*
 * Creates the apply-success confirmation presenter for Toothpick. It resolves five dependencies
 * from the scope it is called with and passes them to the presenter's constructor in that order.
 * Every annotation flag is false, so the injector treats the presenter as unscoped and builds a
 * new instance on each request.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.apply.domain.interactor.SCDelayUseCase;

import apply.ApplyActionHandler;
import apply.ApplyEventDispatcher;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessConfirmationPresenter__Factory implements Factory<SCApplyNowSuccessConfirmationPresenter> {

    @Override
    public SCApplyNowSuccessConfirmationPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The action handler and the event dispatcher are requested by their apply interface
        // types. The presenter receives whatever implementation the scope binds to each of those
        // types.
        ApplyActionHandler applyViewActions = targetScope.getInstance(ApplyActionHandler.class);
        ApplyEventDispatcher applyViewStateHolder = targetScope.getInstance(ApplyEventDispatcher.class);
        SCDelayUseCase sCDelayUseCase = targetScope.getInstance(SCDelayUseCase.class);
        SCRefreshUserInfoUseCase sCRefreshUserInfoUseCase = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
        SCPersonalizedTextProvider sCPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
        SCApplyNowSuccessConfirmationPresenter sCApplyNowSuccessConfirmationPresenter = new SCApplyNowSuccessConfirmationPresenter(applyViewActions, applyViewStateHolder, sCDelayUseCase, sCRefreshUserInfoUseCase, sCPersonalizedTextProvider);
        return sCApplyNowSuccessConfirmationPresenter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the calling scope unchanged, so dependencies resolve from whichever scope makes
        // the request, falling back to its parents through normal Toothpick lookup.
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
